/*
 * Shows the home screen's news row inside a HomeSection whose header action opens the "newsView"
 * destination. It collects the supplied StateFlow of ApiResult with lifecycle awareness and
 * branches on its state. While loading it shows a centered progress indicator, on failure an
 * ErrorView, and on success a horizontal row of up to 20 cards that each open their article URL.
 */
package io.melo.ui.composables.views.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import io.melo.R
import io.melo.data.api.ApiResult
import io.melo.data.model.news.NewsModel
import io.melo.ui.composables.customViews.ErrorView
import io.melo.ui.composables.navigation.Destinations
import io.melo.utils.openDestination
import io.melo.utils.openUrl
import kotlinx.coroutines.flow.StateFlow

@Composable
fun NewsSection(navController: NavHostController, getNewsState: () -> StateFlow<ApiResult<List<NewsModel>>>) {
    HomeSection(stringResource(R.string.news), { openDestination(navController, Destinations.news) }) {
        // getNewsState is called on every recomposition, and collection restarts whenever it
        // returns a different flow instance, so it should hand back the same StateFlow.
        val getNewsResponse = getNewsState().collectAsStateWithLifecycle()
        val rememberConfiguration = LocalConfiguration.current

        when (val newsResponse = getNewsResponse.value) {
            ApiResult.Loading ->
                Box(remember {
                    Modifier
                        .fillMaxHeight()
                        .width(rememberConfiguration.screenWidthDp.dp)
                        .defaultMinSize(minHeight = (rememberConfiguration.screenHeightDp / 3.4).dp)
                }) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(alignment = Alignment.Center),
                        color = MaterialTheme.colorScheme.primaryContainer
                    )
                }

            is ApiResult.Failure ->
                Box(Modifier
                    .fillMaxHeight()
                    .width(rememberConfiguration.screenWidthDp.dp)) {
                    // The error message is held to 250dp wide and centered inside a box as wide as
                    // the screen.
                    ErrorView(stringResource(R.string.retrofit_error), Modifier
                        .width(250.dp)
                        .align(alignment = Alignment.Center))
                }

            is ApiResult.Success -> {
                // The list keeps at most the first 20 articles. A shorter list is kept whole, and
                // an empty one leaves only the two empty edge items in the row.
                val newsList = remember { newsResponse.value.take(20) }
                val rememberContext = LocalContext.current

                LazyRow(Modifier.fillMaxHeight(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Empty edge items so the arrangement spacing also pads the row's start and end
                    item { }
                    // Each card is 300dp wide, and the 4:3 ratio makes it 225dp tall.
                    items(newsList.size) { index ->
                        Box(Modifier
                            .width(300.dp)
                            .aspectRatio(4f / 3f)) {
                            // A missing parent is passed to SliderCard as an empty string.
                            SliderCard(Modifier
                                .fillMaxSize()
                                .clickable {
                                    // Tapping a card wraps its URL in an ACTION_VIEW intent and
                                    // hands it to openUrl with the current context.
                                    openUrl(Intent(Intent.ACTION_VIEW, Uri.parse(newsList[index].url)), rememberContext)
                                }, newsList[index].image, newsList[index].parent ?: "", newsList[index].title, true)
                        }
                    }
                    item { }
                }
            }
        }
    }
}
