/*
 * Holds the navigation controller, the drawer visibility state, the player, service and UI states
 * and the user-action callbacks for the bottom drawer. When composed, it passes all twelve of them
 * unchanged to DrawerContent.
 */
package io.melo.ui.composables.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import io.melo.data.model.channel.Channel
import io.melo.data.wrappers.PlayerMediaItemModel
import io.melo.infrastructure.services.music.MusicServiceActions
import io.melo.infrastructure.services.music.MusicServiceState
import io.melo.ui.composables.customViews.drawer.DrawerContent
import io.melo.ui.uiData.BottomSheetState
import io.melo.ui.uiData.MainUiState

import kotlinx.coroutines.Job

/**
 * Custom bottom drawer
 */
private class DrawerSheetContent(
    private val navController: NavHostController,
    private val showBottomSheet: MutableState<BottomSheetState>,
    private val closeBottomSheet: () -> Job,
    private val playerDataState: State<PlayerMediaItemModel>,
    private val serviceState: State<MusicServiceState>,
    private val mainUiState: State<MainUiState>,
    private val playerPositionState: State<Float>,
    private val onPlayButton: (PlayerMediaItemModel) -> Unit,
    private val onChannelCard: (channel: Channel) -> Unit,
    private val onSeekEnded: () -> Unit,
    private val onSeek: (action: MusicServiceActions, value: Float) -> Unit,
    private val resetConsent: () -> Unit,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called inside a column scope; the
     * arguments are positional, so their order must match DrawerContent's parameter list.
     */
    @Composable
    fun ColumnScope.Content() {
        // States are passed as State objects rather than read values, so DrawerContent does the
        // reads itself and recomposition tracks them there.
        DrawerContent(
            navController,
            showBottomSheet,
            closeBottomSheet,
            playerDataState,
            serviceState,
            mainUiState,
            playerPositionState,
            onPlayButton,
            onChannelCard,
            onSeekEnded,
            onSeek,
            resetConsent,
        )
    }
}
