/*
 * Callback with the main channel and a flag telling whether its list came from the database.
 */
package io.melo.view.manager;

import io.melo.model.ChannelViewModel;

/**
 * Return main channel
 */
public interface MainChannelManager {

    void onMainChannel(ChannelViewModel channel, boolean isListFromDatabase);
}
