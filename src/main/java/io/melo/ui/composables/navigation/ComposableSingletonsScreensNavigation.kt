/*
 * Holds one composable lambda that ignores its navigation scope and back-stack entry and just
 * renders MusicListView.
 */
package io.melo.ui.composables.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import io.melo.ui.composables.views.MusicListView

object ComposableSingletonsScreensNavigation {
    internal val musicListScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        MusicListView()
    }
}
