/*
 * Creates NewsViewModel objects for Dagger from a NewsRepository and an audience event manager.
 * Both providers are kept from construction, and each get call reads the repository first and the
 * manager second, then hands both to newInstance and the constructor.
 */
package io.melo.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.analytics.GemiusEventAudienceManager;
import io.melo.infrastructure.repositories.NewsRepository;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  /**
   * Provider for the audience event manager passed as the view model's second argument.
   */
  private final Provider<GemiusEventAudienceManager> gemiusEventManagerProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> repositoryProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gemiusEventManagerProvider = gemiusEventManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(repositoryProvider.get(), gemiusEventManagerProvider.get());
  }

  /**
   * javax.inject providers are adapted with asDaggerProvider; the next overload takes Dagger
   * providers as they are.
   */
  public static NewsViewModel_Factory create(
      javax.inject.Provider<NewsRepository> repositoryProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    return new NewsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(gemiusEventManagerProvider));
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> repositoryProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    return new NewsViewModel_Factory(repositoryProvider, gemiusEventManagerProvider);
  }

  /**
   * Builds directly from supplied values, outside the provider path.
   */
  public static NewsViewModel newInstance(NewsRepository repository,
      GemiusEventAudienceManager gemiusEventManager) {
    return new NewsViewModel(repository, gemiusEventManager);
  }
}
