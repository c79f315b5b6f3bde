/*
 * Podcast list callback built on the base error contract, plus a data-changed signal.
 */
package io.melo.view.manager;

import io.melo.model.PodcastViewModel;

import java.util.ArrayList;

public interface PodcastManager extends BaseManager {

    void onPodcastList(ArrayList<PodcastViewModel> podcastList);

    void onDataSetChanged();
}
