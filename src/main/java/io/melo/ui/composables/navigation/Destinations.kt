/*
 * Holds the route strings used to register and navigate between screens. Being compile-time
 * constants, they can be used directly as NavHost routes.
 */
package io.melo.ui.composables.navigation

object Destinations {
    const val home = "homeView"
    const val splash = "splashView"
    const val ot = "ot"
    /**
     * AppFeaturesNavigation uses this as both its start destination and its only route.
     */
    const val main = "mainFeatureScreen"
    const val charts = "chartsView"
    const val news = "newsView"
    const val cities = "citiesView"
    const val contest = "contestView"
    const val channels = "musicChannelsView"
    const val musicList = "musicListView"
    const val podcast = "podcastView"
    const val onRadio = "onRadioView"
    const val contact = "contactView"
    const val hamburger = "hamburgerView"
}
