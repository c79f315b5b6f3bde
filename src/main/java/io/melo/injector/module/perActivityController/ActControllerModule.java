/*
 * Dagger module that turns an ApiManager into the six activity-level use cases, each built around
 * the manager passed in. ApiManager is not bound here, so Dagger must resolve it from the rest of
 * the graph.
 */
package io.melo.injector.module.perActivityController;

import dagger.Module;
import dagger.Provides;

import io.domain.api.ApiManager;
import io.domain.usecase.GetLatestPodcastsUseCase;
import io.domain.usecase.GetMainChannelUseCase;
import io.domain.usecase.GetPodcastGroupsUseCase;
import io.domain.usecase.GetPodcastsListByNodeId;
import io.domain.usecase.GetRadioChannelsUseCase;
import io.domain.usecase.GetScheduleUseCase;

@Module
public class ActControllerModule {

    /**
     * None of these methods carries a scope annotation, so every request for a use case runs the
     * method again and yields a new instance.
     */
    @Provides
    GetScheduleUseCase provideGetScheduleUseCase(ApiManager apiManager) {
        return new GetScheduleUseCase(apiManager);
    }

    @Provides
    GetMainChannelUseCase provideMainChannelUseCase(ApiManager apiManager) {
        return new GetMainChannelUseCase(apiManager);
    }

    @Provides
    GetRadioChannelsUseCase provideChannelsUseCase(ApiManager apiManager) {
        return new GetRadioChannelsUseCase(apiManager);
    }

    @Provides
    GetLatestPodcastsUseCase provideLatestPodcastsUseCase(ApiManager apiManager) {
        return new GetLatestPodcastsUseCase(apiManager);
    }

    @Provides
    GetPodcastGroupsUseCase provideGetPodcastGroupsUseCase(ApiManager apiManager) {
        return new GetPodcastGroupsUseCase(apiManager);
    }

    @Provides
    GetPodcastsListByNodeId provideGetPodcastsListByNodeId(ApiManager apiManager) {
        return new GetPodcastsListByNodeId(apiManager);
    }

}
