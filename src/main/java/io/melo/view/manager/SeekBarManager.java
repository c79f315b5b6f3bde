/*
 * Receives the ExoPlayer instance that a seek bar should be attached to.
 */
package io.melo.view.manager;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface SeekBarManager {

    void initSeekBar(SimpleExoPlayer player);
}
