/*
 * Checks pure model rules without starting the API server: how schedule times in seconds become
 * hours, how channels are sorted into local city slots and music channels, which songs belong to
 * an hour of today, and how RDS text is parsed. The Robolectric runner supplies the Android
 * classes the models use.
 */
package io.melo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import io.data.api.model.channel.ChannelModel;
import io.melo.presenter.rds.RdsParser;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void scheduleHoursWrapPastMidnight() {
        ScheduleViewModel session = new ScheduleViewModel();
        // 22:30 given as 81000 seconds; the getter reports whole hours, so it returns 22.
        session.setStartTime(22 * 3600 + 1800);
        // 26 hours means 02:00 the next day, so 93600 seconds must come back as hour 2.
        session.setFinishTime(26 * 3600);
        assertEquals(22, session.getStartTime());
        assertEquals(2, session.getFinishTime());

        // Exactly 24 hours is kept as 24 and not wrapped to 0.
        session.setFinishTime(24 * 3600);
        assertEquals(24, session.getFinishTime());
    }

    @Test
    public void localLiveChannelsTakeTheirCitySlotsAndSkipMusicChannelsAndMazury() {
        // Gson accepts the single quotes here. The list mixes a live layout, an odd layout value,
        // a channel without any layout, the Mazury channel and one default-layout channel.
        ChannelModel[] channels = new Gson().fromJson("[{'title':'Meloradio Olsztynek','layout':'live'},"
                + "{'title':'Meloradio Olsztyn','layout':'Llive'},{'title':'Meloradio Bielsko-Biała'},"
                + "{'title':'Meloradio Mazury','layout':'live'},{'title':'Meloradio Love','layout':'default'}]", ChannelModel[].class);

        ArrayList<BaseViewModel> slots = ChannelViewModel.GetLocalLiveChannels(channels);

        // There are always 22 city slots; only cities with a channel are filled and the rest stay
        // null, so three are set: slots 0, 5 and 7, the odd layout included and Mazury left out.
        assertEquals(22, slots.size());
        assertEquals("Meloradio Bielsko-Biała", ((ChannelViewModel) slots.get(0)).getTitle());
        assertEquals("Meloradio Olsztyn", ((ChannelViewModel) slots.get(5)).getTitle());
        assertEquals("Meloradio Olsztynek", ((ChannelViewModel) slots.get(7)).getTitle());
        assertEquals(3, slots.stream().filter(slot -> slot != null).count());
        // Of the five channels, exactly one comes back as a music channel.
        assertEquals(1, ChannelViewModel.GetMusicChannels(channels).size());
    }

    @Test
    public void songsAreFilteredToTheHourOfToday() {
        DateTime today = new DateTime().withTime(10, 0, 0, 0);
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SongViewModel inHour = new SongViewModel("A", "in", today.plusMinutes(10).toString(pattern));
        SongViewModel onTheHour = new SongViewModel("B", "on", today.toString(pattern));
        SongViewModel nextHour = new SongViewModel("C", "next", today.plusHours(1).toString(pattern));
        SongViewModel yesterday = new SongViewModel("D", "old", today.minusDays(1).plusMinutes(10).toString(pattern));

        // The times use the same pattern the filter reads; 10:00 itself counts as inside hour 10,
        // while 11:00 and the same minute yesterday are dropped, and the order of the input is
        // kept.
        assertEquals(Arrays.asList(inHour, onTheHour), SongViewModel.filterByHour(10, new ArrayList<>(Arrays.asList(inHour, onTheHour, nextHour, yesterday))));
    }

    @Test
    public void rdsParserReadsWrappedAndPlainJsonAndRejectsOtherText() throws Exception {
        // Both wrapper names and bare JSON parse, while null and a wrapped body that is not JSON
        // both give null instead of throwing.
        assertEquals("Artist", RdsParser.create("rdsData({\"now\":{\"artist\":\"Artist\"}})").getObject("now").getString("artist"));
        assertEquals(2, RdsParser.create("jsonData({\"messages\":[[{},{}]]})").getArray("messages").length());
        assertEquals("x", RdsParser.create("{\"now\":{\"title\":\"x\"}}").getObject("now").getString("title"));
        assertNull(RdsParser.create(null));
        assertNull(RdsParser.create("rdsData(<html>Service Unavailable</html>)"));
    }
}
