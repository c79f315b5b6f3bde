// Stand-in for ExoPlayer 2: the selected tracks handed to listeners.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
