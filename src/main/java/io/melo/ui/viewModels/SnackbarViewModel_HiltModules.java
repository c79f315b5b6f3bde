/*
 * Adds SnackbarViewModel to two Dagger maps keyed by class name through LazyClassKey. BindsModule
 * maps the key to the view model typed as ViewModel, and KeyModule maps the same key to the
 * constant true.
 */
package io.melo.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SnackbarViewModel_HiltModules {
  private SnackbarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SnackbarViewModel.class)
    public abstract ViewModel binds(SnackbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SnackbarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
