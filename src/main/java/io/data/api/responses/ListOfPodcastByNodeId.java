/*
 * Wraps the data array of podcasts returned by ApiManager.getPodcastsList.
 */
package io.data.api.responses;

import io.data.api.model.podcast.PodcastModel;

public class ListOfPodcastByNodeId {

    PodcastModel[] data;

    public PodcastModel[] getData() {
        return data;
    }

}
