/*
 * Hands out GetMainChannelUseCase objects by passing an ApiManager taken from a provider into
 * ActControllerModule's provideMainChannelUseCase, with a non-null check on the result. Instances
 * hold no state beyond the two final references set at construction.
 */
package io.melo.injector.module.perActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetMainChannelUseCase;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link GetMainChannelUseCase} instances.
 */
public final class ActControllerModule_ProvideMainChannelUseCaseFactory implements Factory<GetMainChannelUseCase> {
  private final ActControllerModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public ActControllerModule_ProvideMainChannelUseCaseFactory(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetMainChannelUseCase get() {
    return provideMainChannelUseCase(module, apiManagerProvider.get());
  }

  /**
   * Same as calling the constructor; the arguments are stored unchecked, so nulls show up only at
   * get() time.
   */
  public static ActControllerModule_ProvideMainChannelUseCaseFactory create(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    return new ActControllerModule_ProvideMainChannelUseCaseFactory(module, apiManagerProvider);
  }

  public static GetMainChannelUseCase provideMainChannelUseCase(
      ActControllerModule instance, ApiManager apiManager) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMainChannelUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
