/*
 * Connects the views of an ItemPodcastGroup row to its fields and click methods, and releases them
 * again. Five views get a click listener: the title, description, presenter image and play icon
 * lead to the four openPlayerActivity methods, and the bookmark leads to manageFavourite. The
 * presenter, date and duration labels are bound without one. Each clickable view is also kept in a
 * field so unbind can detach its listener.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class ItemPodcastGroup_ViewBinding implements Unbinder {
  private ItemPodcastGroup target;

  private View view2131296755;

  private View view2131296754;

  private View view2131296761;

  private View view2131296344;

  private View view2131296742;

  /**
   * Uses the row as its own source, since the inflated layout is attached under it.
   */
  public ItemPodcastGroup_ViewBinding(ItemPodcastGroup target) {
    this(target, target);
  }

  public ItemPodcastGroup_ViewBinding(final ItemPodcastGroup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, and the text names the field
    // and method in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.podcast_group_title, "field 'podcast_group_title' and method 'openPlayerActivityA'");
    target.podcast_group_title = Utils.castView(view, R.id.podcast_group_title, "field 'podcast_group_title'", TextView.class);
    view2131296755 = view;
    // The debouncing listener drops further clicks delivered before its posted re-enable runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerActivityA();
      }
    });
    view = Utils.findRequiredView(source, R.id.podcast_group_desc, "field 'podcast_group_desc' and method 'openPlayerActivityB'");
    target.podcast_group_desc = Utils.castView(view, R.id.podcast_group_desc, "field 'podcast_group_desc'", TextView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerActivityB();
      }
    });
    // These labels take no clicks, so they are looked up and type-checked in one call and no view
    // field is kept for them.
    target.presenter = Utils.findRequiredViewAsType(source, R.id.presenter, "field 'presenter'", TextView.class);
    target.date_label = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'date_label'", TextView.class);
    target.hour_label = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'hour_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.presenter_image, "field 'presenter_image' and method 'openPlayerActivityC'");
    target.presenter_image = Utils.castView(view, R.id.presenter_image, "field 'presenter_image'", ImageView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerActivityC();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_podcast, "field 'play_podcast' and method 'openPlayerActivityD'");
    target.play_podcast = Utils.castView(view, R.id.play_podcast, "field 'play_podcast'", ImageView.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerActivityD();
      }
    });
    // The bookmark is bound last; its listener calls manageFavourite on the row.
    view = Utils.findRequiredView(source, R.id.bookmark, "field 'bookmarkBtn' and method 'manageFavourite'");
    target.bookmarkBtn = Utils.castView(view, R.id.bookmark, "field 'bookmarkBtn'", ImageView.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageFavourite();
      }
    });
  }

  @Override
  public void unbind() {
    ItemPodcastGroup target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcast_group_title = null;
    target.podcast_group_desc = null;
    target.presenter = null;
    target.date_label = null;
    target.hour_label = null;
    target.presenter_image = null;
    target.play_podcast = null;
    target.bookmarkBtn = null;

    // Clearing the listeners stops them reaching the row after unbind; the fields are then
    // dropped.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
