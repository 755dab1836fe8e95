/*
 * Wraps Google Mobile Ads rewarded interstitial ads behind one shared instance and forwards each
 * SDK event to a single LTAdsAdmobInterstitialListener. initAdmob starts the SDK on the UI thread.
 * The three LT*InterstitialAd methods also post their work to the UI thread and share one load
 * callback, which caches the ad and sets isAdLoaded. The auto-show flag decides whether that
 * callback shows the ad at once or leaves it for LTShowInterstitialAd. Every callback calls the
 * listener directly, so setmLTAdsAdmobInterstitialListener must run before initialization or any
 * load or show.
 */
package com.zenmelin.android.channels.LTAdsAdmob.LTAdmob;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.zenmelin.android.channels.LTAdsAdmob.Info.LTBase_Channels_Info;
import com.zenmelin.sdk.base.ads.LTAdsChannelsInterface;
import com.zenmelin.sdk.utils.Log.Logs;

public class LTAdsAdmob extends LTAdsChannelsInterface {

    private static String LOG_TAG = "LTAdsAdmob";

    /**
     * volatile ensures a thread that sees a non-null value also sees the fully constructed object
     * created under the lock in getInstance.
     */
    private static volatile LTAdsAdmob mInstance = null;

    private Activity mActivity;//全局Activity变量

    private LTAdsAdmobInterstitialListener mLTAdsAdmobInterstitialListener;

    /**
     * Double-checked locking. The outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating an instance.
     */
    public static LTAdsAdmob getInstance() {
        if (mInstance == null) {
            synchronized (LTAdsAdmob.class) {
                if (mInstance == null) {
                    mInstance = new LTAdsAdmob();
                }
            }
        }
        return mInstance;
    }

    public void setmLTAdsAdmobInterstitialListener(LTAdsAdmobInterstitialListener mLTAdsAdmobInterstitialListener) {
        Logs.fi("LTBaseSDKLog",LOG_TAG + " setmLTAdsAdmobInterstitialListener");
        this.mLTAdsAdmobInterstitialListener = mLTAdsAdmobInterstitialListener;
    }

    @Override
    public void Init(Activity activity) {
        Logs.fi("LTBaseSDKLog",LOG_TAG + "Init");
        this.mActivity = activity;
    }

    /**
     * The application-info lookup has no effect on the result beyond logging a stack trace if the
     * package is not found. MobileAds.initialize runs on the UI thread, and its completion calls
     * onInitializationFinished on the listener.
     */
    public void initAdmob(Activity activity) {
        Logs.fi("LTBaseSDKLog",LOG_TAG + "LTADS_Admob_SDKVERSION:" + LTBase_Channels_Info.VERSION);
        try {
            activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Logs.fi("LTBaseSDKLog",LOG_TAG + "initAdmob...onInitializationComplete..initializationStatus" + initializationStatus.getAdapterStatusMap());
                        mLTAdsAdmobInterstitialListener.onInitializationFinished();
                    }
                });
            }
        });
    }

    /**
     * Shared load state. The auto-show flag is read in onAdLoaded; isAdLoaded is true from
     * onAdLoaded until onAdShowedFullScreenContent; the cached ad is replaced by each successful
     * load.
     */
    private boolean isAutoShowInterstitialAd;
    private RewardedInterstitialAd rewardedInterstitialAd;
    private boolean isAdLoaded = false;

    /**
     * Clears the auto-show flag before loading, so a successful load only caches the ad. It also
     * records the activity that a later auto-show would use.
     */
    public void LTLoadInterstitialAd(Activity activity, String unitid) {
        Logs.fi("LTBaseSDKLog",LOG_TAG + "LTLoadInterstitialAd..unitid=" + unitid);
        mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isAutoShowInterstitialAd = false;
                RewardedInterstitialAd.load(activity, unitid, new AdRequest.Builder().build(), mRewardedInterstitialAdLoadCallback);
            }
        });
    }

    /**
     * Example: load, then onAdLoaded sets isAdLoaded true, then this shows the ad and
     * onAdShowedFullScreenContent sets it false. A second call then reports onAdNoLoaded until
     * another load succeeds.
     */
    public void LTShowInterstitialAd(Activity activity) {
        Logs.fi("LTBaseSDKLog",LOG_TAG + "LTShowInterstitialAd");
        mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdLoaded) {
                    rewardedInterstitialAd.show(activity, mOnUserEarnedRewardListener);
                } else {
                    Logs.fi("LTBaseSDKLog",LOG_TAG + "LTShowInterstitialAd..Ad not loaded");
                    mLTAdsAdmobInterstitialListener.onAdNoLoaded();
                }
            }
        });
    }

    /**
     * Sets the auto-show flag so onAdLoaded shows the ad itself. That show uses mActivity, which
     * this method does not update: it keeps the activity last passed to Init, LTLoadInterstitialAd
     * or LTShowInterstitialAd.
     */
    public void LTLoadAndShowInterstitialAd(Activity activity, String unitid) {
        Logs.fi("LTBaseSDKLog",LOG_TAG + "LTLoadAndShowInterstitialAd..unitid=" + unitid);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isAutoShowInterstitialAd = true;
                RewardedInterstitialAd.load(activity, unitid, new AdRequest.Builder().build(), mRewardedInterstitialAdLoadCallback);
            }
        });
    }

    /**
     * One callback serves both load paths, so its behaviour depends on the shared flag and fields
     * at the moment it fires, not on which method started the load.
     */
    private RewardedInterstitialAdLoadCallback mRewardedInterstitialAdLoadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedInterstitialAd ad) {
            // The Ad has loaded successfully
            isAdLoaded = true;
            // A new load overwrites any earlier cached ad, shown or not.
            rewardedInterstitialAd = ad;
            //添加全屏广告显示、关闭、失败的回调
            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                //广告显示失败
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Logs.fi("LTBaseSDKLog",LOG_TAG + "RewardedInterstitialAdLoadCallback...onAdFailedToShowFullScreenContent...adError" + adError.toString());
                    // isAdLoaded stays true here, so the same ad can be shown again.
                    mLTAdsAdmobInterstitialListener.onAdFailedToShowFullScreenContent(adError.toString());
                }

                //广告显示
                @Override
                public void onAdShowedFullScreenContent() {
                    Logs.fi("LTBaseSDKLog",LOG_TAG + "RewardedInterstitialAdLoadCallback...onAdShowedFullScreenContent");
                    // Clearing the flag when the ad appears, rather than on dismissal, stops
                    // LTShowInterstitialAd from showing the same ad twice.
                    isAdLoaded = false;
                    mLTAdsAdmobInterstitialListener.onAdShowedFullScreenContent();
                }

                //广告关闭
                @Override
                public void onAdDismissedFullScreenContent() {
                    Logs.fi("LTBaseSDKLog",LOG_TAG + "RewardedInterstitialAdLoadCallback...onAdDismissedFullScreenContent");
                    mLTAdsAdmobInterstitialListener.onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdImpression() {
                    Logs.fi("LTBaseSDKLog",LOG_TAG + "RewardedInterstitialAdLoadCallback...onAdImpression");
                }
            });
            //插屏广告加载成功
            mLTAdsAdmobInterstitialListener.onAdLoaded();
            // The flag is read when the callback fires. If LTLoadAndShowInterstitialAd sets it
            // true and LTLoadInterstitialAd sets it false before the first ad arrives, that ad is
            // only cached.
            if (isAutoShowInterstitialAd) {
                rewardedInterstitialAd.show(mActivity, mOnUserEarnedRewardListener);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Logs.fi("LTBaseSDKLog",LOG_TAG + "RewardedInterstitialAdLoadCallback...onAdFailedToLoad...loadAdError" + loadAdError.toString());
            // isAdLoaded is left unchanged, so an earlier ad that loaded but was never shown can
            // still be shown.
            mLTAdsAdmobInterstitialListener.onAdFailedToLoad(loadAdError.toString());
        }
    };

    /**
     * Shared by the manual and automatic show paths. It forwards the reward amount and type
     * unchanged to the listener.
     */
    private OnUserEarnedRewardListener mOnUserEarnedRewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            Logs.fi("LTBaseSDKLog",LOG_TAG + "LTShowInterstitialAd...onUserEarnedReward");
            Logs.fi("LTBaseSDKLog",LOG_TAG + "LTShowInterstitialAd...onUserEarnedReward...amount..." + rewardItem.getAmount());
            Logs.fi("LTBaseSDKLog",LOG_TAG + "LTShowInterstitialAd...onUserEarnedReward...Type..." + rewardItem.getType());
            mLTAdsAdmobInterstitialListener.onUserEarnedReward(rewardItem.getAmount(), rewardItem.getType());
        }
    };

    /**
     * The lifecycle hooks and base-class ad entry points below do nothing here. Loading and
     * showing go only through the LT*InterstitialAd methods above.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {
    }

    @Override
    public void Destroyed() {

    }

    @Override
    public void onStop() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void LTLoad_Ads(String AdsUnitId) {
    }

    @Override
    public void LTShow_Ads(String AdsUnitId) {
    }

    @Override
    public void LTLoadShow_Ads(String AdsUnitId) {
    }


}
