/*
 * Callback contract that pushes song data and an int playback state to a notification layout.
 */
package io.melo.player.listener;

import io.melo.model.SongViewModel;

public interface NotificationLayoutManager {
    void updateRds(SongViewModel songViewModel);
    void onStateChange(int state);
}
