/*
 * Connects the Tapjoy SDK for the base SDK and exposes event tracking, placement display, user
 * info and push toggles. Init reads the key, debug flag and sender ID from manifest metadata and
 * reports the plugin load and an init log to the base SDK. It then sets the sender, connects and
 * sets debug mode. tapjoyConnect opens the connection and applies fixed privacy settings.
 * TapJoyTrackEvent and showTJPlacement call it again whenever Tapjoy reports it is not connected.
 * Apart from Init, the methods use the activity held by LTBaseDataCollector rather than mActivity,
 * and activity start and stop are forwarded to Tapjoy.
 */
package com.zenmelin.android.channels.TapJoyLibrary;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.bh.sdk.Interface.LTBaseSDK;
import com.zenmelin.sdk.base.LTBaseDataCollector;
import com.zenmelin.sdk.base.channels.LTBaseInterfaceClass;
import com.zenmelin.sdk.base.utils.LTSDKSPUtil;
import com.zenmelin.sdk.base.utils.LTSDKUtils;
import com.zenmelin.sdk.base.view.LTLoading;
import com.zenmelin.sdk.utils.Log.Logs;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPrivacyPolicy;
import com.tapjoy.Tapjoy;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class LTBase_TabJoyLibrary_Charging extends LTBaseInterfaceClass {

    /**
     * Written by TapjoyOpenPush and TapjoyClosePush; TapJoygetPushStatus does not read it.
     */
    private static final String PREFERENCE_TAPJOY_PUSH_FLAG = "lt_taojoy_push_flag";
    private Activity mActivity;        //全局Activity变量

    /**
     * Manifest meta-data names read in Init.
     */
    private static final String TapJoyMetaKey = "LTBase_TapJoyKey";
    private static final String TapJoyMetaDebugKey = "LTBase_TapJoyDebug";
    private static final String TapJoyMetaSendIDKey = "LTBase_TapJoySendID";

    private String TapJoyKey = null;
    /**
     * Stays null when the sender meta-data entry is absent, and that null is then passed to
     * setGcmSender.
     */
    private String TapJoySendID = null;
    private static String Log_Tag = "TabJoyLibrary ==》》";

    @Override
    public void Init(Activity activity) {
        Logs.i("LTBaseSDKLog", Log_Tag + " Init  statr ");
        mActivity = activity;
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = activity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        TapJoyKey = applicationInfo.metaData.getString(TapJoyMetaKey);
        // Bundle.getBoolean yields false when the key is absent, so debug stays off unless the
        // manifest sets it.
        boolean TapJoyDebug = applicationInfo.metaData.getBoolean(TapJoyMetaDebugKey);
        String SendID = applicationInfo.metaData.getString(TapJoyMetaSendIDKey);
        // substring(7) drops the first seven characters and needs a value at least seven long, or
        // it throws StringIndexOutOfBoundsException. Example: a twelve-character value keeps its
        // last five.
        if (SendID != null)
            TapJoySendID = SendID.substring(7);
        Logs.fi("LTBaseSDKLog", Log_Tag + "init  TapJoyKey = " + TapJoyKey + " TapJoySendID = " + TapJoySendID + " TapJoyDebug = " + TapJoyDebug);
        // Reports the plugin load through the collector's activity, not the activity passed to
        // Init.
        LTBaseSDK.getInstance(LTBaseDataCollector.getInstance().getmActivity()).LTBaseSDKChannelExtend("LTBaseSDK_loadchannels_sdkid", "50038", "1");

        // These entries form the init event sent by LTBaseSDKSendGameInfoLog just below.
        HashMap<String, Object> gameInfo = new HashMap<String, Object>();
        gameInfo.put("actId", "channels_init");
        gameInfo.put("actName", "插件初始化");
        gameInfo.put("actType", "init");
        gameInfo.put("actTypeName", "初始化");
        gameInfo.put("detail", "ltversion: 50038.007  tapjoy:12.9.0");
        LTBaseSDK.getInstance(LTBaseDataCollector.getInstance().getmActivity()).LTBaseSDKSendGameInfoLog("2990", "sdk-custom-debug", gameInfo);


        //tapjoyconnect
        Tapjoy.setGcmSender(TapJoySendID);
        // The sender is set before connecting, and debug mode is switched on or off only after the
        // connect call has been made.
        tapjoyConnect();
        Tapjoy.setDebugEnabled(TapJoyDebug);
    }

    //TapJoy第一步tapjoyconnect
    private void tapjoyConnect() {
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        // The connect result arrives through mTJConnectListener. The privacy settings below are
        // applied right after this call returns, without waiting for success.
        Tapjoy.connect(mActivity.getApplicationContext(), TapJoyKey, connectFlags, mTJConnectListener);

        //GDPR相关
        TJPrivacyPolicy privacyPolicy = Tapjoy.getPrivacyPolicy();

        //Strongly recommended - to allow for personalization and better monetization.
        privacyPolicy.setSubjectToGDPR(true);

        //Strongly recommended - to allow for personalization and better monetization.
        privacyPolicy.setUserConsent("1");

        //Optional - for COPPA requirement.
        privacyPolicy.setBelowConsentAge(true);

        //Optional - for CCPA requirement.
        privacyPolicy.setUSPrivacy("1YYY");

    }

    /**
     * Both outcomes are only logged, so nothing retries here. Reconnection happens lazily in
     * TapJoyTrackEvent and showTJPlacement when Tapjoy.isConnected() is false.
     */
    private TJConnectListener mTJConnectListener = new TJConnectListener() {
        @Override
        public void onConnectSuccess() {
            Logs.i("LTBaseSDKLog", Log_Tag + " onConnectSuccess = ");
        }

        @Override
        public void onConnectFailure() {
            Logs.i("LTBaseSDKLog", Log_Tag + " onConnectFailure = ");
        }
    };

    @Override
    public void Destroyed() {
        Logs.i("LTBaseSDKLog", Log_Tag + " Destroyed");
    }

    @Override
    public void onStart() {
        // Start and stop are forwarded with the collector's activity; the other lifecycle hooks do
        // nothing.
        Tapjoy.onActivityStart(LTBaseDataCollector.getInstance().getmActivity());
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {
    }


    @Override
    public void onStop() {
        Tapjoy.onActivityStop(LTBaseDataCollector.getInstance().getmActivity());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }


    /**
     * Scans running processes for one named after the package with foreground importance. If the
     * system returns no list, the result is false.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device

        ActivityManager activityManager = (ActivityManager) LTBaseDataCollector.getInstance().getmActivity().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = LTBaseDataCollector.getInstance().getmActivity().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * The level comes from the collector's role info, not the parameters: empty gives 0, "12"
     * gives 12 and "12a" fails parsing and gives 0. The Tapjoy user ID is set to roleName.
     */
    public void sendRoleInfo(int serviceId, String createTime, String roleId, String roleName) {
        int roleLevel = 0;
        String roleLevelString = LTBaseDataCollector.getInstance().getRoleInfo().getRolelevel();
        if (!LTSDKUtils.isEmpty(roleLevelString)) {
            try {
                roleLevel = Integer.parseInt(roleLevelString);
            } catch (Exception e) {
                e.printStackTrace();
                roleLevel = 0;
            }
        }
        Tapjoy.setUserID(roleName);
        Tapjoy.setUserLevel(roleLevel);
    }

    /**
     * Open and close set Tapjoy's push flag and store the matching boolean preference.
     */
    public void TapjoyOpenPush() {
        Tapjoy.setPushNotificationDisabled(false);
        LTSDKSPUtil.put(LTBaseDataCollector.getInstance().getmActivity(), PREFERENCE_TAPJOY_PUSH_FLAG, true);
    }

    public void TapjoyClosePush() {
        Tapjoy.setPushNotificationDisabled(true);
        LTSDKSPUtil.put(LTBaseDataCollector.getInstance().getmActivity(), PREFERENCE_TAPJOY_PUSH_FLAG, false);
    }

    /**
     * Returns Tapjoy's disabled flag, so true means push is off, the inverse of the stored
     * preference.
     */
    public boolean TapJoygetPushStatus() {
        return Tapjoy.isPushNotificationDisabled();
    }

    /**
     * Starts a connection if needed, then sets the collector's activity and tracks the event at
     * once, without waiting on mTJConnectListener.
     */
    public void TapJoyTrackEvent(String name, String parameter, String parameter2, String parameter3, Map params) {
        if (!Tapjoy.isConnected()) {
            tapjoyConnect();
        }
        Tapjoy.setActivity(LTBaseDataCollector.getInstance().getmActivity());
        Tapjoy.trackEvent(name, parameter, parameter2, parameter3, params);

    }

    //TapJoy adplacement show
    public void showTJPlacement(String name) {
        // Connection is checked twice. The first check starts a reconnect, and the second decides
        // whether content is requested or the loading view is stopped and the request dropped.
        if (!Tapjoy.isConnected()) {
            tapjoyConnect();
        }
        Tapjoy.setActivity(LTBaseDataCollector.getInstance().getmActivity());
        // The placement is created even when not connected; it is then simply not used.
        final TJPlacement tjPlacement = Tapjoy.getPlacement(name, mTJPlacementListener);
        if (Tapjoy.isConnected()) {
            // On success the content is shown from onContentReady in mTJPlacementListener, not
            // here.
            tjPlacement.requestContent();
        } else {
            LTLoading.stop_Loading();
            Logs.fi("LTBaseSDKLog", Log_Tag
                    + " Tapjoy SDK must finish connecting before requesting content.");
        }

    }

    //广告回调
    private TJPlacementListener mTJPlacementListener = new TJPlacementListener() {
        @Override
        public void onRequestSuccess(TJPlacement placement) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onRequestSuccess ");
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onRequestFailure ");
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onContentReady ");
            // Readiness is checked again before showContent, and a not-ready placement is only
            // logged.
            if (placement.isContentReady()) {
                placement.showContent();
            } else {
                Logs.fi("LTBaseSDKLog", Log_Tag
                        + " onContentReady tjPlacement.isContentReady == false");
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onContentShow ");
        }

        @Override
        public void onClick(TJPlacement placement) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onClick ");
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onContentDismiss ");
            TJPlacement.dismissContent();
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onPurchaseRequest ");
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            Logs.i("LTBaseSDKLog", Log_Tag + " mTJPlacementListener onRewardRequest ");
        }
    };

}
