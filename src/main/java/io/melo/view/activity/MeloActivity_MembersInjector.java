/*
 * Fills the injectable fields of a MeloActivity from eight javax.inject Providers. The
 * constructor, or create, stores one provider per field; injectMembers asks each provider for an
 * instance and assigns it, and the static inject methods each set one field. Fields are written
 * directly, so the activity's fields must stay non-private and visible inside this package.
 * Whether a Provider hands out a new or a shared instance on each get depends on how its Dagger
 * binding is scoped.
 */
package io.melo.view.activity;

import dagger.MembersInjector;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.presenter.AdsPresenter;
import io.melo.presenter.ChannelPresenter;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;
import io.melo.presenter.PodcastPresenter;
import io.melo.presenter.PushServicePresenter;
import io.melo.presenter.SchedulePresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeloActivity_MembersInjector implements MembersInjector<MeloActivity> {
  // One provider per injected field, kept for the injector's lifetime, so every injectMembers call
  // fetches its values again.
  private final Provider<PicturePresenter> picturePresenterProvider;

  private final Provider<FontPresenter> fontPresenterProvider;

  private final Provider<SchedulePresenter> schedulePresenterProvider;

  private final Provider<ChannelPresenter> channelPresenterProvider;

  private final Provider<PodcastPresenter> podcastPresenterProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AdsPresenter> adsPresenterProvider;

  private final Provider<PushServicePresenter> pushServicePresenterProvider;

  public MeloActivity_MembersInjector(Provider<PicturePresenter> picturePresenterProvider,
      Provider<FontPresenter> fontPresenterProvider,
      Provider<SchedulePresenter> schedulePresenterProvider,
      Provider<ChannelPresenter> channelPresenterProvider,
      Provider<PodcastPresenter> podcastPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdsPresenter> adsPresenterProvider,
      Provider<PushServicePresenter> pushServicePresenterProvider) {
    this.picturePresenterProvider = picturePresenterProvider;
    this.fontPresenterProvider = fontPresenterProvider;
    this.schedulePresenterProvider = schedulePresenterProvider;
    this.channelPresenterProvider = channelPresenterProvider;
    this.podcastPresenterProvider = podcastPresenterProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.adsPresenterProvider = adsPresenterProvider;
    this.pushServicePresenterProvider = pushServicePresenterProvider;
  }

  // Arguments follow the constructor's order; each has a distinct type, so a misordered call does
  // not compile.
  public static MembersInjector<MeloActivity> create(
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<FontPresenter> fontPresenterProvider,
      Provider<SchedulePresenter> schedulePresenterProvider,
      Provider<ChannelPresenter> channelPresenterProvider,
      Provider<PodcastPresenter> podcastPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdsPresenter> adsPresenterProvider,
      Provider<PushServicePresenter> pushServicePresenterProvider) {
    return new MeloActivity_MembersInjector(picturePresenterProvider, fontPresenterProvider, schedulePresenterProvider, channelPresenterProvider, podcastPresenterProvider, sharedPreferencesManagerProvider, adsPresenterProvider, pushServicePresenterProvider);
  }

  @Override
  public void injectMembers(MeloActivity instance) {
    injectPicturePresenter(instance, picturePresenterProvider.get());
    injectFontPresenter(instance, fontPresenterProvider.get());
    injectSchedulePresenter(instance, schedulePresenterProvider.get());
    injectChannelPresenter(instance, channelPresenterProvider.get());
    injectPodcastPresenter(instance, podcastPresenterProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAdsPresenter(instance, adsPresenterProvider.get());
    injectPushServicePresenter(instance, pushServicePresenterProvider.get());
  }

  // Each static inject method overwrites one field with the value exactly as given, which lets a
  // single dependency be set without touching the rest.
  public static void injectPicturePresenter(MeloActivity instance,
      PicturePresenter picturePresenter) {
    instance.picturePresenter = picturePresenter;
  }

  public static void injectFontPresenter(MeloActivity instance, FontPresenter fontPresenter) {
    instance.fontPresenter = fontPresenter;
  }

  public static void injectSchedulePresenter(MeloActivity instance,
      SchedulePresenter schedulePresenter) {
    instance.schedulePresenter = schedulePresenter;
  }

  public static void injectChannelPresenter(MeloActivity instance,
      ChannelPresenter channelPresenter) {
    instance.channelPresenter = channelPresenter;
  }

  public static void injectPodcastPresenter(MeloActivity instance,
      PodcastPresenter podcastPresenter) {
    instance.podcastPresenter = podcastPresenter;
  }

  public static void injectSharedPreferencesManager(MeloActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectAdsPresenter(MeloActivity instance, AdsPresenter adsPresenter) {
    instance.adsPresenter = adsPresenter;
  }

  public static void injectPushServicePresenter(MeloActivity instance,
      PushServicePresenter pushServicePresenter) {
    instance.pushServicePresenter = pushServicePresenter;
  }
}
