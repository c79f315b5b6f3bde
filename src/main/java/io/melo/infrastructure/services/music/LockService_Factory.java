/*
 * Builds LockService objects around a PowerManager obtained from a provider; get() fetches the
 * PowerManager and constructs a new LockService on every call, and newInstance lets a caller skip
 * the provider when it already holds a PowerManager.
 */
package io.melo.infrastructure.services.music;

import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LockService_Factory implements Factory<LockService> {
  private final Provider<PowerManager> powerManagerProvider;

  public LockService_Factory(Provider<PowerManager> powerManagerProvider) {
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public LockService get() {
    return newInstance(powerManagerProvider.get());
  }

  /**
   * Converts a javax.inject provider to the dagger.internal type that the constructor requires.
   */
  public static LockService_Factory create(javax.inject.Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(Providers.asDaggerProvider(powerManagerProvider));
  }

  public static LockService_Factory create(Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(powerManagerProvider);
  }

  public static LockService newInstance(PowerManager powerManager) {
    return new LockService(powerManager);
  }
}
