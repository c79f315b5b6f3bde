// Stand-in for ExoPlayer 2: the track selector given to the factory.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
