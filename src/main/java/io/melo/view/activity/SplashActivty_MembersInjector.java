/*
 * Sets the preferences manager on a SplashActivty from a provider given at construction.
 * injectMembers asks the provider for a value on each call and assigns it straight to the
 * activity's field.
 */
package io.melo.view.activity;

import dagger.MembersInjector;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

public final class SplashActivty_MembersInjector implements MembersInjector<SplashActivty> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SplashActivty_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SplashActivty> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SplashActivty_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivty instance) {
    // Calls the provider at each injection; whether each call returns the same instance depends on
    // how the provider is bound.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(SplashActivty instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Writes the field directly, which needs the field to be non-private.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
