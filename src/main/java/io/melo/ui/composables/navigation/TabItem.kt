/*
 * Lists the news tabs, each pairing a display name with the address of a JSON feed.
 */
package io.melo.ui.composables.navigation

import io.melo.utils.Consts

enum class TabItem(val tabName: String, val url: String) {
    SHOWBIZNES("SHOWBIZNES", Consts.SHOWBIZNES_NEWS_URL),
    MUZA("MUZA", Consts.MUZA_NEWS_URL),
    QUIZY("QUIZY", Consts.QUIZY_NEWS_URL),
    MMA("MMA", Consts.MMA_NEWS_URL),

    ;

companion object {
    /**
     * Returns every entry as a new array in declaration order, so the tabs appear in the order the
     * entries are written.
     */
    fun getNewsTabs(): Array<TabItem> = entries.toTypedArray()
}
}
