// Stand-in for the Gemius SDK: the extra data of a stream event.
package com.gemius.sdk.stream;

public class EventProgramData {
    private boolean autoPlay;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public String toString() {
        return "autoPlay=" + autoPlay;
    }
}
