/*
 * Adapts a plain callback into a string flow collector, passing each emitted value straight to
 * onNewAudienceEvent.
 */
package io.melo.ui.composables.views

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects events emitted by navigation for audience tracking.
 */
private class AudienceEventCollector(
    val onNewAudienceEvent: (String) -> Unit,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onNewAudienceEvent(value)
    }
}
