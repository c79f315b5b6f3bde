// Stand-in for ExoPlayer 2: reads the media header. A WAV (RIFF) header gives the duration; any other readable
// stream counts as live, with no duration.
package com.google.android.exoplayer2.extractor;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike ExoPlayer, where this class only builds extractors, the stub parses a WAV header itself
 * and returns its duration in milliseconds.
 */
public class DefaultExtractorsFactory {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public long readDurationMs(InputStream input) throws IOException {
        byte[] header = new byte[44];
        int read = input.read(header);
        if (read <= 0) {
            throw new EOFException("Empty media stream");
        }
        if (read < 44) {
            try {
                new DataInputStream(input).readFully(header, read, 44 - read);
            } catch (EOFException e) {
                return TIME_UNSET;
            }
        }
        if (!"RIFF".equals(new String(header, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(header, 8, 4, "US-ASCII"))) {
            return TIME_UNSET;
        }
        long byteRate = littleEndian(header, 28);
        long dataSize = littleEndian(header, 40);
        return byteRate == 0 ? TIME_UNSET : dataSize * 1000L / byteRate;
    }

    private static long littleEndian(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8 | (bytes[offset + 2] & 0xFFL) << 16 | (bytes[offset + 3] & 0xFFL) << 24;
    }
}
