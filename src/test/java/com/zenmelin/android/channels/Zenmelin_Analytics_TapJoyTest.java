/*
 * Checks the Tapjoy analytics plug-in: what Init reports to the base SDK, and how
 * SendAnalyticsInfoLog maps events to trackPurchase or trackEvent. A "purchase" key needs
 * contentId, currency, price and orderId; any other key becomes an event with an optional
 * category.
 */
package com.zenmelin.android.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmelin.android.channels.analytics.Tapjoy.Zenmelin_Analytics_TapJoy;
import com.zenmelin.android.channels.analytics.base.Zenmelin_Analytics_Base;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;

public class Zenmelin_Analytics_TapJoyTest extends ChannelsTestBase {

    private Zenmelin_Analytics_Base analytics;

    @Before
    public void initPlugin() {
        analytics = new Zenmelin_Analytics_TapJoy();
        analytics.Init(activity);
    }

    @Test
    public void initReportsToTheBaseSdk() {
        String report = logged("LTBaseSDK").get(0);
        assertTrue(report, report.startsWith("LTBaseSDKSendGameInfoLog 2990 sdk-custom-debug"));
        // The report is expected to carry the Tapjoy SDK version text.
        assertTrue(report, report.contains("TapJoy Version:12.7.1"));
    }

    @Test
    public void purchaseIsTrackedOnlyWithAllItsKeys() {
        analytics.SendAnalyticsInfoLog("pay", "purchase", purchase());
        HashMap<String, Object> noOrder = purchase();
        noOrder.remove("orderId");
        // Without orderId no purchase is tracked, so only the first call appears under "Tapjoy".
        analytics.SendAnalyticsInfoLog("pay", "purchase", noOrder);
        assertEquals(List.of("trackPurchase gems_100 USD 9.99 order-1"), logged("Tapjoy"));
        // The failed purchase is expected to be logged under "LT_Analytics" as a
        // NullPointerException instead of being thrown to the caller.
        assertTrue(logged("LT_Analytics").get(3).startsWith("Zenmelin_Analytics_TapJoy >>java.lang.NullPointerException"));
    }

    @Test
    public void eventIsTrackedWithItsOptionalCategory() {
        HashMap<String, Object> logValue = new HashMap<>();
        analytics.SendAnalyticsInfoLog("open_shop", "custom", logValue);
        logValue.put("category", "shop");
        // The same map with "category" added, so the two lines differ only in category, null first
        // and then "shop".
        analytics.SendAnalyticsInfoLog("open_shop", "custom", logValue);
        assertEquals(List.of("trackEvent category=null name=open_shop null null {}",
                "trackEvent category=shop name=open_shop null null {}"), logged("Tapjoy"));
    }
}
