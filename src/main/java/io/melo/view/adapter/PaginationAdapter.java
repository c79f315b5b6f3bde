/*
 * A single RecyclerView adapter serves several kinds of list, chosen by listType.
 * onCreateViewHolder builds the custom item view for that kind and tags the holder with it.
 * onBindViewHolder then fills that view from the matching model list and hands it the
 * collaborators it needs. getItemCount reads the same list. Each constructor sets only the
 * collaborators one kind of list uses, and the others stay null. The refresh methods swap in a new
 * backing list and redraw everything.
 */
package io.melo.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.model.ChannelViewModel;
import io.melo.model.CityListViewModel;
import io.melo.model.PodcastGroupViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.model.SongViewModel;
import io.melo.presenter.PodcastPresenter;
import io.melo.view.custom.ItemChannelHorizontalList;
import io.melo.view.custom.ItemCityList;
import io.melo.view.custom.ItemPodcastGroup;
import io.melo.view.custom.ItemPodcastHorizontalList;
import io.melo.view.custom.ItemPodcastPlayer;
import io.melo.view.custom.ItemRds;
import io.melo.view.custom.holder.CustomItemHolder;
import io.melo.view.fragment.PodcastGroupFragment;
import io.melo.view.manager.CityListManger;
import io.melo.view.manager.ListManager;
import io.melo.view.manager.MeloActivityManager;
import io.melo.view.manager.PlayerActivityManager;
import io.melo.view.manager.PodcastManager;

import java.util.ArrayList;

public class PaginationAdapter extends RecyclerView.Adapter<CustomItemHolder> {

	/**
	 * Set only by the constructors or setters that a given list kind uses; for any other kind they
	 * stay null and are still passed to item views.
	 */
	CityListManger cityListManger;
	SharedPreferencesManager sharedPreferencesManager;
	PodcastPresenter podcastPresenter;
	PodcastManager podcastManager;
	MeloActivityManager meloActivityManager;
	PlayerActivityManager playerActivityManager;

    Context context;
    protected ListManager manager;
    /**
     * Fixed at construction in practice; it picks the item view, the list used for binding and the
     * list used for counting.
     */
    ListManager.ListType listType;
    PodcastGroupViewModel podcastGroupViewModel;
    PodcastGroupFragment.Type podcastGroupListType;

    /**
     * Start empty so getItemCount returns 0 until a refresh supplies data.
     */
    private ArrayList<SongViewModel> songViewModels = new ArrayList<>();
    private ArrayList<ChannelViewModel> channelsList = new ArrayList<>();
    private ArrayList<CityListViewModel> citiesList = new ArrayList<>();
    private ArrayList<PodcastViewModel> podcastViewModels = new ArrayList<>();


	public PaginationAdapter(Context context, ListManager.ListType listType, PlayerActivityManager playerActivityManager) {
        this.context = context;
	    setPlayerActivityManager(playerActivityManager);
        setListType(listType);
    }

	public PaginationAdapter(Context context, ListManager.ListType listType, PlayerActivityManager playerActivityManager, PodcastGroupViewModel podcastGroupViewModel) {
		this.context = context;
		setPlayerActivityManager(playerActivityManager);
		setListType(listType);
		setPodcastGroupViewModel(podcastGroupViewModel);
	}

	public PaginationAdapter(Context context, ListManager.ListType listType, MeloActivityManager meloActivityManager){
		this.context = context;
		setMeloActivityManager(meloActivityManager);
		setListType(listType);
		setPodcastPresenter(podcastPresenter);
	}

	public PaginationAdapter(Context context, ListManager.ListType listType, MeloActivityManager meloActivityManager,  SharedPreferencesManager sharedPreferencesManager,  CityListManger cityListManger){
		this.context = context;
		setMeloActivityManager(meloActivityManager);
		setListType(listType);
		setSharedPreferencesManager(sharedPreferencesManager);
		setCityListManger(cityListManger);
	}

	public PaginationAdapter(Context context, ListManager.ListType listType, MeloActivityManager meloActivityManager,  PodcastPresenter podcastPresenter, PodcastGroupFragment.Type podcastGroupListType , PodcastManager podcastManager){
		this.context = context;
		setMeloActivityManager(meloActivityManager);
		setListType(listType);
		setPodcastPresenter(podcastPresenter);
		setPodcastGroupListType(podcastGroupListType);
		setPodcastManager(podcastManager);
	}


	/**
	 * Stores the caller's list itself, not a copy.
	 */
	private void setChannelsList(ArrayList<ChannelViewModel> channelsList) {
		this.channelsList = channelsList;
	}

	private void setCitiesList(ArrayList<CityListViewModel> cityListViewModels) {
		this.citiesList = cityListViewModels;
	}

	public void setPodcastViewModels(ArrayList<PodcastViewModel> podcastViewModels) {
		this.podcastViewModels = podcastViewModels;
	}

	public void setSongViewModels(ArrayList<SongViewModel> songViewModels) {
		this.songViewModels = songViewModels;
	}

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
    }

	public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
		this.playerActivityManager = playerActivityManager;
	}

	public void setPodcastGroupViewModel(PodcastGroupViewModel podcastGroupViewModel) {
		this.podcastGroupViewModel = podcastGroupViewModel;
	}

	public void setPodcastPresenter(PodcastPresenter podcastPresenter) {
		this.podcastPresenter = podcastPresenter;
	}

	public void setPodcastGroupListType(PodcastGroupFragment.Type podcastGroupListType) {
		this.podcastGroupListType = podcastGroupListType;
	}

	public void setPodcastManager(PodcastManager podcastManager) {
		this.podcastManager = podcastManager;
	}

	public void setListType(ListManager.ListType listType) {
		this.listType = listType;
	}

	public void setSharedPreferencesManager(SharedPreferencesManager sharedPreferencesManager) {
		this.sharedPreferencesManager = sharedPreferencesManager;
	}

	public void setCityListManger(CityListManger cityListManger) {
		this.cityListManger = cityListManger;
	}

	@Override
	public CustomItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	// The viewType argument is ignored; the view kind comes only from listType.
    	switch (listType){
			case podcasts:
				return new CustomItemHolder(new ItemPodcastPlayer(context, playerActivityManager), listType);
			case channels:
				return new CustomItemHolder(new ItemChannelHorizontalList(context, meloActivityManager), listType);
			case horizontalPodcasts:
				return new CustomItemHolder(new ItemPodcastHorizontalList(context, meloActivityManager), listType);
			case meloPodcasts:
				return new CustomItemHolder(new ItemPodcastGroup(context, meloActivityManager), listType);
			case horizontalChannels:
				// Horizontal channel lists appear under either manager; the Melo manager wins when
				// both kinds of constructor could apply.
				if(meloActivityManager != null){
					return new CustomItemHolder(new ItemChannelHorizontalList(context, meloActivityManager), listType);
				}else {
					return new CustomItemHolder(new ItemChannelHorizontalList(context, playerActivityManager), listType);
				}
			case rdsHistoryList:
    			return new CustomItemHolder(new ItemRds(context, playerActivityManager), listType);
			case cityList:
				return new CustomItemHolder(new ItemCityList(context), listType);
			default:
				return null;
		}
	}

	@Override
    public void onBindViewHolder(CustomItemHolder holder, int position) {

        // Uses the type stored on the holder, which was taken from listType when the holder was
        // created.
        ListManager.ListType fragmentType = holder.getListFragmentType();

        switch (fragmentType) {
            case channels:
            case horizontalChannels:
                ((ItemChannelHorizontalList)holder.getCustomView()).initData(position, channelsList.size() - 1, channelsList.get(position));
                break;
			case cityList:
				((ItemCityList) holder.getCustomView()).setCityListManger(cityListManger);
				((ItemCityList) holder.getCustomView()).setSharedPreferencesManager(sharedPreferencesManager);
				((ItemCityList) holder.getCustomView()).setCity(citiesList.get(position));
				((ItemCityList) holder.getCustomView()).setMeloActivityManager(meloActivityManager);
				break;
            case rdsHistoryList:
                ((ItemRds) holder.getCustomView()).setSongViewModel(songViewModels.get(position));
                break;
			case horizontalPodcasts:
				ItemPodcastHorizontalList customView = (ItemPodcastHorizontalList) holder.getCustomView();
				customView.initData(position, podcastViewModels.size() - 1, podcastViewModels.get(position));
				break;
			case meloPodcasts:
				((ItemPodcastGroup) holder.getCustomView()).setPodcastGroupListType(podcastGroupListType);
				((ItemPodcastGroup) holder.getCustomView()).setPodcastManager(podcastManager);
				((ItemPodcastGroup) holder.getCustomView()).setPodcastViewModel(podcastViewModels.get(position));
				((ItemPodcastGroup) holder.getCustomView()).setPodcastPresenter(podcastPresenter);
				break;
			case podcasts:
				((ItemPodcastPlayer) holder.getCustomView()).setPodcastGroupViewModel(podcastGroupViewModel);
				((ItemPodcastPlayer) holder.getCustomView()).setPodcastViewModel(podcastViewModels.get(position));
				break;
			default:
				break;
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, and RecyclerView only reuses
     * holders of the same type, so a holder is never rebound to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes for this kind, so binding stays
        // within range; unknown kinds show nothing.
        switch (listType){
            case rdsHistoryList:
                return songViewModels.size();
        	case channels:
            case horizontalChannels:
                return channelsList.size();
			case cityList:
				return citiesList.size();
			case horizontalPodcasts:
			case meloPodcasts:
			case podcasts:
				return podcastViewModels.size();
            default:
                return 0;
        }
    }

    /**
     * clear() empties the list currently held, which is the list passed by the previous caller.
     * Passing that same list object again would empty it before it is stored, leaving the view
     * with no songs.
     */
    public void refreshSongsList(ArrayList<SongViewModel> songViewModels){
        this.songViewModels.clear();
        setSongViewModels(songViewModels);
        notifyDataSetChanged();
    }

    public void refreshPodcastsList(ArrayList<PodcastViewModel> podcastViewModels){
		// A null list is ignored, so the podcasts already shown stay in place.
		if(podcastViewModels != null){
			this.podcastViewModels.clear();
			setPodcastViewModels(podcastViewModels);
			notifyDataSetChanged();
		}
	}

	/**
	 * As with songs, the old list is emptied in place before the new reference replaces it.
	 */
	public void refreshCityList(ArrayList<CityListViewModel> cityList){
		this.citiesList.clear();
		setCitiesList(cityList);
		notifyDataSetChanged();
	}

	public void refreshChannelList(ArrayList<ChannelViewModel> channelList){
		this.channelsList.clear();
		setChannelsList(channelList);
		notifyDataSetChanged();
	}
}
