// Stand-in for Huawei HMS Ads: a banner view that shows a plain placeholder once an ad is loaded.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;

public class BannerView extends TextView {
    private AdListener adListener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignored here, whereas the HMS banner refreshes its ad at this interval in seconds.
     */
    public void setBannerRefresh(long seconds) {
    }

    /**
     * The AdParam is ignored; only the global non-personalised option changes the placeholder.
     */
    public void loadAd(AdParam adParam) {
        RequestOptions options = HwAds.getRequestOptions();
        final boolean nonPersonalised = options != null && Integer.valueOf(1).equals(options.getNonPersonalizedAd());
        post(() -> {
            setBackgroundColor(Color.LTGRAY);
            setTextColor(Color.BLACK);
            setText(nonPersonalised ? "Ad (non-personalised)" : "Ad");
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
