/*
 * Fetches the podcasts for one node id through ApiManager.getPodcastsList. setNodeId must be
 * called before executeSingle, or null is forwarded; a reused instance queries whichever id was
 * set last.
 */
package io.domain.usecase;

import io.data.api.responses.ListOfPodcastByNodeId;
import io.domain.api.ApiManager;

import javax.inject.Inject;

import rx.Single;

public class GetPodcastsListByNodeId implements Usecase{

    ApiManager apiManager;
    String nodeId;

    @Inject
    public GetPodcastsListByNodeId(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public Single<ListOfPodcastByNodeId> executeSingle() {
        return apiManager.getPodcastsList(nodeId);
    }
}
