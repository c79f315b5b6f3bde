/*
 * Provides two composable lazy-list item bodies whose only output is an empty Spacer sized
 * entirely by padding.
 */
package io.melo.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The 2.dp on both opposite sides adds up, giving a 4.dp by 4.dp item with no visible content.
 */
internal val newsSectionStartSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}

/**
 * Duplicates newsSectionStartSpacer, so changing the gap size means editing both values.
 */
internal val newsSectionEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(2.dp))
}
