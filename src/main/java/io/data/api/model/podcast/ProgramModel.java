/*
 * Describes the program a podcast belongs to: description, id, title and image, with a plain
 * setter and getter for each.
 */
package io.data.api.model.podcast;

import io.data.api.model.channel.ImageModel;

public class ProgramModel {

    public String desc;
    /**
     * A String here, while PodcastModel.node_id is an int, so the two cannot be compared without
     * conversion.
     */
    public String node_id;
    public String title;
    /**
     * Package-private, so code outside this package reaches it only through getImage and setImage.
     */
    ImageModel image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public String getNode_id() {
        return node_id;
    }

    public String getTitle() {
        return title;
    }

    public ImageModel getImage() {
        return image;
    }
}
