/*
 * Shows a vertical podcast list, holding either all podcasts or only favourites depending on Type,
 * under a navbar whose title and icon follow that type. onCreateView injects the presenters and
 * binds the views. If the manager is missing, it recovers it from the host activity and the type
 * from the arguments, and then it builds the navbar and the adapter. Each onResume reloads the
 * list. The all type asks podcastPresenter for the latest podcasts and passes itself as
 * PodcastManager, and onPodcastList pushes any list it receives into the adapter. The favourites
 * type is filled directly from getOnlyFavourites.
 */
package io.melo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.melo.R;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.model.PodcastViewModel;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PodcastPresenter;
import io.melo.view.activity.MeloActivity;
import io.melo.view.adapter.PaginationAdapter;
import io.melo.view.custom.CustomNavbar;
import io.melo.view.manager.CustomNavbarManager;
import io.melo.view.manager.ListManager;
import io.melo.view.manager.MeloActivityManager;
import io.melo.view.manager.PodcastManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class PodcastGroupFragment extends BaseFragment implements CustomNavbarManager,PodcastManager{

    /**
     * Bound in onCreateView before manageView uses them.
     */
    @BindView(R.id.channels_list_navbar) CustomNavbar channelsListNavbar;
    @BindView(R.id.list) RecyclerView list;
    /**
     * Filled by setupFragmentComponent. This has to happen before initList, which passes
     * podcastPresenter to the adapter.
     */
    @Inject
    FontPresenter fontPresenter;
    @Inject
    PodcastPresenter podcastPresenter;
    /**
     * Passed to the adapter. Replaced by the host MeloActivity when the fragment is built without
     * getInstance.
     */
    MeloActivityManager meloActivityManager;
    View view;
    RecyclerView.LayoutManager layoutManager = null;
    FragmentControllerComponent fragmentControllerComponent;
    /**
     * Created in initList. onResume and onDataSetChanged dereference it, so both depend on
     * onCreateView having run first.
     */
    PaginationAdapter paginationAdapter;
    /**
     * This must be non-null. initNavbar, onResume and onDataSetChanged all call type.equals on it.
     * It also goes into the arguments, so that a fragment the system recreates gets it back.
     */
    Type type;
    private static final String TYPE_TAG = "type";

    public static PodcastGroupFragment getInstance(MeloActivityManager meloActivityManager, Type type){
        PodcastGroupFragment instance = new PodcastGroupFragment();
        instance.setMeloActivityManager(meloActivityManager);
        instance.setType(type);
        Bundle arguments = new Bundle();
        arguments.putSerializable(TYPE_TAG, type);
        instance.setArguments(arguments);
        return instance;
    }

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Enums are Serializable, which is what lets getInstance store the type with putSerializable.
     */
    public enum Type{
        all, favourites
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_podcast_group,container,false);
        setupFragmentComponent();
        ButterKnife.bind(this,view);
        if (meloActivityManager == null) {
            meloActivityManager = (MeloActivity) getActivity();
            type = (Type) getArguments().getSerializable(TYPE_TAG);
        }
        manageView();
        return view;
    }

    @Override
    protected void manageView(){
        initNavbar();
        initList();
    }

    @Override
    public void onResume() {
        // The list reloads on every resume, so it shows current data after the user returns from
        // another screen.
        if (type.equals(Type.all)){
            podcastPresenter.getLatestPodcast(this);
        } else {
            paginationAdapter.refreshPodcastsList(podcastPresenter.getOnlyFavourites());
        }
        super.onResume();
    }

    private void initNavbar(){
        if (type.equals(Type.all)){
            channelsListNavbar.setNavbarTitle("Podcasty");
            channelsListNavbar.setNavbarIcon(R.mipmap.podcast);
        } else {
            channelsListNavbar.setNavbarTitle("Ulubione");
            channelsListNavbar.setNavbarIcon(R.mipmap.bookmark);
        }
        // Gives the navbar this fragment as its CustomNavbarManager, which provides onBackAction
        // and getFontPresenter.
        channelsListNavbar.setCustomNavbarManager(this);
    }

    @Override
    protected void setupFragmentComponent() {
        fragmentControllerComponent = ((MeloActivity)getActivity())
                .getActivityControllerComponent().plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    /**
     * Removes whatever fragment currently sits in fragment_container, found by id rather than by
     * this reference.
     */
    @Override
    public void onBackAction() {
        ((MeloActivity)getActivity()).removeFragment(getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container));
    }

    @Override
    public FontPresenter getFontPresenter() {
        return fontPresenter;
    }

    private void initList(){
        layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        // The adapter gets the list type meloPodcasts, the manager, the presenter, the type, and
        // this fragment as its PodcastManager.
        paginationAdapter = new PaginationAdapter(getActivity(), ListManager.ListType.meloPodcasts, meloActivityManager, podcastPresenter,type,this);
        list.setAdapter(paginationAdapter);

    }

    private void initListData(ArrayList<PodcastViewModel> podcasts){
        paginationAdapter.refreshPodcastsList(podcasts);
    }

    @Override
    public void onPodcastList(ArrayList<PodcastViewModel> list) {
        initListData(list);
    }

    @Override
    public void onDataSetChanged() {
        // Favourites are read from the presenter again so that changes show up. The all list is
        // only redrawn from the data the adapter already holds.
        if (type.equals(Type.favourites)){
            paginationAdapter.refreshPodcastsList(podcastPresenter.getOnlyFavourites());
        } else {
        paginationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Errors leave the list's current contents unchanged.
     */
    @Override
    public void onError(String message) {

    }
}
