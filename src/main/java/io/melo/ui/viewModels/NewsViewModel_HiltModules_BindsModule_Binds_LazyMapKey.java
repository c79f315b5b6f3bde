/*
 * Class name string used as NewsViewModel's lazy map key.
 */
package io.melo.ui.viewModels;

public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.NewsViewModel";
}
