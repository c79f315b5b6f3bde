/*
 * Sets up a navigation host whose one registered route, Destinations.main, shows MainScreen. The
 * consent, audience-event and ad callbacks, the view model and npa are passed to MainScreen
 * unchanged.
 */
package io.melo.ui.composables.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import io.melo.ui.composables.views.MainScreen
import io.melo.ui.viewModels.MainViewModel
import kotlinx.coroutines.Job

@Composable
fun AppFeaturesNavigation(
    onNewAudienceEvent: (String) -> Unit,
    resetConsent: () -> Unit,
    showAd: (() -> Unit) -> Job,
    mainViewModel: MainViewModel,
    npa: Int
) {
    // The controller is remembered, so it survives recomposition; without that, the back stack
    // would be lost on each recomposition.
    val navController: NavHostController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = Destinations.main
    ) {
        // Only this route is registered, so this controller cannot navigate to any other
        // Destinations value.
        composable(route = Destinations.main) {
            MainScreen(
                onNewAudienceEvent,
                resetConsent,
                showAd,
                mainViewModel,
                npa
            )
        }
    }
}
