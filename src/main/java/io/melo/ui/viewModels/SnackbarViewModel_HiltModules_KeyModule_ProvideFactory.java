/*
 * Dagger factory for the KeyModule entry: get boxes the true returned by KeyModule.provide, and
 * create hands out one shared instance held in a lazily loaded holder class.
 */
package io.melo.ui.viewModels;

import dagger.internal.Factory;

public final class SnackbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SnackbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SnackbarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SnackbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SnackbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
