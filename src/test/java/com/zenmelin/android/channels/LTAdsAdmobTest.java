/*
 * Checks the order of callbacks the Admob channel sends to the game. Each test takes the channel
 * instance through findAdmobChannel, attaches a new GameListener and calls Init. It then compares
 * the lines logged under "Game" with an expected list.
 */
package com.zenmelin.android.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zenmelin.android.channels.LTAdsAdmob.LTAdmob.LTAdsAdmob;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class LTAdsAdmobTest extends ChannelsTestBase {

    private LTAdsAdmob admob;

    @Before
    public void setUpChannel() throws Exception {
        admob = findAdmobChannel();
        // A new listener for each test, because the channel instance is kept across tests.
        admob.setmLTAdsAdmobInterstitialListener(new GameListener());
        admob.Init(activity);
    }

    @Test
    public void hostFindsTheSingleChannel() {
        // The reflective lookup in findAdmobChannel must return the same object as a direct
        // getInstance call.
        assertSame(LTAdsAdmob.getInstance(), admob);
    }

    @Test
    public void initAdmobReportsInitializationFinished() {
        admob.initAdmob(activity);
        assertEquals(Arrays.asList("onInitializationFinished"), logged(GameListener.TAG));
    }

    @Test
    public void loadedAdShowsOnceWithItsRewardUnchanged() {
        admob.LTLoadInterstitialAd(activity, "unit-1");
        admob.LTShowInterstitialAd(activity);
        // The ad was used by the first show, so this show is expected to report onAdNoLoaded.
        admob.LTShowInterstitialAd(activity);
        // The reward 10 coins is RewardedInterstitialAd.REWARD, expected to reach the game
        // unchanged.
        assertEquals(Arrays.asList("onAdLoaded", "onAdShowedFullScreenContent", "onUserEarnedReward 10 coins",
                "onAdDismissedFullScreenContent", "onAdNoLoaded"), logged(GameListener.TAG));
    }

    @Test
    public void loadAndShowReportsTheLoadBeforeTheShow() {
        admob.LTLoadAndShowInterstitialAd(activity, "unit-1");
        assertEquals(Arrays.asList("onAdLoaded", "onAdShowedFullScreenContent", "onUserEarnedReward 10 coins",
                "onAdDismissedFullScreenContent"), logged(GameListener.TAG));
    }

    @Test
    public void failedLoadKeepsTheEarlierAdShowable() {
        admob.LTLoadInterstitialAd(activity, "unit-1");
        // An empty unit id fails to load; the show that follows is expected to still use the ad
        // from the first load.
        admob.LTLoadInterstitialAd(activity, "");
        admob.LTShowInterstitialAd(activity);
        assertEquals(Arrays.asList("onAdLoaded", "onAdFailedToLoad", "onAdShowedFullScreenContent",
                "onUserEarnedReward 10 coins", "onAdDismissedFullScreenContent"), logged(GameListener.TAG));
    }
}
