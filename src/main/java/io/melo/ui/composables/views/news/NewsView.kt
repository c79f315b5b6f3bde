/*
 * Shows news as swipeable tabs, one page per entry in TabItem.getNewsTabs(). The tab row and the
 * pager share one pager state, so tapping a tab and swiping stay in step. NewsView reports page
 * changes upward through onTabChanged and gives each page's url to TabContainer. TabContainer gets
 * a StateFlow for that url from the caller's getNewsState and draws a spinner, an error or a
 * NewsGrid from the ApiResult it holds.
 */
package io.melo.ui.composables.views.news

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import io.melo.R
import io.melo.data.api.ApiResult
import io.melo.data.model.news.NewsModel
import io.melo.ui.composables.customViews.ErrorView
import io.melo.ui.composables.customViews.tab.CustomScrollableTabRow
import io.melo.ui.composables.navigation.TabItem
import io.melo.utils.Consts
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalPagerApi::class)
@Composable
fun NewsView(
    onTabChanged: (Int) -> Unit,
    getNewsState: (String) -> StateFlow<ApiResult<List<NewsModel>>>,
    npa: Int,
) {
    val tabs = TabItem.getNewsTabs()
    // The page count comes from the same tab list, so tabs[currentIndex] in the pager stays within
    // range.
    val state = rememberPagerState(pageCount = tabs.size)

    // Reports every distinct page change to the caller
    LaunchedEffect(state) {
        // snapshotFlow emits whenever currentPage changes, and distinctUntilChanged drops repeated
        // values, so a swipe from page 0 to page 1 gives one callback with 1.
        snapshotFlow { state.currentPage }
            .distinctUntilChanged()
            .collect { currentPage ->
                onTabChanged.invoke(currentPage)
            }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        CustomScrollableTabRow(pagerState = state, tabItems = tabs)

        HorizontalPager(state = state) { currentIndex ->
            TabContainer(
                url = tabs[currentIndex].url,
                getNewsState = getNewsState,
                npa = npa
            )
        }
    }
}

@Composable
fun TabContainer(
    url: String,
    getNewsState: (String) -> StateFlow<ApiResult<List<NewsModel>>>,
    npa: Int,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // getNewsState runs on each recomposition of this page, and collection pauses while the
        // lifecycle is below STARTED.
        val news = getNewsState(url).collectAsStateWithLifecycle()
        // Success passes its list to NewsGrid, with isShowbiznes true only when the url exactly
        // equals the showbiznes feed address.
        when (val result = news.value) {
            is ApiResult.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primaryContainer
            )

            is ApiResult.Failure -> ErrorView(
                stringResource(R.string.retrofit_error),
                modifier = Modifier
                    .width(250.dp)
                    .align(Alignment.Center)
            )

            is ApiResult.Success -> NewsGrid(
                news = result.value,
                isShowbiznes = url == Consts.SHOWBIZNES_NEWS_URL,
                npa = npa
            )
        }
    }
}
