// Stand-in for ExoPlayer 2: opens a media URI (http, https or file) for reading.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class DefaultDataSourceFactory {
    private final String userAgent;

    /**
     * The context and transfer listener are ignored, whereas ExoPlayer uses them for local URI
     * schemes and transfer callbacks.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, Object transferListener) {
        this.userAgent = userAgent;
    }

    public InputStream open(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code >= 400) {
                throw new IOException("Response code: " + code + " for " + uri);
            }
        }
        return connection.getInputStream();
    }
}
