/*
 * Fills the five image fields of a CustomSideMenu from its inflated layout and clears them again
 * on unbind. No click listeners are set here, since CustomSideMenu attaches its own in manageView.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;

public class CustomSideMenu_ViewBinding implements Unbinder {
  private CustomSideMenu target;

  public CustomSideMenu_ViewBinding(CustomSideMenu target) {
    this(target, target);
  }

  public CustomSideMenu_ViewBinding(CustomSideMenu target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not an
    // ImageView.
    target.logo = Utils.findRequiredViewAsType(source, R.id.promo_logotype, "field 'logo'", ImageView.class);
    target.bookmark = Utils.findRequiredViewAsType(source, R.id.bookmark, "field 'bookmark'", ImageView.class);
    target.tune = Utils.findRequiredViewAsType(source, R.id.tune, "field 'tune'", ImageView.class);
    target.podcast = Utils.findRequiredViewAsType(source, R.id.podcast, "field 'podcast'", ImageView.class);
    target.settings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settings'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomSideMenu target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.bookmark = null;
    target.tune = null;
    target.podcast = null;
    target.settings = null;
  }
}
