/*
 * Handles the play and pause broadcasts named by StreamService and drives the player of the
 * StreamServiceManager given through initStreamServiceManager. Play starts playback when a network
 * is available and shows a toast otherwise. Pause stops playback only from the playing or
 * buffering state.
 */
package io.melo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.melo.player.MeloPlayer;
import io.melo.util.NetworkUtil;
import io.melo.view.service.stream.StreamService;
import io.melo.view.service.stream.StreamServiceManager;

public class NotificationStateReceiver extends BroadcastReceiver {
    StreamServiceManager streamServiceManager;

    public void initStreamServiceManager(StreamServiceManager streamServiceManager) {
        this.streamServiceManager = streamServiceManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(StreamService.PLAY_ACTION)) {
            // This branch reads streamServiceManager without a null check, so
            // initStreamServiceManager must run before a play broadcast arrives.
            if (NetworkUtil.isNetworkAvailable(context)) {
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.playing, true);
            } else {
                NetworkUtil.lackOfNetworkToast(context);
            }
        } else if (intent.getAction().equals(StreamService.PAUSE_ACTION)) {
            // Any exception raised while reading or changing the player state is printed and
            // swallowed, so it never leaves onReceive.
            try {
                if (streamServiceManager != null
                        && (streamServiceManager.getMeloPlayer().getState().equals(MeloPlayer.State.playing)
                        || streamServiceManager.getMeloPlayer().getState().equals(MeloPlayer.State.buffering))) {
                    streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
