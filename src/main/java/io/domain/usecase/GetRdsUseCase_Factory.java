/*
 * Dagger factory for GetRdsUseCase. Each get() asks the provider for an ApiManager and passes it
 * to newInstance, so every call builds a new use case. create wraps a provider in a factory, and
 * newInstance builds a use case from an ApiManager without any provider.
 */
package io.domain.usecase;

import dagger.internal.Factory;

import io.domain.api.ApiManager;

import javax.inject.Provider;

public final class GetRdsUseCase_Factory implements Factory<GetRdsUseCase> {
  private final Provider<ApiManager> apiManagerProvider;

  public GetRdsUseCase_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetRdsUseCase get() {
    return newInstance(apiManagerProvider.get());
  }

  public static GetRdsUseCase_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new GetRdsUseCase_Factory(apiManagerProvider);
  }

  public static GetRdsUseCase newInstance(ApiManager apiManager) {
    return new GetRdsUseCase(apiManager);
  }
}
