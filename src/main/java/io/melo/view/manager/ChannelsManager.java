/*
 * Callback delivering two channel lists at once: main channels and other channels.
 */
package io.melo.view.manager;

import io.melo.model.BaseViewModel;

import java.util.ArrayList;

public interface ChannelsManager {

    void onChannels(ArrayList<BaseViewModel> channelsList, ArrayList<BaseViewModel> otherChannelsList);


}
