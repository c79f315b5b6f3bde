// Stand-in for ExoPlayer 2: creates the player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        // All three arguments are ignored, unlike ExoPlayer's factory.
        return new SimpleExoPlayer();
    }
}
