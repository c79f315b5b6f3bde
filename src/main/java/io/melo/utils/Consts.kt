/*
 * Holds compile-time constants shared across the app: endpoint and page URLs, timing values, a
 * channel id and layout sizes. Because each is a const val, its value is copied into every place
 * that uses it, so changing one means recompiling the code that reads it.
 */
package io.melo.utils

object Consts {

    /**
     * Declared as a Long (10000L), unlike REWIND_VALUE, which is an Int; no unit is stated here.
     */
    const val UPDATE_DELAY = 10000L
    /**
     * SITE and BASE_URL hold the same string.
     */
    const val SITE = "https://www.station.example/"
    const val ANIMATED_SLIDER_CARD_SIZE = 3
    const val BASE_URL = "https://www.station.example/"
    const val VAST_XML_TAG = "VAST_XML"

    const val MAIN_CHANNEL_ID = 11666

    const val PROGRAMS_URL = "https://player.station.example/api/podcasts/getProgramList/(station)/meloradio"
    const val PODCASTS_URL = "https://player.station.example/api/podcasts/getCurrentPodcastList/(station)/meloradio"
    /**
     * The {node_id} segment is part of the literal text and has to be replaced before this URL is
     * requested.
     */
    const val PODCASTS_BY_PROGRAM_URL = "https://player.station.example/api/podcasts/getPodcastListByProgram/(node)/{node_id}/(station)/meloradio"
    const val CHANNELS_URL = "https://player.station.example/api/channels/(station)/meloradio"

    const val MAIN_CHANNEL = "https://rds.broadcaster.example/reader/var/zetgold.json"
    const val ON_RADIO_URL = "https://player.station.example/api/meloradio-radio/schedule"
    const val HISTORY = "https://rds.broadcaster.example/reader/history.php?true=jsonData&startDate=date&emitter=zetgold&trackCount=120"
    const val GEMIUS_URL = "https://gapl.hit.gemius.pl"

    const val INSTAGRAM = "https://www.instagram.com/stationpage/"
    const val FACEBOOK = "https://www.facebook.com/stationpage"
    const val SHOWBIZNES_NEWS_URL = "https://www.station.example/externals/xml/showbiznes.json"
    const val QUIZY_NEWS_URL = "https://www.station.example/externals/xml/quizy.json"
    const val MUZA_NEWS_URL = "https://www.station.example/externals/xml/muza.json"
    const val MMA_NEWS_URL = "https://www.station.example/externals/xml/mma.json"
    const val CONTEST_URL = "https://www.station.example/externals/xml/konkursy-i-akcje.json"

    const val APP_LINK = "https://play.google.com/store/apps/details?id=com.example.station&hl=pl"
    /**
     * This is a key name, not a link: its value is the literal word url.
     */
    const val LINK_FROM_FCM = "url"

    /**
     * The bracketed [AppSetID_value] and [timestamp] tokens are plain text in this constant;
     * nothing in this object fills them in.
     */
    const val VAST_LINK = "https://pubads.g.doubleclick.net/gampad/ads?iu=/YOUR_NETWORK_CODE/YOUR_AD_UNIT&msid=com.example.station&&an=Station&url=https%3A%2F%2Fstation.example&npa=0&ad_type=audio_video&sz=400x300%7C640x480%7C1x1&min_ad_duration=5000&max_ad_duration=30000&gdfp_req=1&output=vast&env=instream&unviewed_position_start=1&description_url=station.example&pvid=[AppSetID_value]&pvid_s=scope_app&correlator=[timestamp]"
    /**
     * 5000 milliseconds, which is 5 seconds.
     */
    const val LIVE_TARGET_OFFSET_MS = 5000L
    const val REWIND_VALUE = 10000
}
