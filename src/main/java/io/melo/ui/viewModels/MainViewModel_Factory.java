/*
 * Creates MainViewModel objects for Dagger from five dependencies: an Android Context, the ads
 * service, the channel and podcast repositories and app preferences. The providers are stored at
 * construction; get reads each one in parameter order and passes the values to newInstance, which
 * calls the view model's constructor. The two create overloads differ only in the provider type
 * they accept.
 */
package io.melo.ui.viewModels;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.AppPreferences;
import io.melo.infrastructure.repositories.ChannelsRepository;
import io.melo.infrastructure.repositories.PodcastRepository;
import io.melo.infrastructure.services.ads.AdsService;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // All five providers are read, context first and preferences last, before construction starts,
    // so an exception from any provider stops the view model from being built.
    return newInstance(contextProvider.get(), adsServiceProvider.get(), channelsRepositoryProvider.get(), podcastRepositoryProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Wraps each of the five javax.inject providers with asDaggerProvider so the constructor
   * receives Dagger providers only.
   */
  public static MainViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdsService> adsServiceProvider,
      javax.inject.Provider<ChannelsRepository> channelsRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(adsServiceProvider), Providers.asDaggerProvider(channelsRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(appPreferencesProvider));
  }

  /**
   * Takes Dagger providers and stores them unwrapped.
   */
  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new MainViewModel_Factory(contextProvider, adsServiceProvider, channelsRepositoryProvider, podcastRepositoryProvider, appPreferencesProvider);
  }

  /**
   * Builds the view model from ready values, bypassing providers; argument order must match the
   * constructor: context, ads, channels, podcasts, preferences.
   */
  public static MainViewModel newInstance(Context context, AdsService adsService,
      ChannelsRepository channelsRepository, PodcastRepository podcastRepository,
      AppPreferences appPreferences) {
    return new MainViewModel(context, adsService, channelsRepository, podcastRepository, appPreferences);
  }
}
