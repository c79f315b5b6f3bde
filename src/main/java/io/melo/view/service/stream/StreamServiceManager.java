/*
 * Starts StreamService if it is not already running, binds to it, and keeps the bound instance for
 * activities. Callers set listeners and the activity manager through setters. When the connection
 * arrives, the non-null ones are passed to the service and the bind listeners are notified. A
 * setter called after that point only stores its value and is not forwarded. mBound tracks an
 * outstanding bind request, so each unbind path calls unbindService at most once per bind.
 * getMeloPlayer returns null until the first connection.
 */
package io.melo.view.service.stream;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import io.melo.player.MeloPlayer;
import io.melo.player.listener.StreamConnectionManager;
import io.melo.view.activity.MeloActivity;
import io.melo.view.activity.PlayerActivity;
import io.melo.view.manager.PlayerActivityManager;
import io.melo.view.service.stream.listener.BindListener;

import javax.inject.Inject;

public class StreamServiceManager {
    private Context ctx;

    private StreamConnectionManager streamConnectionManager;
    private BindListener playerActivtyBindListener;
    private BindListener meloActivityBindListener;
    private PlayerActivityManager playerActivityManager;

    StreamService streamService;
    /**
     * True from a successful bindService call until one of the unbind paths clears it.
     */
    boolean mBound = false;
    private ServiceConnection serviceConnection;

    @Inject public StreamServiceManager(Context ctx) {
        init(ctx);
    }

    public void setStreamConnectionManager(StreamConnectionManager streamConnectionManager) {
        this.streamConnectionManager = streamConnectionManager;
    }

    public void setPlayerActivtyBindListener(BindListener playerActivtyBindListener) {
        this.playerActivtyBindListener = playerActivtyBindListener;
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
    }

    public void setMeloActivityBindListener(BindListener meloActivityBindListener) {
        this.meloActivityBindListener = meloActivityBindListener;
    }

    private void init(Context context) {
        if (streamService != null) {
            return;
        }

        ctx = context;
        serviceConnection = new ServiceConnection() {


            public void onServiceConnected(ComponentName className,
                                           IBinder service) {
                // The cast holds only for a same-process binding, where the LocalBinder object
                // itself arrives.
                StreamService.LocalBinder binder = (StreamService.LocalBinder) service;
                streamService = binder.getService();

                // Registration comes before the onSuccessBind calls, so bind listeners find a
                // player that is already wired to the managers.
                if (streamConnectionManager != null) {
                    streamService.registerListener(streamConnectionManager);
                }

                if (playerActivityManager != null) {
                    streamService.registerPlayerActivityManager(playerActivityManager);
                }

                if (playerActivtyBindListener != null) {
                    playerActivtyBindListener.onSuccessBind();
                }

                if (meloActivityBindListener != null) {
                    meloActivityBindListener.onSuccessBind();
                }

                mBound = true;
                Log.w("TAG", "Service bound successfully!");
            }

            // The binding stays registered after a disconnect, so mBound stays set for the unbind.
            public void onServiceDisconnected(ComponentName arg0) {
                Log.w("TAG", "Service unbound");
            }
        };

        // Starting the service as well as binding keeps it alive after every client unbinds; it
        // ends only through stopService in destroyService.
        if (!isStreamServiceRunning(StreamService.class)) {
            context.startService(new Intent(context, StreamService.class));
        }

        bindToService(context);
    }

    public void destroyService(Context context) {
        // The service is unbound before the stop request.
        if (mBound) {
            context.unbindService(serviceConnection);
            mBound = false;
        }

        if (isStreamServiceRunning(StreamService.class)) {
            Intent stopIntent = new Intent(context, StreamService.class);
            context.stopService(stopIntent);
        }
    }

    /**
     * Which player hook is cleared depends on the calling activity type. Before the service is
     * connected there is no player, and no hook to clear.
     */
    public void unbindActivityFromService(Context context) {
        if (context instanceof PlayerActivity && getMeloPlayer() != null) {
            getMeloPlayer().setPlayerActivityManager(null);
        }

        if (context instanceof MeloActivity && getMeloPlayer() != null) {
            getMeloPlayer().setServiceListener(null);
        }

        // The guard prevents a second unbindService for the same binding, which the platform
        // rejects with an exception.
        if (mBound) {
            context.unbindService(serviceConnection);
            mBound = false;
        }
    }

    /**
     * A binding counts from the request on, so an unbind before the connection still releases it.
     */
    public void bindToService(Context context) {
        // If bindService returns false, mBound stays false and later unbind calls skip
        // unbindService.
        mBound = context.bindService(new Intent(context, StreamService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public boolean isStreamServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE places no cap on the list size. On recent Android versions the list
        // holds only the caller's own services, which is enough for this check.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matched by fully qualified class name.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public MeloPlayer getMeloPlayer() {
        return streamService != null ? streamService.getMeloPlayer() : null;
    }


}
