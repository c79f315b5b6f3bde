/*
 * Fetches the latest podcasts by returning ApiManager.getLatestPodcasts unchanged; the ApiManager
 * is supplied through constructor injection.
 */
package io.domain.usecase;

import io.data.api.responses.LatestPodcastsResponse;
import io.domain.api.ApiManager;

import javax.inject.Inject;

import rx.Single;

public class GetLatestPodcastsUseCase implements Usecase {

    ApiManager apiManager;

    @Inject
    public GetLatestPodcastsUseCase(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Single<LatestPodcastsResponse> executeSingle() {
        return apiManager.getLatestPodcasts();
    }
}
