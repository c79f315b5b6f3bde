/*
 * Renders the podcast player's progress slider and its transport buttons.
 * PlayerPodcastsTopCardSection reads the shared isSeekCompleted flag from MainUiState alongside
 * the live player position. While a seek is pending, the slider shows a locally remembered
 * position; once seeking completes, it follows the player again. Releasing the slider sends
 * REWIND_SEEK with the dragged position through onSeek. ButtonsBox places a share button at the
 * left and a centered row of rewind-back, play and rewind-forward, and both rewind buttons call
 * onSeek with a null position.
 */
package io.melo.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.melo.R
import io.melo.data.wrappers.PlayerMediaItemModel
import io.melo.infrastructure.services.music.MusicServiceActions
import io.melo.infrastructure.services.music.MusicServiceState
import io.melo.ui.uiData.MainUiState
import io.melo.utils.onShareButton

/**
 * The position goes straight to Slider without a valueRange, so it is read on Slider's default 0
 * to 1 scale. playerData is used only as the argument to onPlayButton.
 */
@Composable
fun PlayerPodcastsTopCardSection(
    mainUiState: State<MainUiState>,
    playerPositionState: State<Float>,
    serviceState: State<MusicServiceState>,
    playerData: PlayerMediaItemModel,
    onSeekEnded: () -> Unit,
    onSeek: (MusicServiceActions, Float?) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
    ) {

        val isSeekCompleted = mainUiState.value.isSeekCompleted

        val playerPosition = playerPositionState.value
        // remember keeps only the initial position. After that the value changes only through
        // dragging or the LaunchedEffect below, so a new playerPosition does not reset it on its
        // own.
        var sliderPosition by remember { mutableFloatStateOf(playerPosition) }

        // Sync sliderPosition with the player position once seeking has completed
        LaunchedEffect(playerPosition, isSeekCompleted) {
            // Skipping the copy while a seek is pending keeps incoming player positions from
            // overwriting the dragged value until the seek finishes.
            if (isSeekCompleted) {
                sliderPosition = playerPosition
            }
        }

        // local variable for slider position
        val sliderValue = if (!isSeekCompleted) {
            // Example: if the user drags to 0.6 while the player still reports 0.3, the slider
            // shows 0.6; once isSeekCompleted turns true, it shows the player's value again.
            sliderPosition
        } else playerPosition

        // onValueChange fires on every drag step, so onSeekEnded runs many times during one drag.
        // The seek request is sent only once, on release, carrying the last dragged value.
        Slider(
            value = sliderValue,
            onValueChange = {
                onSeekEnded()
                sliderPosition = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            onValueChangeFinished = {
                onSeek(
                    MusicServiceActions.REWIND_SEEK,
                    sliderPosition
                )
            },
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colorScheme.onPrimaryContainer,
                activeTrackColor = MaterialTheme.colorScheme.onPrimaryContainer
            )
        )

        // The trailing lambda binds playerData, so ButtonsBox can trigger play without knowing the
        // media item.
        ButtonsBox(onSeek, state = serviceState) {
            onPlayButton(playerData)
        }
    }
}

/**
 * The Box overlays the share button at the start edge on top of a full-width centered row, so the
 * transport buttons stay centered whether or not the share button takes space.
 */
@Composable
private fun ButtonsBox(
    onSeek: (MusicServiceActions, Float?) -> Unit,
    state: State<MusicServiceState>,
    onPlayButton: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
    ) {

        // Context is captured here during composition because the onClick lambda runs outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current

        IconButton(
            onClick = { onShareButton(context) },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = stringResource(id = R.string.cd_share_icon_button),
                )
            },
            modifier = Modifier.align(Alignment.CenterStart)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rewind actions pass null as the position, unlike the slider's REWIND_SEEK, which
            // carries a target value.
            IconButton(
                onClick = { onSeek(MusicServiceActions.REWIND_BACK, null) },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_rewind_backward),
                        contentDescription = stringResource(id = R.string.cd_rewind_back_icon),
                    )
                },
            )

            Spacer(modifier = Modifier.width(6.dp))

            // PlayerButton receives the service state together with the play callback that already
            // has playerData bound.
            PlayerButton(state = state, onPlayButton = onPlayButton)

            Spacer(modifier = Modifier.width(6.dp))

            IconButton(
                onClick = { onSeek(MusicServiceActions.REWIND_FORWARD, null) },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_rewind_forward),
                        contentDescription = stringResource(id = R.string.cd_rewind_forward_icon),
                    )
                },
            )
        }
    }
}
