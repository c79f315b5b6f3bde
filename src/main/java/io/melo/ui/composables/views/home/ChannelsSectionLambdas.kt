/*
 * Holds two composable lazy-list item bodies, each of which emits an empty Spacer that takes up
 * space and shows nothing.
 */
package io.melo.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding of 2.dp on every side gives the otherwise sizeless Spacer a 4.dp by 4.dp footprint.
 */
internal val channelsSectionStartSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}

/**
 * Produces the same 4.dp gap as channelsSectionStartSpacer but is held as a separate value.
 */
internal val channelsSectionEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}
