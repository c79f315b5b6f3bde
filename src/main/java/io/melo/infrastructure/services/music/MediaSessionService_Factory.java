/*
 * Builds MediaSessionService objects from a provided Context; get() and newInstance both end in
 * the same constructor call, so a change to MediaSessionService's constructor parameters has to be
 * mirrored in newInstance and in the provider field.
 */
package io.melo.infrastructure.services.music;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaSessionService_Factory implements Factory<MediaSessionService> {
  private final Provider<Context> contextProvider;

  public MediaSessionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaSessionService get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Accepts the javax.inject provider form and wraps it, so both create overloads yield an
   * equivalent factory.
   */
  public static MediaSessionService_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MediaSessionService_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MediaSessionService_Factory create(Provider<Context> contextProvider) {
    return new MediaSessionService_Factory(contextProvider);
  }

  public static MediaSessionService newInstance(Context context) {
    return new MediaSessionService(context);
  }
}
