/*
 * Callback contract through which a stream connection reports player state events and song data.
 */
package io.melo.player.listener;

import io.melo.model.SongViewModel;
import io.melo.player.MeloPlayer;

public interface StreamConnectionManager {
    void onEvent(MeloPlayer.State state);
    void onRds(SongViewModel songViewModel);
}
