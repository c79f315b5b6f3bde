/*
 * Shows the current snackbar message, if there is one, through the host state, then clears it in
 * the view model.
 */
package io.melo.ui.composables.views

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import io.melo.infrastructure.snackbar.SnackbarMessage
import io.melo.ui.viewModels.SnackbarViewModel

private class SnackbarMessageEffect(
    private val snackbarMessageState: State<SnackbarMessage?>,
    private val snackbarViewModel: SnackbarViewModel,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Because showSnackbar suspends until the snackbar is dismissed or times out, removeMessage
     * runs only afterwards; it also runs when there is no message.
     */
    suspend fun show() {
        snackbarMessageState.value?.let {
            snackbarHostState.showSnackbar(
                message = "",
                duration = it.duration,
            )
        }
        snackbarViewModel.removeMessage()
    }
}
