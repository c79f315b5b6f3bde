/*
 * Connects podcast screens to the podcast use cases and to the favourites store. Each of the three
 * fetch methods runs a use case's Single on the io scheduler and delivers it on the Android main
 * thread. It then maps the response data through a PodcastViewModel helper and reports to the
 * PodcastManager passed in, through either onPodcastList or onError with the throwable's message.
 * Each fetch stores its Subscription in a field, replacing any earlier one. Favourite operations
 * call SharedPreferencesManager directly on the caller's thread, converting between
 * PodcastViewModel and PodcastModel.
 */
package io.melo.presenter;

import io.data.api.model.podcast.PodcastModel;
import io.data.api.responses.LatestPodcastsResponse;
import io.data.api.responses.ListOfPodcastByNodeId;
import io.data.sharedPreferences.SharedPreferencesManager;
import io.domain.usecase.GetLatestPodcastsUseCase;
import io.domain.usecase.GetPodcastGroupsUseCase;
import io.domain.usecase.GetPodcastsListByNodeId;
import io.melo.model.PodcastViewModel;
import io.melo.view.manager.PodcastManager;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PodcastPresenter {

    private GetLatestPodcastsUseCase getLatestPodcastsUseCase;
    private GetPodcastGroupsUseCase getPodcastGroupsUseCase;
    private GetPodcastsListByNodeId getPodcastsListByNodeId;
    Subscription getPodcastGroupsUseCaseSub;
    /**
     * Shared by getLatestPodcastWithLimit and getLatestPodcast, so it holds whichever of the two
     * ran last.
     */
    Subscription latestPodcastsSubscription;
    Subscription getPodcastsListSub;
    private SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public PodcastPresenter(SharedPreferencesManager sharedPreferencesManager, GetLatestPodcastsUseCase getLatestPodcastsUseCase, GetPodcastGroupsUseCase getPodcastGroupsUseCase, GetPodcastsListByNodeId getPodcastsListByNodeId){

        this.sharedPreferencesManager = sharedPreferencesManager;
        this.getLatestPodcastsUseCase = getLatestPodcastsUseCase;
        this.getPodcastGroupsUseCase = getPodcastGroupsUseCase;
        this.getPodcastsListByNodeId = getPodcastsListByNodeId;
    }

    /**
     * Fetches the latest podcasts and maps them with GetLatestPodcastListWithLimit. On error the
     * trace is printed and the manager's onError is called.
     */
    public void getLatestPodcastWithLimit(PodcastManager podcastManager){

        latestPodcastsSubscription = getLatestPodcastsUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LatestPodcastsResponse>() {
                    @Override
                    public void onSuccess(LatestPodcastsResponse latestPodcasts) {

                        // Because of observeOn, this callback and the manager call run on the main
                        // thread.
                        podcastManager.onPodcastList(PodcastViewModel.GetLatestPodcastListWithLimit(latestPodcasts.getData()));

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        podcastManager.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as getLatestPodcastWithLimit, but maps the data with GetLatestPodcastList
     * instead of the limiting helper; errors are printed and passed to the manager's onError the
     * same way.
     */
    public void getLatestPodcast(PodcastManager podcastManager){

        latestPodcastsSubscription = getLatestPodcastsUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LatestPodcastsResponse>() {
                    @Override
                    public void onSuccess(LatestPodcastsResponse latestPodcasts) {

                        podcastManager.onPodcastList(PodcastViewModel.GetLatestPodcastList(latestPodcasts.getData()));

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        podcastManager.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Node-id results go through the same limiting helper as the latest list. Errors are printed
     * and passed to the manager's onError.
     */
    public void getPodcastsList(PodcastManager podcastManager, String nodeId) {

        // The use case object is shared state: the id is set on it right before executeSingle so
        // the request built below uses this node.
        getPodcastsListByNodeId.setNodeId(nodeId);

        getPodcastsListSub = getPodcastsListByNodeId.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ListOfPodcastByNodeId>() {
                    @Override
                    public void onSuccess(ListOfPodcastByNodeId podcastsList) {

                        podcastManager.onPodcastList(PodcastViewModel.GetLatestPodcastListWithLimit(podcastsList.getData()));

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        podcastManager.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Returns true whatever the store does, so the result carries no outcome.
     */
    public boolean savePodcastToFavourite(PodcastViewModel podcastModel) {

        sharedPreferencesManager.addFavorite(podcastModel.convertToPodcastModel());
        return true;
    }


    /**
     * Converts the view model to a PodcastModel and asks the store to remove the matching entry;
     * also returns true regardless.
     */
    public boolean removePodcastToFavourite(PodcastViewModel podcastModel) {

        sharedPreferencesManager.removeFavorite(podcastModel.convertToPodcastModel());
        return true;
    }

    /**
     * Matches on node id only. If reading the favourites throws, the trace is printed and the list
     * stays null, so the method answers false instead of failing.
     */
    public boolean checkIfPodcastInFavourites(PodcastViewModel podcastModel){

        ArrayList<PodcastModel> favorites = null;

        try {
            favorites = sharedPreferencesManager.getFavoritesAsObjects();
        } catch (Exception e){
            e.printStackTrace();
        }

        if(favorites != null){
            for (PodcastModel favorite:
                    favorites) {
                if(favorite.getNode_id() == podcastModel.getNode_id()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps each stored PodcastModel in a new PodcastViewModel, keeping the store's order. If
     * reading fails or yields null, an empty list is returned, never null.
     */
    public ArrayList<PodcastViewModel> getOnlyFavourites(){

        ArrayList<PodcastModel> favorites = null;

        try {
            favorites = sharedPreferencesManager.getFavoritesAsObjects();
        } catch (Exception e){
            e.printStackTrace();
        }

        ArrayList<PodcastViewModel> viewFavorites = new ArrayList<>();

        if(favorites != null){
            for (PodcastModel favorite:
                    favorites) {
                viewFavorites.add(new PodcastViewModel(favorite));
            }
        }
        return viewFavorites;
    }
}
