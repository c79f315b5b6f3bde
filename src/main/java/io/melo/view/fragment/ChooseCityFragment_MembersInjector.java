/*
 * Sets ChooseCityFragment's injected sharedPreferencesManager field. injectMembers takes one
 * instance from the provider on each call and assigns it straight to the field, which therefore
 * has to stay visible to this class. The fragment's meloActivityManager is not set here.
 */
package io.melo.view.fragment;

import dagger.MembersInjector;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

public final class ChooseCityFragment_MembersInjector implements MembersInjector<ChooseCityFragment> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ChooseCityFragment_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<ChooseCityFragment> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ChooseCityFragment_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ChooseCityFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // preferences manager.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(ChooseCityFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
