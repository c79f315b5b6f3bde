/*
 * Class name string serving as the lazy map key for HistoryViewModel.
 */
package io.melo.ui.viewModels;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.HistoryViewModel";
}
