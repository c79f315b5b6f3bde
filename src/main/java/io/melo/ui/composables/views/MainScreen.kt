/*
 * Builds the app's root screen: a navigation host with top and bottom bars, a 64 dp mini player
 * pinned to the bottom, and a full-screen modal sheet whose content is picked by a
 * BottomSheetState value. Player, service and UI flows from MainViewModel are collected as
 * lifecycle-aware State and passed down with lambdas that send user actions back to the view
 * model. The sheet opens when a screen asks for it and each time a new media URI arrives. Back
 * presses close the sheet first, then pop the stack, and on the home route or the root they ask
 * before exiting. Each route change is reported through onNewAudienceEvent, and SnackbarViewModel
 * messages appear in the scaffold's snackbar host.
 */
package io.melo.ui.composables.views

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import io.melo.R
import io.melo.data.model.channel.Channel
import io.melo.data.wrappers.PlayerMediaItemModel
import io.melo.infrastructure.services.music.MusicServiceActions
import io.melo.ui.composables.customViews.appBar.MainAppBar
import io.melo.ui.composables.customViews.appBar.MainBottomBar
import io.melo.ui.composables.customViews.player.BottomPlayerView
import io.melo.ui.composables.navigation.Destinations
import io.melo.ui.composables.navigation.Navigation
import io.melo.ui.theme.main
import io.melo.ui.uiData.BottomSheetState
import io.melo.ui.viewModels.MainViewModel
import io.melo.ui.viewModels.SnackbarViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * showAd and resetConsent are only handed to child composables, and npa goes straight into
 * Navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    onNewAudienceEvent: (destination: String) -> Unit, resetConsent: () -> Unit,
    showAd: (onAdClosed: () -> Unit) -> Job, mainViewModel: MainViewModel, npa: Int
) {
    // One remembered controller is shared by the destination tracker, both bars, Navigation and
    // the sheet content, so they all see the same back stack.
    val navController = rememberNavController()
    DestinationTracker(navController, onNewAudienceEvent)

    val context = LocalContext.current
    // Held as State so the back handler below reads the route that is current when the press
    // happens.
    val currentEntry by navController.currentBackStackEntryAsState()
    // Both back handlers and both exit dialog blocks read and write this one flag.
    val showExitDialog = remember { mutableStateOf(false) }

    //Handle the back press
    BackHandler(enabled = true) {
        // With no previous entry the start destination is showing and nothing is left to pop, so
        // exiting is offered instead.
        if (navController.previousBackStackEntry == null) {
            showExitDialog.value = true
        } else {
            navController.popBackStack()
        }
    }

    // The safe cast means that when the context is not an Activity, confirming only hides the
    // dialog.
    if (showExitDialog.value) {
        AlertDialog(onDismissRequest = { showExitDialog.value = false }, confirmButton = {
            TextButton(
                onClick = {
                    showExitDialog.value = false
                    (context as? Activity)?.finish()
                },
            ) {
                Text(text = stringResource(id = R.string.confirm_dialog_exit_confirm_button))
            }
        }, dismissButton = {
            TextButton(onClick = { showExitDialog.value = false }) {
                Text(text = stringResource(id = R.string.confirm_dialog_exit_dismiss_button))
            }
        }, title = {
            Text(text = stringResource(id = R.string.confirm_dialog_exit_title))
        }, text = {
            Text(text = stringResource(id = R.string.confirm_dialog_exit_text))
        })
    }

    // Jobs started by openBottomSheet and closeBottomSheet are cancelled once MainScreen leaves
    // composition.
    val scope = rememberCoroutineScope()
    val viewModel: SnackbarViewModel = hiltViewModel()
    val snackbarMessage = viewModel.snackbarMessages.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // The sheet skips the half-open stop and goes straight to full height, which suits the
    // fillMaxSize sheet below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val serviceState = mainViewModel.serviceState.collectAsStateWithLifecycle()
    val playerMediaData = mainViewModel.playerMediaData.collectAsStateWithLifecycle()
    val playerPositionState = mainViewModel.playerPositionState.collectAsStateWithLifecycle()
    val mainUiState = mainViewModel.mainUiState.collectAsStateWithLifecycle()

    // NONE means no sheet is composed. Any other value both shows the ModalBottomSheet and tells
    // BottomSheetContent what to draw.
    val showBottomSheet = remember { mutableStateOf(BottomSheetState.NONE) }

    val saveCity: (String) -> Job = { mainViewModel.saveCity(it) }
    // The runtime class's simple name is reported only when fromScreen is true. The automatic
    // opening for new media passes false, so it is never reported as an audience event.
    val openBottomSheet: (BottomSheetState, Boolean) -> Job = { state, fromScreen ->
        val type = state::class.simpleName
        if (type != null && fromScreen) onNewAudienceEvent(type)

        scope.launch { openBottomSheetAction(showBottomSheet, state, sheetState) }
    }
    // Setting the state to NONE removes the ModalBottomSheet from composition on the next
    // recomposition.
    val closeBottomSheet: () -> Job = {
        scope.launch { closeBottomSheetAction(showBottomSheet, sheetState) }
    }
    val onPlayButton: (PlayerMediaItemModel) -> Unit = { mainViewModel.onPlayButton(it) }
    val onChannelCard: (Channel) -> Unit = { mainViewModel.onChannelCard(it) }
    val onSeek: (MusicServiceActions, Float) -> Unit = { action, value ->
        mainViewModel.onSeek(
            action,
            value
        )
    }
    val onSeekEnded: () -> Unit = { mainViewModel.onSeekEnded() }
    val onProgramCard: (String) -> Unit = { mainViewModel.onProgramCard(it) }

    // Open the player sheet whenever a new media item starts
    playerMediaData.value?.let {
        // Because the effect is keyed on the URI, the sheet opens once per distinct item. A
        // recomposition with the same item does not reopen it, and a null item starts no effect.
        LaunchedEffect(it.uri) { openBottomSheet(BottomSheetState.PLAYER_VIEW, false) }
    }

    //Handle back press for sheet
    BackHandler {
        // This handler is added after the first one, so while both are enabled the dispatcher
        // sends presses here first. An open sheet is closed before any navigation happens.
        if (showBottomSheet.value != BottomSheetState.NONE) {
            closeBottomSheet()
        } else if (currentEntry?.let {
                isHomeScreen(
                    it
                )
            } == true) {
            showExitDialog.value = true
        } else {
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                showExitDialog.value = true // Show the dialog if exiting app
            }
        }
    }

    // Unlike the first dialog's finish(), this also removes the task from recents. The cast is
    // unchecked, so the context must be an Activity.
    val closeApp: () -> Unit = { (context as Activity).finishAndRemoveTask() }

    // safeDrawing padding keeps all content clear of the system bars and display cutouts.
    Box(modifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.safeDrawing)) {
        Scaffold(topBar = {
            MainAppBar(navController)
        }, bottomBar = {
            MainBottomBar(navController, openBottomSheet, showAd)
        }, snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                SnackbarMessageView(data = snackbarMessage, it = data)
            }
        }) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Collected flows are passed as State objects, not values, so their reads happen
                // inside Navigation and its children.
                Navigation(
                    navController,
                    resetConsent,
                    mainUiState,
                    serviceState,
                    onChannelCard,
                    onPlayButton,
                    playerMediaData,
                    onProgramCard,
                    saveCity,
                    npa
                )

                //Bottom player view
                BottomPlayerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .align(Alignment.BottomCenter),
                    openBottomSheet,
                    playerMediaData, mainUiState, serviceState, onPlayButton
                )

                // Top level navigation on top of everything
                if (showBottomSheet.value != BottomSheetState.NONE) {
                    // A swipe down or a tap on the scrim sets NONE directly, which gives the same
                    // end state as closeBottomSheet.
                    ModalBottomSheet(
                        onDismissRequest = { showBottomSheet.value = BottomSheetState.NONE },
                        modifier = Modifier.fillMaxSize(),
                        sheetState = sheetState,
                        shape = RectangleShape,
                        containerColor = main,
                        dragHandle = {},
                    ) {
                        // The content receives the mutable sheet state and closeBottomSheet, so it
                        // can switch what the sheet shows or close it itself.
                        BottomSheetContent(
                            navController,
                            showBottomSheet,
                            closeBottomSheet,
                            playerMediaData, serviceState, mainUiState, playerPositionState, onPlayButton,
                            onChannelCard, onSeekEnded, onSeek, resetConsent
                        )
                    }
                }

                // Shares showExitDialog with the block near the top, but confirming here goes
                // through closeApp.
                if (showExitDialog.value) {
                    AlertDialog(onDismissRequest = { showExitDialog.value = false },
                        confirmButton = { ExitConfirmButton(showExitDialog, closeApp) },
                        dismissButton = { ExitDismissButton(showExitDialog) },
                        title = { Text(text = stringResource(id = R.string.confirm_dialog_exit_title)) },
                        text = { Text(text = stringResource(id = R.string.confirm_dialog_exit_text)) })
                }

                // A new message value restarts this effect, which cancels a handleSnackbarMessages
                // call that is still running for the previous message.
                LaunchedEffect(snackbarMessage.value) {
                    handleSnackbarMessages(
                        snackbarMessageState = snackbarMessage,
                        viewModel = viewModel,
                        snackbarHostState = snackbarHostState
                    )
                }
            }
        }
    }
}

/**
 * The sheet is shown by composition alone: any non-NONE value makes MainScreen compose the
 * ModalBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun openBottomSheetAction(
    showBottomSheet: MutableState<BottomSheetState>,
    state: BottomSheetState,
    sheetState: SheetState
) {
    showBottomSheet.value = state
}

/**
 * Because NONE drops the ModalBottomSheet from composition, no hide animation is awaited here.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun closeBottomSheetAction(
    showBottomSheet: MutableState<BottomSheetState>,
    sheetState: SheetState
) {
    showBottomSheet.value = BottomSheetState.NONE
}

// Reports each newly reached destination route as an audience event
@Composable
private fun DestinationTracker(
    navController: NavController,
    onNewAudienceEvent: (String) -> Unit
) {
    // Keyed on the controller, so collection starts once per controller and stops when this
    // composable leaves composition.
    LaunchedEffect(navController) {
        // Null routes map to empty strings and are dropped. Repeats are also dropped, so going
        // from homeView to homeView again reports homeView once.
        navController.currentBackStackEntryFlow
            .map { it.destination.route ?: "" }
            .distinctUntilChanged()
            .filterNot { it.isEmpty() }
            .collect { route -> onNewAudienceEvent(route) }
    }
}

/**
 * Returns true only for the exact route "homeView". A null entry or a null route gives false.
 */
private fun isHomeScreen(destination: NavBackStackEntry?): Boolean {
    val route = destination?.destination?.route
    return route == Destinations.home
}
