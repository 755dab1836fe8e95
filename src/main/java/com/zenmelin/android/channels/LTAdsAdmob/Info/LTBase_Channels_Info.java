/*
 * Supplies constant descriptors for the rewarded-ad plugin. The package and class names come
 * through getters, and the version strings are read as static fields.
 */
package com.zenmelin.android.channels.LTAdsAdmob.Info;

public class LTBase_Channels_Info {
    private static final String PackageName = "com.zenmelin.android.channels.LTAdsAdmob.LTAdmob";
    private static final String ClassName = "LTAdsAdmob";
    /**
     * LTAdsAdmob reads this directly when it logs in initAdmob.
     */
    public static final String VERSION = "1.0.0";
    public static final String PUSHBASE_VER = "10000.001";

    public String getPackageName() {
        return PackageName;
    }

    public String getClassName() {
        return ClassName;
    }
}
