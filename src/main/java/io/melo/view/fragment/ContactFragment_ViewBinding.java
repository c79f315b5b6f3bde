/*
 * Connects ContactFragment's layout to its view fields and click handlers. The constructor finds
 * each required view in source, casts it to the field's type and assigns it. For clickable views
 * it also keeps the view in a private field and attaches a debouncing listener that calls the
 * matching handler. unbind reverses all of this: it nulls every view field on the fragment and
 * detaches the listeners, and it may run only once. A missing or wrongly typed view throws during
 * construction, with a message that names the field or method involved.
 */
package io.melo.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.melo.R;
import io.melo.view.custom.CustomNavbar;

public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and relies on that null to reject a second
   * call.
   */
  private ContactFragment target;

  /**
   * Each view that gets a listener is held in one of these fields so unbind can remove the
   * listener later. For gdpr_area and gdpr_arrow, which have no field on the fragment, these are
   * the only references kept.
   */
  private View view2131296381;

  private View view2131296411;

  private View view2131296636;

  private View view2131296382;

  private View view2131296529;

  private View view2131296950;

  private View view2131296495;

  private View view2131296514;

  private View view2131296515;

  /**
   * source must be the inflated root of the fragment's layout. Every lookup is required, so a
   * layout without any of these ids makes the constructor throw rather than leave a field null;
   * the quoted strings only fill the error message.
   */
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, which is why each is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.customNavbar = Utils.findRequiredViewAsType(source, R.id.custom_setting_navbar, "field 'customNavbar'", CustomNavbar.class);
    // The untyped lookup and cast are done in two steps because the plain View is also needed for
    // the held field and the listener.
    view = Utils.findRequiredView(source, R.id.choose_city_area, "field 'chooseCityArea' and method 'openCityListFromArea'");
    target.chooseCityArea = Utils.castView(view, R.id.choose_city_area, "field 'chooseCityArea'", RelativeLayout.class);
    this.view2131296381 = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until the
    // current one has been handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCityListFromArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.city_list_button, "field 'cityListButton' and method 'openCityListFromButton'");
    target.cityListButton = Utils.castView(view, R.id.city_list_button, "field 'cityListButton'", ImageView.class);
    this.view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCityListFromButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram, "field 'instagram' and method 'openInstagram'");
    target.instagram = Utils.castView(view, R.id.instagram, "field 'instagram'", ImageView.class);
    this.view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInstagram();
      }
    });
    // The hint text is both a click target and the text that manageChosenCity replaces with a
    // stored city.
    view = Utils.findRequiredView(source, R.id.choose_city_hint, "field 'chooseCityHint' and method 'openCityListFromText'");
    target.chooseCityHint = Utils.castView(view, R.id.choose_city_hint, "field 'chooseCityHint'", TextView.class);
    this.view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCityListFromText();
      }
    });
    // The label, gdpr_area and gdpr_arrow each get their own listener, but all three handlers end
    // up calling showConsentForm(false).
    view = Utils.findRequiredView(source, R.id.gdpr_label, "field 'gdprLabel' and method 'openGdprFromText'");
    target.gdprLabel = Utils.castView(view, R.id.gdpr_label, "field 'gdprLabel'", TextView.class);
    this.view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGdprFromText();
      }
    });
    // Views without a handler are looked up and type-checked in a single step, and no reference is
    // kept here.
    target.frequenciesHeader = Utils.findRequiredViewAsType(source, R.id.frequencies_header, "field 'frequenciesHeader'", TextView.class);
    target.findUsText = Utils.findRequiredViewAsType(source, R.id.find_us_text, "field 'findUsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.www, "field 'web' and method 'openWeb'");
    target.web = Utils.castView(view, R.id.www, "field 'web'", ImageView.class);
    this.view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "field 'facebook' and method 'openIFacebook'");
    target.facebook = Utils.castView(view, R.id.facebook, "field 'facebook'", ImageView.class);
    this.view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openIFacebook();
      }
    });
    target.address_1 = Utils.findRequiredViewAsType(source, R.id.address_1, "field 'address_1'", TextView.class);
    target.address_2 = Utils.findRequiredViewAsType(source, R.id.address_2, "field 'address_2'", TextView.class);
    target.e_mail_address_1 = Utils.findRequiredViewAsType(source, R.id.e_mail_address_1, "field 'e_mail_address_1'", TextView.class);
    target.e_mail_or = Utils.findRequiredViewAsType(source, R.id.e_mail_or, "field 'e_mail_or'", TextView.class);
    target.info_three = Utils.findRequiredViewAsType(source, R.id.info_three, "field 'info_three'", TextView.class);
    target.phone_desc = Utils.findRequiredViewAsType(source, R.id.phone_desc, "field 'phone_desc'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.add_office = Utils.findRequiredViewAsType(source, R.id.add_office, "field 'add_office'", TextView.class);
    target.ad_office_site = Utils.findRequiredViewAsType(source, R.id.ad_office_site, "field 'ad_office_site'", TextView.class);
    // All 22 city views, city_a_1 to city_a_11 and city_b_1 to city_b_11, are required text views;
    // the fragment only sets their font.
    target.city_a_1 = Utils.findRequiredViewAsType(source, R.id.city_a_1, "field 'city_a_1'", TextView.class);
    target.city_a_2 = Utils.findRequiredViewAsType(source, R.id.city_a_2, "field 'city_a_2'", TextView.class);
    target.city_a_3 = Utils.findRequiredViewAsType(source, R.id.city_a_3, "field 'city_a_3'", TextView.class);
    target.city_a_4 = Utils.findRequiredViewAsType(source, R.id.city_a_4, "field 'city_a_4'", TextView.class);
    target.city_a_5 = Utils.findRequiredViewAsType(source, R.id.city_a_5, "field 'city_a_5'", TextView.class);
    target.city_a_6 = Utils.findRequiredViewAsType(source, R.id.city_a_6, "field 'city_a_6'", TextView.class);
    target.city_a_7 = Utils.findRequiredViewAsType(source, R.id.city_a_7, "field 'city_a_7'", TextView.class);
    target.city_a_8 = Utils.findRequiredViewAsType(source, R.id.city_a_8, "field 'city_a_8'", TextView.class);
    target.city_a_9 = Utils.findRequiredViewAsType(source, R.id.city_a_9, "field 'city_a_9'", TextView.class);
    target.city_a_10 = Utils.findRequiredViewAsType(source, R.id.city_a_10, "field 'city_a_10'", TextView.class);
    target.city_a_11 = Utils.findRequiredViewAsType(source, R.id.city_a_11, "field 'city_a_11'", TextView.class);
    target.city_b_1 = Utils.findRequiredViewAsType(source, R.id.city_b_1, "field 'city_b_1'", TextView.class);
    target.city_b_2 = Utils.findRequiredViewAsType(source, R.id.city_b_2, "field 'city_b_2'", TextView.class);
    target.city_b_3 = Utils.findRequiredViewAsType(source, R.id.city_b_3, "field 'city_b_3'", TextView.class);
    target.city_b_4 = Utils.findRequiredViewAsType(source, R.id.city_b_4, "field 'city_b_4'", TextView.class);
    target.city_b_5 = Utils.findRequiredViewAsType(source, R.id.city_b_5, "field 'city_b_5'", TextView.class);
    target.city_b_6 = Utils.findRequiredViewAsType(source, R.id.city_b_6, "field 'city_b_6'", TextView.class);
    target.city_b_7 = Utils.findRequiredViewAsType(source, R.id.city_b_7, "field 'city_b_7'", TextView.class);
    target.city_b_8 = Utils.findRequiredViewAsType(source, R.id.city_b_8, "field 'city_b_8'", TextView.class);
    target.city_b_9 = Utils.findRequiredViewAsType(source, R.id.city_b_9, "field 'city_b_9'", TextView.class);
    target.city_b_10 = Utils.findRequiredViewAsType(source, R.id.city_b_10, "field 'city_b_10'", TextView.class);
    target.city_b_11 = Utils.findRequiredViewAsType(source, R.id.city_b_11, "field 'city_b_11'", TextView.class);
    // These two views have a handler but no field on the fragment, so the error message names only
    // the method.
    view = Utils.findRequiredView(source, R.id.gdpr_area, "method 'openGdprFromArea'");
    this.view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGdprFromArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.gdpr_arrow, "method 'openGdprFromButton'");
    this.view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGdprFromButton();
      }
    });
  }

  /**
   * Clears the target first, then the fragment's view fields, then the listeners. A second call
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the work means that any later call, even one made after an exception
    // part way through, hits the guard above.
    this.target = null;

    // Drops the fragment's references to the views, so fields used after unbind are null until the
    // next bind.
    target.customNavbar = null;
    target.chooseCityArea = null;
    target.cityListButton = null;
    target.instagram = null;
    target.chooseCityHint = null;
    target.gdprLabel = null;
    target.frequenciesHeader = null;
    target.findUsText = null;
    target.web = null;
    target.facebook = null;
    target.address_1 = null;
    target.address_2 = null;
    target.e_mail_address_1 = null;
    target.e_mail_or = null;
    target.info_three = null;
    target.phone_desc = null;
    target.phone = null;
    target.add_office = null;
    target.ad_office_site = null;
    target.city_a_1 = null;
    target.city_a_2 = null;
    target.city_a_3 = null;
    target.city_a_4 = null;
    target.city_a_5 = null;
    target.city_a_6 = null;
    target.city_a_7 = null;
    target.city_a_8 = null;
    target.city_a_9 = null;
    target.city_a_10 = null;
    target.city_a_11 = null;
    target.city_b_1 = null;
    target.city_b_2 = null;
    target.city_b_3 = null;
    target.city_b_4 = null;
    target.city_b_5 = null;
    target.city_b_6 = null;
    target.city_b_7 = null;
    target.city_b_8 = null;
    target.city_b_9 = null;
    target.city_b_10 = null;
    target.city_b_11 = null;

    // Removing each listener breaks the link from the view to the listener object that captured
    // the fragment, and nulling the held field releases the view here.
    this.view2131296381.setOnClickListener(null);
    this.view2131296381 = null;
    this.view2131296411.setOnClickListener(null);
    this.view2131296411 = null;
    this.view2131296636.setOnClickListener(null);
    this.view2131296636 = null;
    this.view2131296382.setOnClickListener(null);
    this.view2131296382 = null;
    this.view2131296529.setOnClickListener(null);
    this.view2131296529 = null;
    this.view2131296950.setOnClickListener(null);
    this.view2131296950 = null;
    this.view2131296495.setOnClickListener(null);
    this.view2131296495 = null;
    this.view2131296514.setOnClickListener(null);
    this.view2131296514 = null;
    this.view2131296515.setOnClickListener(null);
    this.view2131296515 = null;
  }
}
