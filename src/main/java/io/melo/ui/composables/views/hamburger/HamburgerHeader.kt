/*
 * Draws the top row of the navigation drawer, with a logo pinned to the left and a button on the
 * right. Tapping the button calls drawerAction, and SpaceBetween keeps the two at opposite edges.
 */
package io.melo.ui.composables.views.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.melo.R
import kotlinx.coroutines.Job

@Composable
fun HamburgerHeader(drawerAction: () -> Job) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Color.Unspecified keeps the drawable's own colours rather than tinting it with the
        // content colour. The null description keeps screen readers from announcing the logo.
        Icon(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(64.dp),
            tint = Color.Unspecified
        )
        // The Job that drawerAction returns is dropped here, so the click only starts it and never
        // waits on it.
        IconButton(
            onClick = { drawerAction() }
        ) {
        }
    }
}
