/*
 * A channel's playback data as Gson reads it from JSON: the stream URL, three advert URLs and a
 * duration, each matched to its JSON key by field name.
 */
package io.data.api.model.channel;

public class PlayerModel {

    public String advert;
    public String advert_channel;
    public String advert_podcast;
    public String stream;
    /**
     * A plain int, so JSON without a duration leaves it at 0 and never null.
     */
    public int duration;

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public void setAdvert_channel(String advert_channel) {
        this.advert_channel = advert_channel;
    }

    public void setAdvert_podcast(String advert_podcast) {
        this.advert_podcast = advert_podcast;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
