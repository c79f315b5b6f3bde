/*
 * Builds AdsService objects from a Context that a provider supplies; each get() call asks the
 * provider again and constructs a new instance, with no caching here.
 */
package io.melo.infrastructure.services.ads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdsService_Factory implements Factory<AdsService> {
  private final Provider<Context> contextProvider;

  public AdsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsService get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the field always holds the
   * dagger.internal type that get() reads.
   */
  public static AdsService_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AdsService_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AdsService_Factory create(Provider<Context> contextProvider) {
    return new AdsService_Factory(contextProvider);
  }

  public static AdsService newInstance(Context context) {
    return new AdsService(context);
  }
}
