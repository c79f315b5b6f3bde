/*
 * Fills ContactFragment's two injected fields from providers. injectMembers asks each provider for
 * one value per call, the font presenter first and then the preferences manager, and writes them
 * straight into the fragment's package-visible fields. The static inject methods let either field
 * be set on its own.
 */
package io.melo.view.fragment;

import dagger.MembersInjector;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.presenter.FontPresenter;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<FontPresenter> fontPresenterProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ContactFragment_MembersInjector(
      Provider<FontPresenter> fontPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.fontPresenterProvider = fontPresenterProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<FontPresenter> fontPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ContactFragment_MembersInjector(fontPresenterProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Each call asks the providers again; whether that yields new objects or shared ones is up to
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(ContactFragment instance) {
    injectFontPresenter(instance, fontPresenterProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectFontPresenter(ContactFragment instance, FontPresenter fontPresenter) {
    instance.fontPresenter = fontPresenter;
  }

  public static void injectSharedPreferencesManager(ContactFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
