/*
 * Shows the home screen's contest strip inside a HomeSection, which is given a callback that opens
 * the "contestView" destination. The body branches on the ApiResult currently held in
 * contestState: a centred spinner while loading, a horizontal row of tappable banner images on
 * success, and an error message on failure. Because contestState.value is read during composition,
 * the body recomposes whenever that state changes.
 */
package io.melo.ui.composables.views.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import io.melo.R
import io.melo.data.api.ApiResult
import io.melo.data.model.contest.Active
import io.melo.ui.composables.customViews.ErrorView
import io.melo.ui.composables.navigation.Destinations
import io.melo.utils.openDestination
import io.melo.utils.openUrl
import androidx.navigation.NavHostController

@Composable
fun ContestSection(
    navController: NavHostController,
    contestState: State<ApiResult<List<Active>>>
) {
    HomeSection(stringResource(R.string.contest), { openDestination(navController, Destinations.contest) }) {
        val configuration = LocalConfiguration.current
        val context = LocalContext.current
        // With no remember keys, the full-screen width and minimum height are computed once from
        // the configuration seen at first composition. On an 800dp-tall screen, for example, the
        // minimum height is 800 / 3.4 ≈ 235dp.
        val modifier = remember {
            Modifier
                .fillMaxHeight()
                .width(configuration.screenWidthDp.dp)
                .defaultMinSize(minHeight = (configuration.screenHeightDp / 3.4).dp)
        }

        // Binding the result to contestRes lets the Success branch smart-cast it and read its
        // value.
        when(val contestRes = contestState.value) {
            is ApiResult.Loading -> {
                // The loading box uses the remembered modifier, so the spinner sits centred in an
                // area as wide as the screen.
                Box(modifier, contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.primaryContainer
                    )
                }
            }

            is ApiResult.Success -> {
                val data = contestRes.value
                LazyRow(
                    modifier = Modifier
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The row has two empty, zero-size items, one here and one after the banners.
                    // Together with spacedBy(12.dp), they leave a 12dp gap before the first banner
                    // and after the last.
                    item {
                        Box {
                        }
                    }
                    // Each banner is keyed by its link, so links must be unique within the list
                    // because LazyRow rejects duplicate keys. The 1.7777778 ratio is 16:9, which
                    // gives a 300dp-wide banner a height of 168.75dp. A tap builds an ACTION_VIEW
                    // intent for that link and passes it to openUrl.
                    items(data.size, key = { data[it].link }) { elem ->
                        Box(
                            modifier = Modifier
                                .width(300.dp)
                                .aspectRatio(1.7777778f)
                                .clickable(
                                    onClick = { openUrl(Intent(Intent.ACTION_VIEW, Uri.parse(data[elem].link)), context) }
                                )
                                .clip(RoundedCornerShape(16.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Coil loads the banner from its url field and shows the app logo as a
                            // placeholder until the load finishes.
                            val painter = rememberAsyncImagePainter(
                                model = data[elem].url,
                                placeholder = painterResource(id = R.drawable.logo)
                            )
                            Image(
                                painter = painter,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                    item {
                        Box {
                        }
                    }
                }
            }

            is ApiResult.Failure -> {
                // The failure box spans the screen width like the loading box, but it has no
                // minimum height. The 250dp error view is centred inside it.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(configuration.screenWidthDp.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    ErrorView(stringResource(R.string.retrofit_error), Modifier
                        .width(250.dp)
                        .align(Alignment.Center))
                }
            }
        }

    }
}
