/*
 * Wraps a string collector and forwards every value except the exact string "newsView", which is
 * silently dropped.
 */
package io.melo.ui.composables.views

import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value != "newsView") collector.emit(value)
    }
}
