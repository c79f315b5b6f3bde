// Stand-in for ExoPlayer 2: a player that plays no sound. prepare() opens the source's URI on a
// background thread and reports buffering, then ready (or an error when the URI can't be read);
// the position runs with the clock while it plays, and a source with a duration ends. Listeners
// are called on the main thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfMedia = () -> {
        positionMs = getCurrentPosition();
        setPlaybackState(STATE_ENDED);
    };
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = DefaultExtractorsFactory.TIME_UNSET;
    private long positionMs;
    private long playingSinceMs;
    private int preparation;

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(final ExtractorMediaSource mediaSource) {
        final int current = ++preparation;
        positionMs = 0;
        durationMs = DefaultExtractorsFactory.TIME_UNSET;
        setPlaybackState(STATE_BUFFERING);
        new Thread(() -> {
            try {
                final long duration = mediaSource.open();
                handler.post(() -> {
                    if (current == preparation) {
                        durationMs = duration;
                        // Only state changes and errors ever reach listeners; ExoPlayer also
                        // reports timeline, track and loading changes.
                        setPlaybackState(STATE_READY);
                    }
                });
            } catch (final IOException e) {
                handler.post(() -> {
                    if (current == preparation) {
                        setPlaybackState(STATE_IDLE);
                        for (EventListener listener : listeners) {
                            listener.onPlayerError(ExoPlaybackException.createForSource(e));
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        playingSinceMs = SystemClock.elapsedRealtime();
        scheduleEnd();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void seekTo(long positionMs) {
        // A seek keeps the current state, where ExoPlayer buffers again before it is ready; after
        // the end it goes straight back to ready here.
        this.positionMs = durationMs == DefaultExtractorsFactory.TIME_UNSET ? positionMs : Math.max(0, Math.min(positionMs, durationMs));
        playingSinceMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_ENDED) {
            setPlaybackState(STATE_READY);
        }
        scheduleEnd();
    }

    public void stop() {
        preparation++;
        positionMs = 0;
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (playWhenReady && playbackState == STATE_READY) {
            position += SystemClock.elapsedRealtime() - playingSinceMs;
        }
        return durationMs == DefaultExtractorsFactory.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    private void setPlaybackState(int state) {
        if (playbackState == STATE_READY && state != STATE_READY) {
            positionMs = state == STATE_IDLE ? 0 : getCurrentPosition();
        }
        playbackState = state;
        playingSinceMs = SystemClock.elapsedRealtime();
        scheduleEnd();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfMedia);
        if (playWhenReady && playbackState == STATE_READY && durationMs != DefaultExtractorsFactory.TIME_UNSET) {
            // The end comes from the clock alone, not from playing the media as in ExoPlayer.
            handler.postDelayed(endOfMedia, Math.max(0, durationMs - positionMs));
        }
    }
}
