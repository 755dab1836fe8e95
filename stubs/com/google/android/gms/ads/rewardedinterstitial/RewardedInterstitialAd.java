// Stand-in for Google Mobile Ads (an ad service, not served here): no network, no ads shown.
// A load with an empty unit id fails; any other loads a new ad at once. Showing reports the show,
// the impression, the reward REWARD, then the dismissal, as the ad is closed at once.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {

    public static final RewardItem REWARD = new RewardItem(10, "coins");

    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
        } else {
            loadCallback.onAdLoaded(new RewardedInterstitialAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        rewardListener.onUserEarnedReward(REWARD);
        callback.onAdDismissedFullScreenContent();
    }
}
