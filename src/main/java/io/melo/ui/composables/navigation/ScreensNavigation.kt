/*
 * Hosts the app's screen navigation as a NavHost keyed by string routes, starting at "homeView",
 * where each route renders one screen. The caller supplies the shared state objects and callbacks,
 * and they are passed straight through to the screens that use them. As a result, those screens
 * all read the same player, service and UI state. The contest and news view models are created
 * here, outside the NavHost, so they belong to the enclosing owner rather than to a single
 * destination and outlive moves between routes. Routes are plain strings, so any navigate call
 * must use exactly these names.
 */
package io.melo.ui.composables.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import io.melo.data.model.channel.Channel
import io.melo.data.wrappers.PlayerMediaItemModel
import io.melo.infrastructure.services.music.MusicServiceState
import io.melo.ui.composables.views.cities.CitiesView
import io.melo.ui.composables.views.channel.MusicChannelsView
import io.melo.ui.composables.views.contact.ContactView
import io.melo.ui.composables.views.contest.ContestView
import io.melo.ui.composables.views.home.HomeView
import io.melo.ui.composables.views.news.NewsView
import io.melo.ui.composables.views.onRadio.OnRadioView
import io.melo.ui.composables.views.pocast.PodcastView
import io.melo.ui.uiData.MainUiState
import io.melo.ui.viewModels.ContestViewModel
import io.melo.ui.viewModels.NewsViewModel
import kotlinx.coroutines.Job

@Composable
fun Navigation(
    navController: NavHostController,
    resetConsent: () -> Unit,
    mainUiState: State<MainUiState>,
    serviceState: State<MusicServiceState>,
    onChannelCard: (channel: Channel) -> Unit,
    onPlayButton: (currentMediaModel: PlayerMediaItemModel) -> Unit,
    playerDataState: State<PlayerMediaItemModel>,
    onProgramCard: (title: String) -> Unit,
    saveCity: (locality: String) -> Job,
    npa: Int
) {
    // Collected once here so that HomeView and ContestView observe the same contest state;
    // collection pauses while the lifecycle is below started.
    val contestViewModel: ContestViewModel = hiltViewModel()
    val contestState = contestViewModel.contestState.collectAsStateWithLifecycle()
    val newsViewModel: NewsViewModel = hiltViewModel()
    // Method references are passed on instead of current values, so each screen asks the view
    // model for state when it composes.
    val getAllState = newsViewModel::allState
    val getNewsState = newsViewModel::getState
    // Turns a tab position into the tab name the view model expects; for example, index 0 selects
    // the first entry of TabItem.getNewsTabs().
    val onNewsTabChanged: (index: Int) -> Unit = { index -> newsViewModel.onTabChanged(TabItem.getNewsTabs()[index].tabName) }


    NavHost(
        navController = navController,
        startDestination = Destinations.home,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
    ) {
        composable(Destinations.home) {
            // HomeView receives the controller itself so it can navigate to the other routes.
            HomeView(
                onNavigate = navController,
                mainUiState = mainUiState,
                onPlayButton = onPlayButton,
                getAllState = getAllState,
                playerDataState = playerDataState,
                serviceState = serviceState,
                contestState = contestState,
                npa = npa
            )
        }
        composable(Destinations.news) {
            NewsView(onNewsTabChanged, getNewsState, npa)
        }
        composable(Destinations.podcast) {
            PodcastView(
                mainUiState = mainUiState,
                onPlayButton = onPlayButton,
                onProgramCard = onProgramCard,
                serviceState = serviceState,
                playerDataState = playerDataState,
                npa = npa
            )
        }
        composable(Destinations.channels) { MusicChannelsView(mainUiState, onChannelCard) }
        composable(Destinations.contact) { ContactView(resetConsent = resetConsent, onNavigate = navController) }
        composable(Destinations.musicList) {  }
        composable(Destinations.contest) { ContestView(contestState, npa) }
        // saveCity returns a Job, which lets CitiesView follow the save it launches.
        composable(Destinations.cities) { CitiesView(mainUiState,onChannelCard, saveCity) }
        composable(Destinations.onRadio) { OnRadioView(mainUiState) }
    }
}
