/*
 * Dagger subcomponent, built with ServiceControllerModule, whose only method fills the members of
 * an already created StreamService and returns it.
 */
package io.melo.injector.component.perServiceController;

import dagger.Subcomponent;

import io.melo.injector.module.perServiceController.ServiceControllerModule;
import io.melo.view.service.stream.StreamService;

@Subcomponent(modules = ServiceControllerModule.class)
public interface ServiceControllerComponent {

    StreamService inject(StreamService streamService);

}
