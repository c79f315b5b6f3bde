/*
 * Contract the player screen offers its fragments. The history page fragment takes its font
 * presenter from it, hands it to the list adapter and falls back to the host activity when
 * recreated.
 */
package io.melo.view.manager;

import io.melo.model.ChannelViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.player.MeloPlayer;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;

public interface PlayerActivityManager {

    void initPodcast(PodcastViewModel podcast);

    void onChannelItemListClick(ChannelViewModel channel);

    void onEvent(MeloPlayer.State event);

    void onPlayerBarControlButtonClick();

    void onShareButtonClick();

    FontPresenter getFontPresenter();

    PicturePresenter getPicturePresenter();
}
