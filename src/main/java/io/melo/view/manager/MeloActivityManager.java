/*
 * Contract a main screen host offers its fragments. It covers clicks on channels and podcasts and
 * switching playback to the main station or to a city's local channel. It also opens the player
 * with or without a chosen podcast and group, and handles the city list and GDPR consent. It gives
 * access to the shared font and picture presenters.
 */
package io.melo.view.manager;

import io.melo.model.BaseViewModel;
import io.melo.model.ChannelViewModel;
import io.melo.model.PodcastGroupViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;

import java.util.ArrayList;

public interface MeloActivityManager {

    void onBottomPlayerControlButtonClick();

    void onChannelItemListClick(ChannelViewModel channel);

    void onMoreChannelsClick();

    void changeToMeloradio(boolean shouldRestartPlayer);

    ArrayList<ChannelViewModel> getChannelsList();

    FontPresenter getFontPresenter();

    void onMorePodcastsClick();

    PicturePresenter getPicturePresenter();

    void onPodcastChannelItemListClick(PodcastViewModel podcast);

    /**
     * This overload passes the selected podcast with its group; the no-argument overload below
     * opens the player with no selection.
     */
    void openPlayerActivity(PodcastViewModel selectedPodcast, PodcastGroupViewModel selectedGroup);

    void openPlayerActivity();

    void showCityList();

    ArrayList<BaseViewModel> getLocalLiveChannels();

    void onChosenCity(String cityName);

    void changeMeloradioToLocalChannel(String cityName);

    void showConsentForm(boolean ok);

    void onCloseGdprConsent(boolean terms);
}
