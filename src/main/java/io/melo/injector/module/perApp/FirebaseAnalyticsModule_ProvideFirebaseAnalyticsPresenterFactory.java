/*
 * Lets the graph obtain a FirebaseAnalyticsPresenter. get pulls a Context from the stored provider
 * and passes it, with the module, to the static helper, which calls the module method and rejects
 * null. The static create and helper let callers build the factory or get a presenter without
 * holding an instance.
 */
package io.melo.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.melo.presenter.FirebaseAnalyticsPresenter;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory implements Factory<FirebaseAnalyticsPresenter> {
  private final FirebaseAnalyticsModule module;

  /**
   * Queried on every get, so the Context is looked up again each time rather than held.
   */
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory(FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsPresenter get() {
    return provideFirebaseAnalyticsPresenter(module, contextProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory create(FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsPresenter provideFirebaseAnalyticsPresenter(FirebaseAnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
