/*
 * One radio channel as Gson reads it from the API's channel list; each field name matches its JSON
 * key, which is why node_id keeps its underscore.
 */
package io.data.api.model.channel;

public class ChannelModel {

    public String url;
    public String rds;
    public int node_id;
    public String title;
    public String station;
    public String layout;
    /**
     * Package-private and without setters: Gson fills player and image, and other code reads them
     * only through the getters.
     */
    PlayerModel player;
    ImageModel image;

    public String getTitle() {
        return title;
    }

    public String getLayout() {
        return layout;
    }

    public PlayerModel getPlayer() {
        return player;
    }

    public ImageModel getImage() {
        return image;
    }
}
