package io.melo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.melo.R;
import io.melo.RadioApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeloActivityTest extends RadioApiTestSupport {

    @Before
    public void googleDevice() {
        installPackage("com.google.android.gms");
    }

    @Test
    public void mainScreenShowsChannelsAndPodcastsFromTheApi() throws Exception {
        MeloActivity activity = Robolectric.buildActivity(MeloActivity.class).setup().get();
        RecyclerView channels = activity.findViewById(R.id.horizontal_channel_list);
        RecyclerView podcasts = activity.findViewById(R.id.horizontal_podcast_list);

        waitFor(() -> channels.getChildCount() > 0 && podcasts.getChildCount() > 0);

        TextView firstChannel = channels.getChildAt(0).findViewById(R.id.channel_title);
        assertEquals("Meloradio Love", firstChannel.getText().toString());
        assertTrue(podcasts.getChildCount() > 0);
    }
}
