/*
 * Onboarding page indicator with four positions, each drawn as a big dot and a small dot that take
 * turns being visible. Construction inflates and binds the dots and hides the whole row.
 * setActiveDot then either hides the row or shows it with the chosen position as a big dot. The
 * onboarding manager is only stored.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.melo.R;
import io.melo.view.manager.OnboardingManager;

/**
 * Each position n pairs bigDotN and smallDotN, and at most one big dot is visible at a time.
 */
public class CustomPagerDots extends LinearLayout implements CustomView {

    @BindView(R.id.dot_big_1)
    RelativeLayout bigDot1;

    @BindView(R.id.dot_big_2)
    RelativeLayout bigDot2;

    @BindView(R.id.dot_big_3)
    RelativeLayout bigDot3;

    @BindView(R.id.dot_big_4)
    RelativeLayout bigDot4;

    @BindView(R.id.dot_small_1)
    RelativeLayout smallDot1;

    @BindView(R.id.dot_small_2)
    RelativeLayout smallDot2;

    @BindView(R.id.dot_small_3)
    RelativeLayout smallDot3;

    @BindView(R.id.dot_small_4)
    RelativeLayout smallDot4;

    /**
     * Container for all eight dots; its visibility controls the whole indicator.
     */
    @BindView(R.id.main)
    LinearLayout main;

    Context context;
    View view;
    OnboardingManager onboardingManager;

    public void setOnboardingManager(OnboardingManager onboardingManager) {
        this.onboardingManager = onboardingManager;
    }

    public CustomPagerDots(Context context) {

        super(context);
        init(context);
    }

    public CustomPagerDots(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public CustomPagerDots(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        view = inflate(context, R.layout.custom_pager_dots, this);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this);
        // The indicator starts hidden until a page number of 1 to 4 is set.
        main.setVisibility(INVISIBLE);
    }

    /**
     * Positions are 1-based. For example, setActiveDot(3) shows main and bigDot3, hides smallDot3
     * and the other big dots, and shows smallDot1, smallDot2 and smallDot4. Values outside 0 to 4
     * leave every view as it is.
     */
    public void setActiveDot(int num) {
        switch (num) {

            // Zero hides the row but keeps each dot's last visibility, which returns when a later
            // call makes main visible again.
            case 0: {
                main.setVisibility(INVISIBLE);
                break;
            }

            // Each of the cases from 1 to 4 sets all nine views, so the result does not depend on
            // the previous page.
            case 1: {
                main.setVisibility(VISIBLE);
                bigDot1.setVisibility(VISIBLE);
                smallDot1.setVisibility(INVISIBLE);
                bigDot2.setVisibility(INVISIBLE);
                bigDot3.setVisibility(INVISIBLE);
                bigDot4.setVisibility(INVISIBLE);
                smallDot2.setVisibility(VISIBLE);
                smallDot3.setVisibility(VISIBLE);
                smallDot4.setVisibility(VISIBLE);
                break;
            }

            case 2: {
                main.setVisibility(VISIBLE);
                bigDot2.setVisibility(VISIBLE);
                smallDot2.setVisibility(INVISIBLE);
                bigDot1.setVisibility(INVISIBLE);
                bigDot3.setVisibility(INVISIBLE);
                bigDot4.setVisibility(INVISIBLE);
                smallDot1.setVisibility(VISIBLE);
                smallDot3.setVisibility(VISIBLE);
                smallDot4.setVisibility(VISIBLE);
                break;
            }

            case 3: {
                main.setVisibility(VISIBLE);
                bigDot3.setVisibility(VISIBLE);
                smallDot3.setVisibility(INVISIBLE);
                bigDot2.setVisibility(INVISIBLE);
                bigDot1.setVisibility(INVISIBLE);
                bigDot4.setVisibility(INVISIBLE);
                smallDot2.setVisibility(VISIBLE);
                smallDot1.setVisibility(VISIBLE);
                smallDot4.setVisibility(VISIBLE);
                break;
            }

            case 4: {
                main.setVisibility(VISIBLE);
                bigDot4.setVisibility(VISIBLE);
                smallDot4.setVisibility(INVISIBLE);
                bigDot2.setVisibility(INVISIBLE);
                bigDot3.setVisibility(INVISIBLE);
                bigDot1.setVisibility(INVISIBLE);
                smallDot2.setVisibility(VISIBLE);
                smallDot1.setVisibility(VISIBLE);
                smallDot3.setVisibility(VISIBLE);
                break;
            }
        }
    }
}
