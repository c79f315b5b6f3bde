/*
 * Looks up the MeloActivity's views by resource id and stores them in its fields, then clears
 * those fields again on unbind. Built from the activity alone, it searches the window's decor
 * view; the two-argument form searches a given root view. A lookup fails at once when an id is
 * missing or its view has the wrong type. unbind may run only once, after which the activity holds
 * no view references.
 */
package io.melo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.banner.BannerView;

import io.melo.R;
import io.melo.view.custom.CustomBottomPlayerBar;
import io.melo.view.custom.CustomHeadlineHorizontalList;
import io.melo.view.custom.CustomSchedulePlayerBar;
import io.melo.view.custom.CustomSideMenu;

public class MeloActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the marker that the bindings are
   * still live.
   */
  private MeloActivity target;

  @UiThread
  public MeloActivity_ViewBinding(MeloActivity target) {
    // Delegates with the window decor view as root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeloActivity_ViewBinding(MeloActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not the given class, and the quoted field description appears in that message.
    // All seventeen fields are required, so the layout must contain both banner views.
    target.googlePublisherAdView = Utils.findRequiredViewAsType(source, R.id.googlePublisherAdView, "field 'googlePublisherAdView'", AdView.class);
    target.huaweiPublisherAdView = Utils.findRequiredViewAsType(source, R.id.huaweiPublisherAdView, "field 'huaweiPublisherAdView'", BannerView.class);
    target.topArea = Utils.findRequiredViewAsType(source, R.id.top_area, "field 'topArea'", RelativeLayout.class);
    target.blueArea = Utils.findRequiredViewAsType(source, R.id.blue_area, "field 'blueArea'", RelativeLayout.class);
    target.scheduleArea = Utils.findRequiredViewAsType(source, R.id.schedule_area, "field 'scheduleArea'", CardView.class);
    target.scheduleImage = Utils.findRequiredViewAsType(source, R.id.schedule_image, "field 'scheduleImage'", ImageView.class);
    target.buttonArea = Utils.findRequiredViewAsType(source, R.id.button_area, "field 'buttonArea'", CustomSideMenu.class);
    target.podcastHeadline = Utils.findRequiredViewAsType(source, R.id.podcast_headline, "field 'podcastHeadline'", CustomHeadlineHorizontalList.class);
    target.channelHeadline = Utils.findRequiredViewAsType(source, R.id.channel_headline, "field 'channelHeadline'", CustomHeadlineHorizontalList.class);
    target.schedulePager = Utils.findRequiredViewAsType(source, R.id.schedule_pager, "field 'schedulePager'", ViewPager2.class);
    target.horizontalChannelList = Utils.findRequiredViewAsType(source, R.id.horizontal_channel_list, "field 'horizontalChannelList'", RecyclerView.class);
    target.horizontalPodcastList = Utils.findRequiredViewAsType(source, R.id.horizontal_podcast_list, "field 'horizontalPodcastList'", RecyclerView.class);
    target.schedulePlayerBar = Utils.findRequiredViewAsType(source, R.id.schedule_player_bar, "field 'schedulePlayerBar'", CustomSchedulePlayerBar.class);
    target.schedulePagerNxtButton = Utils.findRequiredViewAsType(source, R.id.schedule_pager_nxt_button, "field 'schedulePagerNxtButton'", ImageView.class);
    target.schedulePagerPrevButton = Utils.findRequiredViewAsType(source, R.id.schedule_pager_prev_button, "field 'schedulePagerPrevButton'", ImageView.class);
    target.bottomPlayerBar = Utils.findRequiredViewAsType(source, R.id.bottom_player_bar, "field 'bottomPlayerBar'", CustomBottomPlayerBar.class);
    target.schedulePagerArea = Utils.findRequiredViewAsType(source, R.id.schedule_pager_area, "field 'schedulePagerArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeloActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view hierarchy; code that
    // reads these fields afterwards sees null.
    target.googlePublisherAdView = null;
    target.huaweiPublisherAdView = null;
    target.topArea = null;
    target.blueArea = null;
    target.scheduleArea = null;
    target.scheduleImage = null;
    target.buttonArea = null;
    target.podcastHeadline = null;
    target.channelHeadline = null;
    target.schedulePager = null;
    target.horizontalChannelList = null;
    target.horizontalPodcastList = null;
    target.schedulePlayerBar = null;
    target.schedulePagerNxtButton = null;
    target.schedulePagerPrevButton = null;
    target.bottomPlayerBar = null;
    target.schedulePagerArea = null;
  }
}
