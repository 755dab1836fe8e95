/*
 * Forwards the game SDK's analytics calls to Tapjoy. Init reports the plugin's start to the base
 * SDK log and makes no Tapjoy call itself. SendAnalyticsInfoLog routes on zenmelinKey: "purchase"
 * becomes Tapjoy.trackPurchase, built from fields of the map, and every other key becomes
 * Tapjoy.trackEvent, named by logKey with an optional category. The lifecycle callbacks only write
 * log lines.
 */
package com.zenmelin.android.channels.analytics.Tapjoy;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bh.sdk.Interface.LTBaseSDK;
import com.zenmelin.android.channels.analytics.base.Zenmelin_Analytics_Base;
import com.zenmelin.sdk.base.LTBaseDataCollector;
import com.zenmelin.sdk.utils.Log.Logs;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

public class Zenmelin_Analytics_TapJoy extends Zenmelin_Analytics_Base {

    public static final String TapJoy_Ver = "50038.004";

    private Context mContext;
    private final String LogTag = "Zenmelin_Analytics_TapJoy >>";

    @Override
    public void Init(Context context) {
        Logs.fi("LT_Analytics", "Zenmelin_Analytics_TapJoy >> Init TapJoy Version:12.7.1" + "  龙图version：" + "1.0.3");

        HashMap<String, Object> logValue = new HashMap<>();
        logValue.put("actId", "channels_init");
        logValue.put("actName", "插件初始化");
        logValue.put("actType", "init");
        logValue.put("actTypeName", "初始化");
        logValue.put("detail", "TapJoy统计SDK"+"ltversion: " + TapJoy_Ver + " " + "TapJoy Version:"+ "12.7.1" + " ");
        // The report goes through the base SDK with the same log key and type that the Firebase
        // plugin uses, so the two plugins' init reports differ only in their detail text.
        LTBaseSDK.getInstance(LTBaseDataCollector.getInstance().getmActivity()).LTBaseSDKSendGameInfoLog("2990", "sdk-custom-debug", logValue);
    }

    @Override
    public void Destroyed() {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> Destroyed ");
    }

    @Override
    public void onStart() {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onStart ");
    }

    @Override
    public void onResume() {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onResume ");
    }

    @Override
    public void onPause() {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onPause ");
    }

    @Override
    public void onStop() {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onStop ");
    }

    @Override
    public void onRestart() {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onRestart ");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onConfigurationChanged ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onCreate ");
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onNewIntent ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> onActivityResult requestCode =" + requestCode + ",resultCode = " + resultCode + ",data = " + data);
    }

    @Override
    public void SendAnalyticsInfoLog(String logKey, String zenmelinKey, HashMap<String, Object> logValue) {
        Logs.i("LT_Analytics", "Zenmelin_Analytics_TapJoy >> SendAnalyticsInfoLog logKey =" + logKey + ",longtukey = " + zenmelinKey + ",logValue = " + logValue);

        try {
            // A purchase needs non-null "price", "contentId", "currency" and "orderId" entries; a
            // missing one throws NullPointerException, which is caught below, and nothing is
            // tracked.
            if ("purchase".equals(zenmelinKey)) {
                // Price is parsed from its text, so a Double 6.99 or the string "6.99" both give
                // 6.99f, while "abc" throws NumberFormatException.
                float price = Float.parseFloat(logValue.get("price").toString());
                Tapjoy.trackPurchase(logValue.get("contentId").toString(),
                        logValue.get("currency").toString(),
                        price,
                        logValue.get("orderId").toString());
            } else {
                Logs.i("LT_Analytics","Zenmelin_Analytics_TapJoy >> 点击了自定义事件 ");
                // Passed empty, so no map entries other than "category" reach Tapjoy.
                HashMap<String, Long> tapParams = new HashMap<>();
                String category = null;
                if (logValue.containsKey("category")) {
                    // Category stays null when the key is absent, and trackEvent then gets a null
                    // category.
                    category = logValue.get("category").toString();
                }
                Logs.i("LT_Analytics","Zenmelin_Analytics_TapJoy >> 点击了自定义事件，"+ " category："+ category + "  logKey："+logKey);
                // logKey is the event name; both other arguments are null and the parameter map is
                // empty.
                Tapjoy.trackEvent(category, logKey, null, null, tapParams);
            }
        }catch (Exception e){
            Logs.i("LT_Analytics","Zenmelin_Analytics_TapJoy >>" +e.toString());
        }
    }
}
