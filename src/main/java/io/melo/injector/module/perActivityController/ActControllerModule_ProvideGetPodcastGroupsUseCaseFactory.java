/*
 * Produces GetPodcastGroupsUseCase instances by delegating to ActControllerModule with an
 * ApiManager drawn from a provider. The two stored references stay fixed after construction, and
 * each get() repeats the provider lookup and returns what the module method builds, after a null
 * check.
 */
package io.melo.injector.module.perActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetPodcastGroupsUseCase;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link GetPodcastGroupsUseCase} instances.
 */
public final class ActControllerModule_ProvideGetPodcastGroupsUseCaseFactory implements Factory<GetPodcastGroupsUseCase> {
  private final ActControllerModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public ActControllerModule_ProvideGetPodcastGroupsUseCaseFactory(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetPodcastGroupsUseCase get() {
    return provideGetPodcastGroupsUseCase(module, apiManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; neither argument is null-checked, so a null module or
   * provider only fails once get() runs.
   */
  public static ActControllerModule_ProvideGetPodcastGroupsUseCaseFactory create(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    return new ActControllerModule_ProvideGetPodcastGroupsUseCaseFactory(module, apiManagerProvider);
  }

  public static GetPodcastGroupsUseCase provideGetPodcastGroupsUseCase(
      ActControllerModule instance, ApiManager apiManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideGetPodcastGroupsUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
