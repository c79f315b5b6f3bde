/*
 * Renders the "Leave" button for the exit dialog: a click first hides the dialog through the
 * shared showExitDialog state, then calls closeApp.
 */
package io.melo.ui.composables.views

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 *  Confirm button for the exit dialog
 */
private class ExitButton(
    private val showExitDialog: MutableState<Boolean>,
    private val closeApp: () -> Unit,
) {
    @Composable
    fun Content() {
        TextButton(
            onClick = {
                showExitDialog.value = false
                closeApp()
            },
        ) { Text(text = "Leave") }
    }
}
