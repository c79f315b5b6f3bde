/*
 * Shows the music channel list as a three-column grid under a custom navbar. onCreateView inflates
 * the layout, injects fontPresenter from the host activity's component, binds the navbar and list
 * fields, and only then builds the navbar and the list, because those fields are null before
 * binding. The channels come from the MeloActivityManager handed to getInstance. The fragment is
 * also the navbar's callback for the back action and the font presenter.
 */
package io.melo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.melo.R;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.model.ChannelViewModel;
import io.melo.presenter.FontPresenter;
import io.melo.view.activity.MeloActivity;
import io.melo.view.adapter.PaginationAdapter;
import io.melo.view.custom.CustomNavbar;
import io.melo.view.manager.CustomNavbarManager;
import io.melo.view.manager.ListManager;
import io.melo.view.manager.MeloActivityManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChannelsFragment extends BaseFragment implements CustomNavbarManager {

    /**
     * Column count for the grid: nine channels fill three rows of three.
     */
    private static final int LIST_COLUMN_NUMBER = 3;
    @BindView(R.id.channels_list_navbar)
    CustomNavbar channelsListNavbar;
    @BindView(R.id.list)
    RecyclerView list;
    @SuppressWarnings("FieldCanBeLocal")
    View view;
    RecyclerView.LayoutManager layoutManager = null;
    ArrayList<ChannelViewModel> channelsList;
    PaginationAdapter paginationAdapter;
    @Inject
    FontPresenter fontPresenter;
    FragmentControllerComponent fragmentControllerComponent;
    MeloActivityManager meloActivityManager;

    /**
     * Only this factory or setMeloActivityManager sets the manager. It must be set before
     * onCreateView, because initList reads the channel list from it.
     */
    public static ChannelsFragment getInstance(MeloActivityManager meloActivityManager) {
        ChannelsFragment channelsFragment = new ChannelsFragment();
        channelsFragment.setMeloActivityManager(meloActivityManager);
        return channelsFragment;
    }

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_channels, container, false);
        // Injection runs before initNavbar, since getFontPresenter returns the injected field.
        setupFragmentComponent();
        ButterKnife.bind(this, view);
        manageView();
        return view;
    }

    @Override
    protected void manageView() {
        initNavbar();
        initList();
    }

    private void initNavbar() {
        channelsListNavbar.setNavbarTitle("Kana\u0142y muzyczne");
        channelsListNavbar.setNavbarIcon(R.mipmap.note);
        channelsListNavbar.setCustomNavbarManager(this);
    }

    @Override
    protected void setupFragmentComponent() {
        // The host activity is cast to MeloActivity, so any other host throws ClassCastException.
        // The fragment component is a child of the activity's component with FragControllerModule
        // added, and inject then sets fontPresenter.
        fragmentControllerComponent = ((MeloActivity) getActivity()).getActivityControllerComponent()
                .plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    @Override
    public void onBackAction() {
        // This removes whatever fragment currently sits in fragment_container, which is the top
        // one there and not necessarily this instance.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((MeloActivity) getActivity()).removeFragment(fragment);
    }

    @Override
    public FontPresenter getFontPresenter() {
        return fontPresenter;
    }

    private void initList() {
        // A three-column grid with a white background and default add, remove and move animations.
        layoutManager = new GridLayoutManager(getContext(), LIST_COLUMN_NUMBER);
        list.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());

        paginationAdapter = new PaginationAdapter(getActivity(), ListManager.ListType.channels, meloActivityManager);
        list.setAdapter(paginationAdapter);
        // The adapter is attached to the list before it gets data, so the refresh draws into a
        // list that already shows it.
        paginationAdapter.refreshChannelList(meloActivityManager.getChannelsList());
    }
}
