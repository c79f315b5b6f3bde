/*
 * Fills the four presenter fields of a PlayerActivity from their providers. injectMembers takes
 * one instance from each provider per call, in a fixed order, and writes it straight into the
 * package-private field, so those fields must stay non-private and in this package.
 */
package io.melo.view.activity;

import dagger.MembersInjector;

import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;
import io.melo.presenter.PodcastPresenter;
import io.melo.presenter.RdsPresenter;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<FontPresenter> fontPresenterProvider;

  private final Provider<PicturePresenter> picturePresenterProvider;

  private final Provider<RdsPresenter> rdsPresenterProvider;

  private final Provider<PodcastPresenter> podcastPresenterProvider;

  public PlayerActivity_MembersInjector(Provider<FontPresenter> fontPresenterProvider,
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<RdsPresenter> rdsPresenterProvider,
      Provider<PodcastPresenter> podcastPresenterProvider) {
    this.fontPresenterProvider = fontPresenterProvider;
    this.picturePresenterProvider = picturePresenterProvider;
    this.rdsPresenterProvider = rdsPresenterProvider;
    this.podcastPresenterProvider = podcastPresenterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<FontPresenter> fontPresenterProvider,
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<RdsPresenter> rdsPresenterProvider,
      Provider<PodcastPresenter> podcastPresenterProvider) {
    // Forwards the providers unchanged to the constructor.
    return new PlayerActivity_MembersInjector(fontPresenterProvider, picturePresenterProvider,
        rdsPresenterProvider, podcastPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // get() is called on every provider each time, so whether presenters are shared depends on
    // each provider's scope.
    injectFontPresenter(instance, fontPresenterProvider.get());
    injectPicturePresenter(instance, picturePresenterProvider.get());
    injectRdsPresenter(instance, rdsPresenterProvider.get());
    injectPodcastPresenter(instance, podcastPresenterProvider.get());
  }

  /**
   * Each static setter assigns one field directly and works without building the injector.
   */
  public static void injectFontPresenter(PlayerActivity instance,
      FontPresenter fontPresenter) {
    instance.fontPresenter = fontPresenter;
  }

  public static void injectPicturePresenter(PlayerActivity instance,
      PicturePresenter picturePresenter) {
    instance.picturePresenter = picturePresenter;
  }

  public static void injectRdsPresenter(PlayerActivity instance, RdsPresenter rdsPresenter) {
    instance.rdsPresenter = rdsPresenter;
  }

  public static void injectPodcastPresenter(PlayerActivity instance,
      PodcastPresenter podcastPresenter) {
    instance.podcastPresenter = podcastPresenter;
  }
}
