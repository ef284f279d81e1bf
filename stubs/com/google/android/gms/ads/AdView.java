// Stand-in for Google Mobile Ads' banner AdView: a plain view that shows its layout's colour, no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View, unlike the library's AdView, which is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is fetched: the placeholder is already shown. */
    public void loadAd(AdRequest request) {
    }
}
