/*
 * Dagger factory for StreamServiceManager. Each get builds a new manager from the context
 * provider, and its constructor binds the service again. newInstance does the same with a context
 * passed in directly.
 */
package io.melo.view.service.stream;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamServiceManager_Factory implements Factory<StreamServiceManager> {
  private final Provider<Context> contextProvider;

  public StreamServiceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamServiceManager get() {
    return new StreamServiceManager(contextProvider.get());
  }

  public static StreamServiceManager_Factory create(Provider<Context> contextProvider) {
    return new StreamServiceManager_Factory(contextProvider);
  }

  public static StreamServiceManager newInstance(Context ctx) {
    return new StreamServiceManager(ctx);
  }
}
