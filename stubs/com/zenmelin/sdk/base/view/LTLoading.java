// Stand-in for the base SDK's loading indicator (the host's; not to be had): it shows nothing and
// writes each stop through android.util.Log.
package com.zenmelin.sdk.base.view;

import android.util.Log;

public class LTLoading {

    public static void stop_Loading() {
        Log.i("LTLoading", "stop_Loading");
    }
}
