/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It acts as an ad
 * network that always fills, with no network: only the members that the app calls.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    /** Answers at once with a new ad. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    /** Shows nothing: the app sets no callback on an interstitial, so there is none to call. */
    public void show(Activity activity) {
    }
}
