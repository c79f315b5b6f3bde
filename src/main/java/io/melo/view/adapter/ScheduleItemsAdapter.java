/*
 * Shows one schedule page per ScheduleViewModel in a RecyclerView. Each holder inflates a page
 * layout that fills the parent. At each bind, a new ItemSchedulePager wraps that holder's view and
 * fills it from the model at that position.
 */
package io.melo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.melo.R;
import io.melo.model.ScheduleViewModel;
import io.melo.view.custom.ItemSchedulePager;
import io.melo.view.custom.holder.ScheduleItemHolder;
import io.melo.view.manager.MeloActivityManager;

import java.util.List;

public class ScheduleItemsAdapter extends RecyclerView.Adapter{

    Context context;

    MeloActivityManager meloActivityManager;

    List<ScheduleViewModel> itemSchedulePagerList;

    public ScheduleItemsAdapter(List<ScheduleViewModel> itemSchedulePagerList, Context context, MeloActivityManager meloActivityManager) {
        this.context = context;
        this.meloActivityManager = meloActivityManager;
        this.itemSchedulePagerList  = itemSchedulePagerList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_pager, parent, false);
        // Replaces the inflated layout params with full width and height so that each page fills
        // the whole list area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ScheduleItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh ItemSchedulePager is built around the recycled view on every bind and is not
        // kept; only its effect on the view remains.
        new ItemSchedulePager(context, meloActivityManager, ((ScheduleItemHolder)holder).getItemView()).setScheduleViewModel(itemSchedulePagerList.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so its current size is read on each call.
        return itemSchedulePagerList.size();
    }

}
