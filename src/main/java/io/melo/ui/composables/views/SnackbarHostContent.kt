/*
 * Draws the snackbar slot with the custom SnackBar built from the current message state, ignoring
 * the SnackbarData receiver's own text; nothing is drawn while the state is null.
 */
package io.melo.ui.composables.views

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import io.melo.infrastructure.snackbar.SnackbarMessage
import io.melo.ui.composables.customViews.SnackBar

private class SnackbarHostContent(
    private val snackbarMessageState: State<SnackbarMessage?>,
) {
    @Composable
    fun SnackbarData.Content() {
        snackbarMessageState.value?.let { message ->
            SnackBar(message)
        }
    }
}
