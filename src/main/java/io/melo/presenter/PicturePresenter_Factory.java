/*
 * Builds PicturePresenter instances for Dagger: get() resolves a Context from the stored provider
 * on every call and passes it to newInstance, so each call yields a new presenter.
 */
package io.melo.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicturePresenter_Factory implements Factory<PicturePresenter> {
  private final Provider<Context> contextProvider;

  public PicturePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PicturePresenter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is resolved until get() runs.
   */
  public static PicturePresenter_Factory create(Provider<Context> contextProvider) {
    return new PicturePresenter_Factory(contextProvider);
  }

  public static PicturePresenter newInstance(Context context) {
    return new PicturePresenter(context);
  }
}
