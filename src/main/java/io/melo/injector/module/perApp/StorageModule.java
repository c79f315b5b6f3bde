/*
 * Gives the graph a SharedPreferencesManager built from the Context binding.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.data.sharedPreferences.SharedPreferencesManager;

@Module
public class StorageModule {

    /**
     * A new manager is built on each call.
     */
    @Provides
    public SharedPreferencesManager provideSharedPreferencesManager(Context context) {
        return new SharedPreferencesManager(context);
    }
}
