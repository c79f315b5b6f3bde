/*
 * Holds the single MeloApp given at construction and hands it, along with an application Context,
 * to the dependency graph.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.melo.MeloApp;

@Module
public class AppModule {

    private final MeloApp   app;
    private final Context   context;

    public AppModule(MeloApp app) {
        this.app     = app;
        context      = app.getBaseContext();
    }

    @Provides public MeloApp provideApp(){
        return app;
    }

    /**
     * Returns the application Context, which lasts as long as the app process rather than any one
     * screen.
     */
    @Provides
    public Context provideContext() { return app.getApplicationContext(); }

}
