package io.domain.usecase;

import io.domain.api.ApiManager;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * setUrl must be called before executeSingle, or null is passed on as the url.
 */
public class GetRdsUseCase implements Usecase {

    ApiManager apiManager;
    String url;

    @Inject
    public GetRdsUseCase(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Call<ResponseBody> executeSingle() {
        return apiManager.getRds(url);
    }
}
