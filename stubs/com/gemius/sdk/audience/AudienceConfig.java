// Stand-in for the Gemius SDK: where audience hits go and the script they belong to.
package com.gemius.sdk.audience;

public class AudienceConfig {
    private static final AudienceConfig SINGLETON = new AudienceConfig();
    private String hitCollectorHost;
    private String scriptIdentifier;

    public static AudienceConfig getSingleton() {
        return SINGLETON;
    }

    public void setHitCollectorHost(String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    String describe() {
        return hitCollectorHost + " " + scriptIdentifier;
    }
}
