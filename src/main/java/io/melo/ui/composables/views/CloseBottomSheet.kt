/*
 * Hides the sheet, then sets the shared sheet state to NONE; a cancelled hide() throws and skips
 * that reset.
 */
package io.melo.ui.composables.views

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import io.melo.ui.uiData.BottomSheetState

/** Closes the BottomSheet **/
suspend fun closeBottomSheet(
    showBottomSheet: MutableState<BottomSheetState>,
    bottomSheetState: SheetState
) {
    // Suspends until the hide animation completes.
    bottomSheetState.hide()
    showBottomSheet.value = BottomSheetState.NONE
}
