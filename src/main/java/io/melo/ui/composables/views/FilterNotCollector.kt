/*
 * Wraps a string collector and forwards every value except the exact string "newsView", which is
 * silently dropped.
 */
package io.melo.ui.composables.views

import io.melo.ui.composables.navigation.Destinations
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value != Destinations.news) collector.emit(value)
    }
}
