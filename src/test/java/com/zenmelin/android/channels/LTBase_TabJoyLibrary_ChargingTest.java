/*
 * Checks the Tapjoy channel against the calls it makes on the Tapjoy SDK classes, which write each
 * call under the log tag "Tapjoy". Init is tested with the key from the manifest and with an empty
 * key; the empty key leaves Tapjoy unconnected. Lifecycle and foreground tests work without Init
 * and rely on the Activity that ChannelsTestBase gives to LTBaseDataCollector. The role-info, push
 * and tracking tests check values kept in the collector, in shared preferences and in the SDK
 * calls.
 */
package com.zenmelin.android.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.tapjoy.Tapjoy;
import com.zenmelin.android.channels.TapJoyLibrary.LTBase_TabJoyLibrary_Charging;
import com.zenmelin.sdk.base.LTBaseDataCollector;
import com.zenmelin.sdk.base.utils.LTSDKSPUtil;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class LTBase_TabJoyLibrary_ChargingTest extends ChannelsTestBase {

    private LTBase_TabJoyLibrary_Charging tapjoy;

    @Before
    public void createChannel() {
        tapjoy = new LTBase_TabJoyLibrary_Charging();
    }

    /** Init as the manifest configures it, or with an empty Tapjoy key, which cannot connect. */
    private void init(boolean withKey) {
        if (!withKey) {
            // Writes an empty string over the manifest meta-data "LTBase_TapJoyKey" in the package
            // info that Robolectric serves, before Init reads it.
            shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                    .applicationInfo.metaData.putString("LTBase_TapJoyKey", "");
        }
        tapjoy.Init(activity);
    }

    private long connects() {
        // Counts connect attempts, so a reconnect before a track shows up as a second "connect "
        // line.
        return logged("Tapjoy").stream().filter(line -> line.startsWith("connect ")).count();
    }

    @Test
    public void initReadsTheManifestReportsAndConnects() {
        init(true);
        List<String> host = logged("LTBaseSDK");
        // The host receives the channel-extend report first and the game-info report second; the
        // values are compared as the channel sends them.
        assertTrue(host.get(0).startsWith("LTBaseSDKChannelExtend LTBaseSDK_loadchannels_sdkid 50038"));
        assertTrue(host.get(1).startsWith("LTBaseSDKSendGameInfoLog 2990"));
        List<String> sdk = logged("Tapjoy");
        // Tapjoy is expected to get these calls in order: setGcmSender, then connect with logging
        // enabled, then setDebugEnabled.
        assertEquals("setGcmSender 123456789012", sdk.get(0));
        assertTrue(sdk.get(1).startsWith("connect tapjoy-sdk-key {TJC_OPTION_ENABLE_LOGGING=true}"));
        assertEquals("setDebugEnabled true", sdk.get(2));
        assertTrue(Tapjoy.isConnected());
    }

    @Test
    public void startAndStopTellTapjoyOfTheCollectorsActivity() {
        // No Init here; the Activity passed to Tapjoy is expected to be the collector's, set in
        // startGame.
        tapjoy.onStart();
        tapjoy.onStop();
        assertEquals(List.of("onActivityStart " + activity, "onActivityStop " + activity), logged("Tapjoy"));
    }

    @Test
    public void appIsOnForegroundOnlyWhenAForegroundProcessHasThePackageName() {
        // The process list starts out with the app's own foreground process; after it is replaced
        // by "other.app", the package name no longer matches.
        assertTrue(tapjoy.isAppOnForeground());
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        other.processName = "other.app";
        other.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));
        assertFalse(tapjoy.isAppOnForeground());
    }

    @Test
    public void roleInfoSendsTheUserAndANumericLevelOnly() {
        LTBaseDataCollector.getInstance().getRoleInfo().setRolelevel("12");
        tapjoy.sendRoleInfo(1, "0", "r1", "hero");
        // "12a" is not numeric, so the level sent is expected to be 0.
        LTBaseDataCollector.getInstance().getRoleInfo().setRolelevel("12a");
        tapjoy.sendRoleInfo(1, "0", "r1", "hero");
        assertEquals(List.of("setUserID hero", "setUserLevel 12", "setUserID hero", "setUserLevel 0"), logged("Tapjoy"));
    }

    @Test
    public void pushSwitchSetsTapjoyAndTheStoredFlag() {
        SharedPreferences preferences = activity.getSharedPreferences(LTSDKSPUtil.FILE_NAME, Context.MODE_PRIVATE);
        tapjoy.TapjoyClosePush();
        assertTrue(tapjoy.TapJoygetPushStatus());
        // The default passed to getBoolean is the opposite of the expected value, so the assert
        // passes only if the flag was really written.
        assertFalse(preferences.getBoolean("lt_taojoy_push_flag", true));
        tapjoy.TapjoyOpenPush();
        assertFalse(tapjoy.TapJoygetPushStatus());
        assertTrue(preferences.getBoolean("lt_taojoy_push_flag", false));
    }

    @Test
    public void trackEventTracksWithoutReconnectingWhenConnected() {
        init(true);
        tapjoy.TapJoyTrackEvent("cat", "level_up", "a", "b", Collections.emptyMap());
        assertEquals(1, connects());
        // Only one connect is logged, and the event is expected as the fifth Tapjoy line, after
        // the Init lines.
        assertEquals("trackEvent category=cat name=level_up a b {}", logged("Tapjoy").get(4));
    }

    @Test
    public void trackEventReconnectsWhenDisconnected() {
        init(false);
        tapjoy.TapJoyTrackEvent("cat", "level_up", "a", "b", Collections.emptyMap());
        // Init's attempt failed on the empty key, so tracking is expected to connect again before
        // it tracks.
        assertEquals(2, connects());
        assertTrue(logged("Tapjoy").contains("trackEvent category=cat name=level_up a b {}"));
    }

    @Test
    public void placementIsRequestedAndShownWhenConnected() {
        init(true);
        tapjoy.showTJPlacement("offerwall");
        List<String> sdk = logged("Tapjoy");
        // After the Init lines, the placement is requested, shown and then dismissed, in that
        // order.
        assertEquals(List.of("requestContent offerwall", "showContent offerwall", "dismissContent"), sdk.subList(4, 7));
    }

    @Test
    public void placementStopsTheLoadingAndRequestsNothingWhenNotConnected() {
        init(false);
        tapjoy.showTJPlacement("offerwall");
        // Without a connection the only trace is the loading indicator being stopped.
        assertEquals(List.of("stop_Loading"), logged("LTLoading"));
        assertFalse(logged("Tapjoy").contains("requestContent offerwall"));
    }
}
