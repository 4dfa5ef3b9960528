// Stand-in for the Google Mobile Ads SDK ad request (com.google.android.gms.ads.AdRequest): carries
// no targeting, since there is no ad server here.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Request builder; holds nothing. */
    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    private AdRequest() {
    }
}
