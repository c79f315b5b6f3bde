/*
 * Wraps a back stack entry flow as a string flow: each collection collects the source through a
 * new MappedRouteCollector, so entries become route strings lazily.
 */
package io.melo.ui.composables.views

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MappedRouteFlow(
    private val flow: Flow<NavBackStackEntry>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(MappedRouteCollector(collector))
    }
}
