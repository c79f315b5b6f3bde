/*
 * Renders the exit dialog's "Cancel" text button, which only sets the shared showExitDialog state
 * to false and leaves the app running.
 */
package io.melo.ui.composables.views

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class CancelButton(
    private val showExitDialog: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        TextButton(
            onClick = { showExitDialog.value = false },
        ) { Text(text = "Cancel") }
    }
}
