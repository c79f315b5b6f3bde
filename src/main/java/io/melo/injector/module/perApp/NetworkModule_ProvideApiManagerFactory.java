/*
 * Produces an ApiManager for the graph. On each get it fetches a Retrofit from its provider, hands
 * it to NetworkModule.provideApiManager, and then checks that the result is not null.
 */
package io.melo.injector.module.perApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiManagerFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    // The Retrofit provider is asked first, so any failure in building Retrofit surfaces here
    // before an ApiManager is made.
    return provideApiManager(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiManagerFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiManagerFactory(module, retrofitProvider);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static ApiManager provideApiManager(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
