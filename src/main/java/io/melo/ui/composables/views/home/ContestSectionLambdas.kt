/*
 * Defines two composable lazy-list item bodies that act as gaps, each drawing an empty Spacer with
 * a fixed padding.
 */
package io.melo.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The Spacer has no size of its own, so 2.dp padding per side makes it 4.dp wide and 4.dp tall.
 */
internal val contestSectionStartSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}

/**
 * Has the same body as contestSectionStartSpacer, so it yields an identical 4.dp square gap.
 */
internal val contestSectionEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}
