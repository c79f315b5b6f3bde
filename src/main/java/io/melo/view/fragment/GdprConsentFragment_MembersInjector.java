/*
 * Fills a GdprConsentFragment's AdsPresenter and SharedPreferencesManager fields from two
 * providers, following Dagger's MembersInjector contract. injectMembers sets the presenter first,
 * then the preferences manager, by direct field writes, which works because both fields are
 * package-private and in this package.
 */
package io.melo.view.fragment;

import dagger.MembersInjector;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.presenter.AdsPresenter;

import javax.inject.Provider;

public final class GdprConsentFragment_MembersInjector implements MembersInjector<GdprConsentFragment> {
  private final Provider<AdsPresenter> adsPresenterProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public GdprConsentFragment_MembersInjector(Provider<AdsPresenter> adsPresenterProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.adsPresenterProvider = adsPresenterProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<GdprConsentFragment> create(Provider<AdsPresenter> adsPresenterProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new GdprConsentFragment_MembersInjector(adsPresenterProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(GdprConsentFragment instance) {
    // get() is called on every injection, so whether two fragments share an instance depends on
    // the provider's binding, not on this class.
    injectAdsPresenter(instance, adsPresenterProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static so one field can be set without building an injector; the argument is stored as given,
   * null included.
   */
  public static void injectAdsPresenter(GdprConsentFragment instance, AdsPresenter adsPresenter) {
    instance.adsPresenter = adsPresenter;
  }

  public static void injectSharedPreferencesManager(GdprConsentFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
