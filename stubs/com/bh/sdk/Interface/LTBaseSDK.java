// Stand-in for the base SDK (the host that loads these plug-ins; not part of this project and not
// to be had): it writes what the plug-ins report through android.util.Log.
package com.bh.sdk.Interface;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public class LTBaseSDK {

    private static final String TAG = "LTBaseSDK";
    private static LTBaseSDK mInstance;

    public static synchronized LTBaseSDK getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new LTBaseSDK();
        }
        return mInstance;
    }

    public void LTBaseSDKSendGameInfoLog(String logId, String logKey, HashMap<String, Object> logValue) {
        Log.i(TAG, "LTBaseSDKSendGameInfoLog " + logId + " " + logKey + " " + logValue);
    }

    public void LTBaseSDKChannelExtend(String key, String value, String extra) {
        Log.i(TAG, "LTBaseSDKChannelExtend " + key + " " + value + " " + extra);
    }
}
