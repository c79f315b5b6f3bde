/*
 * Creates SnackbarViewModel objects for Dagger: the SnackbarManager provider is held from
 * construction, and each get call reads it and passes the manager through newInstance to the
 * constructor.
 */
package io.melo.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.melo.infrastructure.snackbar.SnackbarManager;

public final class SnackbarViewModel_Factory implements Factory<SnackbarViewModel> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  public SnackbarViewModel_Factory(Provider<SnackbarManager> snackbarManagerProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public SnackbarViewModel get() {
    return newInstance(snackbarManagerProvider.get());
  }

  /**
   * Wraps a javax.inject provider with asDaggerProvider; the other overload stores a Dagger
   * provider directly.
   */
  public static SnackbarViewModel_Factory create(
      javax.inject.Provider<SnackbarManager> snackbarManagerProvider) {
    return new SnackbarViewModel_Factory(Providers.asDaggerProvider(snackbarManagerProvider));
  }

  public static SnackbarViewModel_Factory create(Provider<SnackbarManager> snackbarManagerProvider) {
    return new SnackbarViewModel_Factory(snackbarManagerProvider);
  }

  /**
   * Builds the view model from a manager the caller already holds.
   */
  public static SnackbarViewModel newInstance(SnackbarManager snackbarManager) {
    return new SnackbarViewModel(snackbarManager);
  }
}
