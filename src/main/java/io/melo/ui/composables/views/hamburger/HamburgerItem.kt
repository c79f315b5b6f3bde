/*
 * Lists the drawer entries in a fixed declaration order. Each entry pairs a string resource for
 * its label with a destination string.
 */
package io.melo.ui.composables.views.hamburger

import androidx.annotation.StringRes
import io.melo.R

enum class HamburgerItem(
    @param:StringRes val stringResId: Int,
    val destination: String
) {
    LIVE_RADIO(R.string.live_radio, "homeView"),
    MUSIC_CHANNELS(R.string.music_channels, "musicChannelsView"),
    ON_RADIO(R.string.onRadio, "onRadioView"),
    NEWS(R.string.news, "newsView"),
    MUSIC_LIST(R.string.check_playlist, "musicListView"),
    INFO(R.string.info, "contactView"),
    OT(R.string.ot, "ot")
}
