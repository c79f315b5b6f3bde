// Stand-in for Huawei HMS Ads consent: whether a test device is treated as needing consent.
package com.huawei.hms.ads.consent.constant;

public enum DebugNeedConsent {
    DEBUG_DISABLED,
    DEBUG_NEED_CONSENT,
    DEBUG_NOT_NEED_CONSENT
}
