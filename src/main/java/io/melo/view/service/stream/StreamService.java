/*
 * Runs the radio player as a foreground service. onCreate injects dependencies, creates a
 * MeloPlayer, builds a notification channel and a custom RemoteViews notification, then calls
 * startForeground with it. The player reports back through the NotificationLayoutManager callbacks
 * onStateChange and updateRds. These edit the shared static notificationView and re-post the
 * notification under STREAM_ID. Binding sets up media-button handling and returns a LocalBinder
 * that hands clients this service instance. onDestroy stops the player, removes the notification
 * and releases whichever media-button hook was created.
 */
package io.melo.view.service.stream;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import io.data.util.DataConstants;
import io.melo.MeloApp;
import io.melo.R;
import io.melo.injector.component.perServiceController.ServiceControllerComponent;
import io.melo.injector.module.perServiceController.ServiceControllerModule;
import io.melo.model.SongViewModel;
import io.melo.player.MeloPlayer;
import io.melo.player.listener.NotificationLayoutManager;
import io.melo.player.listener.StreamConnectionManager;
import io.melo.view.activity.MeloActivity;
import io.melo.view.manager.PlayerActivityManager;

public class StreamService extends Service implements NotificationLayoutManager {
    public static String PLAY_ACTION = "meloradio.play";
    public static String PAUSE_ACTION = "meloradio.pause";

    /**
     * The same id is used to create the channel and on the builder; from API 26 a notification
     * whose channel id matches no created channel is not shown.
     */
    public static String NOTIFICATION_CHANNEL_ID = "meloradio.musicChannel.456";
    public static String NOTIFICATION_CHANNEL = "meloradio.musicChannel";

    /**
     * Shared by startForeground, notify and cancel, so each re-post replaces the foreground
     * notification instead of adding a second one.
     */
    public final static int STREAM_ID = 1251321518;

    private final IBinder mBinder = new LocalBinder();

    MeloPlayer meloPlayer;

    private StreamConnectionManager serviceListener;
    NotificationCompat.Builder mBuilder;
    /**
     * Static, so the field outlives a single service instance; onStateChange checks it for null
     * before editing.
     */
    static RemoteViews notificationView;
    /**
     * Last notification built by createNotification; updateNotification posts this object, so it
     * must be rebuilt for builder changes to take effect.
     */
    Notification notification;
    Intent notificationIntent;
    NotificationManager mNotificationManager;
    PendingIntent resultPendingIntent;
    int requestID;

    Intent playIntent, pauseIntent;
    PendingIntent playPendingIntent, pausePendingIntent;

    AudioManager mAudioManager;
    MediaSessionCompat mMediaSession;
    RemoteControlClient mRemoteControlClient;

    ServiceControllerComponent serviceControllerComponent;

    @Override
    public void onCreate() {
        // Order matters: injection runs first, and the player must exist before
        // manageForegroundAction hands it this service as its notification layout manager.
        super.onCreate();
        setupServiceComponent();
        managePlayer();
        manageForegroundAction();
    }

    protected void setupServiceComponent() {
        serviceControllerComponent = MeloApp.mInstance.getMeloAppComponent().plus(new ServiceControllerModule());
        serviceControllerComponent.inject(this);
    }

    private void managePlayer() {
        meloPlayer = new MeloPlayer(this);
    }

    private void manageForegroundIntents() {
        playIntent = new Intent(PLAY_ACTION);
        // Both pending intents use request code 100, but their actions differ, so the system keeps
        // them as two separate PendingIntents.
        playPendingIntent = PendingIntent.getBroadcast(this, 100, playIntent, PendingIntent.FLAG_IMMUTABLE);

        pauseIntent = new Intent(PAUSE_ACTION);
        pausePendingIntent = PendingIntent.getBroadcast(this, 100, pauseIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void manageForegroundAction() {
        manageForegroundIntents();
        meloPlayer.setNotificationLayoutManager(this);

        // Fetched before createNotificationChannel, which uses this manager on API 26 and above.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        // The long millisecond clock is cast to int, keeping only its low 32 bits, so the request
        // code can be negative; it only serves as the PendingIntent request code.
        requestID = (int) System.currentTimeMillis();
        notificationIntent = new Intent(getApplicationContext(), MeloActivity.class);
        resultPendingIntent = PendingIntent.getActivity(this, requestID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // The view must exist before startForeground, because createNotification puts
        // notificationView into the builder.
        initNotificationView();
        setNotificationIntentContext();
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; below that the channel id set on the builder has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Adds nothing; the start mode is the one the base Service returns.
     */
    public int onStartCommand(Intent intent, int flag, int startId) {
        return super.onStartCommand(intent, flag, startId);
    }

    public void setNotificationIntentContext() {
        startForeground(STREAM_ID, createNotification());
    }

    public Notification createNotification() {
        // The builder is reused, so each call overwrites the previous settings. setOnlyAlertOnce
        // keeps re-posts after state changes from alerting again.
        notification = mBuilder.setContent(notificationView)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(true).setOnlyAlertOnce(true)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .build();
        return notification;
    }

    private RemoteViews initNotificationView() {
        // Initial state: a fixed header text, with the loading and pause views hidden until the
        // first state change.
        notificationView = new RemoteViews(getPackageName(), R.layout.custom_notification_player);
        notificationView.setTextViewText(R.id.header, "Meloradio");
        notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
        notificationView.setViewVisibility(R.id.pause, View.INVISIBLE);
        return notificationView;
    }

    private int getNotificationIcon() {
        // From API 21 the notification drawable is used; older versions get the regular icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.notification : R.drawable.icon;
    }

    public IBinder onBind(Intent arg0) {
        // Runs on every bind, before the binder is handed back.
        mediaButtonsManagement();
        return mBinder;
    }

    @Override
    public void onStateChange(int state) {
        // Loading shows the spinner; playing shows a pause button that fires
        // pausePendingIntent; stopping, disconnected and error show a play button that fires
        // playPendingIntent. Any other value leaves the views as they were but still re-posts.
        if (notificationView != null) {
            switch(state) {
                case DataConstants.ON_LOADING_STREAM_EVENT_TYPE:
                    notificationView.setViewVisibility(R.id.loading, View.VISIBLE);
                    notificationView.setViewVisibility(R.id.pause_btn, View.INVISIBLE);
                    break;
                case DataConstants.ON_PLAYING_STREAM_EVENT_TYPE:
                    notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
                    notificationView.setViewVisibility(R.id.pause_btn, View.VISIBLE);
                    notificationView.setImageViewBitmap(R.id.pause_btn, BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.pause_s));
                    notificationView.setOnClickPendingIntent(R.id.pause_btn, pausePendingIntent);
                    break;
                case DataConstants.ON_STOPPING_STREAM_EVENT_TYPE:
                case DataConstants.ON_DISCONNECTED_STREAM_EVENT_TYPE:
                case DataConstants.ON_ERROR_STREAM_EVENT_TYPE:
                    notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
                    notificationView.setViewVisibility(R.id.pause_btn, View.VISIBLE);
                    notificationView.setImageViewBitmap(R.id.pause_btn, BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.play_s));
                    notificationView.setOnClickPendingIntent(R.id.pause_btn, playPendingIntent);
                    break;
            }
            // Rebuild first, then post; updateNotification posts the notification field, so the
            // reverse order would post the previous build.
            createNotification();
            updateNotification();
        }
    }

    @Override
    public void updateRds(SongViewModel songViewModel) {
        // The line is artist and title joined by " / ", e.g. artist "X" and title "Y" give "X /
        // Y". The notification is re-posted without being rebuilt.
        notificationView.setTextViewText(R.id.content, songViewModel.getArtist() + " / " + songViewModel.getTitle());
        updateNotification();
    }

    public void updateNotification() {
        try {
            // Any exception from posting is printed and swallowed, so a failed update never
            // reaches the player callback.
            mNotificationManager.notify(STREAM_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast on the client side only works for clients in the same process, where the binder
     * object itself is passed.
     */
    public class LocalBinder extends Binder {
        public StreamService getService() {
            // Return this instance so clients can call public methods
            return StreamService.this;
        }
    }

    /**
     * The listener is kept here and also forwarded to the player, which is what delivers events to
     * it.
     */
    public void registerListener(StreamConnectionManager listener) {
        this.serviceListener = listener;
        meloPlayer.setServiceListener(listener);
    }

    public void registerPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        meloPlayer.setPlayerActivityManager(playerActivityManager);
    }

    @Override
    public void onDestroy() {
        // The player is stopped before the notification is removed.
        meloPlayer.manageState(MeloPlayer.State.stopped, false);
        mNotificationManager.cancel(STREAM_ID);
        stopForeground(true);

        // Only one of these two hooks is created, depending on the API level branch in
        // mediaButtonsManagement, so each is released only if present.
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        if (mRemoteControlClient != null) {
            mAudioManager.unregisterRemoteControlClient(mRemoteControlClient);
        }
        super.onDestroy();
    }

    public MeloPlayer getMeloPlayer() {
        return meloPlayer;
    }

    /**
     * Manage differents case for media buttons
     */
    @SuppressLint("WrongConstant")
    private void mediaButtonsManagement() {
        // Created lazily on the first bind and reused after that.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }

        // Strictly greater than LOLLIPOP, so API 21 and below use the RemoteControlClient branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mMediaSession = new MediaSessionCompat(getApplicationContext(), "meloradio");
            mMediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                    KeyEvent event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    // Only key-down is acted on; otherwise a press and its release would each
                    // trigger a change.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Pause maps to the stopped state, not paused.
                        if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                            meloPlayer.manageState(MeloPlayer.State.stopped, true);
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                            // Play starts playback only from stopped or paused; in any other state
                            // it is ignored.
                            if (meloPlayer.getState().equals(MeloPlayer.State.stopped) || meloPlayer.getState().equals(MeloPlayer.State.paused)) {
                                meloPlayer.manageState(MeloPlayer.State.playing, true);
                            }
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                            // Toggle: stopped or paused start playback, playing stops it, and any
                            // other state does nothing.
                            if (meloPlayer.getState().equals(MeloPlayer.State.stopped) || meloPlayer.getState().equals(MeloPlayer.State.paused)) {
                                meloPlayer.manageState(MeloPlayer.State.playing, true);
                            } else if (meloPlayer.getState().equals(MeloPlayer.State.playing)) {
                                meloPlayer.manageState(MeloPlayer.State.stopped, true);
                            }
                        }
                    }
                    // True is returned for every event, so unhandled keys are consumed too.
                    return true;
                }
            });
            mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

            // The session receives media buttons only while active.
            if (!mMediaSession.isActive()) {
                mMediaSession.setActive(true);
            }
        } else {
            // Created and registered once; the broadcast uses ACTION_MEDIA_BUTTON with request
            // code 0.
            if (mRemoteControlClient == null) {
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                mRemoteControlClient = new RemoteControlClient(PendingIntent.getBroadcast(this, 0, localIntent, PendingIntent.FLAG_IMMUTABLE));
                mAudioManager.registerRemoteControlClient(mRemoteControlClient);
            }
        }
    }

}
