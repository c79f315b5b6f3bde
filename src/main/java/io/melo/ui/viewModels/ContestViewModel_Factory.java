/*
 * Builds ContestViewModel objects for Dagger: the ContestRepository provider is stored at
 * construction and read on each get, which passes the value through newInstance to the view
 * model's constructor.
 */
package io.melo.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.repositories.ContestRepository;

public final class ContestViewModel_Factory implements Factory<ContestViewModel> {
  private final Provider<ContestRepository> repositoryProvider;

  public ContestViewModel_Factory(Provider<ContestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * javax.inject providers are adapted with asDaggerProvider; the other overload keeps the given
   * provider.
   */
  public static ContestViewModel_Factory create(
      javax.inject.Provider<ContestRepository> repositoryProvider) {
    return new ContestViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ContestViewModel_Factory create(Provider<ContestRepository> repositoryProvider) {
    return new ContestViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds outside the provider path, from a repository the caller supplies.
   */
  public static ContestViewModel newInstance(ContestRepository repository) {
    return new ContestViewModel(repository);
  }
}
