/*
 * ButterKnife binding for ItemSchedule: it looks up the same three required ids as the pager
 * binding and assigns them to the target's fields; unbind clears them and may run only once.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;

public class ItemSchedule_ViewBinding implements Unbinder {
  private ItemSchedule target;

  public ItemSchedule_ViewBinding(ItemSchedule target) {
    this(target, target);
  }

  /**
   * When source lacks any of the three ids, construction throws, leaving the target's earlier
   * fields unassigned.
   */
  public ItemSchedule_ViewBinding(ItemSchedule target, View source) {
    this.target = target;

    target.scheduleTiming = Utils.findRequiredViewAsType(source, R.id.schedule_timing, "field 'scheduleTiming'", TextView.class);
    target.scheduleSession = Utils.findRequiredViewAsType(source, R.id.schedule_session, "field 'scheduleSession'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemSchedule target = this.target;
    // Guards against a second unbind; the target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleTiming = null;
    target.scheduleSession = null;
    target.sideBar = null;
  }
}
