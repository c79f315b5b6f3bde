/*
 * Class name string serving as the lazy map key for ContestViewModel.
 */
package io.melo.ui.viewModels;

public final class ContestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContestViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.ContestViewModel";
}
