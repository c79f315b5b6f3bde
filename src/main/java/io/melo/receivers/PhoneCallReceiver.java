/*
 * Stops the stream for phone calls and resumes it afterwards, using the player's onCallReceived
 * flag as state shared between call-state events. Ringing or off-hook stops a playing stream and
 * sets the flag. A return to idle clears the flag and restarts playback only if the flag was set,
 * so a stream that was not playing when the call came stays stopped.
 */
package io.melo.receivers;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import io.melo.player.MeloPlayer;
import io.melo.view.service.stream.StreamServiceManager;

public class PhoneCallReceiver extends PhoneStateListener {
    /**
     * The manager supplied at construction, read on every call-state change.
     */
    StreamServiceManager streamServiceManager;

    public PhoneCallReceiver(StreamServiceManager streamServiceManager) {
        this.streamServiceManager = streamServiceManager;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                try {
                    // The flag check makes an idle event do nothing unless an earlier ringing or
                    // off-hook event stopped playback.
                    if (streamServiceManager != null && streamServiceManager.getMeloPlayer().isOnCallReceived()) {
                        streamServiceManager.getMeloPlayer().setOnCallReceived(false);
                        streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.playing, true);
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed so a player failure never escapes the
                    // telephony callback.
                    e.printStackTrace();
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                try {
                    if (streamServiceManager.getMeloPlayer().getState().equals(MeloPlayer.State.playing)) {
                        streamServiceManager.getMeloPlayer().setOnCallReceived(true);
                        // Stopping for a call passes false as the second argument, while resuming
                        // after it passes true.
                        streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                try {
                    // Same handling as off-hook, so playback stops as soon as the phone rings,
                    // whichever of the two states is reported first.
                    if (streamServiceManager.getMeloPlayer().getState().equals(MeloPlayer.State.playing)) {
                        streamServiceManager.getMeloPlayer().setOnCallReceived(true);
                        streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
