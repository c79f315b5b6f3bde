/*
 * Wraps a string flow so that each collection runs through FilterNotCollector, dropping "newsView"
 * before values reach the downstream collector.
 */
package io.melo.ui.composables.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilterNotFlow(
    private val flow: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FilterNotCollector(collector))
    }
}
