/*
 * Holds the fixed API URLs that ApiManager passes to its endpoints, and integer codes for stream
 * events.
 */
package io.data.util;

public class DataConstants {

    public static final String MAIN_URL = "https://player.radio.example/";
    /**
     * The (station) segment stays in the text literally; ApiManager passes these strings on
     * unchanged.
     */
    public static final String MELORADIO_CHANNELS_URL = MAIN_URL.concat("api/channels/(station)/radio");
    /**
     * Written out in full rather than built from MAIN_URL, and it has no (station) segment.
     */
    public static final String MELORADIO_SCHEDULE_URL = "https://player.radio.example/mobileAPI/radio/schedule";
    public static final String MELORADIO_MAIN_CHANNEL_URL = MAIN_URL.concat("api/stations/(station)/radio");
    public static final String MELORADIO_LATEST_PODCASTS_URL = MAIN_URL.concat("api/podcasts/getCurrentPodcastList/(station)/radio");
    public static final String MELORADIO_PODCAST_GROUPS_URL = MAIN_URL.concat("api/podcasts/getProgramList/(station)/radio");

    /**
     * Stream event codes; the values skip 4 and 5, so they do not form a contiguous range.
     */
    public static final int ON_LOADING_STREAM_EVENT_TYPE = 0;
    public static final int ON_PLAYING_STREAM_EVENT_TYPE = 1;
    public static final int ON_STOPPING_STREAM_EVENT_TYPE = 2;
    public static final int ON_DISCONNECTED_STREAM_EVENT_TYPE = 3;
    public static final int ON_ERROR_STREAM_EVENT_TYPE = 6;
}
