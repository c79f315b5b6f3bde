/*
 * Supplies PushServicePresenter instances to Dagger. get() resolves a Context and a
 * SharedPreferencesManager from the stored providers on every call and passes them to newInstance.
 * newInstance sits in the same package, so it can reach the presenter's package-private
 * constructor.
 */
package io.melo.presenter;

import android.content.Context;

import dagger.internal.Factory;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

public final class PushServicePresenter_Factory implements Factory<PushServicePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public PushServicePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public PushServicePresenter get() {
    // Context comes first, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static PushServicePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PushServicePresenter_Factory(contextProvider, sharedPreferencesManagerProvider);
  }

  public static PushServicePresenter newInstance(
      Context context, SharedPreferencesManager sharedPreferencesManager) {
    return new PushServicePresenter(context, sharedPreferencesManager);
  }
}
