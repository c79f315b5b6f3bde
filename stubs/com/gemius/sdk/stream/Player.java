// Stand-in for the Gemius SDK: a stream player's programmes and events, recorded in the log.
package com.gemius.sdk.stream;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Player {
    public enum EventType {
        PLAY,
        PAUSE,
        STOP,
        CLOSE,
        BUFFER,
        SEEK,
        COMPLETE
    }

    private final String playerId;
    private final String hitCollectorHost;
    private final String scriptIdentifier;
    private final Map<String, ProgramData> programs = new HashMap<>();

    public Player(String playerId, String hitCollectorHost, String scriptIdentifier, PlayerData playerData) {
        this.playerId = playerId;
        this.hitCollectorHost = hitCollectorHost;
        this.scriptIdentifier = scriptIdentifier;
    }

    public void setContext(Context context) {
    }

    public void newProgram(String programId, ProgramData programData) {
        programs.put(programId, programData);
    }

    public void programEvent(String programId, int offset, EventType eventType, EventProgramData eventData) {
        // Only logs the event, where the Gemius SDK sends it as a hit to the collector host.
        Log.i("Gemius", "stream " + playerId + " " + eventType + " " + programs.get(programId) + " at " + offset + " " + eventData
                + " to " + hitCollectorHost + " " + scriptIdentifier);
    }
}
