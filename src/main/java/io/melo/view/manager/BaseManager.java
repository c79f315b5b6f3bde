package io.melo.view.manager;

import android.content.Context;

/**
 * base manager for service request errors and context
 */
public interface BaseManager {

    Context getContext();

    /**
     * Receives the path of a request that failed.
     */
    void onError(String path);
}
