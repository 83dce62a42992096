// Stand-in for the consent library's ad provider entry: a name and its privacy policy link. The
// consent stand-in lists no providers, so none is ever made here.
package com.google.ads.consent;

public class AdProvider {
    private String name;
    private String privacyPolicyUrlString;

    public String getName() {
        return name;
    }

    public String getPrivacyPolicyUrlString() {
        return privacyPolicyUrlString;
    }
}
