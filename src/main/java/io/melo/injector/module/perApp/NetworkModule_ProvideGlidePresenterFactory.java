/*
 * Produces a PicturePresenter for the graph through the module method named provideGlidePresenter.
 * Each get fetches a Context from the provider and passes it on.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.melo.presenter.PicturePresenter;

import javax.inject.Provider;

public final class NetworkModule_ProvideGlidePresenterFactory implements Factory<PicturePresenter> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideGlidePresenterFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PicturePresenter get() {
    // Nothing is cached here: every call fetches the Context and builds a new PicturePresenter.
    return provideGlidePresenter(module, contextProvider.get());
  }

  public static NetworkModule_ProvideGlidePresenterFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGlidePresenterFactory(module, contextProvider);
  }

  /**
   * Static, so it can be called directly with a module and a Context. A null result throws
   * NullPointerException.
   */
  public static PicturePresenter provideGlidePresenter(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideGlidePresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
