/*
 * ButterKnife binding for ItemRdsChannel: the constructor finds the three TextViews and the side
 * bar under a source view and assigns them to the target's fields; unbind nulls those fields and
 * may run only once.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;

public class ItemRdsChannel_ViewBinding implements Unbinder {
  private ItemRdsChannel target;

  public ItemRdsChannel_ViewBinding(ItemRdsChannel target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so the layout missing any of the four ids makes construction throw.
   */
  public ItemRdsChannel_ViewBinding(ItemRdsChannel target, View source) {
    this.target = target;

    target.rdsArtist = Utils.findRequiredViewAsType(source, R.id.rds_artist, "field 'rdsArtist'", TextView.class);
    target.rdsHour = Utils.findRequiredViewAsType(source, R.id.rds_timing, "field 'rdsHour'", TextView.class);
    target.rdsTitle = Utils.findRequiredViewAsType(source, R.id.rds_title, "field 'rdsTitle'", TextView.class);
    // Cast to RelativeLayout; a side_bar of another view type fails the cast check inside
    // findRequiredViewAsType.
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemRdsChannel target = this.target;
    // Clearing this.target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdsArtist = null;
    target.rdsHour = null;
    target.rdsTitle = null;
    target.sideBar = null;
  }
}
