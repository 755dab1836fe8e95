/*
 * Turns each Admob callback into one log line, so tests can compare the whole callback order with
 * a plain list. Error texts are not written, so expected lists match on callback names alone.
 */
package com.zenmelin.android.channels;

import android.util.Log;

import com.zenmelin.android.channels.LTAdsAdmob.LTAdmob.LTAdsAdmobInterstitialListener;

/** The game's side of the Admob channel: it writes each callback it receives under the tag "Game". */
public class GameListener implements LTAdsAdmobInterstitialListener {

    /**
     * LTAdsAdmobTest reads the callbacks back through logged(GameListener.TAG).
     */
    public static final String TAG = "Game";

    @Override
    public void onInitializationFinished() {
        Log.i(TAG, "onInitializationFinished");
    }

    @Override
    public void onAdLoaded() {
        Log.i(TAG, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // The error string is dropped, so any failed load logs the same line.
        Log.i(TAG, "onAdFailedToLoad");
    }

    @Override
    public void onAdNoLoaded() {
        Log.i(TAG, "onAdNoLoaded");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i(TAG, "onAdShowedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        Log.i(TAG, "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i(TAG, "onAdDismissedFullScreenContent");
    }

    @Override
    public void onUserEarnedReward(int amount, String type) {
        // The reward values are appended, for example 10 and "coins" give "onUserEarnedReward 10
        // coins".
        Log.i(TAG, "onUserEarnedReward " + amount + " " + type);
    }
}
