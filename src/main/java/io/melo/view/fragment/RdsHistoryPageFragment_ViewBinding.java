/*
 * ButterKnife binding for the history page: it finds the hour label, list and loader, stores the
 * arrow views and wires their clicks to setNextPage and setPreviousPage. unbind clears the fields
 * and listeners, and it can only run once.
 */
package io.melo.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class RdsHistoryPageFragment_ViewBinding implements Unbinder {
  private RdsHistoryPageFragment target;

  /**
   * The next arrow is kept so unbind can remove its click listener.
   */
  private View view7f0901c1;

  /**
   * The back arrow is kept for the same reason.
   */
  private View view7f090050;

  public RdsHistoryPageFragment_ViewBinding(final RdsHistoryPageFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id or the view has the wrong type.
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.rds_list, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rds_day_page_loader, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'setNextPage'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    view7f0901c1 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so rapid
    // taps cannot page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setPreviousPage'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPreviousPage();
      }
    });
  }

  @Override
  public void unbind() {
    RdsHistoryPageFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour = null;
    target.list = null;
    target.progressBar = null;
    target.next = null;
    target.back = null;

    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
