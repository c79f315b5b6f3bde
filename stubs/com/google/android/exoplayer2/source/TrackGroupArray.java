// Stand-in for ExoPlayer 2: the tracks handed to listeners.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
