/*
 * Assigns CustomPagerDots' eight dot layouts and their container to its fields by id, and clears
 * them in unbind. There are no click handlers, so nothing else needs detaching.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;

public class CustomPagerDots_ViewBinding implements Unbinder {
  private CustomPagerDots target;

  /**
   * Searches the indicator itself, into which init inflated the dots layout.
   */
  public CustomPagerDots_ViewBinding(CustomPagerDots target) {
    this(target, target);
  }

  /**
   * All nine ids are required, and each must be a RelativeLayout, except main, which must be a
   * LinearLayout.
   */
  public CustomPagerDots_ViewBinding(CustomPagerDots target, View source) {
    this.target = target;

    target.bigDot1 = Utils.findRequiredViewAsType(source, R.id.dot_big_1, "field 'bigDot1'", RelativeLayout.class);
    target.bigDot2 = Utils.findRequiredViewAsType(source, R.id.dot_big_2, "field 'bigDot2'", RelativeLayout.class);
    target.bigDot3 = Utils.findRequiredViewAsType(source, R.id.dot_big_3, "field 'bigDot3'", RelativeLayout.class);
    target.bigDot4 = Utils.findRequiredViewAsType(source, R.id.dot_big_4, "field 'bigDot4'", RelativeLayout.class);
    target.smallDot1 = Utils.findRequiredViewAsType(source, R.id.dot_small_1, "field 'smallDot1'", RelativeLayout.class);
    target.smallDot2 = Utils.findRequiredViewAsType(source, R.id.dot_small_2, "field 'smallDot2'", RelativeLayout.class);
    target.smallDot3 = Utils.findRequiredViewAsType(source, R.id.dot_small_3, "field 'smallDot3'", RelativeLayout.class);
    target.smallDot4 = Utils.findRequiredViewAsType(source, R.id.dot_small_4, "field 'smallDot4'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomPagerDots target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigDot1 = null;
    target.bigDot2 = null;
    target.bigDot3 = null;
    target.bigDot4 = null;
    target.smallDot1 = null;
    target.smallDot2 = null;
    target.smallDot3 = null;
    target.smallDot4 = null;
    target.main = null;
  }
}
