/*
 * Keeps two composable lazy-list item bodies that each render a blank Spacer, giving a small fixed
 * gap.
 */
package io.melo.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * With no explicit size, the Spacer measures 4.dp square, which is 2.dp padding on each side.
 */
internal val podcastsSectionStartSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}

/**
 * Matches podcastsSectionStartSpacer exactly, so keep both in step if the spacing changes.
 */
internal val podcastsSectionEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}
