/*
 * Connects PlayerBar's package-visible fields and click handlers to the views of its layout. Each
 * view is looked up by id in the source view, which fails if the id is absent, and each clickable
 * view gets a debouncing listener that calls the matching PlayerBar method. Those views are kept
 * here so unbind can detach their listeners. unbind clears both the target's fields and these
 * references, and may run only once.
 */
package io.melo.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class PlayerBar_ViewBinding implements Unbinder {
  private PlayerBar target;

  private View playButtonView;
  private View fwdBtnView;
  private View bwdBtnView;
  private View bookmarkBtnView;
  private View shareBtnView;

  /**
   * Uses the bar itself as the root to search, because its layout is inflated directly into it.
   */
  public PlayerBar_ViewBinding(PlayerBar target) {
    this(target, target);
  }

  public PlayerBar_ViewBinding(final PlayerBar target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.main_ctr_button, "field 'playButton' and method 'manageControlButton'");
    target.playButton = Utils.castView(view, R.id.main_ctr_button, "field 'playButton'", ImageView.class);
    playButtonView = view;
    // The debouncing listener drops further clicks that arrive in quick succession after one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageControlButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fwd_btn, "field 'fwdBtn' and method 'moveForward'");
    target.fwdBtn = Utils.castView(view, R.id.fwd_btn, "field 'fwdBtn'", ImageView.class);
    fwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.bwd_btn, "field 'bwdBtn' and method 'moveBack'");
    target.bwdBtn = Utils.castView(view, R.id.bwd_btn, "field 'bwdBtn'", ImageView.class);
    bwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.bookmark_btn, "field 'bookmarkBtn' and method 'manageFavourite'");
    target.bookmarkBtn = Utils.castView(view, R.id.bookmark_btn, "field 'bookmarkBtn'", ImageView.class);
    bookmarkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageFavourite();
      }
    });
    // The share button has a handler but no field, so only its view reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onShareAction'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a second call fail with the exception instead of
    // clearing fields again.
    PlayerBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.playButton = null;
    target.fwdBtn = null;
    target.bwdBtn = null;
    target.seekBar = null;
    target.bookmarkBtn = null;

    // Removing the listeners stops the views from keeping the bar reachable through the anonymous
    // handlers.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    fwdBtnView.setOnClickListener(null);
    fwdBtnView = null;
    bwdBtnView.setOnClickListener(null);
    bwdBtnView = null;
    bookmarkBtnView.setOnClickListener(null);
    bookmarkBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
