/*
 * Records which sheet to show, then expands it, all inside one coroutine.
 */
package io.melo.ui.composables.views

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import io.melo.ui.uiData.BottomSheetState

/** Opens the BottomSheet **/
suspend fun openBottomSheet(
    showBottomSheet: MutableState<BottomSheetState>,
    state: BottomSheetState,
    bottomSheetState: SheetState
) {
    // Set before expanding, so the chosen state is already in place while the sheet animates open.
    showBottomSheet.value = state
    bottomSheetState.expand()
}
