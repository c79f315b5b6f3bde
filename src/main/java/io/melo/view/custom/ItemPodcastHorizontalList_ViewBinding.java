/*
 * Connects the views of an ItemPodcastHorizontalList card to its fields and sends taps on the
 * clickable area to its onClick, undoing this in unbind. Four views are only looked up and
 * type-checked. The clickable area is also kept in a field so its listener can be removed later.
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

public class ItemPodcastHorizontalList_ViewBinding implements Unbinder {
  private ItemPodcastHorizontalList target;

  private View view2131296368;

  /**
   * The card is its own source, as its layout is inflated into it.
   */
  public ItemPodcastHorizontalList_ViewBinding(ItemPodcastHorizontalList target) {
    this(target, target);
  }

  public ItemPodcastHorizontalList_ViewBinding(final ItemPodcastHorizontalList target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all five ids.
    target.channelContent = Utils.findRequiredViewAsType(source, R.id.channel_content, "field 'channelContent'", RelativeLayout.class);
    target.podcastType = Utils.findRequiredViewAsType(source, R.id.podcast_type, "field 'podcastType'", TextView.class);
    target.podcastTitle = Utils.findRequiredViewAsType(source, R.id.podcast_title, "field 'podcastTitle'", TextView.class);
    target.podcastImage = Utils.findRequiredViewAsType(source, R.id.podcast_image, "field 'podcastImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.channel_clickable_area, "field 'channelClickableArea' and method 'onClick'");
    target.channelClickableArea = Utils.castView(view, R.id.channel_clickable_area, "field 'channelClickableArea'", FrameLayout.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemPodcastHorizontalList target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelContent = null;
    target.podcastType = null;
    target.podcastTitle = null;
    target.podcastImage = null;
    target.channelClickableArea = null;

    // Removing the listener keeps later taps from reaching the unbound card.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
