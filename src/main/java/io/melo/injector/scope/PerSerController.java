/*
 * Dagger scope annotation: a component carrying it caches one instance per binding tagged with it.
 */
package io.melo.injector.scope;

import javax.inject.Scope;

@Scope
public @interface PerSerController {
}
