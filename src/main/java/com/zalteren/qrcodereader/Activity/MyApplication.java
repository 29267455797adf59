/*
 * Application class that starts Mobile Ads, tracks the most recently started activity, and shows
 * an app-open ad when the process returns to the foreground. A process lifecycle ON_START calls
 * onMoveToForeground, which skips listed screens and otherwise asks AppOpenAdManager to show a
 * cached ad. If no ad is cached, the listener runs and a load starts instead. Shows are paced
 * through HelperResizer's static counters: at most ads_CountGap per oneMinAds_TimeGap window. A
 * loaded ad is single-use and counts as expired four hours after it loaded.
 */
package com.zalteren.qrcodereader.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

@SuppressLint("RestrictedApi")
public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * When true, onMoveToForeground returns without showing an ad.
     */
    public static boolean needToShow = false;
    /**
     * The last activity started while no app-open ad was on screen; ads are shown over it.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    private Context mContext;

    private static MyApplication instance;
    private static MyApplication app;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        instance = this;
        // Activity callbacks keep currentActivity up to date for the foreground check and for
        // showing ads.
        registerActivityLifecycleCallbacks(this); // Register to listen to lifecycle events of activities.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
         // Process ON_START fires when the app as a whole comes to the foreground, and it reaches
         // onMoveToForeground through MyApplication_LifecycleAdapter.
         ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
        mContext = getApplicationContext();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // These screens never get the foreground ad. If no activity has started yet,
        // currentActivity is null and none of these tests match.
        if (currentActivity instanceof SplashScren
                || currentActivity instanceof privacy
                || currentActivity instanceof Exit_activity
                || currentActivity instanceof StartScreen
                || currentActivity instanceof CreateQRCodeActivity
                ||needToShow)
        {
            return;
        }
        if (!needToShow)
        {
            appOpenAdManager.showAdIfAvailable(currentActivity);
        }
    }
    /**
     * Run when the ad flow ends for any reason: dismissed, failed to show, not loaded, or held
     * back by the rate limit.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, its own activity starts; skipping the update keeps
        // currentActivity on the app's screen.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    /**
     * Entry point for screens that need to continue only after the ad flow ends.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /** Inner class that loads and shows app open ads. */
    public class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";

        private AppOpenAd appOpenAd = null;
        /**
         * Blocks overlapping loads between the request and its callback.
         */
        private boolean isLoadingAd = false;
        public boolean isFaildLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Wall-clock milliseconds of the last successful load, used for the four-hour expiry.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {
        }

        /**
         * Callers may call this freely; it returns early while a load is in flight or a fresh ad
         * is held.
         */
        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Clears the previous failure so isFaildLoadingAd reflects only this attempt.
            isFaildLoadingAd = false;
            isLoadingAd = true;
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(appOpenAd);
                    // Called when an app open ad has loaded.
                    appOpenAd = ad;
                    isLoadingAd = false;
                    loadTime = (new Date()).getTime();

                    Log.d(LOG_TAG, "onAdLoaded.");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                    Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                }

            };
            AdRequest request = getAdRequest();
            // Requests a portrait app-open ad; the result arrives in loadCallback.
            AppOpenAd.load(context, SplashScren.appopen, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

        private AdRequest getAdRequest() {
            // Falls back to a plain request if the consent helper throws for any reason.
            try {
                return ConsentSDK.getAdRequest(currentActivity);
            } catch (Exception ignored) {
                return new AdRequest.Builder().build();
            }
        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // numHours 4 allows 4 * 3,600,000 = 14,400,000 ms since loadTime.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        public boolean isAdAvailable() {
            // An ad older than four hours counts as unavailable, so loadAd replaces it instead of
            // returning early.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);

        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        private void showAdIfAvailable(@NonNull final Activity activity) {
            // The default listener adds one to ads_CountLeft each time the flow ends, counting
            // toward the per-window limit.
            showAdIfAvailable(activity, new OnShowAdCompleteListener() {
                @Override
                public void onShowAdComplete() {
                    HelperResizer.ads_CountLeft += 1;
                }
            });
        }

        private void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            // With no usable ad, the listener runs at once so the caller is not blocked, and a
            // load starts for next time.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            Log.d(LOG_TAG, "Will show ad.");

            // Set the fullScreenContentCallback and show the ad.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // An app-open ad can be shown only once, so it is dropped and a new load
                    // starts.
                    appOpenAd = null;
                    isShowingAd = false;

                    Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;

                    Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Set only once the ad is actually on screen; onActivityStarted checks it to
                    // leave currentActivity unchanged.
                    isShowingAd = true;
                    Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                }
            };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // within the current minute, show only while the ad count limit is not reached
            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                    // Shows over currentActivity, the last started app screen, not the activity
                    // argument.
                    appOpenAd.show(currentActivity);
                } else {
                    // Once the limit is reached, the loaded ad is kept and the caller's listener
                    // still runs, so its flow continues without an ad.
                    onShowAdCompleteListener.onShowAdComplete();
                }
            } else {
                //new minute zero clicks and show ad
                HelperResizer.ads_CountLeft = 0;
                // oneMinAds_TimeLeft starts at 0, so the first call opens a new window as soon as
                // device uptime exceeds the gap; with the defaults, up to 15 shows may follow
                // within 60 s.
                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                appOpenAd.show(currentActivity);
            }

        }
    }
}
