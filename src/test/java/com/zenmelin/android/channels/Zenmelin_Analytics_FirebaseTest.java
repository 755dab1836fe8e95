/*
 * Checks the Firebase analytics plug-in: what Init reports to the base SDK, how the push token is
 * handed to Tapjoy, and how event values reach FirebaseAnalytics.logEvent. Each test starts from a
 * plug-in initialised with the test Activity. logEvent writes each parameter with its type under
 * "FirebaseAnalytics", so type changes can be asserted.
 */
package com.zenmelin.android.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zenmelin.android.channels.analytics.Firebase.Zenmelin_Analytics_Firebase;
import com.zenmelin.android.channels.analytics.base.Zenmelin_Analytics_Base;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Zenmelin_Analytics_FirebaseTest extends ChannelsTestBase {

    private Zenmelin_Analytics_Base firebase;

    @Before
    public void initPlugin() {
        firebase = new Zenmelin_Analytics_Firebase();
        firebase.Init(activity);
    }

    @Test
    public void initReportsAndHandsThePushTokenToTapjoy() {
        assertTrue(logged("LTBaseSDK").get(0).startsWith("LTBaseSDKSendGameInfoLog 2990 sdk-custom-debug"));
        // The token arrives through a task listener on the main thread, so the looper must run
        // before Tapjoy has received it.
        shadowOf(Looper.getMainLooper()).idle();
        // FirebaseInstanceId keeps one token per process, so this call returns the same token the
        // plug-in read.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(List.of("setDeviceToken " + token), logged("Tapjoy"));
    }

    @Test
    public void eventValuesKeepTheirTypesAndValueIsDividedBy100() {
        HashMap<String, Object> logValue = new LinkedHashMap<>();
        // 650.0 is expected as 6.5, because "value" is divided by 100.
        logValue.put("value", 650.0);
        logValue.put("count", 3);
        logValue.put("name", "gold");
        logValue.put("first", true);
        // A value of any other type is expected as its string form, so the list becomes "[a]" of
        // type String.
        logValue.put("items", List.of("a"));
        firebase.SendAnalyticsInfoLog("buy_gold", "custom", logValue);
        String event = logged("FirebaseAnalytics").get(0);
        assertTrue(event, event.startsWith("logEvent buy_gold"));
        for (String parameter : List.of("value=6.5 (Double)", "count=3 (Integer)", "name=gold (String)",
                "first=true (Boolean)", "items=[a] (String)")) {
            assertTrue(event, event.contains(parameter));
        }
    }

    @Test
    public void initWithoutAnalyticsGoesOnAndDropsEvents() {
        Zenmelin_Analytics_Base withoutAnalytics = new Zenmelin_Analytics_Firebase();
        // FirebaseAnalytics.getInstance throws on a null context; Init is expected to survive
        // this, and later events are dropped without reaching logEvent.
        withoutAnalytics.Init(null);
        withoutAnalytics.SendAnalyticsInfoLog("buy_gold", "custom", new HashMap<>(Map.of("count", 3)));
        assertTrue(logged("FirebaseAnalytics").isEmpty());
    }
}
