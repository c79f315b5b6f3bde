/*
 * Sets ChannelsFragment's injected fontPresenter field. injectMembers takes one instance from the
 * provider on each call and writes it straight into the field, which therefore cannot be private.
 */
package io.melo.view.fragment;

import dagger.MembersInjector;

import io.melo.presenter.FontPresenter;

import javax.inject.Provider;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<FontPresenter> fontPresenterProvider;

  public ChannelsFragment_MembersInjector(Provider<FontPresenter> fontPresenterProvider) {
    this.fontPresenterProvider = fontPresenterProvider;
  }

  public static MembersInjector<ChannelsFragment> create(
      Provider<FontPresenter> fontPresenterProvider) {
    return new ChannelsFragment_MembersInjector(fontPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    injectFontPresenter(instance, fontPresenterProvider.get());
  }

  public static void injectFontPresenter(ChannelsFragment instance, FontPresenter fontPresenter) {
    instance.fontPresenter = fontPresenter;
  }
}
