/*
 * Fills three injected fields of a MainActivity: app preferences, the ads service and the audience
 * event manager. The providers are held from construction, and injectMembers asks each for a value
 * and writes it through the matching static inject method, always in that order. The static
 * setters also let a caller assign one field directly, with no provider involved. Because they set
 * the fields by plain assignment, those fields must stay visible from this package.
 */
package io.melo.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.AppPreferences;
import io.melo.infrastructure.analytics.GemiusEventAudienceManager;
import io.melo.infrastructure.services.ads.AdsService;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider;

  public MainActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.gemiusEventAudienceManagerProvider = gemiusEventAudienceManagerProvider;
  }

  /**
   * Takes Dagger's own Provider type and stores the providers as given.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<AdsService> adsServiceProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new MainActivity_MembersInjector(appPreferencesProvider, adsServiceProvider, gemiusEventAudienceManagerProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped by Providers.asDaggerProvider so the
   * fields hold one provider type.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AdsService> adsServiceProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(adsServiceProvider), Providers.asDaggerProvider(gemiusEventAudienceManagerProvider));
  }

  /**
   * Values are fetched at call time, once per field, so each injection receives whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAdsService(instance, adsServiceProvider.get());
    injectGemiusEventAudienceManager(instance, gemiusEventAudienceManagerProvider.get());
  }

  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAdsService(MainActivity instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  public static void injectGemiusEventAudienceManager(MainActivity instance,
      GemiusEventAudienceManager gemiusEventAudienceManager) {
    instance.gemiusEventAudienceManager = gemiusEventAudienceManager;
  }
}
