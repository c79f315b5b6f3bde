/*
 * Connects a CustomSchedulePlayerBar to the views of its inflated layout and can undo that link.
 * The constructor looks up each bound id in source, stores the views in the bar's fields and wires
 * the control's click to onCtrButtonClick. unbind clears those fields and the click listener, and
 * it may run only once per binding.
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

public class CustomSchedulePlayerBar_ViewBinding implements Unbinder {
  private CustomSchedulePlayerBar target;

  private View view7f0900b2;

  public CustomSchedulePlayerBar_ViewBinding(CustomSchedulePlayerBar target) {
    // Using the bar as its own source works because the bar's layout is inflated into it.
    this(target, target);
  }

  public CustomSchedulePlayerBar_ViewBinding(final CustomSchedulePlayerBar target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, with the quoted field name in the
    // message.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.timing = Utils.findRequiredViewAsType(source, R.id.timing, "field 'timing'", TextView.class);
    target.session = Utils.findRequiredViewAsType(source, R.id.session, "field 'session'", TextView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'speaker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctr_button, "field 'ctrButton' and method 'onCtrButtonClick'");
    target.ctrButton = Utils.castView(view, R.id.ctr_button, "field 'ctrButton'", ImageView.class);
    // The control view is kept so that unbind can remove its listener.
    view7f0900b2 = view;
    // The debouncing listener drops rapid repeated taps before forwarding to the bar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtrButtonClick();
      }
    });
    target.ctrLoading = Utils.findRequiredViewAsType(source, R.id.ctr_loading, "field 'ctrLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CustomSchedulePlayerBar target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.timing = null;
    target.session = null;
    target.speaker = null;
    target.ctrButton = null;
    target.ctrLoading = null;

    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
