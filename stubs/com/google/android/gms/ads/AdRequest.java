// Stand-in for Google Mobile Ads' AdRequest: an ad request with no targeting, sent nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
