/*
 * Class name string used as the lazy key of the KeyModule entry.
 */
package io.melo.ui.viewModels;

public final class ContestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ContestViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.ContestViewModel";
}
