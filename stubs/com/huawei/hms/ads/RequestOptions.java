// Stand-in for Huawei HMS Ads: the global ad request options (personalisation and age tags).
package com.huawei.hms.ads;

/**
 * Keeps only two of the HMS options, and only the non-personalised flag has a getter, whereas HMS
 * also offers getTagForUnderAgeOfPromise.
 */
public class RequestOptions {
    private Integer tagForUnderAgeOfPromise;
    private Integer nonPersonalizedAd;

    public Integer getNonPersonalizedAd() {
        return nonPersonalizedAd;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.options.tagForUnderAgeOfPromise = tagForUnderAgeOfPromise;
        builder.options.nonPersonalizedAd = nonPersonalizedAd;
        return builder;
    }

    public static class Builder {
        private final RequestOptions options = new RequestOptions();

        public Builder setTagForUnderAgeOfPromise(Integer tag) {
            options.tagForUnderAgeOfPromise = tag;
            return this;
        }

        public Builder setNonPersonalizedAd(Integer nonPersonalizedAd) {
            options.nonPersonalizedAd = nonPersonalizedAd;
            return this;
        }

        public RequestOptions build() {
            return options;
        }
    }
}
