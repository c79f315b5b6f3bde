/*
 * Adds ContestViewModel to two Dagger maps under a lazy class key, which uses the class name
 * instead of the loaded Class. BindsModule maps the key to the view model as a ViewModel;
 * KeyModule maps it to true.
 */
package io.melo.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContestViewModel_HiltModules {
  private ContestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContestViewModel.class)
    public abstract ViewModel binds(ContestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
