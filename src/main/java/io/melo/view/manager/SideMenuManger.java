/*
 * Side menu contract built on the base errors contract, with four menu entry clicks.
 */
package io.melo.view.manager;

public interface SideMenuManger extends BaseManager{

    void onChannelsClick();

    void onPodcastsClick();

    void onBookmarkClick();

    void onSettingsClick();
}
