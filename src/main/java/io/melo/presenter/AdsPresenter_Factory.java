/*
 * Dagger factory that builds AdsPresenter from providers of its preferences manager and context,
 * calling the package-private constructor.
 */
package io.melo.presenter;

import android.content.Context;

import dagger.internal.Factory;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

public final class AdsPresenter_Factory implements Factory<AdsPresenter> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public AdsPresenter_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsPresenter get() {
    // Pulls a fresh value from each provider and returns a new presenter on every call.
    return newInstance(sharedPreferencesManagerProvider.get(), contextProvider.get());
  }

  public static AdsPresenter_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    // The static create and newInstance let generated code build the factory or the presenter
    // directly.
    return new AdsPresenter_Factory(sharedPreferencesManagerProvider, contextProvider);
  }

  public static AdsPresenter newInstance(SharedPreferencesManager sharedPreferencesManager,
      Context ctx) {
    return new AdsPresenter(sharedPreferencesManager, ctx);
  }
}
