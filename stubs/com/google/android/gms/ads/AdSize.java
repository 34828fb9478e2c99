/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It acts as an ad
 * network that always fills, with no network: only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /** Width and height in dp. */
    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked, of the usual phone banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
