/*
 * Class name string keying the KeyModule map entry lazily.
 */
package io.melo.ui.viewModels;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.MainViewModel";
}
