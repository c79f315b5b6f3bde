/*
 * Builds the bottom navigation bar from every NavigationItem entry and highlights the entry whose
 * route appears in the current back-stack destination's route. The current route is read from the
 * NavHostController's back-stack flow, collected only while the lifecycle is active, so the
 * highlight follows navigation made anywhere, not just taps here. A tap on the menu entry opens
 * the MORE_VIEW bottom sheet through drawerAction instead of navigating. Any other tap passes the
 * navigation step to showAd as a callback, so navigation happens only if and when showAd invokes
 * it.
 */
package io.melo.ui.composables.customViews.appBar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import io.melo.ui.composables.navigation.Destinations
import io.melo.ui.theme.red
import io.melo.ui.uiData.BottomSheetState
import io.melo.utils.openDestination
import kotlinx.coroutines.Job

@Composable
fun MainBottomBar(
    navController: NavHostController,
    drawerAction: (BottomSheetState, Boolean) -> Job,
    showAd: (() -> Unit) -> Job
) {
    // The container uses the theme's primary color. Unselected items use onPrimary, and the
    // selected item turns red with a transparent indicator, so selection is shown by color alone.
    NavigationBar(
        containerColor = MaterialTheme.colorScheme.primary,
        tonalElevation = 4.dp
    ) {

        // The initial value is null, so no item is selected until the flow emits its first entry.
        val backStackEntry = navController.currentBackStackEntryFlow.collectAsStateWithLifecycle(
            null
        )
        // This is null when there is no entry or the destination has no route. In that case every
        // item stays unselected.
        val selectedRoute = backStackEntry.value?.destination?.route

        // Matching uses contains rather than equality. For example, a current route of
        // "homeView?tab=1" contains "homeView", so HOME is shown as selected.
        NavigationItem.entries.forEach { navigationItem ->
            val isSelected = selectedRoute?.contains(navigationItem.route) == true
            NavigationBarItem(
                selected = isSelected,
                onClick = {
                    if (navigationItem.route == Destinations.hamburger) {
                        // The string compared just above must equal NavigationItem.HAMBURGER's
                        // route. If either one is renamed without the other, a menu tap goes down
                        // the showAd navigation path instead.
                        drawerAction.invoke(BottomSheetState.MORE_VIEW, true)
                    } else {
                        // Navigation is wrapped in this lambda, so a tap has no visible effect
                        // unless showAd calls it.
                        showAd {
                            openDestination(navController, navigationItem.route)
                        }
                    }
                },
                icon = {
                    Icon(
                        painter = painterResource(id = navigationItem.icon),
                        contentDescription = stringResource(id = navigationItem.title),
                        modifier = Modifier
                            .size(navigationItem.size.dp)
                            .padding(top = 4.dp)
                    )
                },
                modifier = Modifier.wrapContentHeight(),
                label = {
                    Text(
                        text = stringResource(id = navigationItem.title),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                alwaysShowLabel = true,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = red,
                    selectedTextColor = red,
                    indicatorColor = Color.Transparent,
                    unselectedIconColor = MaterialTheme.colorScheme.onPrimary,
                    unselectedTextColor = MaterialTheme.colorScheme.onPrimary
                )
            )
        }
    }
}
