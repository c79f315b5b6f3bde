/*
 * Shows one channel tile, with a title and a square picture, in a horizontal list and reports taps
 * on it. It serves two screens: one constructor takes a MeloActivityManager and the other a
 * PlayerActivityManager. Each stores its manager before init, so initFonts can style the title.
 * initData then sets the position, recomputes the margin, fills the title and loads the picture
 * through whichever manager is present, preferring the Melo manager when both are set. Taps on the
 * clickable area go to the same manager along with the stored channel model.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.model.ChannelViewModel;
import io.melo.view.manager.MeloActivityManager;
import io.melo.view.manager.PlayerActivityManager;

public class ItemChannelHorizontalList extends LinearLayout implements CustomView {

    Context context;

    MeloActivityManager meloActivityManager;
    PlayerActivityManager playerActivityManager;

    ChannelViewModel channelViewModel;

    View view;

    /**
     * position equals lastPosition only for the last tile, which then drops its right margin; both
     * start at 0.
     */
    int position;
    int lastPosition;

    @BindView(R.id.channel_content)
    RelativeLayout channelContent;
    @BindView(R.id.channel_title)
    TextView channelTitle;
    @BindView(R.id.channel_image)
    ImageView channelImage;
    @BindView(R.id.channel_clickable_area)
    FrameLayout channelClickableArea;

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setChannelViewModel(ChannelViewModel channelViewModel) {
        this.channelViewModel = channelViewModel;
    }

    /**
     * Setting the manager before init matters because initFonts runs inside init and checks these
     * fields.
     */
    public ItemChannelHorizontalList(Context context, MeloActivityManager meloActivityManager) {
        super(context);
        setMeloActivityManager(meloActivityManager);
        init(context);
    }

    public ItemChannelHorizontalList(Context context, PlayerActivityManager playerActivityManager) {
        super(context);
        setPlayerActivityManager(playerActivityManager);
        init(context);
    }


    /**
     * Layout-inflated tiles get neither manager, so a manager setter must run before initData or
     * any tap; the setters do not reapply fonts.
     */
    public ItemChannelHorizontalList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemChannelHorizontalList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.item_horizontal_channel_list, this,true);
        manageView();
    }

    @Override
    public void manageView() {

        ButterKnife.bind(this, view);

        initFonts();
        // This first pass sees position and lastPosition both at 0, so it applies the last-tile
        // margin; initData recomputes it.
        initCustomMargin();
    }

    private void initFonts() {
        // Without a Melo manager the player manager is used and the title turns white; with
        // neither, as when inflated from a layout, the title keeps the layout's font.
        if (meloActivityManager != null)
            meloActivityManager.getFontPresenter().setRobotoRegular(channelTitle);
        else if (playerActivityManager != null) {
            playerActivityManager.getFontPresenter().setRobotoRegular(channelTitle);
            channelTitle.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures exactly as LinearLayout does.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * childCount becomes position and count becomes lastPosition. With count 2, tiles given
     * childCount 0 and 1 get right and bottom margins, while the tile given 2 gets only the bottom
     * margin.
     */
    public void initData(int childCount, int count, ChannelViewModel channelViewModel)   {

        setPosition(childCount);
        setLastPosition(count);

        initCustomMargin();

        setChannelViewModel(channelViewModel);

        channelTitle.setText(channelViewModel.getTitle());

        // The picture loads through the Melo manager when it is present and otherwise through the
        // player manager.
        if (meloActivityManager != null)
            meloActivityManager.getPicturePresenter().initPicture(channelViewModel.getImageViewModel().getSquare(), channelImage);
        else
            playerActivityManager.getPicturePresenter().initPicture(channelViewModel.getImageViewModel().getSquare(), channelImage);

        // On the player screen the tile's background is made transparent, even if a Melo manager
        // is also set.
        if (playerActivityManager != null)
            channelContent.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    @OnClick(R.id.channel_clickable_area)
    public void onClick() {
        // The model stored by the last initData is passed on, so initData must run before the
        // first tap.
        if (meloActivityManager != null)
            meloActivityManager.onChannelItemListClick(channelViewModel);
        else
            playerActivityManager.onChannelItemListClick(channelViewModel);
    }

    private void initCustomMargin() {
        // The cast requires channelContent to sit inside a RelativeLayout. The margins are left,
        // top, right and bottom: every tile gets button_margin below it, and all tiles except the
        // last also get it on the right as spacing to the next tile.
        ViewGroup.LayoutParams params = channelContent.getLayoutParams();
        if (position == lastPosition)
            ((RelativeLayout.LayoutParams) params).setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.button_margin));
        else
            ((RelativeLayout.LayoutParams) params).setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.button_margin), context.getResources().getDimensionPixelSize(R.dimen.button_margin));

        // Setting the params again makes the view request a new layout with the changed margins.
        channelContent.setLayoutParams(params);
    }
}
