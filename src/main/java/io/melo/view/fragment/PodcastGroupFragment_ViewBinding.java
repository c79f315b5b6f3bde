/*
 * Looks up the navbar and the RecyclerView in the inflated layout and assigns them to the
 * fragment. unbind sets both fields back to null.
 */
package io.melo.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.melo.R;
import io.melo.view.custom.CustomNavbar;

public class PodcastGroupFragment_ViewBinding implements Unbinder {
  private PodcastGroupFragment target;

  public PodcastGroupFragment_ViewBinding(PodcastGroupFragment target, View source) {
    this.target = target;

    target.channelsListNavbar = Utils.findRequiredViewAsType(source, R.id.channels_list_navbar, "field 'channelsListNavbar'", CustomNavbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PodcastGroupFragment target = this.target;
    // A second call to unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelsListNavbar = null;
    target.list = null;
  }
}
