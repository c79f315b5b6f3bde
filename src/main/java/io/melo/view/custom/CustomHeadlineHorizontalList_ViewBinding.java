/*
 * Binds CustomHeadlineHorizontalList's two text fields to its layout and routes clicks on the
 * "more" button to onMoreClick. The button view is kept so unbind can detach its listener after
 * nulling the fields.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class CustomHeadlineHorizontalList_ViewBinding implements Unbinder {
  private CustomHeadlineHorizontalList target;

  private View view2131296556;

  /**
   * Searches the list's own view tree, which holds the inflated layout.
   */
  public CustomHeadlineHorizontalList_ViewBinding(CustomHeadlineHorizontalList target) {
    this(target, target);
  }

  /**
   * Each lookup requires the id to exist with the stated type.
   */
  public CustomHeadlineHorizontalList_ViewBinding(final CustomHeadlineHorizontalList target,
      View source) {
    this.target = target;

    View view;
    target.headlineLabel = Utils.findRequiredViewAsType(source, R.id.headline_label, "field 'headlineLabel'", TextView.class);
    // The "more" button serves as both a bound field and a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.headline_more_button, "field 'headlineMore' and method 'onMoreClick'");
    target.headlineMore = Utils.castView(view, R.id.headline_more_button, "field 'headlineMore'", TextView.class);
    view2131296556 = view;
    // Debounced, so rapid repeated taps cause a single onMoreClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomHeadlineHorizontalList target = this.target;
    // Clearing is one-shot; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineLabel = null;
    target.headlineMore = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
