// Stand-in for Google's consent library: an ad technology provider.
package com.google.ads.consent;

public class AdProvider {
    private final String name;

    AdProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
