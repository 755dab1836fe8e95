// Stand-in for the base SDK's ad channel type (the host's; not to be had): the methods the base
// SDK calls on an ad channel plug-in.
package com.zenmelin.sdk.base.ads;

import android.app.Activity;
import android.content.res.Configuration;

public abstract class LTAdsChannelsInterface {

    public abstract void Init(Activity activity);

    public abstract void onStart();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onRestart();

    public abstract void Destroyed();

    public abstract void onStop();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void LTLoad_Ads(String AdsUnitId);

    public abstract void LTShow_Ads(String AdsUnitId);

    public abstract void LTLoadShow_Ads(String AdsUnitId);
}
