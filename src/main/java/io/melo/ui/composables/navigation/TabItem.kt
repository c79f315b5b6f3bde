/*
 * Lists the news tabs, each pairing a display name with the address of a JSON feed.
 */
package io.melo.ui.composables.navigation

enum class TabItem(val tabName: String, val url: String) {
    SHOWBIZNES("SHOWBIZNES", "https://www.station.example/externals/xml/showbiznes.json"),
    MUZA("MUZA", "https://www.station.example/externals/xml/muza.json"),
    QUIZY("QUIZY", "https://www.station.example/externals/xml/quizy.json"),
    MMA("MMA", "https://www.station.example/externals/xml/mma.json"),

    ;

companion object {
    /**
     * Returns every entry as a new array in declaration order, so the tabs appear in the order the
     * entries are written.
     */
    fun getNewsTabs(): Array<TabItem> = entries.toTypedArray()
}
}
