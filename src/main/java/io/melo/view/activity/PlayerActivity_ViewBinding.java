/*
 * Binds the views of the player layout to the matching fields of a PlayerActivity and routes
 * clicks on the hide button to hidePlayerActivity. The constructor looks up each view by id under
 * a root view and casts it to the type its field expects. unbind sets every bound field to null
 * and removes the click listener. unbind may run only once per binding.
 */
package io.melo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;
import io.melo.player.PlayerBar;
import io.melo.view.custom.ItemRdsChannel;
import io.melo.view.custom.ItemSchedule;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards is what marks the bindings
   * as cleared.
   */
  private PlayerActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View hidePlayerBtnView;

  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole content of
    // the window; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, for the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.hide_player_btn, "field 'hidePlayerBtn' and method 'hidePlayerActivity'");
    target.hidePlayerBtn = Utils.castView(view, R.id.hide_player_btn, "field 'hidePlayerBtn'", ImageView.class);
    hidePlayerBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls hidePlayerActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePlayerActivity();
      }
    });
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", ImageView.class);
    target.itemSchedule = Utils.findRequiredViewAsType(source, R.id.player_schedule_item, "field 'itemSchedule'", ItemSchedule.class);
    target.infoHeader = Utils.findRequiredViewAsType(source, R.id.rdsHeader, "field 'infoHeader'", TextView.class);
    target.currentArtist = Utils.findRequiredViewAsType(source, R.id.rdsArtist, "field 'currentArtist'", TextView.class);
    target.currentTitle = Utils.findRequiredViewAsType(source, R.id.rdsTitle, "field 'currentTitle'", TextView.class);
    target.rdsHistoryHeader = Utils.findRequiredViewAsType(source, R.id.rds_history_header, "field 'rdsHistoryHeader'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.rds_pager, "field 'mPager'", ViewPager.class);
    target.playerBar = Utils.findRequiredViewAsType(source, R.id.playerBar, "field 'playerBar'", PlayerBar.class);
    target.rdsItemsChannel = Utils.findRequiredViewAsType(source, R.id.rds_items_channel, "field 'rdsItemsChannel'", LinearLayout.class);
    target.horizontalChannelList = Utils.findRequiredViewAsType(source, R.id.horizontal_channel_list, "field 'horizontalChannelList'", RecyclerView.class);
    target.playerRdsItem_1 = Utils.findRequiredViewAsType(source, R.id.player_rds_item_1, "field 'playerRdsItem_1'", ItemRdsChannel.class);
    target.playerRdsItem_2 = Utils.findRequiredViewAsType(source, R.id.player_rds_item_2, "field 'playerRdsItem_2'", ItemRdsChannel.class);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hidePlayerBtn = null;
    target.playerImage = null;
    target.itemSchedule = null;
    target.infoHeader = null;
    target.currentArtist = null;
    target.currentTitle = null;
    target.rdsHistoryHeader = null;
    target.mPager = null;
    target.playerBar = null;
    target.rdsItemsChannel = null;
    target.horizontalChannelList = null;
    target.playerRdsItem_1 = null;
    target.playerRdsItem_2 = null;

    // Clearing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps it reachable.
    hidePlayerBtnView.setOnClickListener(null);
    hidePlayerBtnView = null;
  }
}
