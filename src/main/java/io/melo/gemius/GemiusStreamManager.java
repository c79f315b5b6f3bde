/*
 * Reports stream playback to the Gemius stream SDK. Callers create a Player per player id, then
 * send lifecycle events for a named station through it. A single ProgramData is cached in the
 * programData field and reused while the station name matches. onBufferAction registers that
 * object with the player as a new program, and onPlaySend later fills in its duration, typology
 * and BRN parameter. Play does nothing to the data when none is cached, so buffer is expected to
 * come before play. Every event is sent at offset 0.
 */
package io.melo.gemius;

import android.content.Context;
import android.util.Log;

import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;
import com.gemius.sdk.stream.ProgramData;

import io.melo.R;
import io.melo.util.AppConstants;

public class GemiusStreamManager {

    public static final String DEFAULT_TYPOLOGY = "2";
    public static final int STREAM_LIVE_DEFAULT_DURATION = -1;

    public static final String BRN_CUSTOM_TAG = "BRN";
    public static final String CHANNEL_PLAYER_ID = "Channel_player";
    public static final String PODCAST_PLAYER_ID = "Podcast_player";

    public ProgramData programData;

    /**
     * Returns the cached data when its name equals programName and otherwise replaces the cache.
     * For example, with "A" cached, a request for "B" yields a fresh "B" object and "A" is
     * dropped.
     */
    public ProgramData getProgramData(String programName) {
        if (this.programData == null) {
            return getNewProgramData(programName);
        }

        if (this.programData.getName().equals(programName)) {
            return this.programData;
        } else {
            return getNewProgramData(programName);
        }
    }

    public ProgramData getNewProgramData(String programName) {
        ProgramData data = new ProgramData();
        data.setName(programName);
        this.programData = data;
        return data;
    }

    /**
     * Skips without error when nothing is cached. addCustomParameter is called again on each play
     * for the same cached object.
     */
    public void fulfillProgramData(int duration, String typology, String brnCode) {
        if (programData == null)
            return;
        programData.setDuration(duration);
        programData.setTypology(typology);
        programData.addCustomParameter(BRN_CUSTOM_TAG, brnCode);
    }

    public Player getPlayer(String playerId, Context context) {
        Player player = new Player(playerId,
                context.getString(R.string.gemius_prefix),
                context.getString(R.string.gemius_stream_id),
                new PlayerData());
        player.setContext(context);
        return player;
    }

    public void onPauseAction(Player player, String station) {
        Log.w(AppConstants.GEMIUS_TAG, "PAUSE::" + station);
        EventProgramData data = null;
        player.programEvent(station, 0, Player.EventType.PAUSE, data);
    }

    public void onCloseAction(Player player, String station) {
        Log.w(AppConstants.GEMIUS_TAG, "CLOSE::" + station);
        EventProgramData data = null;
        player.programEvent(station, 0, Player.EventType.CLOSE, data);
    }

    public void onStopAction(Player player, String station) {
        Log.w(AppConstants.GEMIUS_TAG, "STOP::" + station);
        EventProgramData data = null;
        player.programEvent(station, 0, Player.EventType.STOP, data);
    }

    public void onSeekAction(Player player, String station) {
        Log.w(AppConstants.GEMIUS_TAG, "SEEK::" + station);
        EventProgramData data = null;
        player.programEvent(station, 0, Player.EventType.SEEK, data);
    }

    public void onCompleteAction(Player player, String station) {
        Log.w(AppConstants.GEMIUS_TAG, "COMPLETE::" + station);
        EventProgramData data = null;
        player.programEvent(station, 0, Player.EventType.COMPLETE, data);
    }

    public void onBufferAction(Player player, String station) {
        Log.w(AppConstants.GEMIUS_TAG, "LOADING::" + station);
        player.newProgram(station, getProgramData(station));
        EventProgramData data = null;
        player.programEvent(station, 0, Player.EventType.BUFFER, data);
    }

    public void onPlaySend(Player player, String station, boolean autoplay, int duration, String typology) {
        Log.w(AppConstants.GEMIUS_TAG, "PLAY::" + station);
        // The station name is passed as the BRN code. It updates whatever program is cached, which
        // may belong to another station if no buffer event ran for this one.
        fulfillProgramData(duration, typology, station);
        EventProgramData data = null;
        if (autoplay) {
            data = new EventProgramData();
            data.setAutoPlay(true);
        }
        player.programEvent(station, 0, Player.EventType.PLAY, data);
    }
}
