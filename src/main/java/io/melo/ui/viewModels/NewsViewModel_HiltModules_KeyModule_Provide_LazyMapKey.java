/*
 * Class name string keying the KeyModule map entry lazily.
 */
package io.melo.ui.viewModels;

public final class NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewsViewModel keepFieldType;

  public static String lazyClassKeyName = "io.melo.ui.viewModels.NewsViewModel";
}
