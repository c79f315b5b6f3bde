// Stand-in for Huawei HMS Ads: SDK initialisation and the global request options.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;

public class HwAds {
    private static RequestOptions requestOptions;

    public static void init(Context context) {
        Log.i("HwAds", "initialised for " + context.getPackageName());
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
