/*
 * Gives the graph a FirebaseAnalyticsPresenter built from whatever Context binding the graph
 * holds.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.melo.presenter.FirebaseAnalyticsPresenter;

@Module
public class FirebaseAnalyticsModule {

    /**
     * Each call makes a fresh presenter, and no instance is kept here.
     */
    @Provides
    public FirebaseAnalyticsPresenter provideFirebaseAnalyticsPresenter(Context context) {
        return new FirebaseAnalyticsPresenter(context);
    }

}
