/*
 * Holds fixed descriptor strings for a channel plugin: package and class names returned by
 * instance getters, plus two public version constants.
 */
package com.zenmelin.android.channels.Info;

public class LTBase_Channels_Info {
    private static final String PackageName = "com.zenmelin.android.channels.OverseaGlobal";
    private static final String ClassName = "LTBase_OverseaGlobal_Charging";
    public static final String CHANNELS_VER = "10507.022";
    public static final String Other_VER = "v1.0.20";

    /**
     * Each getter returns a compile-time constant, so every instance reports the same values.
     */
    public String getPackageName() {
        return PackageName;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getChannelsVer() {
        return CHANNELS_VER;
    }

}
