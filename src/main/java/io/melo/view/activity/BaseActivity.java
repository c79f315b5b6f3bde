/*
 * Base for the app's activities. onCreate records the activity in the static instance field and
 * creates the SharedPreferencesManager that getAdRequest reads. Helpers add or remove fragments
 * and check connectivity. Subclasses supply setupActivityComponent and manageView, and
 * getAdRequest works only after onCreate has created the preferences manager.
 */
package io.melo.view.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.util.AppConstants;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the most recently created activity; it is set on every onCreate and never cleared
     * here.
     */
    public static BaseActivity instance;
    protected SharedPreferencesManager sharedPreferencesManager;

    protected abstract void setupActivityComponent();

    protected abstract void manageView();

    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // A connecting network counts as online; any exception while asking the system service
            // yields false.
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the static reference is already in place while the
        // superclass restores state.
        BaseActivity.instance = this;
        super.onCreate(savedInstanceState);

        sharedPreferencesManager = new SharedPreferencesManager(this);
    }

    public void addFragment(int id, Fragment uiFragment, String tag) {
        try{
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // commit throws IllegalStateException when called after the activity has saved its
            // state; that case is printed and the fragment is not added.
            fragmentTransaction.add(id, uiFragment, tag);
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(fragment);
            // commitAllowingStateLoss lets the removal go ahead even after state was saved, but
            // the removal is not kept if the activity is later restored from that saved state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    protected AdRequest getAdRequest(){
        Bundle extras = new Bundle();
        // npa set to 1 is the AdMob extra for non-personalized ads, attached unless the stored
        // GDPR_STATUS_TAG value is true. A stored true gives a plain request; a stored false or no
        // stored value gives the npa request.
        extras.putString("npa", "1");

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        if (sharedPreferencesManager.checkIfContains(AppConstants.GDPR_STATUS_TAG)) {
            if(!sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_STATUS_TAG)){
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
        } else {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        return adRequestBuilder.build();
    }
}
