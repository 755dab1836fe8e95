/*
 * Drives the Admob channel, the Tapjoy channel and both analytics plug-ins through one call
 * sequence, the way the base SDK and the game would. Nothing is asserted; the run only prints what
 * each library call logs. The Admob part goes through init, load, a double show, load-and-show and
 * a failing load. The Tapjoy part is called through LTBaseInterfaceClass for lifecycle and
 * directly for its own features. The analytics part sends the same two events to both plug-ins
 * after the main looper has run pending work.
 */
package com.zenmelin.android.channels;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmelin.android.channels.LTAdsAdmob.LTAdmob.LTAdsAdmob;
import com.zenmelin.android.channels.TapJoyLibrary.LTBase_TabJoyLibrary_Charging;
import com.zenmelin.android.channels.analytics.Firebase.Zenmelin_Analytics_Firebase;
import com.zenmelin.android.channels.analytics.Tapjoy.Zenmelin_Analytics_TapJoy;
import com.zenmelin.android.channels.analytics.base.Zenmelin_Analytics_Base;
import com.zenmelin.sdk.base.LTBaseDataCollector;
import com.zenmelin.sdk.base.channels.LTBaseInterfaceClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/**
 * Plays the base SDK and the game, runs every feature of the plug-ins once and prints what
 * each one logs. Run it with: mvn -B -ntp test -Dtest=ChannelsExample
 */
public class ChannelsExample extends ChannelsTestBase {

    /**
     * A single test so that the channels run in order and share one Activity from
     * ChannelsTestBase.startGame.
     */
    @Test
    public void run() throws Exception {
        // Sends every android.util.Log line to standard output, so the printed run shows what each
        // library call logged.
        ShadowLog.stream = System.out;
        // A numeric level, so sendRoleInfo later passes 12 on rather than 0, which is what a
        // non-numeric level such as "12a" gives.
        LTBaseDataCollector.getInstance().getRoleInfo().setRolelevel("12");

        // Admob: the host finds the channel class from its identity.
        LTAdsAdmob admob = findAdmobChannel();
        // The listener has to be set before Init, because every later Admob outcome is reported
        // through it.
        admob.setmLTAdsAdmobInterstitialListener(new GameListener());
        admob.Init(activity);
        admob.initAdmob(activity);
        admob.LTLoadInterstitialAd(activity, "rewarded-unit");
        admob.LTShowInterstitialAd(activity);
        // A second show after the ad was consumed is expected to report onAdNoLoaded rather than
        // show again.
        admob.LTShowInterstitialAd(activity);
        admob.LTLoadAndShowInterstitialAd(activity, "rewarded-unit");
        // An empty unit id makes RewardedInterstitialAd.load call onAdFailedToLoad.
        admob.LTLoadInterstitialAd(activity, "");

        // Tapjoy channel.
        LTBase_TabJoyLibrary_Charging tapjoy = new LTBase_TabJoyLibrary_Charging();
        // Lifecycle calls go through the base interface type, as the host holds the channel.
        LTBaseInterfaceClass channel = tapjoy;
        channel.Init(activity);
        channel.onStart();
        tapjoy.sendRoleInfo(1, "1700000000", "role-1", "hero");
        tapjoy.TapjoyClosePush();
        System.out.println("TapJoygetPushStatus after close: " + tapjoy.TapJoygetPushStatus());
        tapjoy.TapjoyOpenPush();
        System.out.println("TapJoygetPushStatus after open: " + tapjoy.TapJoygetPushStatus());
        // A null second value and an empty map check that trackEvent accepts both.
        tapjoy.TapJoyTrackEvent("progress", "level_up", "12", null, new HashMap<String, Long>());
        tapjoy.showTJPlacement("offerwall");
        System.out.println("isAppOnForeground: " + tapjoy.isAppOnForeground());
        channel.onStop();

        // Analytics plug-ins.
        Zenmelin_Analytics_Base firebase = new Zenmelin_Analytics_Firebase();
        Zenmelin_Analytics_Base tapjoyAnalytics = new Zenmelin_Analytics_TapJoy();
        firebase.Init(activity);
        tapjoyAnalytics.Init(activity);
        // Runs the pending main-thread callbacks, so the Firebase push-token result reaches Tapjoy
        // before any event is sent.
        shadowOf(Looper.getMainLooper()).idle();
        HashMap<String, Object> event = new HashMap<>();
        // The Firebase plug-in divides "value" by 100, so 650.0 is logged as 6.5.
        event.put("value", 650.0);
        event.put("category", "shop");
        for (Zenmelin_Analytics_Base analytics : new Zenmelin_Analytics_Base[]{firebase, tapjoyAnalytics}) {
            analytics.SendAnalyticsInfoLog("open_shop", "custom", event);
            // purchase() fills price, contentId, currency and orderId, so the Tapjoy plug-in can
            // track the purchase.
            analytics.SendAnalyticsInfoLog("pay", "purchase", purchase());
        }

        // Identity.
        com.zenmelin.android.channels.Info.LTBase_Channels_Info info = new com.zenmelin.android.channels.Info.LTBase_Channels_Info();
        System.out.println("channels: " + info.getPackageName() + "." + info.getClassName() + " " + info.getChannelsVer());
        com.zenmelin.android.channels.LTAdsAdmob.Info.LTBase_Channels_Info admobInfo =
                new com.zenmelin.android.channels.LTAdsAdmob.Info.LTBase_Channels_Info();
        System.out.println("admob channel: " + admobInfo.getPackageName() + "." + admobInfo.getClassName());
    }
}
