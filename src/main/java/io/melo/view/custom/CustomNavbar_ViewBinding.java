/*
 * Looks up CustomNavbar's back button, icon and title in its layout and assigns them to its
 * fields; unbind nulls those fields once. No click handlers are wired here, since the navbar sets
 * its own back listener.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;

public class CustomNavbar_ViewBinding implements Unbinder {
  private CustomNavbar target;

  public CustomNavbar_ViewBinding(CustomNavbar target) {
    this(target, target);
  }

  /**
   * Every id must be present in source with the given type.
   */
  public CustomNavbar_ViewBinding(CustomNavbar target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    target.navbarIcon = Utils.findRequiredViewAsType(source, R.id.navbar_icon, "field 'navbarIcon'", ImageView.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbar_title, "field 'navbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomNavbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.navbarIcon = null;
    target.navbarTitle = null;
  }
}
