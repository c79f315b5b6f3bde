/*
 * Draws two tab strips for paged screens: a fixed row that reads its page index from a provider
 * and reports taps by index, and a scrollable row bound to a pager state. The scrollable row gives
 * every label a shared list of per-tab widths, and its indicator takes the entry for the current
 * page. The closing modifier animates that indicator's width and horizontal offset toward the
 * selected tab.
 */
package io.melo.ui.composables.customViews.tab

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState

import io.melo.ui.composables.navigation.TabItem
import io.melo.ui.theme.main
import io.melo.ui.theme.white

import kotlinx.coroutines.launch

/**
 * Taps are only passed back through onClick, so the caller must change what currentPageProvider
 * returns for the selection to move.
 */
@Composable
fun CustomTabRow(
    currentPageProvider: () -> Int,
    onClick: (Int) -> Unit,
    list: Array<TabItem>,
) {
    // currentPageProvider must return an index within list, since it indexes tabPositions for the
    // indicator.
    TabRow(
        selectedTabIndex = currentPageProvider(),
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = white,
        indicator = { tabPositions ->
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[currentPageProvider()]),
                width = 100.dp,
                color = white,
            )
        },
        tabs = {
            list.forEachIndexed { index, entry ->
                Tab(selected = currentPageProvider() == index, onClick = {
                    onClick(index)
                }, text = {
                    TabLabel(item = entry)
                })
            }
        },
    )
}

@Composable
fun CustomScrollableTabRow(pagerState: PagerState, list: Array<TabItem>) {
    // Reading currentPage during composition makes this row recompose whenever the pager's page
    // changes.
    val pagerStateValue = pagerState.currentPage
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Holds one Dp slot per tab, starting at 0.dp. The remember has no key, so the list keeps the
    // size list had on first composition.
    val tabWidths =
        remember {
            val tabState = mutableStateListOf<Dp>()
            repeat(list.size) {
                tabState += 0.dp
            }
            tabState
        }

    // A zero edgePadding makes the first tab start flush with the row's left edge.
    ScrollableTabRow(
        selectedTabIndex = pagerStateValue,
        containerColor = main,
        contentColor = white,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .customTabIndicatorOffset(
                        tabPositions[pagerStateValue], tabWidths[pagerStateValue]
                    ),
                color = white,
            )
        },
        tabs = {
            list.forEachIndexed { index, entry ->
                Tab(selected = pagerStateValue == index, onClick = {
                    scope.launch {
                        // scrollToPage is a suspend call, so it runs in the composition's
                        // coroutine scope, and it jumps to the page without a scroll animation.
                        pagerState.scrollToPage(index)
                    }
                }, text = {
                    ScrollableTabLabel(
                        index = index,
                        item = entry,
                        density = density,
                        tabWidths = tabWidths
                    )
                })
            }
        },
    )
}

/**
 * Places an indicator of tabWidth centred under currentTabPosition, in place of the library offset
 * that spans the whole tab.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // The 5 ms tween makes width changes close to instant while still going through animation
    // state.
    val indicatorWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(
            durationMillis = 5,
            easing = FastOutSlowInEasing
        )
    )

    // Offset that centres an indicator of tabWidth within the current tab
    val currentTabWidth by animateDpAsState(
        targetValue =
        currentTabPosition.left.plus(currentTabPosition.right).minus(tabWidth).div(2),
        animationSpec = tween(
            durationMillis = 5,
            easing = FastOutSlowInEasing
        )
    )

    // BottomStart inside a full-width box makes the x offset count from the row's left edge. For a
    // tab from 0.dp to 120.dp with tabWidth 60.dp, the offset is (0+120-60)/2 = 30.dp, so the
    // indicator covers 30.dp to 90.dp.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = currentTabWidth)
        .width(indicatorWidth)
}
