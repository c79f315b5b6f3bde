/*
 * Dagger factory for the KeyModule entry: get boxes the true returned by KeyModule.provide, and
 * create returns one shared instance held in a lazily loaded holder class.
 */
package io.melo.ui.viewModels;

import dagger.internal.Factory;

public final class ContestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ContestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
