/*
 * Shows a consent screen with ten headed text sections, a consent switch and an ad-providers
 * button, and keeps the switch in step with a boolean stored under AppConstants.GDPR_STATUS_TAG.
 * getInstance supplies the activity manager and the first-open flag; when the system recreates the
 * fragment, onCreateView falls back to the host activity and the saved argument instead.
 * onCreateView injects dependencies, binds views, then calls manageView, which styles the text,
 * wires the button and switch listeners and restores the switch state. Tapping the back label
 * saves the switch state and hands the first-open flag back to the manager.
 */
package io.melo.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInformation;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.gemius.GemiusAudienceManager;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.presenter.AdsPresenter;
import io.melo.presenter.DialogPresenter;
import io.melo.util.AppConstants;
import io.melo.view.activity.MeloActivity;
import io.melo.view.manager.AdsProvidersManager;
import io.melo.view.manager.DialogListManager;
import io.melo.view.manager.MeloActivityManager;

import java.util.List;

import javax.inject.Inject;

public class GdprConsentFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView and returned to the framework; the view binder reads the
     * child views from it.
     */
    View thisLayout;

    /**
     * Page name sent to the audience tracker each time the view is created; public so other code
     * can report the same name.
     */
    public static final String GEMIUS_VIEW_TAG = "gdprConsentView";
    /**
     * Key under which getInstance stores the first-open flag in the fragment arguments.
     */
    private static final String FIRST_OPEN_TAG = "isFirstOpen";

    /**
     * Supplies the font presenter and the close callback; set by getInstance, or taken from the
     * host activity when still null in onCreateView.
     */
    MeloActivityManager meloActivityManager;

    @Inject
    AdsPresenter adsPresenter;

    /**
     * Read only in closeGdprConsent, where it is passed on to onCloseGdprConsent.
     */
    boolean isFirstOpen;

    /**
     * Sets the field only; unlike getInstance it does not write the arguments, so a value set here
     * is lost if the system recreates the fragment.
     */
    public void isFirstOpenAction(boolean isFirstOpenParam){
        isFirstOpen = isFirstOpenParam;
    }

    public boolean isFirstOpen(){
        return isFirstOpen;
    }

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        GdprConsentFragment.this.meloActivityManager = meloActivityManager;
    }

    /**
     * Stores both values in fields. The flag also goes into the arguments, so that a fragment the
     * system recreates gets it back, with its host activity as the manager.
     */
    public static GdprConsentFragment getInstance(MeloActivityManager meloActivityManager, boolean isFirstOpen){

        GdprConsentFragment gdprConsentFragment = new GdprConsentFragment();
        gdprConsentFragment.setMeloActivityManager(meloActivityManager);
        gdprConsentFragment.isFirstOpenAction(isFirstOpen);
        Bundle arguments = new Bundle();
        arguments.putBoolean(FIRST_OPEN_TAG, isFirstOpen);
        gdprConsentFragment.setArguments(arguments);

        return gdprConsentFragment;
    }

    @BindView(R.id.gdpr_header)
    TextView gdprHeader;
    @BindView(R.id.back_to_app_label)
    TextView backToAppLabel;

    @BindView(R.id.consent_switch)
    Switch consentSwitch;
    @BindView(R.id.consent_switch_text)
    TextView consentSwitchText;

    @BindView(R.id.gdpr_header_main_one)
    TextView gdpr_header_main_one;
    @BindView(R.id.gdpr_header_main_two)
    TextView gdpr_header_main_two;

    @BindView(R.id.gdpr_header_one)
    TextView gdprHeaderOne;
    @BindView(R.id.gdpr_section_one)
    TextView gdprSectionOne;

    @BindView(R.id.gdpr_header_two)
    TextView gdprHeaderTwo;
    @BindView(R.id.gdpr_section_two)
    TextView gdprSectionTwo;

    @BindView(R.id.gdpr_header_three)
    TextView gdprHeaderThree;
    @BindView(R.id.gdpr_section_three)
    TextView gdprSectionThree;

    @BindView(R.id.gdpr_header_four)
    TextView gdprHeaderFour;
    @BindView(R.id.gdpr_section_four)
    TextView gdprSectionFour;

    @BindView(R.id.gdpr_header_five)
    TextView gdprHeaderFive;
    @BindView(R.id.gdpr_section_five)
    TextView gdprSectionFive;

    @BindView(R.id.gdpr_header_six)
    TextView gdprHeaderSix;
    @BindView(R.id.gdpr_section_six)
    TextView gdprSectionSix;

    @BindView(R.id.gdpr_header_seven)
    TextView gdprHeaderSeven;
    @BindView(R.id.gdpr_section_seven)
    TextView gdprSectionSeven;

    @BindView(R.id.gdpr_header_eight)
    TextView gdprHeaderEight;
    @BindView(R.id.gdpr_section_eight)
    TextView gdprSectionEight;

    @BindView(R.id.gdpr_header_ninth)
    TextView gdprHeaderNinth;
    @BindView(R.id.gdpr_section_nine)
    TextView gdprSectionNine;

    @BindView(R.id.gdpr_header_tenth)
    TextView gdprHeaderTenth;
    @BindView(R.id.gdpr_section_ten)
    TextView gdprSectionTen;

    @BindView(R.id.ad_providers_btn)
    TextView adProviderBtn;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Child component built in setupFragmentComponent; kept as a field after it has injected this
     * fragment.
     */
    FragmentControllerComponent fragmentControllerComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so coming back to this fragment from the back stack counts
        // as another page view.
        GemiusAudienceManager.sentPageViewEvent(getActivity(), GEMIUS_VIEW_TAG);

        thisLayout = inflater.inflate(R.layout.fragment_gdpr_consent, container, false);

        // Injection comes before binding and before manageView, so adsPresenter is already set
        // when the button listener can first fire.
        setupFragmentComponent();
        // manageView below dereferences the bound view fields, so binding has to happen before it.
        ButterKnife.bind(GdprConsentFragment.this, thisLayout);

        // Replaces the injected SharedPreferencesManager with one built on the activity; all reads
        // and writes in this class go through this instance.
        sharedPreferencesManager = new SharedPreferencesManager(getActivity());

        // A recreated fragment comes from the no-arg constructor, so the manager is null and the
        // flag false until restored here. The cast fails unless the host is a MeloActivity, and
        // getArguments is null for an instance not made through getInstance.
        if (meloActivityManager == null) {
            meloActivityManager = (MeloActivity) getActivity();
            isFirstOpen = getArguments().getBoolean(FIRST_OPEN_TAG);
        }
        manageView();

        return thisLayout;
    }

    @Override
    protected void manageView() {

        // Headings get the bold face and body text the regular one; all styling goes through the
        // manager's font presenter.
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeader);
        meloActivityManager.getFontPresenter().setRobotoRegular(consentSwitchText);
        meloActivityManager.getFontPresenter().setRobotoBold(backToAppLabel);

        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderOne);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderTwo);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderThree);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderFour);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderFive);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderSix);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderSeven);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderEight);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderNinth);
        meloActivityManager.getFontPresenter().setRobotoBold(gdprHeaderTenth);

        meloActivityManager.getFontPresenter().setRobotoBold(gdpr_header_main_one);
        meloActivityManager.getFontPresenter().setRobotoBold(gdpr_header_main_two);

        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionOne);

        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionTwo);
        // Link movement makes links inside the section text respond to taps; sections two to ten
        // get it, section one gets only the font.
        gdprSectionTwo.setMovementMethod(LinkMovementMethod.getInstance());

        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionThree);
        gdprSectionThree.setMovementMethod(LinkMovementMethod.getInstance());

        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionFour);
        gdprSectionFour.setMovementMethod(LinkMovementMethod.getInstance());
        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionFive);
        gdprSectionFive.setMovementMethod(LinkMovementMethod.getInstance());
        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionSix);
        gdprSectionSix.setMovementMethod(LinkMovementMethod.getInstance());
        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionSeven);
        gdprSectionSeven.setMovementMethod(LinkMovementMethod.getInstance());
        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionEight);
        gdprSectionEight.setMovementMethod(LinkMovementMethod.getInstance());
        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionNine);
        gdprSectionNine.setMovementMethod(LinkMovementMethod.getInstance());
        meloActivityManager.getFontPresenter().setRobotoRegular(gdprSectionTen);
        gdprSectionTen.setMovementMethod(LinkMovementMethod.getInstance());

        meloActivityManager.getFontPresenter().setRobotoBold(adProviderBtn);

        // Where the provider names come from depends on the ads type that AdsPresenter reports.
        adProviderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The Google branch builds the list directly and shows it at once; any other type
                // asks parseHuaweiAdProviders and shows the dialog from its callback with the
                // array it delivers. Both pass false as the last argument.
                if (adsPresenter.getAdsType().equals(AdsPresenter.AdsType.googleAds)) {

                    DialogPresenter.showDialogList("Dostawcy reklam", adsPresenter.parseGoogleAdProviders(), new DialogListManager() {
                        @Override
                        public void onItemClick(String item, int position) {

                        }

                        @Override
                        public Context getViewContext() {
                            // Evaluated when the dialog asks for it, not when the listener was
                            // created.
                            return getActivity();
                        }
                    }, false);

                }else{

                    adsPresenter.parseHuaweiAdProviders(new AdsProvidersManager() {
                        @Override
                        public void onAdsProviders(String[] huaweiAdProviders) {

                            DialogPresenter.showDialogList("Dostawcy reklam", huaweiAdProviders, new DialogListManager() {
                                @Override
                                public void onItemClick(String item, int position) {

                                }

                                @Override
                                public Context getViewContext() {
                                    return getActivity();
                                }
                            }, false);
                        }
                    });
                }
            }
        });

        // Each toggle is written to preferences right away, so the stored value follows the switch
        // even if the screen is left without the back label.
        consentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                sharedPreferencesManager.setDataBoolean(AppConstants.GDPR_STATUS_TAG, isChecked);
            }
        });

        // The listener is registered before this restore, and Switch.setChecked calls it only when
        // the state actually changes, so restoring a value that differs from the layout's default
        // writes it back. The switch ends up checked only if the key exists and holds true; a
        // missing key and a stored false both leave it off.
        if(sharedPreferencesManager.checkIfContains(AppConstants.GDPR_STATUS_TAG)){

            if(sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_STATUS_TAG)){

                consentSwitch.setChecked(true);

            }else{

                consentSwitch.setChecked(false);
            }

        }else{

            consentSwitch.setChecked(false);
        }
    }

    @Override
    protected void setupFragmentComponent() {

        // Builds a child component from the host activity's component plus a new
        // FragControllerModule; the cast again requires a MeloActivity host.
        fragmentControllerComponent = ((MeloActivity)getActivity())
                .getActivityControllerComponent()
                .plus(new FragControllerModule());

        // Fills the two @Inject fields, adsPresenter and sharedPreferencesManager.
        fragmentControllerComponent.inject(GdprConsentFragment.this);
    }

    @OnClick(R.id.back_to_app_label)
    public void closeGdprConsent(){

        // Saving here makes sure the key exists once the user leaves by the back label, even if
        // the switch was never touched, so the next open takes the stored-value branch in
        // manageView.
        sharedPreferencesManager.setDataBoolean(AppConstants.GDPR_STATUS_TAG, consentSwitch.isChecked());

        // The manager receives the flag set by getInstance or restored from the arguments.
        meloActivityManager.onCloseGdprConsent(isFirstOpen);
    }

    private String[] parseAdProviders(){

        List<AdProvider> adProviderList = ConsentInformation.getInstance(getActivity()).getAdProviders();

        String[]adProviders = new String[adProviderList.size()];

        for(int i=0; i < adProviderList.size(); i++){

            adProviders[i] = adProviderList.get(i).getName();
        }

        return adProviders;
    }
}
