package com.zenmelin.android.channels;

import android.app.Activity;

import com.zenmelin.android.channels.LTAdsAdmob.Info.LTBase_Channels_Info;
import com.zenmelin.android.channels.LTAdsAdmob.LTAdmob.LTAdsAdmob;
import com.zenmelin.sdk.base.LTBaseDataCollector;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/** Plays the base SDK: builds the game's Activity and hands it to LTBaseDataCollector. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelsTestBase {

    protected Activity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LTBaseDataCollector.getInstance().setmActivity(activity);
    }

    /** As the host does: finds the Admob channel class from its identity and takes its instance. */
    protected static LTAdsAdmob findAdmobChannel() throws Exception {
        LTBase_Channels_Info info = new LTBase_Channels_Info();
        Class<?> channel = Class.forName(info.getPackageName() + "." + info.getClassName());
        return (LTAdsAdmob) channel.getMethod("getInstance").invoke(null);
    }

    /** The messages logged through android.util.Log under the tag, oldest first. */
    protected static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** A purchase as the game reports it, with every key the Tapjoy analytics plug-in reads. */
    protected static HashMap<String, Object> purchase() {
        HashMap<String, Object> logValue = new HashMap<>();
        logValue.put("price", "9.99");
        logValue.put("contentId", "gems_100");
        logValue.put("currency", "USD");
        logValue.put("orderId", "order-1");
        return logValue;
    }
}
