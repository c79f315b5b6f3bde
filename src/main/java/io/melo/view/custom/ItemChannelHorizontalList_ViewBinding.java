/*
 * Binds an ItemChannelHorizontalList's four child fields from its layout and forwards taps on the
 * clickable area to its onClick. The clickable view is kept in view2131296368, so unbind can
 * detach that listener after clearing the fields. unbind throws if it is called a second time.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class ItemChannelHorizontalList_ViewBinding implements Unbinder {
  private ItemChannelHorizontalList target;

  private View view2131296368;

  public ItemChannelHorizontalList_ViewBinding(ItemChannelHorizontalList target) {
    this(target, target);
  }

  /**
   * target is final so that the anonymous listener can call back into it.
   */
  public ItemChannelHorizontalList_ViewBinding(final ItemChannelHorizontalList target,
      View source) {
    this.target = target;

    View view;
    target.channelContent = Utils.findRequiredViewAsType(source, R.id.channel_content, "field 'channelContent'", RelativeLayout.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channelTitle'", TextView.class);
    target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_image, "field 'channelImage'", ImageView.class);
    // The clickable area is looked up once and then cast, since it backs both a field and the
    // click method; the message names both.
    view = Utils.findRequiredView(source, R.id.channel_clickable_area, "field 'channelClickableArea' and method 'onClick'");
    target.channelClickableArea = Utils.castView(view, R.id.channel_clickable_area, "field 'channelClickableArea'", FrameLayout.class);
    view2131296368 = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemChannelHorizontalList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelContent = null;
    target.channelTitle = null;
    target.channelImage = null;
    target.channelClickableArea = null;

    // Detaching the listener stops later taps from calling into the unbound tile.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
