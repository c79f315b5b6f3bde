/*
 * Holds one row of a RecyclerView list and picks out its CustomView. The constructor casts the row
 * view to the concrete view class that matches the list type, keeps both, and marks the holder as
 * not recyclable. getCustomView returns the cast view and getListFragmentType returns the list
 * type it was built with.
 */
package io.melo.view.custom.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.melo.view.custom.CustomView;
import io.melo.view.custom.ItemChannelHorizontalList;
import io.melo.view.custom.ItemCityList;
import io.melo.view.custom.ItemPodcastGroup;
import io.melo.view.custom.ItemPodcastHorizontalList;
import io.melo.view.custom.ItemPodcastPlayer;
import io.melo.view.custom.ItemRds;
import io.melo.view.manager.ListManager;

/**
 * A view holder for the custom item views used by the different list types.
 */
public class CustomItemHolder extends RecyclerView.ViewHolder {
    ListManager.ListType listType;
    CustomView customView;

    public CustomItemHolder(View itemView, ListManager.ListType listType) {
        super(itemView);
        this.listType = listType;
        // A null list type, or a type with no case below, leaves customView null. Each cast is
        // checked at run time, so a row view of the wrong class for its list type throws
        // ClassCastException here.
        if (listType != null) {
            switch (listType) {
                case podcasts:
                    customView = (ItemPodcastPlayer) itemView;
                    break;
                case horizontalPodcasts:
                    customView = (ItemPodcastHorizontalList) itemView;
                    break;
                case meloPodcasts:
                    customView = (ItemPodcastGroup) itemView;
                    break;
                case channels:
                    customView = (ItemChannelHorizontalList) itemView;
                    break;
                // Both channel list types use the same view class.
                case horizontalChannels:
                    customView = (ItemChannelHorizontalList) itemView;
                    break;
                case rdsHistoryList:
                    customView = (ItemRds) itemView;
                    break;
                case cityList:
                    customView = (ItemCityList) itemView;
                    break;
            }
        }
        // RecyclerView then never puts this holder in its recycled pool, so a row's view is not
        // reused for another position.
        setIsRecyclable(false);
    }

    public CustomView getCustomView() {
        return customView;
    }

    @SuppressWarnings("unused")
    public ListManager.ListType getListFragmentType() {
        return listType;
    }
}
