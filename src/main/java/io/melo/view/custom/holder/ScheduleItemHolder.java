/*
 * Wraps a list row view in a RecyclerView holder and returns that same view from getItemView.
 */
package io.melo.view.custom.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScheduleItemHolder extends RecyclerView.ViewHolder {

    View customView;

    public ScheduleItemHolder(View itemView) {
        super(itemView);
        customView = itemView;
    }

    public View getItemView() {
        return customView;
    }
}
