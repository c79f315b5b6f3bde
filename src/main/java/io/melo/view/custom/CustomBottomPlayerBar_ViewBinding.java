/*
 * Connects CustomBottomPlayerBar's annotated fields and click methods to the views in its inflated
 * layout. The constructor looks up each required id in source, stores the three clickable views,
 * and attaches listeners that call back into the bar. unbind reverses this exactly once, nulling
 * the bar's fields and detaching those listeners.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

/**
 * Holds the bar until unbind; a null target marks the binding as already cleared.
 */
public class CustomBottomPlayerBar_ViewBinding implements Unbinder {
  private CustomBottomPlayerBar target;

  /**
   * Keeps the control button view so unbind can remove its listener.
   */
  private View view2131296428;

  private View view2131296613;

  private View view2131296413;

  /**
   * Uses the bar itself as the view tree to search, which works because the bar's init inflates
   * its layout into itself.
   */
  public CustomBottomPlayerBar_ViewBinding(CustomBottomPlayerBar target) {
    this(target, target);
  }

  /**
   * A required lookup fails if the id is absent or the view has the wrong type, so the layout must
   * contain every bound id.
   */
  public CustomBottomPlayerBar_ViewBinding(final CustomBottomPlayerBar target, View source) {
    this.target = target;

    View view;
    target.playerBarHeader = Utils.findRequiredViewAsType(source, R.id.player_bar_header, "field 'playerBarHeader'", TextView.class);
    target.playerBarContent = Utils.findRequiredViewAsType(source, R.id.player_bar_content, "field 'playerBarContent'", TextView.class);
    target.playerBarIcon = Utils.findRequiredViewAsType(source, R.id.player_bar_icon, "field 'playerBarIcon'", ImageView.class);
    // The control button is both a field and a click source, so the view is fetched once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.control_button, "field 'controlButton' and method 'manageCtrButton'");
    target.controlButton = Utils.castView(view, R.id.control_button, "field 'controlButton'", ImageView.class);
    view2131296428 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
    // one call to the bar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageCtrButton();
      }
    });
    target.controlLoading = Utils.findRequiredViewAsType(source, R.id.control_loading, "field 'controlLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.hide_button, "field 'hideButton' and method 'openPlayerScreen'");
    target.hideButton = Utils.castView(view, R.id.hide_button, "field 'hideButton'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerScreen();
      }
    });
    // The clickable area has no field, only a handler, so it is kept solely for unbinding.
    view = Utils.findRequiredView(source, R.id.clickable, "method 'openPlayerScreenFromContent'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerScreenFromContent();
      }
    });
  }

  @Override
  public void unbind() {
    CustomBottomPlayerBar target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerBarHeader = null;
    target.playerBarContent = null;
    target.playerBarIcon = null;
    target.controlButton = null;
    target.controlLoading = null;
    target.hideButton = null;

    // Listeners are detached so the removed views no longer reference the bar through the
    // anonymous classes.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
