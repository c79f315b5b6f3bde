/*
 * Lists the bottom-bar destinations in display order, each with its navigation route, drawable and
 * string resource IDs, and icon size in dp. MainBottomBar iterates these entries, matches routes
 * by substring, and treats the hamburgerView route as opening the menu sheet.
 */
package io.melo.ui.composables.customViews.appBar

import io.melo.R
import io.melo.ui.composables.navigation.Destinations

enum class NavigationItem(
    val route: String,
    val icon: Int,
    val title: Int,
    val size: Int
) {
    ON_RADIO(
        route = Destinations.onRadio,
        icon = R.drawable.on_radio,
        title = R.string.onRadio,
        size = 32
    ),
    NEWS(
        route = Destinations.news,
        icon = R.drawable.ic_news,
        title = R.string.news,
        size = 32
    ),
    HOME(
        route = Destinations.home,
        icon = R.drawable.ic_home,
        title = R.string.home,
        size = 32
    ),
    CONTEST(
        route = Destinations.contest,
        icon = R.drawable.ic_contest,
        title = R.string.contest,
        size = 32
    ),
    HAMBURGER(
        route = Destinations.hamburger,
        icon = R.drawable.ic_menu,
        title = R.string.menu,
        size = 32
    )
}
