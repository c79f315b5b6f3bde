/*
 * Turns each navigation back stack entry into a string and forwards it to a downstream string
 * collector.
 */
package io.melo.ui.composables.views

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a back stack entry to its route, with argument placeholders filled in,
 * or to the destination id when there is no route.
 */
internal class MappedRouteCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(entry: NavBackStackEntry) {
        var route = entry.destination.route
        // Values are read with getString, so a missing or non-string argument becomes an empty
        // string; for example, route "detail/{id}" with id stored as the String "7" becomes
        // "detail/7".
        val params =
            entry.arguments
                ?.keySet()
                ?.associateWith {
                    entry.arguments?.getString(it) ?: ""
                } ?: emptyMap()

        if (route != null) {
            // Only placeholders whose key appears in the arguments are replaced; any other braces
            // stay in the emitted text.
            params.forEach { (key, value) ->
                route = route?.replace("{$key}", value)
            }
            collector.emit(route ?: entry.destination.id.toString())
        } else {
            collector.emit(entry.destination.id.toString())
        }
    }
}
