/*
 * Top navigation bar with back button, optional icon and title. Construction inflates the layout,
 * binds the views and wires the back button straight to the CustomNavbarManager. The manager is
 * injected later through setCustomNavbarManager and must be set before the back button is tapped.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.melo.R;
import io.melo.view.manager.CustomNavbarManager;

public class CustomNavbar  extends RelativeLayout implements CustomView {

    @BindView(R.id.back_button)
    ImageView backButton;

    @BindView(R.id.navbar_icon)
    ImageView navbarIcon;

    @BindView(R.id.navbar_title)
    TextView navbarTitle;

    Context context;
    CustomNavbarManager customNavbarManager;
    View view;

    /**
     * Needs a non-null manager: its font presenter immediately restyles the title.
     */
    public void setCustomNavbarManager(CustomNavbarManager customNavbarManager) {
        this.customNavbarManager = customNavbarManager;
        this.customNavbarManager.getFontPresenter().setRobotoMedium(navbarTitle);
    }

    public CustomNavbar(Context context) {

        super(context);
        init(context);
    }

    public CustomNavbar(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public CustomNavbar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // With this as parent, inflate returns this layout, so view and this are the same object.
        view = inflate(context, R.layout.custom_navbar,this);
        manageView();
    }

    @Override
    public void manageView() {
        // Binds using view as both target and source, which fills this navbar's fields because
        // view is this layout.
        ButterKnife.bind(view);
        // The listener reads customNavbarManager only when clicked, so the manager can be injected
        // after construction.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                customNavbarManager.onBackAction();
            }
        });
    }

    public void setNavbarTitle(String title) {
        navbarTitle.setText(title);
    }

    /**
     * Expects a drawable resource id, loaded through the stored context.
     */
    public void setNavbarIcon(int resourceId) {
        navbarIcon.setImageDrawable(context.getResources().getDrawable(resourceId));
    }

    /**
     * GONE removes the icon from layout, so neighbours can take its space.
     */
    public void hideNavbarIcon() {
        navbarIcon.setVisibility(GONE);
    }
}
