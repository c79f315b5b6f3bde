/*
 * Connects a GdprConsentFragment to the views of its inflated layout: the constructor finds each
 * view by id, casts it to the field's type and assigns it, and makes the back label call
 * closeGdprConsent on click. ButterKnife.bind(fragment, layout) creates this object, and unbind
 * reverses the work, clearing every field and the one listener. An instance can be unbound once; a
 * second unbind throws.
 */
package io.melo.view.fragment;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;

public class GdprConsentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GdprConsentFragment target;

  /**
   * Back-label view kept so unbind can remove its click listener; it is the only view given a
   * listener here.
   */
  private View view2131296339;

  public GdprConsentFragment_ViewBinding(final GdprConsentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested type, and the quoted text names the field in that error, so a layout change fails
    // at bind time instead of as a later NullPointerException.
    target.gdprHeader = Utils.findRequiredViewAsType(source, R.id.gdpr_header, "field 'gdprHeader'", TextView.class);
    // Fetched as a plain View first because one reference serves both the cast field and the
    // listener; the description names both the field and the method bound to this id.
    view = Utils.findRequiredView(source, R.id.back_to_app_label, "field 'backToAppLabel' and method 'closeGdprConsent'");
    target.backToAppLabel = Utils.castView(view, R.id.back_to_app_label, "field 'backToAppLabel'", TextView.class);
    view2131296339 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap saves and closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGdprConsent();
      }
    });
    // Cast to Switch rather than TextView to match the field type; a layout that changes this
    // widget's class fails here.
    target.consentSwitch = Utils.findRequiredViewAsType(source, R.id.consent_switch, "field 'consentSwitch'", Switch.class);
    target.consentSwitchText = Utils.findRequiredViewAsType(source, R.id.consent_switch_text, "field 'consentSwitchText'", TextView.class);
    target.gdpr_header_main_one = Utils.findRequiredViewAsType(source, R.id.gdpr_header_main_one, "field 'gdpr_header_main_one'", TextView.class);
    target.gdpr_header_main_two = Utils.findRequiredViewAsType(source, R.id.gdpr_header_main_two, "field 'gdpr_header_main_two'", TextView.class);
    target.gdprHeaderOne = Utils.findRequiredViewAsType(source, R.id.gdpr_header_one, "field 'gdprHeaderOne'", TextView.class);
    target.gdprHeaderTwo = Utils.findRequiredViewAsType(source, R.id.gdpr_header_two, "field 'gdprHeaderTwo'", TextView.class);
    target.gdprHeaderThree = Utils.findRequiredViewAsType(source, R.id.gdpr_header_three, "field 'gdprHeaderThree'", TextView.class);
    target.gdprHeaderFour = Utils.findRequiredViewAsType(source, R.id.gdpr_header_four, "field 'gdprHeaderFour'", TextView.class);
    target.gdprHeaderFive = Utils.findRequiredViewAsType(source, R.id.gdpr_header_five, "field 'gdprHeaderFive'", TextView.class);
    target.gdprHeaderSix = Utils.findRequiredViewAsType(source, R.id.gdpr_header_six, "field 'gdprHeaderSix'", TextView.class);
    target.gdprHeaderSeven = Utils.findRequiredViewAsType(source, R.id.gdpr_header_seven, "field 'gdprHeaderSeven'", TextView.class);
    target.gdprHeaderEight = Utils.findRequiredViewAsType(source, R.id.gdpr_header_eight, "field 'gdprHeaderEight'", TextView.class);
    target.gdprHeaderNinth = Utils.findRequiredViewAsType(source, R.id.gdpr_header_ninth, "field 'gdprHeaderNinth'", TextView.class);
    target.gdprHeaderTenth = Utils.findRequiredViewAsType(source, R.id.gdpr_header_tenth, "field 'gdprHeaderTenth'", TextView.class);
    target.gdprSectionOne = Utils.findRequiredViewAsType(source, R.id.gdpr_section_one, "field 'gdprSectionOne'", TextView.class);
    target.gdprSectionTwo = Utils.findRequiredViewAsType(source, R.id.gdpr_section_two, "field 'gdprSectionTwo'", TextView.class);
    target.gdprSectionThree = Utils.findRequiredViewAsType(source, R.id.gdpr_section_three, "field 'gdprSectionThree'", TextView.class);
    target.gdprSectionFour = Utils.findRequiredViewAsType(source, R.id.gdpr_section_four, "field 'gdprSectionFour'", TextView.class);
    target.gdprSectionFive = Utils.findRequiredViewAsType(source, R.id.gdpr_section_five, "field 'gdprSectionFive'", TextView.class);
    target.gdprSectionSix = Utils.findRequiredViewAsType(source, R.id.gdpr_section_six, "field 'gdprSectionSix'", TextView.class);
    target.gdprSectionSeven = Utils.findRequiredViewAsType(source, R.id.gdpr_section_seven, "field 'gdprSectionSeven'", TextView.class);
    target.gdprSectionEight = Utils.findRequiredViewAsType(source, R.id.gdpr_section_eight, "field 'gdprSectionEight'", TextView.class);
    target.gdprSectionNine = Utils.findRequiredViewAsType(source, R.id.gdpr_section_nine, "field 'gdprSectionNine'", TextView.class);
    target.gdprSectionTen = Utils.findRequiredViewAsType(source, R.id.gdpr_section_ten, "field 'gdprSectionTen'", TextView.class);
    target.adProviderBtn = Utils.findRequiredViewAsType(source, R.id.ad_providers_btn, "field 'adProviderBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared first, so the binding already counts as released
    // while the fragment's fields are still being cleared through the local.
    GdprConsentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; reading them after
    // this gives null.
    target.gdprHeader = null;
    target.backToAppLabel = null;
    target.consentSwitch = null;
    target.consentSwitchText = null;
    target.gdpr_header_main_one = null;
    target.gdpr_header_main_two = null;
    target.gdprHeaderOne = null;
    target.gdprHeaderTwo = null;
    target.gdprHeaderThree = null;
    target.gdprHeaderFour = null;
    target.gdprHeaderFive = null;
    target.gdprHeaderSix = null;
    target.gdprHeaderSeven = null;
    target.gdprHeaderEight = null;
    target.gdprHeaderNinth = null;
    target.gdprHeaderTenth = null;
    target.gdprSectionOne = null;
    target.gdprSectionTwo = null;
    target.gdprSectionThree = null;
    target.gdprSectionFour = null;
    target.gdprSectionFive = null;
    target.gdprSectionSix = null;
    target.gdprSectionSeven = null;
    target.gdprSectionEight = null;
    target.gdprSectionNine = null;
    target.gdprSectionTen = null;
    target.adProviderBtn = null;

    // The anonymous listener holds the fragment, so removing it stops the view from referencing
    // the fragment; then the saved view itself is dropped.
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
