/*
 * Declares the app-level graph built from four modules and the two ways to open child graphs, one
 * for activities and one for services.
 */
package io.melo.injector.component;

import dagger.Component;

import io.melo.injector.component.perActivityController.ActivityControllerComponent;
import io.melo.injector.component.perServiceController.ServiceControllerComponent;
import io.melo.injector.module.perActivityController.ActControllerModule;
import io.melo.injector.module.perApp.AppModule;
import io.melo.injector.module.perApp.FirebaseAnalyticsModule;
import io.melo.injector.module.perApp.NetworkModule;
import io.melo.injector.module.perApp.StorageModule;
import io.melo.injector.module.perServiceController.ServiceControllerModule;

/**
 * FirebaseAnalyticsModule is listed, but the builder discards its instance, so it adds nothing the
 * implementation uses.
 */
@Component(
    modules = {
      AppModule.class,
      NetworkModule.class,
      StorageModule.class,
      FirebaseAnalyticsModule.class
    })
public interface MeloAppComponent {

  // Each plus call yields a new child graph, and the activity child gets its own set of cached use
  // cases.
  ActivityControllerComponent plus(ActControllerModule actControllerModule);
  ServiceControllerComponent plus(ServiceControllerModule serviceControllerModule);
}
