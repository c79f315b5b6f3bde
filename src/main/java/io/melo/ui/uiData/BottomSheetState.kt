/*
 * Three mutually exclusive bottom sheet states, so only one holds at a time.
 */
package io.melo.ui.uiData

enum class BottomSheetState {
    MORE_VIEW,
    PLAYER_VIEW,
    NONE
}
