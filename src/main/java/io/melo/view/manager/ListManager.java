/*
 * Adds nothing to BaseManager except the enum of list kinds, such as rdsHistoryList, given to the
 * pagination adapter.
 */
package io.melo.view.manager;

/**
 * ListManager for control channels lists
 */
public interface ListManager extends  BaseManager{

    enum ListType{
        channels,
        horizontalPodcasts,
        horizontalChannels,
        rdsHistoryList,
        meloPodcasts,
        podcasts,
        cityList
    }
}
