/*
 * Fetches the radio channel list by returning ApiManager.getRadioChannels unchanged; the
 * ApiManager is supplied through constructor injection.
 */
package io.domain.usecase;

import io.data.api.model.channel.ChannelModel;
import io.domain.api.ApiManager;

import javax.inject.Inject;

import rx.Single;

public class GetRadioChannelsUseCase implements Usecase {

    private ApiManager apiManager;

    @Inject
    public GetRadioChannelsUseCase(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Single<ChannelModel[]> executeSingle() {
        return apiManager.getRadioChannels();
    }
}
