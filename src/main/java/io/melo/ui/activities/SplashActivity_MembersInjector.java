/*
 * Fills the single injected field of a SplashActivity, its AppPreferences, by reading the stored
 * provider in injectMembers and assigning the value through injectAppPreferences.
 */
package io.melo.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.AppPreferences;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SplashActivity_MembersInjector(appPreferencesProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it as a Dagger provider, so both create overloads
   * yield the same injector.
   */
  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(appPreferencesProvider));
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Plain field assignment; usable without any provider.
   */
  public static void injectAppPreferences(SplashActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
