// Stand-in for the Google Mobile Ads SDK request configuration
// (com.google.android.gms.ads.RequestConfiguration): -1 in a tag means "not set".
package com.google.android.gms.ads;

public final class RequestConfiguration {
    private final int tagForChildDirectedTreatment = -1;
    private final int tagForUnderAgeOfConsent = -1;

    public RequestConfiguration() {
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }
}
