// Stand-in for the support library's MediaSessionCompat: wraps the framework MediaSession and
// hands its media-button intents to the given callback.
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;

public class MediaSessionCompat {
    public static final int FLAG_HANDLES_MEDIA_BUTTONS = 1;
    public static final int FLAG_HANDLES_TRANSPORT_CONTROLS = 2;

    public abstract static class Callback {
        public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            return false;
        }
    }

    private final MediaSession session;

    public MediaSessionCompat(Context context, String tag) {
        session = new MediaSession(context, tag);
    }

    public void setCallback(final Callback callback) {
        session.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                return callback.onMediaButtonEvent(mediaButtonIntent);
            }
        });
    }

    /**
     * Flags are ignored in this stub, unlike the support library, which passes them on to the
     * underlying session.
     */
    public void setFlags(int flags) {
    }

    public boolean isActive() {
        return session.isActive();
    }

    public void setActive(boolean active) {
        session.setActive(active);
    }

    public void release() {
        session.release();
    }
}
