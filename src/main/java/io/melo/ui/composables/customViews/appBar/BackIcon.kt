/*
 * Draws the back drawable as a Material icon; the null content description leaves it unannounced
 * by accessibility services.
 */
package io.melo.ui.composables.customViews.appBar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import io.melo.R

@Composable
fun BackIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = null
    )
}
