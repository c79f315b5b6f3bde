/*
 * Writes PodcastGroupFragment's two @Inject fields from Dagger providers. injectMembers takes a
 * value from each provider on every call and assigns it straight to the field through the static
 * helpers. That direct assignment is why those fields cannot be private.
 */
package io.melo.view.fragment;

import dagger.MembersInjector;

import io.melo.presenter.FontPresenter;
import io.melo.presenter.PodcastPresenter;

import javax.inject.Provider;

public final class PodcastGroupFragment_MembersInjector
    implements MembersInjector<PodcastGroupFragment> {
  private final Provider<FontPresenter> fontPresenterProvider;

  private final Provider<PodcastPresenter> podcastPresenterProvider;

  public PodcastGroupFragment_MembersInjector(
      Provider<FontPresenter> fontPresenterProvider,
      Provider<PodcastPresenter> podcastPresenterProvider) {
    this.fontPresenterProvider = fontPresenterProvider;
    this.podcastPresenterProvider = podcastPresenterProvider;
  }

  public static MembersInjector<PodcastGroupFragment> create(
      Provider<FontPresenter> fontPresenterProvider,
      Provider<PodcastPresenter> podcastPresenterProvider) {
    return new PodcastGroupFragment_MembersInjector(fontPresenterProvider, podcastPresenterProvider);
  }

  @Override
  public void injectMembers(PodcastGroupFragment instance) {
    // The font presenter is injected before the podcast presenter. Whether each get returns a
    // shared or a new instance depends on the provider's scope.
    injectFontPresenter(instance, fontPresenterProvider.get());
    injectPodcastPresenter(instance, podcastPresenterProvider.get());
  }

  public static void injectFontPresenter(PodcastGroupFragment instance,
      FontPresenter fontPresenter) {
    instance.fontPresenter = fontPresenter;
  }

  public static void injectPodcastPresenter(PodcastGroupFragment instance,
      PodcastPresenter podcastPresenter) {
    instance.podcastPresenter = podcastPresenter;
  }
}
