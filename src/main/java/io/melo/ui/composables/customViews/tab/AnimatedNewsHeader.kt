/*
 * Shows a list of news items as a full-width 16:9 image carousel that advances by itself. Each
 * page draws its item's image, with the logo as placeholder, under a gradient overlay that opens
 * the item's url on tap. The item's title and a row of dots for the current page sit at the bottom
 * of the page. A LaunchedEffect keyed on the current page waits three seconds and then jumps to
 * the next page, wrapping to the first, so every page change restarts the timer.
 */
package io.melo.ui.composables.customViews.tab

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import io.melo.R
import io.melo.data.model.news.NewsModel
import io.melo.ui.theme.BlackTransparent
import io.melo.ui.theme.LightGray
import io.melo.ui.theme.White
import io.melo.ui.theme.WhiteTransparent
import io.melo.utils.openUrl
import kotlinx.coroutines.delay

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AnimatedNewsHeader(list: List<NewsModel>) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The page count comes from list.size, so an empty list gives a pager with no pages and
        // nothing is drawn inside it.
        val pagerState = rememberPagerState(pageCount = list.size)
        // The context is read here during composition because the click lambda below runs outside
        // composition and cannot read LocalContext itself.
        val context = LocalContext.current
        //implementing pager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 16f / 9)
        ) { page ->
            //pager item one view
            Box(modifier = Modifier.fillMaxSize().padding(top = 2.dp)) {
                //image view: each page reads its own item's image
                Image(
                    painter = rememberAsyncImagePainter(
                        model = list.get(page).image,
                        placeholder = painterResource(R.drawable.logo)
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // This overlay fills the page and is the tap target. It draws a top-to-bottom
                // gradient from WhiteTransparent to BlackTransparent behind the title. A tap
                // builds an ACTION_VIEW intent from the page item's url and hands it, with the
                // context, to openUrl.
                Box(modifier = Modifier.fillMaxSize().background(
                    brush = Brush.verticalGradient(
                        listOf(
                            WhiteTransparent,
                            BlackTransparent
                        )
                    )

                ).clickable { openUrl(
                        Intent(Intent.ACTION_VIEW, Uri.parse(list.get(page).url)),
                        context
                    ) })
                // content column

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {

                    // With softWrap off, the title stays on one line and is cut with an ellipsis
                    // when it is wider than the page.
                    Text(
                        text = list.get(page).title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2

                    )

                    //dots indicator
                    DotsIndicator(
                        totalDots = list.size,
                        selectedIndexProvider = { pagerState.currentPage }
                    )


                }
            }
        }
        // moves to the next page (wrapping to the first) 3 seconds after each page change
        LaunchedEffect(key1 = pagerState.currentPage) {
            // Because the effect is keyed on currentPage, a manual swipe cancels this pending
            // delay and starts a fresh three-second wait on the new page.
            delay(3000L)
            var newPosition = pagerState.currentPage + 1
            // For example, with 4 items on page 3, newPosition is 4, which is greater than 3, so
            // the carousel goes back to page 0.
            if (newPosition > list.size - 1) newPosition = 0
            // A zero-duration tween makes the move an instant jump rather than a visible slide.
            pagerState.animateScrollToPage(newPosition, animationSpec = tween(durationMillis = 0))
        }
    }
}

@Composable //dots indicator implementations
private fun DotsIndicator(totalDots: Int, selectedIndexProvider: () -> Int) {
    // Draws one dot per page, centred in a row. The selected index comes through a lambda and is
    // read again for each dot as that dot is composed.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // A dot whose index matches the provider's value is White and every other dot is
        // LightGray; both are 10dp circles.
        items(totalDots) { index ->
            if (index == selectedIndexProvider()) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(White)
                )

            } else {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(LightGray)
                )

            }
            // A spacer follows every dot except the last, so 4 dots get 3 gaps. Each gap is 4dp
            // wide, from 2dp of padding on each side.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp)) // between items space
            }
        }
    }
}
