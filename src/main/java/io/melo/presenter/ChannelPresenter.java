/*
 * Loads radio channel data through two use cases on an IO thread and hands the results, wrapped in
 * view models, to manager callbacks on the Android main thread. Each request keeps its
 * Subscription in a field. Errors are only printed, so a manager gets no callback when a request
 * fails.
 */
package io.melo.presenter;

import android.util.Log;

import io.data.api.model.channel.ChannelModel;
import io.domain.usecase.GetMainChannelUseCase;
import io.domain.usecase.GetRadioChannelsUseCase;
import io.melo.model.BaseViewModel;
import io.melo.model.ChannelViewModel;
import io.melo.util.AppConstants;
import io.melo.view.manager.ChannelsManager;
import io.melo.view.manager.MainChannelManager;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelPresenter {

    GetMainChannelUseCase getMainChannelUseCase;
    GetRadioChannelsUseCase getRadioChannelsUseCase;

    Subscription mainChannelSubscription;
    Subscription getRadioChannelsUseCaseSubscription;

    @Inject
    ChannelPresenter(GetMainChannelUseCase getMainChannelUseCase, GetRadioChannelsUseCase getRadioChannelsUseCase) {
        this.getMainChannelUseCase = getMainChannelUseCase;
        this.getRadioChannelsUseCase = getRadioChannelsUseCase;
    }

    /**
     * isFromCityList is passed unchanged to onMainChannel together with the wrapped channel.
     */
    public void getMainChannel(final MainChannelManager mainChannelManager, boolean isFromCityList) {
        mainChannelSubscription = getMainChannelUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ChannelModel>() {
                    @Override
                    public void onSuccess(ChannelModel channel) {
                        Log.w(AppConstants.TAG, "Schedule recived with success.");
                        ChannelViewModel mainChannel = new ChannelViewModel(channel);
                        mainChannelManager.onMainChannel(mainChannel, isFromCityList);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Failure only prints the stack trace; mainChannelManager is not called.
                        error.printStackTrace();
                    }
                });
    }

    public void getChannels(final ChannelsManager channelsManager) {
        getRadioChannelsUseCaseSubscription = getRadioChannelsUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ChannelModel[]>() {
                    @Override
                    public void onSuccess(ChannelModel[] channels) {
                        // ChannelViewModel splits the same array twice, into local live and music
                        // lists, and both reach the manager in a single callback.
                        ArrayList<BaseViewModel> localLiveChannels = ChannelViewModel.GetLocalLiveChannels(channels);
                        ArrayList<BaseViewModel> musicChannels = ChannelViewModel.GetMusicChannels(channels);
                        channelsManager.onChannels(localLiveChannels, musicChannels);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }
                });
    }
}
