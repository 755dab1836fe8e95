package com.zenmelin.android.channels.analytics.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Base of the analytics plug-ins: the base SDK initialises each one, forwards the game's
 * lifecycle to it and hands it every analytics event.
 */
public abstract class Zenmelin_Analytics_Base {

    public abstract void Init(Context context);

    public abstract void Destroyed();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onRestart();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void SendAnalyticsInfoLog(String logKey, String zenmelinKey, HashMap<String, Object> logValue);
}
