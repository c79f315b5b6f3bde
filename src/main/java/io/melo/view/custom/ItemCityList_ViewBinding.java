/*
 * Wires the city label of an ItemCityList to its label field and routes taps on it to
 * onChosenCity, then undoes both in unbind. The constructor must run after the label exists in the
 * view tree, and unbind may run only once.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class ItemCityList_ViewBinding implements Unbinder {
  private ItemCityList target;

  private View view2131296410;

  /**
   * The item is its own source view, so the label is looked up among its children.
   */
  public ItemCityList_ViewBinding(ItemCityList target) {
    this(target, target);
  }

  public ItemCityList_ViewBinding(final ItemCityList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.city_label, "field 'label' and method 'onChosenCity'");
    target.label = Utils.castView(view, R.id.city_label, "field 'label'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChosenCity();
      }
    });
  }

  @Override
  public void unbind() {
    ItemCityList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;

    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
