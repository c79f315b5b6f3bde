/*
 * Wraps an AppModule as a Factory so the graph can ask for MeloApp. Both get and the static helper
 * go through provideApp, which rejects a null result.
 */
package io.melo.injector.module.perApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.melo.MeloApp;

public final class AppModule_ProvideAppFactory implements Factory<MeloApp> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MeloApp get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static MeloApp provideApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
