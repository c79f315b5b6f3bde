/*
 * Empty Dagger module: it declares no provider methods, so it adds no bindings.
 */
package io.melo.injector.module.perServiceController;

import dagger.Module;

@Module
public class ServiceControllerModule {
}
