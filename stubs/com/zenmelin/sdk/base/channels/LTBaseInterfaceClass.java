// Stand-in for the base SDK's channel type (the host's; not to be had): the methods the base SDK
// calls on a channel plug-in.
package com.zenmelin.sdk.base.channels;

import android.app.Activity;
import android.content.res.Configuration;

public abstract class LTBaseInterfaceClass {

    public abstract void Init(Activity activity);

    public abstract void Destroyed();

    public abstract void onStart();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onRestart();

    public abstract void onStop();

    public abstract void onConfigurationChanged(Configuration newConfig);
}
