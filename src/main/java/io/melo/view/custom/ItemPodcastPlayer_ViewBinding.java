/*
 * ButterKnife view binding for ItemPodcastPlayer: the constructor looks up six child views under a
 * source view, casts them and stores them in the target's fields, and attaches click listeners to
 * four of them that call the target's startPodcast methods. Those four views are also kept in
 * fields of this binding so that unbind can take the listeners off again. unbind clears the
 * target's fields and the listeners, and it may run only once per binding.
 */
package io.melo.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

/**
 * Each instance serves one target; after unbind the object cannot be reused, because target stays
 * null.
 */
public class ItemPodcastPlayer_ViewBinding implements Unbinder {
  private ItemPodcastPlayer target;

  /**
   * These four views are kept only so unbind can detach their listeners; the two label views get
   * no listener and are not stored here.
   */
  private View podcastGroupTitleView;
  private View podcastTitleView;
  private View presenterImageView;
  private View ctrButtonView;

  /**
   * Uses the target itself as the root to search, so the views must be children of the
   * ItemPodcastPlayer layout.
   */
  public ItemPodcastPlayer_ViewBinding(ItemPodcastPlayer target) {
    this(target, target);
  }

  public ItemPodcastPlayer_ViewBinding(final ItemPodcastPlayer target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.podcast_group_title, "field 'podcast_group_title' and method 'startPodcastA'");
    target.podcast_group_title = Utils.castView(view, R.id.podcast_group_title, "field 'podcast_group_title'", TextView.class);
    podcastGroupTitleView = view;
    // Debouncing collapses quick repeated clicks into one startPodcastA call; the anonymous
    // listener holds the final target, so it keeps the target reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPodcastA();
      }
    });
    view = Utils.findRequiredView(source, R.id.podcast_title, "field 'podcast_title' and method 'startPodcastB'");
    target.podcast_title = Utils.castView(view, R.id.podcast_title, "field 'podcast_title'", TextView.class);
    podcastTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPodcastB();
      }
    });
    // Bound without a click handler, so findRequiredViewAsType does the lookup and cast in one
    // step.
    target.date_label = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'date_label'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'duration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.presenter_image, "field 'presenter_image' and method 'startPodcastC'");
    target.presenter_image = Utils.castView(view, R.id.presenter_image, "field 'presenter_image'", ImageView.class);
    presenterImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPodcastC();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctr_button, "field 'ctr_button' and method 'startPodcastD'");
    target.ctr_button = Utils.castView(view, R.id.ctr_button, "field 'ctr_button'", ImageView.class);
    ctrButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPodcastD();
      }
    });
  }

  @Override
  public void unbind() {
    ItemPodcastPlayer target = this.target;
    // A second unbind throws instead of silently clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcast_group_title = null;
    target.podcast_title = null;
    target.date_label = null;
    target.duration = null;
    target.presenter_image = null;
    target.ctr_button = null;

    // Removing the listeners drops the captured target reference from each view; the view fields
    // are then nulled so this binding holds no views either.
    podcastGroupTitleView.setOnClickListener(null);
    podcastGroupTitleView = null;
    podcastTitleView.setOnClickListener(null);
    podcastTitleView = null;
    presenterImageView.setOnClickListener(null);
    presenterImageView = null;
    ctrButtonView.setOnClickListener(null);
    ctrButtonView = null;
  }
}
