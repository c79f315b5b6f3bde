/*
 * Connects ChooseCityFragment's navbar and list fields to the views with those ids in the inflated
 * layout. unbind sets both fields back to null.
 */
package io.melo.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;
import io.melo.view.custom.CustomNavbar;

public class ChooseCityFragment_ViewBinding implements Unbinder {
  private ChooseCityFragment target;

  @UiThread
  public ChooseCityFragment_ViewBinding(ChooseCityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view found is not of the
    // requested class.
    target.cityListNavbar = Utils.findRequiredViewAsType(source, R.id.custom_cities_navbar, "field 'cityListNavbar'", CustomNavbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list_cities, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCityFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityListNavbar = null;
    target.list = null;
  }
}
