/*
 * Produces a FontPresenter for the graph. Each get fetches a Context from the provider and passes
 * it through the static helper to NetworkModule.provideFontPresenter.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.melo.presenter.FontPresenter;

import javax.inject.Provider;

public final class NetworkModule_ProvideFontPresenterFactory implements Factory<FontPresenter> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFontPresenterFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FontPresenter get() {
    // Since the module method builds a new FontPresenter, each call here returns a distinct
    // object.
    return provideFontPresenter(module, contextProvider.get());
  }

  public static NetworkModule_ProvideFontPresenterFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFontPresenterFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance. A null from the module is turned into a
   * NullPointerException carrying the given message.
   */
  public static FontPresenter provideFontPresenter(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFontPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
