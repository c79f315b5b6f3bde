/*
 * Lists the drawer entries in a fixed declaration order. Each entry pairs a string resource for
 * its label with a destination string.
 */
package io.melo.ui.composables.views.hamburger

import androidx.annotation.StringRes
import io.melo.R
import io.melo.ui.composables.navigation.Destinations

enum class HamburgerItem(
    @param:StringRes val stringResId: Int,
    val destination: String
) {
    LIVE_RADIO(R.string.live_radio, Destinations.home),
    MUSIC_CHANNELS(R.string.music_channels, Destinations.channels),
    ON_RADIO(R.string.onRadio, Destinations.onRadio),
    NEWS(R.string.news, Destinations.news),
    MUSIC_LIST(R.string.check_playlist, Destinations.musicList),
    INFO(R.string.info, Destinations.contact),
    OT(R.string.ot, "ot")
}
