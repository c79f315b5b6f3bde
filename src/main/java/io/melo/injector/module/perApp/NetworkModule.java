/*
 * Supplies networking and media helpers: a Retrofit client, an ApiManager wrapped around that
 * client, and picture and font presenters built from the Context. The ApiManager depends on the
 * Retrofit binding, so the graph resolves provideRetrofit before provideApiManager.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.domain.api.ApiManager;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;

import retrofit2.Retrofit;

@Module
public class NetworkModule {

    @Provides
    public Retrofit provideRetrofit(SharedPreferencesManager sharedPreferencesManager) {
        return ApiManager.getRetrofitApiClient();
    }

    @Provides
    public ApiManager provideApiManager(Retrofit retrofit) {
        return new ApiManager(retrofit);
    }

    @Provides public PicturePresenter provideGlidePresenter(Context context){
        return new PicturePresenter(context);
    }

    @Provides public FontPresenter provideFontPresenter(Context context){ return new FontPresenter(context); }
}
