/*
 * Builds the history view: a time row tied to the model's slider state, a divider, then the
 * history songs. Both model flows are collected with lifecycle awareness, so a new value from
 * either recomposes the view.
 */
package io.melo.ui.composables.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.melo.ui.composables.views.player.SongsColumn
import io.melo.ui.composables.views.player.TimeRow
import io.melo.ui.viewModels.HistoryViewModel

@Composable
fun MusicListView() {
    /** The column containing all songs of History **/
    Column(Modifier.fillMaxWidth()) {
        // hiltViewModel returns the instance scoped to the current ViewModelStore owner, so
        // recompositions reuse the same model.
        val model = hiltViewModel<HistoryViewModel>()

        // states
        val songs = model.historyChannel.collectAsStateWithLifecycle()
        val time = model.timeSliderState.collectAsStateWithLifecycle()

        // The lambdas call into the model only when TimeRow invokes them.
        TimeRow(
            sliderState = time,
            actualHour = { model.getActualHour() },
            decreaseTime = { model.decreaseSliderTime() },
            increaseTime = { model.increaseSliderTime() }
        )

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.secondary
        )

        // The State object itself is passed, not its value, so SongsColumn reads the current list
        // itself.
        SongsColumn(songs, true)
    }
}
