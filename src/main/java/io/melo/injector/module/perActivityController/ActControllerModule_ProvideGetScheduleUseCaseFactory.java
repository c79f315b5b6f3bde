/*
 * Yields GetScheduleUseCase objects by calling ActControllerModule with an ApiManager supplied by
 * a provider. No result is cached: every get() repeats the provider lookup and the module call,
 * then checks that the result is non-null.
 */
package io.melo.injector.module.perActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetScheduleUseCase;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link GetScheduleUseCase} instances.
 */
public final class ActControllerModule_ProvideGetScheduleUseCaseFactory implements Factory<GetScheduleUseCase> {
  private final ActControllerModule module;

  /**
   * Deferred source of the ApiManager; it is not read until get() is called.
   */
  private final Provider<ApiManager> apiManagerProvider;

  public ActControllerModule_ProvideGetScheduleUseCaseFactory(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetScheduleUseCase get() {
    return provideGetScheduleUseCase(module, apiManagerProvider.get());
  }

  public static ActControllerModule_ProvideGetScheduleUseCaseFactory create(
      ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    return new ActControllerModule_ProvideGetScheduleUseCaseFactory(module, apiManagerProvider);
  }

  public static GetScheduleUseCase provideGetScheduleUseCase(
      ActControllerModule instance, ApiManager apiManager) {
    // A null return from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetScheduleUseCase(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
