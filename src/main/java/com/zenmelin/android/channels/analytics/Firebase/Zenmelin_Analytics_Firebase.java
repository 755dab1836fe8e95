/*
 * Bridges the game SDK's analytics calls to Firebase Analytics. Init stores the FirebaseAnalytics
 * instance, reports the plugin's start to the base SDK log, then waits asynchronously for the app
 * instance id. When that succeeds it asks for the instance id token and passes it to Tapjoy by
 * reflection, if Tapjoy is present. SendAnalyticsInfoLog turns the map into a Bundle through
 * param_instance and logs it as a Firebase event, and it does so only once Init has set
 * mFirebaseAnalytics. The lifecycle callbacks only write log lines.
 */
package com.zenmelin.android.channels.analytics.Firebase;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bh.sdk.Interface.LTBaseSDK;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.zenmelin.android.channels.analytics.base.Zenmelin_Analytics_Base;
import com.zenmelin.sdk.base.LTBaseDataCollector;
import com.zenmelin.sdk.utils.Log.Logs;

import java.lang.reflect.Method;
import java.util.HashMap;

public class Zenmelin_Analytics_Firebase extends Zenmelin_Analytics_Base {
	
	public static final String Firebase_Ver = "50044.005";

	private Context mContext;
	private final String LogTag = "Zenmelin_Analytics_Firebase >>";
	/**
	 * Stays null until Init gets an instance; SendAnalyticsInfoLog and the token chain both check
	 * it, so calls made before Init, or after a failed getInstance, log nothing to Firebase.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;


	@Override
	public void Init(Context context) {
		Logs.fi("LT_Analytics", "Zenmelin_Analytics_Firebase >> Init Firebase Version:18.0.0");

		mContext = context;
		//初始化 friebase统计
		try {
			// A failure here is caught so that Init still sends the init report below.
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
		} catch (Exception e) {
			Logs.fi("LT_Analytics", "Zenmelin_Analytics_Firebase >> Init e == "+e.getMessage());
		}

		HashMap<String, Object> logValue = new HashMap<>();
		logValue.put("actId", "channels_init");
		logValue.put("actName", "插件初始化");
		logValue.put("actType", "init");
		logValue.put("actTypeName", "初始化");
		logValue.put("detail", "friebase统计SDK"+"ltversion: " + Firebase_Ver + " " + "firebase:V"+ "18.0.0");
		// The init report is sent whether or not Firebase was obtained, using the activity held by
		// the data collector.
		LTBaseSDK.getInstance(LTBaseDataCollector.getInstance().getmActivity()).LTBaseSDKSendGameInfoLog("2990", "sdk-custom-debug", logValue);

		//获取firebase appinstanceid
		Logs.i(LogTag, LogTag + " " + " init end");
		Logs.i(LogTag, LogTag + " " + " init :" + mFirebaseAnalytics);
		// The push token is requested only after the app instance id resolves successfully. On
		// failure, or when FirebaseAnalytics could not be had above, nothing further happens.
		if (mFirebaseAnalytics == null) {
			return;
		}
		// The listener runs after Init has returned; an unsuccessful task only writes the
		// completion log line, and no token is requested.
		mFirebaseAnalytics.getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
			@Override
			public void onComplete(Task<String> task) {
				Logs.i(LogTag, LogTag + " " + " init getAppInstanceId onComplete :");
				if (task.isSuccessful())
				{
					Logs.i(LogTag, LogTag + " " + " init AppInstanceId :" +task.getResult());
					getpushtoken();
				}
			}
		});
	}

	@Override
	public void Destroyed() {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> Destroyed ");
	}

	@Override
	public void onStart() {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onStart ");
	}

	@Override
	public void onResume() {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onResume ");
	}

	@Override
	public void onPause() {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onPause ");
	}

	@Override
	public void onStop() {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onStop ");
	}

	@Override
	public void onRestart() {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onRestart ");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onConfigurationChanged ");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onCreate ");
	}

	@Override
	public void onNewIntent(Intent intent) {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onNewIntent ");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> onActivityResult requestCode =" + requestCode + ",resultCode = " + resultCode + ",data = " + data);
	}

	@Override
	public void SendAnalyticsInfoLog(String logKey, String zenmelinKey, HashMap<String, Object> logValue) {
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> SendAnalyticsInfoLog logKey =" + logKey + ",longtukey = " + zenmelinKey + ",logValue = " + logValue);

		Bundle bundle = new Bundle();
		// Each map entry becomes one Bundle parameter under the same key.
		for(String key : logValue.keySet())
		{
			Logs.fi("LT_Analytics", "Zenmelin_Analytics_Firebase >> SendAnalyticsInfoLog key == "+key);
			// The "value" entry must hold a boxed Double: the cast runs outside the try, so an
			// Integer here throws ClassCastException and no event is logged. Its value is divided
			// by 100, so 1999.0 is sent as 19.99.
			if (key.equals("value"))
			{
				param_instance(bundle, key, (double)logValue.get(key)/100.0);
			}else{
				param_instance(bundle, key, logValue.get(key));
			}
		}
		Logs.i("LT_Analytics", "Zenmelin_Analytics_Firebase >> bundle == "+bundle.toString());
		try {
			// Skips the event silently when Init has not set the instance.
			if (mFirebaseAnalytics != null) {
				mFirebaseAnalytics.logEvent(logKey, bundle);
			}
		} catch (Exception e) {
			Logs.fi("LT_Analytics", "Zenmelin_Analytics_Firebase >> SendAnalyticsInfoLog e == "+e.getMessage());
		}
	}

	/**
	 * 将object转化成参数
	 * @param key
	 * @param value
	 */
	private void param_instance(Bundle bundle, String key, Object value)
	{
		// Picks the Bundle setter that matches the runtime type. Any other type, such as Short, is
		// stored as its toString text. A null value throws NullPointerException at toString,
		// outside SendAnalyticsInfoLog's try.
		if (value instanceof Integer) {
			bundle.putInt(key, (int) value);

		} else if (value instanceof String) {
			bundle.putString(key, (String) value);

		} else if (value instanceof Double) {
			bundle.putDouble(key, (double) value);

		} else if (value instanceof Float) {
			bundle.putFloat(key, (float) value);

		} else if (value instanceof Long) {
			bundle.putLong(key, (long) value);
		} else if (value instanceof Boolean) {
			bundle.putBoolean(key, (boolean) value);
		} else {
			bundle.putString(key, value.toString());
		}
	}

	/**
	 * Called only from the app instance id listener in Init, and only on success.
	 */
	private void getpushtoken() {
		Logs.i("LTBaseSDKLog", "LT_Analytics getpushtoken start ");
		if (FirebaseInstanceId.getInstance() != null) {
			Logs.i("LTBaseSDKLog", "LT_Analytics getpushtoken start FirebaseInstanceId.getInstanceId  start");
			FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
				@Override
				public void onComplete(Task<InstanceIdResult> task) {
					// On failure the exception is logged and the token is neither forwarded nor
					// printed.
					if (!task.isSuccessful()) {
						Logs.i("LTBaseSDKLog", "getInstanceId failed  = " + task.getException());
						return;
					}

					// Get new Instance ID token
					if (task.getResult() != null) {
						String token = task.getResult().getToken();
						// The token is forwarded before it is logged, so a log line that shows it
						// means the handoff has already been attempted.
						calltapjoyDeviceToken(token);

						Logs.i("LTBaseSDKLog", "Get new Instance ID token   = " + token);
					} else {
						Logs.i("LTBaseSDKLog", " getpushtoken task.getResult == null ");
					}
				}
			});
		}
	}

	/**
	 * Calls Tapjoy.setDeviceToken by reflection, so this class loads and runs even when Tapjoy is
	 * not packaged. If it is absent, ClassNotFoundException is caught and only logged.
	 */
	private void calltapjoyDeviceToken(String token)
	{
		Class tapjoyClass;
		try {
			tapjoyClass = Class.forName("com.tapjoy.Tapjoy");
			if (tapjoyClass != null) {
				// Finds the public one-argument String method; a NoSuchMethodException falls to
				// the generic catch. The method is invoked with a null receiver because it is
				// static.
				Method meth = tapjoyClass.getMethod("setDeviceToken", new Class[]{String.class});
				meth.invoke(null, token);
			}
		} catch (IllegalAccessException illEx) {
			Logs.i("LTBaseSDKLog", " Zenmelin_Analytics_Firebase calltapjoyDeviceToken base IllegalAccessException e = " + illEx.getMessage());
		} catch (ClassNotFoundException cnfEx) {
			Logs.i("LTBaseSDKLog", " Zenmelin_Analytics_Firebase calltapjoyDeviceToken base ClassNotFoundException e = " + cnfEx.getMessage());
		} catch (Exception e) {
			Logs.i("LTBaseSDKLog", " Zenmelin_Analytics_Firebase calltapjoyDeviceToken base Exception e = " + e.getMessage());
		}
	}
}
