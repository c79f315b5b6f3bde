/*
 * Produces a GetRdsUseCase for the graph. Each get fetches an ApiManager from the provider and
 * passes it through the static helper to FragControllerModule.provideGetRdsUseCase, rejecting
 * null.
 */
package io.melo.injector.module.perFragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRdsUseCase;

import javax.inject.Provider;

public final class FragControllerModule_ProvideGetRdsUseCaseFactory implements Factory<GetRdsUseCase> {
  private final FragControllerModule module;

  /**
   * Queried per get, so whether each use case shares an ApiManager depends on how that binding is
   * scoped.
   */
  private final Provider<ApiManager> apiManagerProvider;

  public FragControllerModule_ProvideGetRdsUseCaseFactory(FragControllerModule module,
      Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetRdsUseCase get() {
    return provideGetRdsUseCase(module, apiManagerProvider.get());
  }

  public static FragControllerModule_ProvideGetRdsUseCaseFactory create(FragControllerModule module,
      Provider<ApiManager> apiManagerProvider) {
    return new FragControllerModule_ProvideGetRdsUseCaseFactory(module, apiManagerProvider);
  }

  /**
   * Can call the package-private module method only because it shares the module's package. A null
   * result throws NullPointerException.
   */
  public static GetRdsUseCase provideGetRdsUseCase(FragControllerModule instance,
      ApiManager apiManager) {
    return Preconditions.checkNotNull(instance.provideGetRdsUseCase(apiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
