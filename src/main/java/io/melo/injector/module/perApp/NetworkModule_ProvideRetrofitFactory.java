/*
 * Produces a Retrofit for the graph. Each get asks the SharedPreferencesManager provider for an
 * instance and passes it with the module to provideRetrofit, whose result must not be null.
 */
package io.melo.injector.module.perApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Resolved on every get, so obtaining a Retrofit here also obtains a SharedPreferencesManager
   * through whatever binding supplies it.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, sharedPreferencesManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, sharedPreferencesManagerProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException with the given message.
   */
  public static Retrofit provideRetrofit(NetworkModule instance,
      SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideRetrofit(sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
