/*
 * Links ItemAd's AdView field to the rectangleAdView in its layout and clears that field on
 * unbind, which may run only once per binding.
 */
package io.melo.view.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import io.melo.R;

public class ItemAd_ViewBinding implements Unbinder {
  private ItemAd target;

  public ItemAd_ViewBinding(ItemAd target) {
    this(target, target);
  }

  public ItemAd_ViewBinding(ItemAd target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not an AdView.
    target.publisherAdView = Utils.findRequiredViewAsType(source, R.id.rectangleAdView, "field 'publisherAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    ItemAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publisherAdView = null;
  }
}
