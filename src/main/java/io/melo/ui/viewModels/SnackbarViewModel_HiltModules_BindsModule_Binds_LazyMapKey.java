/*
 * Class name string serving as the lazy map key for SnackbarViewModel.
 */
package io.melo.ui.viewModels;

public final class SnackbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SnackbarViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.SnackbarViewModel";
}
