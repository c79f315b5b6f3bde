/*
 * Builds GetLatestPodcastsUseCase instances by handing ActControllerModule's
 * provideLatestPodcastsUseCase an ApiManager from a provider. The constructor and create() only
 * store references; get() does the work, and the static helper guarantees a non-null return.
 */
package io.melo.injector.module.perActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetLatestPodcastsUseCase;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link GetLatestPodcastsUseCase} instances.
 */
public final class ActControllerModule_ProvideLatestPodcastsUseCaseFactory implements Factory<GetLatestPodcastsUseCase> {
  private final ActControllerModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public ActControllerModule_ProvideLatestPodcastsUseCaseFactory(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetLatestPodcastsUseCase get() {
    // Each call fetches the ApiManager anew and produces a separate use case, since nothing is
    // stored between calls.
    return provideLatestPodcastsUseCase(module, apiManagerProvider.get());
  }

  public static ActControllerModule_ProvideLatestPodcastsUseCaseFactory create(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    return new ActControllerModule_ProvideLatestPodcastsUseCaseFactory(module, apiManagerProvider);
  }

  public static GetLatestPodcastsUseCase provideLatestPodcastsUseCase(
      ActControllerModule instance, ApiManager apiManager) {
    // If the module method returned null, checkNotNull would throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideLatestPodcastsUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
