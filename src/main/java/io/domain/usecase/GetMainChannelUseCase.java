/*
 * Fetches the main radio channel by returning ApiManager.getMainChannel unchanged; the ApiManager
 * is supplied through constructor injection.
 */
package io.domain.usecase;

import io.data.api.model.channel.ChannelModel;
import io.domain.api.ApiManager;

import javax.inject.Inject;

import rx.Single;

public class GetMainChannelUseCase implements Usecase{

    ApiManager apiManager;

    @Inject
    public GetMainChannelUseCase(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Single<ChannelModel> executeSingle() {
        return apiManager.getMainChannel();
    }
}
