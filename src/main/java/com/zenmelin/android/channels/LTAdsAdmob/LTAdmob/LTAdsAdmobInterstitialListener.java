package com.zenmelin.android.channels.LTAdsAdmob.LTAdmob;

/**
 * Receives every outcome of LTAdsAdmob. The caller (the game) implements it and hands it in
 * through setmLTAdsAdmobInterstitialListener before any init, load or show.
 */
public interface LTAdsAdmobInterstitialListener {

    void onInitializationFinished();

    void onAdLoaded();

    void onAdFailedToLoad(String error);

    void onAdNoLoaded();

    void onAdShowedFullScreenContent();

    void onAdFailedToShowFullScreenContent(String error);

    void onAdDismissedFullScreenContent();

    void onUserEarnedReward(int amount, String type);
}
