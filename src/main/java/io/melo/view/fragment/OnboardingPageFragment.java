/*
 * Shows one page of the onboarding pager and picks its images, texts and visible sections from a
 * position from 0 to 4. getInstance stores the position and the manager. onCreateView inflates the
 * layout, injects the fragment and binds its views. If the manager is missing, it falls back to
 * the host activity and to the position in the arguments, and then manageView configures the
 * widgets. Clicks on next, cancel and close are all passed to the manager, and onDestroyView
 * releases the bindings held in unbinder.
 */
package io.melo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.melo.R;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.view.activity.OnboardingActivity;
import io.melo.view.manager.OnboardingManager;

public class OnboardingPageFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set to null again by
     * unbind in onDestroyView, so they hold views only between those two calls.
     */
    @BindView(R.id.icon_second_pattern) ImageView iconSecondPattern;
    @BindView(R.id.icon_third_pattern) ImageView iconThirdPattern;
    @BindView(R.id.intro_image) ImageView introImage;
    @BindView(R.id.bg_onboarding) ImageView bgOnboarding;
    @BindView(R.id.onboarding_text_first) TextView textFirst;
    @BindView(R.id.onboarding_headline) TextView onboardingHeadline;
    @BindView(R.id.next_button) TextView nextButton;
    @BindView(R.id.cancel_button) TextView cancelButton;

    @BindView(R.id.onboarding_content_text_second_a) TextView onboarding_content_text_second_a;
    @BindView(R.id.onboarding_content_text_second_b) TextView onboarding_content_text_second_b;
    @BindView(R.id.onboarding_content_text_second_c) TextView onboarding_content_text_second_c;

    @BindView(R.id.onboarding_content_text_second_pattern) LinearLayout contentSecondPattern;
    @BindView(R.id.onboarding_content_text_third_pattern) LinearLayout contentThirdPattern;
    @BindView(R.id.button_area) LinearLayout buttonArea;

    @BindView(R.id.onboarding_text_third_a) TextView onboarding_text_third_a;
    @BindView(R.id.onboarding_text_third_b) TextView onboarding_text_third_b;
    @BindView(R.id.onboarding_text_third_c) TextView onboarding_text_third_c;

    /**
     * The root view inflated in onCreateView, which is also the view that method returns.
     */
    View onboardingPageLayout;
    /**
     * This is set through getInstance; a fragment that the system recreates takes its host
     * activity instead. manageView and every click handler dereference it.
     */
    OnboardingManager onboardingManager;
    /**
     * This picks the page setup in manageView. A value of 0 to 4 sets up a page. Any other value
     * leaves the layout as it was inflated, with fonts set only on the headline and the
     * third-pattern texts.
     */
    int fragmentPosition;
    /**
     * Built in setupFragmentComponent from the host activity's component and used to inject this
     * fragment.
     */
    FragmentControllerComponent fragmentControllerComponent;
    /**
     * Set from the return value of ButterKnife.bind, and released in onDestroyView. Its unbind
     * throws IllegalStateException if it is called a second time.
     */
    Unbinder unbinder;
    /**
     * The key under which getInstance stores the position and onCreateView reads it back.
     */
    private static final String POSITION_TAG = "position";

    /**
     * Both values must be set here before onCreateView runs, because view setup reads them
     * directly from the fields. The position also goes into the arguments for a recreated
     * fragment.
     */
    public static OnboardingPageFragment getInstance(int fragmentPosition, OnboardingManager onboardingManager) {
        OnboardingPageFragment instance = new OnboardingPageFragment();
        instance.setFragmentPosition(fragmentPosition);
        instance.setOnboardingManager(onboardingManager);
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION_TAG, fragmentPosition);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        onboardingPageLayout = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        // Injection casts the host to OnboardingActivity, so a host of any other type throws
        // ClassCastException here.
        setupFragmentComponent();
        // Binding has to happen before manageView, because manageView dereferences every bound
        // view field.
        unbinder = ButterKnife.bind(this, onboardingPageLayout);
        // The position is read from the arguments only in this branch. Example: getInstance(3, m)
        // stores 3 in both the field and the arguments. A fragment built without getInstance
        // starts with a null manager and a position of 0, and this branch restores the 3.
        if (onboardingManager == null) {
            onboardingManager = (OnboardingActivity) getActivity();
            fragmentPosition = getArguments().getInt(POSITION_TAG);
        }
        manageView();
        return onboardingPageLayout;
    }

    @Override
    public void onDestroyView() {
        // This clears all bound fields and detaches the three click listeners before the base
        // class tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void setOnboardingManager(OnboardingManager onboardingManager) {
        this.onboardingManager = onboardingManager;
    }

    public void setFragmentPosition(int fragmentPosition) {
        this.fragmentPosition = fragmentPosition;
    }

    @Override
    protected void manageView() {
        // These four texts get the font on every page because the calls come before the switch on
        // the position.
        onboardingManager.getFontPresenter().setRobotoRegular(onboardingHeadline);
        onboardingManager.getFontPresenter().setRobotoRegular(onboarding_text_third_a);
        onboardingManager.getFontPresenter().setRobotoRegular(onboarding_text_third_b);
        onboardingManager.getFontPresenter().setRobotoRegular(onboarding_text_third_c);
        switch (fragmentPosition) {
            // Page 0 hides both content patterns. Among positions 0 to 4, it is the only page that
            // keeps textFirst and the area with the next and cancel buttons visible.
            case 0:
                contentSecondPattern.setVisibility(View.GONE);
                contentThirdPattern.setVisibility(View.GONE);

                bgOnboarding.setImageResource(R.mipmap.bg_onboarding_one);
                introImage.setImageResource(R.mipmap.onboarding_first);
                onboardingManager.getFontPresenter().setRobotoRegular(textFirst);
                onboardingManager.getFontPresenter().setRobotoRegular(nextButton);
                onboardingManager.getFontPresenter().setRobotoRegular(cancelButton);
                break;
            // Page 1 shows the second-pattern block. It hides textFirst, the third-pattern block
            // and the buttons, and replaces the headline text.
            case 1:
                textFirst.setVisibility(View.GONE);
                contentThirdPattern.setVisibility(View.GONE);
                buttonArea.setVisibility(View.GONE);

                bgOnboarding.setImageResource(R.mipmap.bg_onboarding_one);
                introImage.setImageResource(R.mipmap.onboarding_second);
                onboardingHeadline.setText(R.string.onboarding_headline_second);
                onboardingManager.getFontPresenter().setRobotoRegular(onboarding_content_text_second_a);
                onboardingManager.getFontPresenter().setRobotoRegular(onboarding_content_text_second_b);
                onboardingManager.getFontPresenter().setRobotoRegular(onboarding_content_text_second_c);
                iconSecondPattern.setImageResource(R.mipmap.icon_second_pattern);
                break;
            // Pages 2, 3 and 4 share the same third-pattern block and differ only in background,
            // image, icon, headline and the three texts. For example, position 3 uses
            // bg_onboarding_third, onboarding_fourth and the *_fourth_* strings.
            case 2:
                textFirst.setVisibility(View.GONE);
                contentSecondPattern.setVisibility(View.GONE);
                buttonArea.setVisibility(View.GONE);

                bgOnboarding.setImageResource(R.mipmap.bg_onboarding_second);
                introImage.setImageResource(R.mipmap.onboarding_third);
                iconThirdPattern.setImageResource(R.mipmap.icon_third_pattern_a);
                onboardingHeadline.setText(R.string.onboarding_headline_third);
                onboarding_text_third_a.setText(R.string.onboarding_text_third_a);
                onboarding_text_third_b.setText(R.string.onboarding_text_third_b);
                onboarding_text_third_c.setText(R.string.onboarding_text_third_c);
                break;
            case 3:
                textFirst.setVisibility(View.GONE);
                contentSecondPattern.setVisibility(View.GONE);
                buttonArea.setVisibility(View.GONE);

                bgOnboarding.setImageResource(R.mipmap.bg_onboarding_third);
                introImage.setImageResource(R.mipmap.onboarding_fourth);
                iconThirdPattern.setImageResource(R.mipmap.icon_third_pattern_b);
                onboardingHeadline.setText(R.string.onboarding_headline_fourth);
                onboarding_text_third_a.setText(R.string.onboarding_text_fourth_a);
                onboarding_text_third_b.setText(R.string.onboarding_text_fourth_b);
                onboarding_text_third_c.setText(R.string.onboarding_text_fourth_c);
                break;
            case 4:
                textFirst.setVisibility(View.GONE);
                contentSecondPattern.setVisibility(View.GONE);
                buttonArea.setVisibility(View.GONE);

                bgOnboarding.setImageResource(R.mipmap.bg_onboarding_fourth);
                introImage.setImageResource(R.mipmap.onboarding_fifth);
                iconThirdPattern.setImageResource(R.mipmap.icon_third_pattern_c);
                onboardingHeadline.setText(R.string.onboarding_headline_fifth);
                onboarding_text_third_a.setText(R.string.onboarding_text_fifth_a);
                onboarding_text_third_b.setText(R.string.onboarding_text_fifth_b);
                onboarding_text_third_c.setText(R.string.onboarding_text_fifth_c);
                break;
            // Any other position keeps the defaults from the layout.
            default:
                break;
        }
    }

    @Override
    protected void setupFragmentComponent() {
        // A new FragControllerModule is created on each call, so every view creation gets its own
        // fragment component.
        fragmentControllerComponent = ((OnboardingActivity)getActivity())
                .getActivityControllerComponent().plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    /**
     * The binding class wires these handlers to the views, wrapping each one in a
     * DebouncingOnClickListener.
     */
    @OnClick(R.id.next_button)
    public void onNextButton() {
        onboardingManager.onNextButton();
    }

    @OnClick(R.id.cancel_button)
    public void onCancelButton() {
        onboardingManager.onCancelButton();
    }

    /**
     * The close icon has no field of its own and does exactly what the cancel button does.
     */
    @OnClick(R.id.ic_close)
    public void onCloseButton() {
        onboardingManager.onCancelButton();
    }
}
