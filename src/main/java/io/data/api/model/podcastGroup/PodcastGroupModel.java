/*
 * Describes one podcast group as returned in the array from ApiManager.getPodcastGroups: airtime,
 * description, image, id, presenters, title, url and producer.
 */
package io.data.api.model.podcastGroup;

import io.data.api.model.channel.ImageModel;
import io.data.api.model.podcast.PresenterModel;

public class PodcastGroupModel {

    /**
     * Only node_id has a setter; these package-private fields can be read but not assigned from
     * outside this package.
     */
    String airtime;
    String desc;
    ImageModel image;

    /**
     * A String id, the same type GetPodcastsListByNodeId.setNodeId accepts.
     */
    String node_id;
    PresenterModel[] presenters;
    String title;
    String url;
    String producer;

    public String getNode_id() {
        return node_id;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAirtime() {
        return airtime;
    }

    public String getProducer() {
        return producer;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public ImageModel getImage() {
        return image;
    }

    public PresenterModel[] getPresenters() {
        return presenters;
    }
}
