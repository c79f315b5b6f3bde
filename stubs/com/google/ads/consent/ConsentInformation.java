// Stand-in for Google's consent library: keeps the consent status the app sets (in the app's preferences) and, once
// updated for a publisher id, lists the ad providers of this stand-in ad service.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ConsentInformation {
    private static final String PREFERENCES = "google_consent_stand_in";
    private static final String STATUS_KEY = "consent_status";
    private static final String PROVIDERS_KEY = "ad_providers";
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // A new object on each call, unlike the library's single instance; the state is shared
        // only through the preferences.
        return new ConsentInformation(context);
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(STATUS_KEY, consentStatus.name()).apply();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (publisherIds == null || publisherIds.length == 0 || publisherIds[0].isEmpty()) {
                listener.onFailedToUpdateConsentInfo("No publisher id");
                return;
            }
            // Nothing is fetched and the provider list is fixed, where the library asks Google's
            // servers.
            preferences.edit().putString(PROVIDERS_KEY, "Google").apply();
            listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString(STATUS_KEY, ConsentStatus.UNKNOWN.name())));
        });
    }

    public List<AdProvider> getAdProviders() {
        List<AdProvider> providers = new ArrayList<>();
        String names = preferences.getString(PROVIDERS_KEY, "");
        for (String name : names.isEmpty() ? new String[0] : names.split(",")) {
            providers.add(new AdProvider(name));
        }
        return providers;
    }
}
