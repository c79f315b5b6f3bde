/*
 * Class name string used as MainViewModel's lazy map key.
 */
package io.melo.ui.viewModels;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.MainViewModel";
}
