/*
 * Dagger factory that builds a FontPresenter from a Context provider, returning a new presenter on
 * each get call.
 */
package io.melo.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontPresenter_Factory implements Factory<FontPresenter> {
  private final Provider<Context> contextProvider;

  public FontPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FontPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static FontPresenter_Factory create(Provider<Context> contextProvider) {
    return new FontPresenter_Factory(contextProvider);
  }

  public static FontPresenter newInstance(Context ctx) {
    return new FontPresenter(ctx);
  }
}
