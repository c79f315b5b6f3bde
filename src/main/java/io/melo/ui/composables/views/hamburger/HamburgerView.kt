/*
 * Builds the whole drawer panel as one column on the main background colour: the header at the
 * top, a 2 dp divider, then HamburgerContent. The same drawerAction goes to both the header and
 * the content, so either can call it. navController and showConsent are passed only to the
 * content.
 */
package io.melo.ui.composables.views.hamburger

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import io.melo.ui.theme.main
import kotlinx.coroutines.Job

@Composable
fun HamburgerView(
    drawerAction: () -> Job,
    navController: NavHostController,
    showConsent: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(main),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HamburgerHeader(drawerAction)
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = MaterialTheme.colorScheme.primaryContainer
        )
        HamburgerContent(navController, drawerAction, showConsent)
    }
}
