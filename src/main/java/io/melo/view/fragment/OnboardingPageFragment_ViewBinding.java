/*
 * Connects OnboardingPageFragment's bound fields to views in the inflated layout and connects
 * three clickable views to its handlers. The constructor looks up each id in source, casts it to
 * the expected type and writes it into the fragment. It keeps the three clickable views in
 * view2131296706, view2131296363 and view2131296626 so that unbind can detach their listeners.
 * unbind sets every field back to null and can run only once.
 */
package io.melo.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class OnboardingPageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private OnboardingPageFragment target;

  /**
   * The next-button view, kept only so that unbind can remove its click listener.
   */
  private View view2131296706;

  /**
   * The cancel-button view, kept only for removing its listener in unbind.
   */
  private View view2131296363;

  /**
   * The close-icon view, kept only for removing its listener in unbind.
   */
  private View view2131296626;

  public OnboardingPageFragment_ViewBinding(final OnboardingPageFragment target, View source) {
    this.target = target;

    // A local reused for each view that needs both a cast into a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another type, and the
    // quoted field description appears in the error message.
    target.iconSecondPattern = Utils.findRequiredViewAsType(source, R.id.icon_second_pattern, "field 'iconSecondPattern'", ImageView.class);
    target.iconThirdPattern = Utils.findRequiredViewAsType(source, R.id.icon_third_pattern, "field 'iconThirdPattern'", ImageView.class);
    target.introImage = Utils.findRequiredViewAsType(source, R.id.intro_image, "field 'introImage'", ImageView.class);
    target.bgOnboarding = Utils.findRequiredViewAsType(source, R.id.bg_onboarding, "field 'bgOnboarding'", ImageView.class);
    target.textFirst = Utils.findRequiredViewAsType(source, R.id.onboarding_text_first, "field 'textFirst'", TextView.class);
    target.onboardingHeadline = Utils.findRequiredViewAsType(source, R.id.onboarding_headline, "field 'onboardingHeadline'", TextView.class);
    // The next button is looked up once, cast for the field and then reused to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButton'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
    view2131296706 = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a rapid double tap calls onNextButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButton();
      }
    });
    // Same pattern as the next button, routed to onCancelButton.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelButton'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButton();
      }
    });
    target.onboarding_content_text_second_a = Utils.findRequiredViewAsType(source, R.id.onboarding_content_text_second_a, "field 'onboarding_content_text_second_a'", TextView.class);
    target.onboarding_content_text_second_b = Utils.findRequiredViewAsType(source, R.id.onboarding_content_text_second_b, "field 'onboarding_content_text_second_b'", TextView.class);
    target.onboarding_content_text_second_c = Utils.findRequiredViewAsType(source, R.id.onboarding_content_text_second_c, "field 'onboarding_content_text_second_c'", TextView.class);
    target.contentSecondPattern = Utils.findRequiredViewAsType(source, R.id.onboarding_content_text_second_pattern, "field 'contentSecondPattern'", LinearLayout.class);
    target.contentThirdPattern = Utils.findRequiredViewAsType(source, R.id.onboarding_content_text_third_pattern, "field 'contentThirdPattern'", LinearLayout.class);
    target.buttonArea = Utils.findRequiredViewAsType(source, R.id.button_area, "field 'buttonArea'", LinearLayout.class);
    target.onboarding_text_third_a = Utils.findRequiredViewAsType(source, R.id.onboarding_text_third_a, "field 'onboarding_text_third_a'", TextView.class);
    target.onboarding_text_third_b = Utils.findRequiredViewAsType(source, R.id.onboarding_text_third_b, "field 'onboarding_text_third_b'", TextView.class);
    target.onboarding_text_third_c = Utils.findRequiredViewAsType(source, R.id.onboarding_text_third_c, "field 'onboarding_text_third_c'", TextView.class);
    // ic_close has no field, so it is only looked up, with no cast, to attach the handler.
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'onCloseButton'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingPageFragment target = this.target;
    // This guard makes a second unbind fail loudly instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconSecondPattern = null;
    target.iconThirdPattern = null;
    target.introImage = null;
    target.bgOnboarding = null;
    target.textFirst = null;
    target.onboardingHeadline = null;
    target.nextButton = null;
    target.cancelButton = null;
    target.onboarding_content_text_second_a = null;
    target.onboarding_content_text_second_b = null;
    target.onboarding_content_text_second_c = null;
    target.contentSecondPattern = null;
    target.contentThirdPattern = null;
    target.buttonArea = null;
    target.onboarding_text_third_a = null;
    target.onboarding_text_third_b = null;
    target.onboarding_text_third_c = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
  }
}
