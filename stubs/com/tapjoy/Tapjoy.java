// Stand-in for the Tapjoy SDK (an ad service, not served here): no network; what it is told goes
// to android.util.Log under the tag "Tapjoy".
// connect succeeds for a non-empty key and fails otherwise; the push-disabled flag is kept.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

public class Tapjoy {

    static final String TAG = "Tapjoy";

    private static boolean connected;
    private static boolean pushNotificationDisabled;
    private static final TJPrivacyPolicy privacyPolicy = new TJPrivacyPolicy();

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        // Any non-empty key counts as a success, and the listener is called before connect
        // returns, with no network call; the real SDK checks the key with its servers and reports
        // the result later.
        connected = sdkKey != null && !sdkKey.isEmpty();
        Log.i(TAG, "connect " + sdkKey + " " + flags + " connected=" + connected);
        if (connected) {
            listener.onConnectSuccess();
        } else {
            listener.onConnectFailure();
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPrivacyPolicy getPrivacyPolicy() {
        return privacyPolicy;
    }

    public static void setGcmSender(String senderId) {
        Log.i(TAG, "setGcmSender " + senderId);
    }

    public static void setDebugEnabled(boolean enabled) {
        Log.i(TAG, "setDebugEnabled " + enabled);
    }

    public static void setDeviceToken(String token) {
        Log.i(TAG, "setDeviceToken " + token);
    }

    public static void onActivityStart(Activity activity) {
        Log.i(TAG, "onActivityStart " + activity);
    }

    public static void onActivityStop(Activity activity) {
        Log.i(TAG, "onActivityStop " + activity);
    }

    public static void setActivity(Activity activity) {
        Log.i(TAG, "setActivity " + activity);
    }

    public static void setUserID(String userId) {
        Log.i(TAG, "setUserID " + userId);
    }

    public static void setUserLevel(int userLevel) {
        Log.i(TAG, "setUserLevel " + userLevel);
    }

    public static void setPushNotificationDisabled(boolean disabled) {
        pushNotificationDisabled = disabled;
    }

    public static boolean isPushNotificationDisabled() {
        return pushNotificationDisabled;
    }

    public static void trackEvent(String category, String name, String parameter1, String parameter2, Map<String, Long> values) {
        Log.i(TAG, "trackEvent category=" + category + " name=" + name + " " + parameter1 + " " + parameter2 + " " + values);
    }

    public static void trackPurchase(String productId, String currencyCode, float price, String campaignId) {
        Log.i(TAG, "trackPurchase " + productId + " " + currencyCode + " " + price + " " + campaignId);
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
