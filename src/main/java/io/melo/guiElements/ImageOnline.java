package io.melo.guiElements;

import android.graphics.drawable.Drawable;

import io.melo.view.activity.BaseActivity;

import java.net.HttpURLConnection;
import java.net.URL;

public class ImageOnline {

    public interface OnRequestReturn {
        void onReturn(Drawable resource, int id);
    }

    /**
     * Downloads on a new thread at construction and delivers the result on the UI thread via
     * BaseActivity.instance; on any failure the callback never runs. The connection is released
     * either way.
     */
    public ImageOnline(final String link,final OnRequestReturn action, final int id) {
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(link);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    final Drawable d = Drawable.createFromStream(connection.getInputStream(), "src");
                    BaseActivity.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            action.onReturn(d, id);
                        }
                    });
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    // Disconnecting also closes the connection's input stream.
                    if (connection != null)
                        connection.disconnect();
                }
            }
        }.start();

    }
}
