/*
 * Parcelable copy of a PlayerModel's advert strings, stream and duration, created from the
 * data-layer model and turned back into one by converToPlayerModel. Parcel reading and writing
 * follow one field order, and parseDuration formats the duration for display.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.channel.PlayerModel;

public class PlayerViewModel implements Parcelable {
    public String advert;
    public String advert_channel;
    public String advert_podcast;
    public String stream;
    public int duration;

    /**
     * Package-private; the source model must be non-null, since each field is read from it.
     */
    PlayerViewModel(PlayerModel playerModel) {
        this.setAdvert(playerModel.advert);
        this.setAdvert_channel(playerModel.advert_channel);
        this.setAdvert_podcast(playerModel.advert_podcast);
        this.setStream(playerModel.stream);
        this.setDuration(playerModel.duration);

    }

    /**
     * Returns a fresh PlayerModel with all five fields set from this object.
     */
    public PlayerModel converToPlayerModel(){
        PlayerModel playerModel =  new PlayerModel();
        playerModel.setAdvert(advert);
        playerModel.setAdvert_channel(advert_channel);
        playerModel.setAdvert_podcast(advert_podcast);
        playerModel.setStream(stream);
        playerModel.setDuration(duration);

        return playerModel;

    }

    /**
     * Field order must match writeToParcel: the three advert strings, then stream, then duration.
     */
    protected PlayerViewModel(Parcel in) {
        advert = in.readString();
        advert_channel = in.readString();
        advert_podcast = in.readString();
        stream = in.readString();
        duration = in.readInt();
    }

    public PlayerViewModel() {

    }

    public static final Creator<PlayerViewModel> CREATOR = new Creator<PlayerViewModel>() {
        @Override
        public PlayerViewModel createFromParcel(Parcel in) {
            return new PlayerViewModel(in);
        }

        @Override
        public PlayerViewModel[] newArray(int size) {
            return new PlayerViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(advert);
        parcel.writeString(advert_channel);
        parcel.writeString(advert_podcast);
        parcel.writeString(stream);
        parcel.writeInt(duration);
    }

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

    public String getStream() {
        return stream;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Splits duration, counted in seconds, into minutes and zero-padded seconds with no hour part.
     * For example, 125 gives 2 and 5, so "2:05", and 3725 gives "62:05".
     */
    public String parseDuration() {
        int minutes = duration / 60;
        int seconds = duration - (minutes * 60);

        return seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;

    }
}
