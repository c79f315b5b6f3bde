/*
 * Exposes the injected SnackbarManager's message stream to the UI and forwards requests to clear
 * the current message; the view model keeps no state of its own.
 */
package io.melo.ui.viewModels

import androidx.lifecycle.ViewModel
import io.melo.infrastructure.snackbar.SnackbarManager
import io.melo.infrastructure.snackbar.SnackbarMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class SnackbarViewModel @Inject constructor(private val snackbarManager: SnackbarManager) : ViewModel() {

    val snackbarMessages: StateFlow<SnackbarMessage> = snackbarManager.snackbarMessages

    fun removeMessage() {
        snackbarManager.removeMessage()
    }
}
