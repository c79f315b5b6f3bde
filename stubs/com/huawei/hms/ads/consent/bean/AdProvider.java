// Stand-in for Huawei HMS Ads consent: an ad technology provider.
package com.huawei.hms.ads.consent.bean;

public class AdProvider {
    private final String name;

    public AdProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
