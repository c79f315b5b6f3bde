package io.melo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.data.api.ApiClient;
import io.melo.player.MeloPlayer;
import io.melo.view.activity.MeloActivity;
import io.melo.view.service.stream.StreamService;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import radioapi.RadioApiServer;

/**
 * Starts the radio API stand-in for a test class and points the app at it; the device has
 * Google Play services unless a test removes them.
 */
public abstract class RadioApiTestSupport {

    protected static RadioApiServer server;
    protected StreamService streamService;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RadioApiServer(0, RadioApiServer.DATA_FILE);
        System.setProperty(ApiClient.API_HOST_PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ApiClient.API_HOST_PROPERTY);
    }

    /** Robolectric runs no services of its own: binding the stream service gets a real one. */
    @Before
    public void bindStreamService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StreamService.class);
        streamService = Robolectric.buildService(StreamService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, StreamService.class), streamService.onBind(intent));
    }

    /** The main screen of a device with Google Play services, once its channels have loaded. */
    protected static MeloActivity openMainScreen() throws InterruptedException {
        return openMainScreen("com.google.android.gms");
    }

    /** The main screen of a device with the given services package (none for null). */
    protected static MeloActivity openMainScreen(String servicesPackage) throws InterruptedException {
        if (servicesPackage != null) {
            installPackage(servicesPackage);
        }
        MeloActivity activity = Robolectric.buildActivity(MeloActivity.class).setup().get();
        RecyclerView channels = activity.findViewById(R.id.horizontal_channel_list);
        waitFor(() -> channels.getChildCount() > 0 && activity.getLocalLiveChannels() != null);
        return activity;
    }

    /** Plays the main channel from the schedule player bar and waits until it plays. */
    protected void playFromScheduleBar(MeloActivity activity) throws InterruptedException {
        click(activity.findViewById(R.id.schedule_player_bar).findViewById(R.id.ctr_button));
        waitFor(() -> streamService.getMeloPlayer().getState() == MeloPlayer.State.playing);
    }

    protected static void closeConsent(MeloActivity activity) {
        click(activity.findViewById(R.id.back_to_app_label));
    }

    protected static void installPackage(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Clicks and lets ButterKnife's click debounce, posted on the main looper, enable clicks again. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment as the system recreates it: through its empty constructor, with its arguments. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T recreated(T fragment) throws Exception {
        T copy = (T) fragment.getClass().getDeclaredConstructor().newInstance();
        copy.setArguments(fragment.getArguments());
        return copy;
    }

    /** Runs the main looper until the condition holds, while background work completes. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Condition not reached in time");
    }
}
