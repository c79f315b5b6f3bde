// Stand-in for Huawei AppGallery Connect's services config: reads a value by its path (e.g.
// "client/app_id") from the app's assets/agconnect-services.json.
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;

public class AGConnectServicesConfig {
    private JSONObject config = new JSONObject();

    private AGConnectServicesConfig(Context context) {
        try (InputStream input = context.getAssets().open("agconnect-services.json")) {
            config = new JSONObject(new Scanner(input, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // No config file: every value is missing.
        }
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(context);
    }

    public String getString(String path) {
        JSONObject node = config;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1 && node != null; i++) {
            node = node.optJSONObject(keys[i]);
        }
        return node == null ? null : node.optString(keys[keys.length - 1], null);
    }
}
