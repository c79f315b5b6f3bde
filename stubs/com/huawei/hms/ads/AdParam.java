// Stand-in for Huawei HMS Ads: an ad request, made under the global request options.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
