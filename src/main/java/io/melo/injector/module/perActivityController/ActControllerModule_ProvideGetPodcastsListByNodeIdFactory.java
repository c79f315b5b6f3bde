/*
 * Creates GetPodcastsListByNodeId objects by feeding an ApiManager from a provider into
 * ActControllerModule's matching method. The static helper is the single path to that method, so
 * get() and any direct caller share its non-null check.
 */
package io.melo.injector.module.perActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetPodcastsListByNodeId;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link GetPodcastsListByNodeId} instances.
 */
public final class ActControllerModule_ProvideGetPodcastsListByNodeIdFactory implements Factory<GetPodcastsListByNodeId> {
  /**
   * Its provideGetPodcastsListByNodeId method does the actual construction; a null module fails at
   * the first get().
   */
  private final ActControllerModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public ActControllerModule_ProvideGetPodcastsListByNodeIdFactory(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetPodcastsListByNodeId get() {
    return provideGetPodcastsListByNodeId(module, apiManagerProvider.get());
  }

  public static ActControllerModule_ProvideGetPodcastsListByNodeIdFactory create(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    return new ActControllerModule_ProvideGetPodcastsListByNodeIdFactory(module, apiManagerProvider);
  }

  public static GetPodcastsListByNodeId provideGetPodcastsListByNodeId(
      ActControllerModule instance, ApiManager apiManager) {
    // Fails fast with a NullPointerException and this message rather than letting a null use case
    // reach an injected field.
    return Preconditions.checkNotNull(
        instance.provideGetPodcastsListByNodeId(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
