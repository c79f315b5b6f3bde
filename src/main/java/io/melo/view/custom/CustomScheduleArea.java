/*
 * Card that inflates the schedule area layout into itself when constructed; it binds no views and
 * handles no events.
 */
package io.melo.view.custom;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import io.melo.R;

public class CustomScheduleArea extends CardView implements CustomView {

    Context context;
    View view;

    public CustomScheduleArea(Context context) {

        super(context);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        view = inflate(context, R.layout.custom_schedule_area,this);
        manageView();
    }

    /**
     * Left empty: the card has no bound fields or listeners to set up.
     */
    @Override
    public void manageView() {

    }
}
