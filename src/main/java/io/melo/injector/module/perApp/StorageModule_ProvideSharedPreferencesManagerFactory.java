/*
 * Produces a SharedPreferencesManager for the graph. get fetches a Context from the provider and
 * hands it, with the module, to the static helper, which calls provideSharedPreferencesManager and
 * refuses a null result.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final StorageModule module;

  /**
   * Asked anew on each get, and this factory keeps no Context or manager between calls.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesManagerFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesManagerFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }

  /**
   * Static, so it works without a factory instance. A null from the module throws
   * NullPointerException with the given message.
   */
  public static SharedPreferencesManager provideSharedPreferencesManager(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferencesManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
