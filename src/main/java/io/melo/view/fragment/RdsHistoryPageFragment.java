/*
 * Shows one hour of today's track history as a page in a day's set of hourly pages. onCreateView
 * injects the presenter, binds views, sets up the hour label, navigation arrows and list, and only
 * then asks RdsPresenter for history starting at today's timestamp for that hour. RdsPresenter
 * answers through onRdsData, which keeps only songs from this page's hour and hands them to the
 * adapter. The next and back arrows pass the current hour to RdsHistoryManager, which picks the
 * page to show.
 */
package io.melo.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.gemius.GemiusAudienceManager;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.model.BaseViewModel;
import io.melo.model.SongViewModel;
import io.melo.presenter.RdsPresenter;
import io.melo.util.AppConstants;
import io.melo.view.activity.PlayerActivity;
import io.melo.view.adapter.PaginationAdapter;
import io.melo.view.manager.ListManager;
import io.melo.view.manager.PlayerActivityManager;
import io.melo.view.manager.RdsHistoryManager;
import io.melo.view.manager.RdsManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Fragment representing one of the history rds page group for one day
 */
public class RdsHistoryPageFragment extends BaseFragment implements RdsManager {

    /**
     * Root view inflated in onCreateView and returned from it; bindings and inflation happen once
     * per view creation.
     */
    View newsSlideFragmentLayout;

    @Inject
    RdsPresenter rdsPresenter;

    @BindView(R.id.hour)
    TextView hour;

    @BindView(R.id.rds_list)
    RecyclerView list;

    /**
     * Hour of day this page covers, counted from 0; it indexes the rds_hours labels, builds the
     * request timestamp and filters the results.
     */
    private int position;

    RecyclerView.LayoutManager layoutManager;

    PaginationAdapter paginationAdapter;

    @BindView(R.id.rds_day_page_loader)
    ProgressBar progressBar;

    RdsHistoryManager rdsHistoryManager;

    PlayerActivityManager playerActivityManager;

    @BindView(R.id.next)
    ImageView next;

    @BindView(R.id.back)
    ImageView back;

    FragmentControllerComponent fragmentControllerComponent;

    /**
     * Page-view tag sent to Gemius every time this page's view is created.
     */
    public static final String GEMIUS_VIEW_TAG = "rdsHistoryPageView";
    private static final String POSITION_TAG = "position";

    /**
     * Managers are handed over by reference through setters, and the position also goes into the
     * arguments. A fragment that the system recreates takes its host activity as both managers.
     */
    public static RdsHistoryPageFragment getInstance(int position, RdsHistoryManager rdsHistoryManager, PlayerActivityManager playerActivityManager){
        RdsHistoryPageFragment rdsHistoryPageFragment = new RdsHistoryPageFragment();

        rdsHistoryPageFragment.setPlayerActivityManager(playerActivityManager);
        rdsHistoryPageFragment.setNewsPosition(position);
        rdsHistoryPageFragment.setRdsHistoryManager(rdsHistoryManager);
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION_TAG, position);
        rdsHistoryPageFragment.setArguments(arguments);

        return rdsHistoryPageFragment;
    }

    public void setRdsHistoryManager(RdsHistoryManager rdsHistoryManager) {
        this.rdsHistoryManager = rdsHistoryManager;
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        newsSlideFragmentLayout = inflater.inflate(R.layout.fragment_rds_history_page, container, false);
        GemiusAudienceManager.sentPageViewEvent(getActivity(), GEMIUS_VIEW_TAG);
        // Must run before the presenter call below, because rdsPresenter is null until injection.
        setupFragmentComponent();

        // Binding must come before manageView, which reads hour, back, next and list.
        ButterKnife.bind(this, newsSlideFragmentLayout);
        // A null manager means the system recreated the fragment without the setters, so the host
        // PlayerActivity fills both roles and the hour comes back from the arguments.
        if (playerActivityManager == null) {
            playerActivityManager = (PlayerActivity) getActivity();
            rdsHistoryManager = (PlayerActivity) getActivity();
            position = getArguments().getInt(POSITION_TAG);
        }

        manageView();

        // Runs after manageView so paginationAdapter exists before onRdsData can write to it.
        rdsPresenter.getRds(this, createRdsHistoryUrl(), RdsPresenter.RdsType.historyRds);

        return newsSlideFragmentLayout;
    }

    public void setNewsPosition(int position) {
        this.position = position;
    }

    @Override
    protected void manageView() {
        // Hour 0 has no earlier page and the current hour has no later one; INVISIBLE keeps the
        // arrow's space in the layout.
        if(isFirstPage()){
            back.setVisibility(View.INVISIBLE);
        }

        setHour();

        if(isLastPage()){
            next.setVisibility(View.INVISIBLE);
        }

        playerActivityManager.getFontPresenter().setRobotoLight(hour);

        initList();
        initAdapter();
    }

    @Override
    protected void setupFragmentComponent() {
        // Builds a subcomponent of the host activity's component, so the host must be a
        // PlayerActivity.
        fragmentControllerComponent = ((PlayerActivity) getActivity()).getActivityControllerComponent()
                .plus(new FragControllerModule());

        fragmentControllerComponent.inject(this);
    }

    @OnClick(R.id.next)
    public void setNextPage(){
        // Only the current hour is passed; the manager decides which page comes next.
        rdsHistoryManager.onNext(position);
    }

    @OnClick(R.id.back)
    public void setPreviousPage(){
        rdsHistoryManager.onBack(position);
    }

    private void setHour() {

        // Throws ArrayIndexOutOfBoundsException if position is not a valid index into rds_hours.
        hour.setText(getActivity().getResources().getStringArray(R.array.rds_hours)[position]);
    }

    private boolean isLastPage(){
        DateTime dateTime = new DateTime();

        // Compares with the current hour in the default time zone; at 14:30, page 14 is the last
        // page.
        return position == dateTime.getHourOfDay();
    }

    private boolean isFirstPage() {
        return position == 0;
    }

    private String createRdsHistoryUrl(){
        // Asks for up to 100 tracks starting at this hour's timestamp, so results can run past the
        // hour and are filtered in onRdsData.
        String url = "http://rds.broadcaster.example/reader/history.php?true=jsonData&startDate=" + getTimestamp()
                + "&emitter=station&trackCount=100";

        Log.w(AppConstants.TAG, url);

        return  url;
    }

    /**
     * Unix timestamp (seconds) of today at the page's hour
     */
    private long getTimestamp() {
        DateTime actualDateTime = new DateTime();
        // Today's date at the page hour, minute and second zero, in the default zone; for position
        // 9 this is today at 09:00:00. Joda throws IllegalFieldValueException for an hour outside
        // 0 to 23.
        DateTime pageDataDateTime = new DateTime(actualDateTime.getYear(), actualDateTime.getMonthOfYear(),
                actualDateTime.getDayOfMonth(), position, 0, 0);

        // Joda gives epoch milliseconds; integer division by 1000 drops the fractional second.
        return pageDataDateTime.getMillis() / 1000L;
    }

    private void initList(){
        // Vertical list, not reversed, so tracks appear in the order the adapter holds them.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
    }

    private void initAdapter(){
        // The rdsHistoryList type tells the shared pagination adapter which list it serves; it
        // also receives the player manager.
        paginationAdapter = new PaginationAdapter(getActivity(), ListManager.ListType.rdsHistoryList, playerActivityManager);
        list.setAdapter(paginationAdapter);
    }

    @Override
    public void onRdsData(ArrayList<BaseViewModel> list) {
        // The loader is hidden on any response, including an empty list.
        progressBar.setVisibility(View.INVISIBLE);

        // Casts the base models to songs, then keeps only those whose hour equals position before
        // refreshing the adapter.
        paginationAdapter.refreshSongsList(SongViewModel.filterByHour(position, SongViewModel.castToSongViewModels(list)));
    }

}
