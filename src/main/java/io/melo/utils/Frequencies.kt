/*
 * Lists cities with their frequencies and splits the entries into two display columns in
 * declaration order.
 */
package io.melo.utils

enum class Frequencies(val city: String, val frequency: String) {
    SZCZECIN("Bielsko Biała", "87,9"),
    GDANSK("Dzierżoniów", "96,4"),
    GDYNIA("Katowice", "95,1"),
    POZNAN("Kraków", "101,3"),
    WARSZAWA("Łódź", "104,5"),
    KRAKOW("Mrągowo", "104,9"),
    WROCLAW("Olsztyn", "90,5"),
    Lublin("Opole", "106,2"),
    Zary("Poznań", "90,6"),
    ZielonaG("Słupca", "102,9"),
    Opole("Tarnobrzeg", "99,1"),
    Jedrzejow("Toruń", "92,8"),
    Szczecin("Warszawa", "94,0"),
    Wolin("Wrocław", "97,8");

    companion object {
        // First half of the entries; the left column gets the extra one when the count is odd
        val leftColumn
            get() = values().copyOfRange(0, (values().size + 1) / 2)

        /**
         * Starts where leftColumn ends. With these 14 entries, (14 + 1) / 2 = 7, so each column
         * holds 7, and every access rebuilds the array.
         */
        val rightColumn
            get() = values().copyOfRange((values().size + 1) / 2, values().size)

    }
}
