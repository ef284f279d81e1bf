// Stand-in for Google Mobile Ads' PublisherInterstitialAd: only its type is used.
package com.google.android.gms.ads.doubleclick;

public class PublisherInterstitialAd {
}
