/*
 * Builds HistoryViewModel objects for Dagger from a ChannelsRepository: the provider is stored
 * once, and each get call reads it and passes the value through newInstance to the view model's
 * constructor.
 */
package io.melo.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.repositories.ChannelsRepository;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public HistoryViewModel_Factory(Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(channelsRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with asDaggerProvider; the overload below takes a Dagger
   * provider unchanged.
   */
  public static HistoryViewModel_Factory create(
      javax.inject.Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new HistoryViewModel_Factory(Providers.asDaggerProvider(channelsRepositoryProvider));
  }

  public static HistoryViewModel_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new HistoryViewModel_Factory(channelsRepositoryProvider);
  }

  /**
   * Direct construction path for callers already holding a repository.
   */
  public static HistoryViewModel newInstance(ChannelsRepository channelsRepository) {
    return new HistoryViewModel(channelsRepository);
  }
}
