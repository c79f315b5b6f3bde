/*
 * Supplies GetRadioChannelsUseCase objects on demand by combining an ActControllerModule with a
 * provider of ApiManager. get() pulls an ApiManager from the provider and passes it to the static
 * helper, which invokes the module method and rejects a null result.
 */
package io.melo.injector.module.perActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRadioChannelsUseCase;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link GetRadioChannelsUseCase} instances.
 */
public final class ActControllerModule_ProvideChannelsUseCaseFactory implements Factory<GetRadioChannelsUseCase> {
  private final ActControllerModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public ActControllerModule_ProvideChannelsUseCaseFactory(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetRadioChannelsUseCase get() {
    // The provider is asked again on every call, so no use case or ApiManager is cached here.
    return provideChannelsUseCase(module, apiManagerProvider.get());
  }

  public static ActControllerModule_ProvideChannelsUseCaseFactory create(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    return new ActControllerModule_ProvideChannelsUseCaseFactory(module, apiManagerProvider);
  }

  public static GetRadioChannelsUseCase provideChannelsUseCase(
      ActControllerModule instance, ApiManager apiManager) {
    // Throws NullPointerException carrying this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideChannelsUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
