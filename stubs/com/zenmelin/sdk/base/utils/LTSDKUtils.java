// Stand-in for the base SDK's utilities (the host's; not to be had).
package com.zenmelin.sdk.base.utils;

public class LTSDKUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
