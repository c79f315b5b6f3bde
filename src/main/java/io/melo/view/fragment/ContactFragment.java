/*
 * Shows a contact screen: it inflates its layout, injects a font helper and a preferences helper,
 * binds the views, then sets fonts and shows a previously chosen city in the hint text. Clicks on
 * the Instagram and website icons open a browser. The Facebook icon opens the page in the Facebook
 * app when that app is installed and enabled, and in the browser otherwise. Clicks on the city
 * controls or on any of the three consent controls are forwarded to the MeloActivityManager given
 * at creation, so that manager must be set before those clicks. The host must be a MeloActivity,
 * since component setup and the back action both cast to it.
 */
package io.melo.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.injector.component.perFragmentController.FragmentControllerComponent;
import io.melo.injector.module.perFragmentController.FragControllerModule;
import io.melo.model.ChannelViewModel;
import io.melo.presenter.FontPresenter;
import io.melo.view.activity.MeloActivity;
import io.melo.view.custom.CustomNavbar;
import io.melo.view.custom.ItemCityList;
import io.melo.view.manager.CustomNavbarManager;
import io.melo.view.manager.MeloActivityManager;

import javax.inject.Inject;

public class ContactFragment extends BaseFragment implements CustomNavbarManager {

    /**
     * Creates the fragment and stores the manager in a plain field. The manager is not put in the
     * fragment's arguments bundle, so only this call or setMeloActivityManager ever supplies it.
     */
    public static ContactFragment getInstance(MeloActivityManager meloActivityManager) {

        ContactFragment contactFragment = new ContactFragment();
        contactFragment.setMeloActivityManager(meloActivityManager);

        return contactFragment;
    }

    /**
     * These link targets are public, static and not final. openInstagram and openWeb pass theirs
     * to openURLinBrowswer, while the Facebook one goes through newFacebookIntent.
     */
    public static String FB_URL = "https://www.facebook.com/exampleradio/";
    public static String WEBSITE_URL = "http://radio.example";
    public static String INSTAGRAM_URL = "https://www.instagram.com/exampleradio/";

    /**
     * ButterKnife.bind fills the view fields in onCreateView. They are null before that call and
     * again after the binding's unbind.
     */
    @BindView(R.id.custom_setting_navbar)
    CustomNavbar customNavbar;
    @BindView(R.id.choose_city_area)
    RelativeLayout chooseCityArea;
    @BindView(R.id.city_list_button)
    ImageView cityListButton;
    @BindView(R.id.instagram)
    ImageView instagram;
    @BindView(R.id.choose_city_hint)
    TextView chooseCityHint;
    @BindView(R.id.gdpr_label)
    TextView gdprLabel;
    @BindView(R.id.frequencies_header)
    TextView frequenciesHeader;
    @BindView(R.id.find_us_text)
    TextView findUsText;
    @BindView(R.id.www)
    ImageView web;
    @BindView(R.id.facebook)
    ImageView facebook;
    @BindView(R.id.address_1)
    TextView address_1;
    @BindView(R.id.address_2)
    TextView address_2;
    @BindView(R.id.e_mail_address_1)
    TextView e_mail_address_1;
    @BindView(R.id.e_mail_or)
    TextView e_mail_or;
    @BindView(R.id.info_three)
    TextView info_three;
    @BindView(R.id.phone_desc)
    TextView phone_desc;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.add_office)
    TextView add_office;
    @BindView(R.id.ad_office_site)
    TextView ad_office_site;
    /**
     * The only thing this class does with the city_a_* and city_b_* views is give them a light
     * font in manageView.
     */
    @BindView(R.id.city_a_1)
    TextView city_a_1;
    @BindView(R.id.city_a_2)
    TextView city_a_2;
    @BindView(R.id.city_a_3)
    TextView city_a_3;
    @BindView(R.id.city_a_4)
    TextView city_a_4;
    @BindView(R.id.city_a_5)
    TextView city_a_5;
    @BindView(R.id.city_a_6)
    TextView city_a_6;
    @BindView(R.id.city_a_7)
    TextView city_a_7;
    @BindView(R.id.city_a_8)
    TextView city_a_8;
    @BindView(R.id.city_a_9)
    TextView city_a_9;
    @BindView(R.id.city_a_10)
    TextView city_a_10;
    @BindView(R.id.city_a_11)
    TextView city_a_11;
    @BindView(R.id.city_b_1)
    TextView city_b_1;
    @BindView(R.id.city_b_2)
    TextView city_b_2;
    @BindView(R.id.city_b_3)
    TextView city_b_3;
    @BindView(R.id.city_b_4)
    TextView city_b_4;
    @BindView(R.id.city_b_5)
    TextView city_b_5;
    @BindView(R.id.city_b_6)
    TextView city_b_6;
    @BindView(R.id.city_b_7)
    TextView city_b_7;
    @BindView(R.id.city_b_8)
    TextView city_b_8;
    @BindView(R.id.city_b_9)
    TextView city_b_9;
    @BindView(R.id.city_b_10)
    TextView city_b_10;
    @BindView(R.id.city_b_11)
    TextView city_b_11;

    /**
     * Set by setupFragmentComponent, which must run before manageView because manageView uses
     * both.
     */
    @Inject
    FontPresenter fontPresenter;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Receives the city-list and consent-form requests. It stays null unless getInstance or
     * setMeloActivityManager has set it.
     */
    MeloActivityManager meloActivityManager;

    FragmentControllerComponent fragmentControllerComponent;
    View view;

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false means the view is not attached to container here; the caller attaches the
        // returned view.
        view = inflater.inflate(R.layout.fragment_contact, container, false);

        // The order matters. Injection comes first so fontPresenter and sharedPreferencesManager
        // exist, binding comes second so the view fields exist, and manageView runs last because
        // it needs both.
        setupFragmentComponent();
        ButterKnife.bind(this, view);
        manageView();

        return view;
    }

    @Override
    protected void manageView() {

        // Registers this fragment as the navbar's manager so the navbar can call back into it.
        customNavbar.setCustomNavbarManager(this);
        customNavbar.setNavbarTitle(getActivity().getResources().getString(R.string.contact_fragment_navbar));
        // Shows the stored city before fonts are applied; the hint keeps its bold font whatever
        // text it holds.
        manageChosenCity();


        // Headers and highlighted contact values get the bold font, descriptive labels the regular
        // one, and every city entry the light one.
        fontPresenter.setRobotoBold(chooseCityHint);
        fontPresenter.setRobotoBold(gdprLabel);
        fontPresenter.setRobotoBold(frequenciesHeader);
        fontPresenter.setRobotoBold(findUsText);


        fontPresenter.setRobotoBold( e_mail_address_1);
        fontPresenter.setRobotoBold( info_three);
        fontPresenter.setRobotoBold( phone);
        fontPresenter.setRobotoBold( ad_office_site);




        fontPresenter.setRobotoRegular(address_2);
        fontPresenter.setRobotoRegular(address_1);
        fontPresenter.setRobotoRegular( e_mail_or);

        fontPresenter.setRobotoRegular( phone_desc);
        fontPresenter.setRobotoRegular( add_office);

        fontPresenter.setRobotoLight( city_a_1);
        fontPresenter.setRobotoLight( city_a_2);
        fontPresenter.setRobotoLight( city_a_3);
        fontPresenter.setRobotoLight( city_a_4);
        fontPresenter.setRobotoLight( city_a_5);
        fontPresenter.setRobotoLight( city_a_6);
        fontPresenter.setRobotoLight( city_a_7);
        fontPresenter.setRobotoLight( city_a_8);
        fontPresenter.setRobotoLight( city_a_9);
        fontPresenter.setRobotoLight( city_a_10);
        fontPresenter.setRobotoLight( city_a_11);

        fontPresenter.setRobotoLight( city_b_1);
        fontPresenter.setRobotoLight( city_b_2);
        fontPresenter.setRobotoLight( city_b_3);
        fontPresenter.setRobotoLight( city_b_4);
        fontPresenter.setRobotoLight( city_b_5);
        fontPresenter.setRobotoLight( city_b_6);
        fontPresenter.setRobotoLight( city_b_7);
        fontPresenter.setRobotoLight( city_b_8);
        fontPresenter.setRobotoLight( city_b_9);
        fontPresenter.setRobotoLight( city_b_10);
        fontPresenter.setRobotoLight( city_b_11);

    }

    /**
     * ContactFragment_ViewBinding wires this handler and the other click handlers below to
     * debounced listeners.
     */
    @OnClick(R.id.instagram)
    public void openInstagram() {
       openURLinBrowswer(INSTAGRAM_URL);
    }

    @OnClick(R.id.www)
    public void openWeb() {
        openURLinBrowswer(WEBSITE_URL);
    }

    @OnClick(R.id.facebook)
    public void openIFacebook() {
        // Passes the activity's PackageManager so newFacebookIntent can check whether the Facebook
        // app is present before choosing a uri.
        startActivity(newFacebookIntent(getActivity().getPackageManager(), FB_URL));
    }

    /**
     * The button, the area and the hint text are three entry points that all lead to the same city
     * list.
     */
    @OnClick(R.id.city_list_button)
    public void openCityListFromButton() {
        openCityList();
    }

    @OnClick(R.id.choose_city_area)
    public void openCityListFromArea() {
       openCityList();
    }

    @OnClick(R.id.choose_city_hint)
    public void openCityListFromText() {
        openCityList();
    }


    /**
     * All three consent controls call showConsentForm with false; the manager decides what that
     * flag means.
     */
    @OnClick(R.id.gdpr_label)
    public void openGdprFromText() {
        meloActivityManager.showConsentForm(false);
    }


    @OnClick(R.id.gdpr_area)
    public void openGdprFromArea() {
        meloActivityManager.showConsentForm(false);
    }


    @OnClick(R.id.gdpr_arrow)
    public void openGdprFromButton() {
        meloActivityManager.showConsentForm(false);
    }






    private void  openCityList() {
        meloActivityManager.showCityList();
    }


    /**
     * Builds one title per local live channel, in list order; for example, two channels give a
     * two-element array of their titles. Each element is cast to ChannelViewModel, so any other
     * type in that list throws ClassCastException. The list is fetched from the manager again on
     * each loop step.
     */
    private String[] cityList(){
        String [] stringCityList = new String[meloActivityManager.getLocalLiveChannels().size()];
        for (int i =0; i<meloActivityManager.getLocalLiveChannels().size();i++){
            stringCityList[i] = ((ChannelViewModel) meloActivityManager.getLocalLiveChannels().get(i)).getTitle();
        }
        return stringCityList;
    }


    /**
     * Changes the hint only when the key is stored. If it is not stored, the text from the layout
     * stays.
     */
    private void manageChosenCity() {
        if (sharedPreferencesManager.checkIfContains(ItemCityList.CHOSEN_CITY_STATION)) {
            chooseCityHint.setText(sharedPreferencesManager.getDataString(ItemCityList.CHOSEN_CITY_STATION));
        }
    }

    @Override
    protected void setupFragmentComponent() {
        // Extends the host activity's component with a fragment-level module and injects this
        // fragment's @Inject fields. The cast throws ClassCastException if the host is not a
        // MeloActivity.
        fragmentControllerComponent = ((MeloActivity) getActivity()).getActivityControllerComponent().plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    /**
     * Removes whichever fragment the support manager currently finds in fragment_container, looked
     * up by id rather than by referring to this instance.
     */
    @Override
    public void onBackAction() {
        ((MeloActivity) getActivity()).removeFragment(getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Override
    public FontPresenter getFontPresenter()

    {
        return fontPresenter;
    }


    /**
     * Sends an ACTION_VIEW intent for the url. If no installed app can handle it, the method shows
     * a long toast and prints the stack trace instead of letting the exception escape.
     */
    public void openURLinBrowswer(String url)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe)
        {
            Toast.makeText(getActivity(),"No application can handle this request."
                    + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
            anfe.printStackTrace();
        }
    }

    /**
     * Starts from the plain web uri. If the Facebook app package is found and enabled, the uri
     * becomes that app's facewebmodal scheme with the original url appended after href=. If the
     * package is missing, the caught NameNotFoundException leaves the web uri unchanged; a
     * disabled app also keeps it.
     */
    public  Intent newFacebookIntent(PackageManager pm, String url)
    {
        Uri uri = Uri.parse(url);
        try
        {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled)
            {
                // open the page in the Facebook app when it is installed and enabled
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored)
        {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
