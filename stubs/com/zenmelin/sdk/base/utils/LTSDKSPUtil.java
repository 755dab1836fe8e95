// Stand-in for the base SDK's preference helper (the host's; not to be had): stores values in the
// app's shared preferences file FILE_NAME.
package com.zenmelin.sdk.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LTSDKSPUtil {

    public static final String FILE_NAME = "ltsdk_share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
