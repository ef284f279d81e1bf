// Stand-in for Google Mobile Ads' AdListener: hears when an interstitial is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
