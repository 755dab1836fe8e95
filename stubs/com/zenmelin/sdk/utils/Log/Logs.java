// Stand-in for the base SDK's logger (the host's; not to be had): both levels go to android.util.Log.
package com.zenmelin.sdk.utils.Log;

import android.util.Log;

public class Logs {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
