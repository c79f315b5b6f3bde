// Stand-in for ExoPlayer 2: the buffering policy given to the factory.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
