/*
 * Class name string used as the lazy key of the KeyModule entry.
 */
package io.melo.ui.viewModels;

public final class SnackbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SnackbarViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.SnackbarViewModel";
}
