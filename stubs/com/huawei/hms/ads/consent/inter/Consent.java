// Stand-in for Huawei HMS Ads consent: keeps the status and test settings the app sets and answers updates with them
// and the ad providers of this stand-in ad service.
package com.huawei.hms.ads.consent.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.huawei.hms.ads.consent.bean.AdProvider;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.consent.constant.DebugNeedConsent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Consent {
    private static Consent instance;
    private final String deviceId;
    private final List<String> testDeviceIds = new ArrayList<>();
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
    private DebugNeedConsent debugNeedConsent = DebugNeedConsent.DEBUG_DISABLED;

    private Consent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId != null ? androidId : "";
    }

    public static synchronized Consent getInstance(Context context) {
        if (instance == null) {
            instance = new Consent(context.getApplicationContext());
        }
        return instance;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    public String getTestDeviceId() {
        return deviceId;
    }

    public void addTestDeviceId(String testDeviceId) {
        testDeviceIds.add(testDeviceId);
    }

    public void setDebugNeedConsent(DebugNeedConsent debugNeedConsent) {
        this.debugNeedConsent = debugNeedConsent;
    }

    /**
     * Asks no server and never calls onFail. A device that is not a registered test device always
     * needs consent here, whereas HMS bases this on the user's location, and the provider list is
     * fixed.
     */
    public void requestConsentUpdate(ConsentUpdateListener listener) {
        final boolean needConsent = !testDeviceIds.contains(deviceId) || debugNeedConsent != DebugNeedConsent.DEBUG_NOT_NEED_CONSENT;
        final ConsentStatus status = consentStatus;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onSuccess(status, needConsent, Collections.singletonList(new AdProvider("Huawei Ads"))));
    }
}
