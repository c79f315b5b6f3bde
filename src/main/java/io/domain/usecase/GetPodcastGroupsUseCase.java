/*
 * Fetches the podcast groups by returning ApiManager.getPodcastGroups unchanged; the ApiManager is
 * supplied through constructor injection.
 */
package io.domain.usecase;

import io.data.api.model.podcastGroup.PodcastGroupModel;
import io.domain.api.ApiManager;

import javax.inject.Inject;

import rx.Single;

public class GetPodcastGroupsUseCase implements Usecase{

    ApiManager apiManager;

    @Inject
    public GetPodcastGroupsUseCase(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Single<PodcastGroupModel[]> executeSingle() {
        return apiManager.getPodcastGroups();
    }
}
