/*
 * Holds a presenter's title and image; PodcastModel and PodcastGroupModel each carry an array of
 * these.
 */
package io.data.api.model.podcast;

import io.data.api.model.channel.ImageModel;

public class PresenterModel {

    public String title;
    ImageModel image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public ImageModel getImage() {
        return image;
    }
}
