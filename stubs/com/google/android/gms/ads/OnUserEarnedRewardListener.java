/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It acts as an ad
 * network that always fills, with no network: only the members that the app calls.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
