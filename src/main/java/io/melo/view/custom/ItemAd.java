/*
 * Shows a rectangle AdMob banner and requests an ad as soon as the view is built. Construction
 * inflates the layout, binds the AdView and calls initAdMob. initAdMob reads the stored GDPR
 * consent flag to decide whether the request carries the non-personalized extras. Only a stored
 * true value gives a request without those extras.
 */
package io.melo.view.custom;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.util.AppConstants;

public class ItemAd extends RelativeLayout implements CustomView {

    Context context;

    View view;

    @BindView(R.id.rectangleAdView)
    AdView publisherAdView;

    public ItemAd(Context context) {
        super(context);
        init(context);
    }

    public ItemAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.item_rectangle_ad, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        // Binding must come before initAdMob because the request is loaded into the bound AdView.
        ButterKnife.bind(this, view);
        initAdMob();
    }

    public void initAdMob() {
        // A new preferences manager is built from the view's context on each call.
        SharedPreferencesManager sharedPreferencesManager =  new SharedPreferencesManager(context);
        Bundle extras = new Bundle();
        // The npa extra set to "1" asks AdMob for non-personalized ads; it is attached only in the
        // branches below.
        extras.putString("npa", "1");
        AdRequest.Builder adRequest = new AdRequest.Builder();
        if (sharedPreferencesManager.checkIfContains(AppConstants.GDPR_STATUS_TAG)) {
            // A stored false attaches the extras; a stored true leaves them off, so personalized
            // ads may be served.
            if(!(sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_STATUS_TAG)))
                adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else {
               // With no stored GDPR_STATUS_TAG, the request asks for non-personalized ads.
               adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        // Each call to initAdMob starts a fresh load into the same AdView.
        publisherAdView.loadAd(adRequest.build());
    }

}
