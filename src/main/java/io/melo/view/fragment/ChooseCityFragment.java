/*
 * Lets the user pick a city from a two-column grid of names built from the local live channels.
 * onCreateView injects sharedPreferencesManager, binds the views, and falls back to the host
 * activity as MeloActivityManager when none was set. It then builds the navbar and the list. The
 * adapter receives this fragment as its CityListManger, and onChosenCity redraws the whole grid.
 */
package io.melo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.model.ChannelViewModel;
import io.melo.model.CityListViewModel;
import io.melo.presenter.FontPresenter;
import io.melo.view.activity.MeloActivity;
import io.melo.view.adapter.PaginationAdapter;
import io.melo.view.custom.CustomNavbar;
import io.melo.view.manager.CityListManger;
import io.melo.view.manager.CustomNavbarManager;
import io.melo.view.manager.ListManager;
import io.melo.view.manager.MeloActivityManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChooseCityFragment extends BaseFragment implements CustomNavbarManager,
										CityListManger {

	/**
	 * Two columns: six cities fill three rows.
	 */
	private static final int  LIST_COLUMN_NUMBER = 2;
	@BindView(R.id.custom_cities_navbar) CustomNavbar cityListNavbar;
	@BindView(R.id.list_cities) RecyclerView list;
	@SuppressWarnings("FieldCanBeLocal")
	View view;
	RecyclerView.LayoutManager layoutManager = null;
	PaginationAdapter paginationAdapter;
	FragmentControllerComponent fragmentControllerComponent;
	MeloActivityManager meloActivityManager;
	public static final String CITY_CHANNEL_TO_AVOID = "Meloradio Mazury";
	public static final String MAIN_CHANNEL = "Player Meloradio";
	public static final String MAIN_CHANNEL_CITY = "Meloradio Warszawa";
	public static final String MAIN_CHANNEL_CITY_SHORTCUT = "Warszawa";
	@Inject
	SharedPreferencesManager sharedPreferencesManager;


	/**
	 * Create the fragment through this method. meloActivityManager is set here; a fragment that
	 * the system recreates takes its host activity instead.
	 */
	public static ChooseCityFragment getInstance(MeloActivityManager meloActivityManager){
		ChooseCityFragment chooseCityFragment = new ChooseCityFragment();
		chooseCityFragment.setMeloActivityManager(meloActivityManager);
		return chooseCityFragment;
	}

	/**
	 * Android needs a public constructor with no arguments to recreate the fragment. That path
	 * skips getInstance and leaves meloActivityManager null.
	 */
	public ChooseCityFragment() {
	}

	public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
		this.meloActivityManager = meloActivityManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_choose_city, container, false);
		setupFragmentComponent();
		ButterKnife.bind(this, view);
		// The fallback must run before manageView, because initList and getFontPresenter both read
		// meloActivityManager. The cast throws if the host is not a MeloActivity.
		if (meloActivityManager == null)
			meloActivityManager = (MeloActivity) getActivity();
		manageView();
		return view;
	}

	@Override
	protected void manageView() {
		initNavbar();
		initList();
	}

	private void initNavbar() {
		cityListNavbar.setNavbarTitle("Wybierz swoje miasto");
		cityListNavbar.hideNavbarIcon();
		cityListNavbar.setCustomNavbarManager(this);
	}

	@Override
	public void onChosenCity() {
		// Rebinds every item rather than one position, since the callback carries no index.
		paginationAdapter.notifyDataSetChanged();
	}

	@Override
	protected void setupFragmentComponent() {
		fragmentControllerComponent = ((MeloActivity)getActivity()).getActivityControllerComponent().plus(new FragControllerModule());
		fragmentControllerComponent.inject(this);
	}

	/**
	 * Uses the activity's own back handling rather than removing a fragment directly.
	 */
	@Override
	public void onBackAction() {
		((MeloActivity) getActivity()).onBackPressed();
	}

	@Override
	public FontPresenter getFontPresenter() {
		// Only sharedPreferencesManager is injected here, so the font presenter comes from the
		// activity manager.
		return meloActivityManager.getFontPresenter();
	}

	private void initList(){

		layoutManager = new GridLayoutManager(getContext(), LIST_COLUMN_NUMBER);
		list.setLayoutManager(layoutManager);
		list.setItemAnimator(new DefaultItemAnimator());

		// Unlike the channel list, the adapter also gets the preferences manager and this fragment
		// as the city listener.
		paginationAdapter = new PaginationAdapter(getActivity(), ListManager.ListType.cityList, meloActivityManager, sharedPreferencesManager, this);
		list.setAdapter(paginationAdapter);
		paginationAdapter.refreshCityList(getCityList());
	}

	private ArrayList<CityListViewModel> getCityList() {
		// The list is read again on every loop pass. An empty list gives an empty array.
		String[] stringsArray = new String[meloActivityManager.getLocalLiveChannels().size()];
		for (int i = 0; i < meloActivityManager.getLocalLiveChannels().size(); i++) {
			// Each element is cast to ChannelViewModel and throws if it is another class.
			// replaceFirst drops only the first "Meloradio ", so "Meloradio Warszawa" becomes
			// "Warszawa". A title without that prefix is kept whole.
			stringsArray[i] = ((ChannelViewModel) meloActivityManager.getLocalLiveChannels().get(i)).getTitle().replaceFirst("Meloradio ","");
		}
		return CityListViewModel.convertList(stringsArray);
	}
}
