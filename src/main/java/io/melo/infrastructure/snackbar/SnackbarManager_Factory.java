/*
 * Supplies Dagger with SnackbarManager objects; get builds a new one on every call through
 * newInstance, as the factory has no dependencies.
 */
package io.melo.infrastructure.snackbar;

import dagger.internal.Factory;

public final class SnackbarManager_Factory implements Factory<SnackbarManager> {
  @Override
  public SnackbarManager get() {
    return newInstance();
  }

  public static SnackbarManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarManager newInstance() {
    return new SnackbarManager();
  }

  /**
   * Lazy holder: one shared factory, built on the first create call.
   */
  private static final class InstanceHolder {
    static final SnackbarManager_Factory INSTANCE = new SnackbarManager_Factory();
  }
}
