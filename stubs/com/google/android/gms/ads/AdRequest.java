// Stand-in for Google Mobile Ads' AdRequest: an ad request with no targeting, sent nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    /** No gender is ever set on these requests, so it stays unknown (0). */
    public int getGender() {
        return 0;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
