/*
 * ButterKnife binding for ItemRds: it assigns the three required TextViews with the *_item and
 * rds_hour ids to the target's fields, and unbind, allowed once, nulls them.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;

public class ItemRds_ViewBinding implements Unbinder {
  private ItemRds target;

  public ItemRds_ViewBinding(ItemRds target) {
    this(target, target);
  }

  /**
   * Ids here differ from ItemRdsChannel's binding even though the field names match, so each class
   * needs its own layout.
   */
  public ItemRds_ViewBinding(ItemRds target, View source) {
    this.target = target;

    target.rdsArtist = Utils.findRequiredViewAsType(source, R.id.rds_artist_item, "field 'rdsArtist'", TextView.class);
    target.rdsHour = Utils.findRequiredViewAsType(source, R.id.rds_hour, "field 'rdsHour'", TextView.class);
    target.rdsTitle = Utils.findRequiredViewAsType(source, R.id.rds_title_item, "field 'rdsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemRds target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdsArtist = null;
    target.rdsHour = null;
    target.rdsTitle = null;
  }
}
