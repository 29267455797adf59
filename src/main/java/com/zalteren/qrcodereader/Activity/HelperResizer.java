/*
 * Scales views from a 1080×1920 design grid to the device's real pixel size, and holds ad-pacing
 * state that MyApplication reads and updates. Some helpers read DisplayMetrics on every call. The
 * int-only setWidth/setHeight overloads, and setSize and setMargin which use them, read the cached
 * static width and height instead. Those two fields are 0 until getheightandwidth runs, so it must
 * be called first. The class also holds one static interstitial ad that loadInterstitial fills
 * lazily.
 */
package com.zalteren.qrcodereader.Activity;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HelperResizer {

    public static int width, height;
    public static final int NEXT_CLICK_TIME = 2000;

    public static InterstitialAd interstitialAd;


    public HelperResizer() {

    }

    /**
     * Fills the cached width and height fields that the context-free setWidth(int)/setHeight(int)
     * read; call it before those or they return 0.
     */
    public static void getheightandwidth(Context context) {
        getHeight(context);
        getwidth(context);
    }

    public static int getwidth(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        return width;
    }

    public static int getHeight(Context context) {
        height = context.getResources().getDisplayMetrics().heightPixels;
        return height;
    }

    public static void setHeight(@NonNull Context context, @NonNull View v, int Height) {
        int mainHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Multiplies before dividing so integer division loses only the final fraction: a 2400 px
        // tall screen with a design height of 150 gives 2400*150/1920 = 187 (187.5 truncated).
        int finalHeight = (mainHeight * Height) / SCALE_HEIGHT;
        v.getLayoutParams().height = finalHeight;
    }

    /**
     * densityDpi over the 160 dpi baseline gives pixels per dp: 50 dp at 480 dpi is 50 * 3.0 = 150
     * px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        float dpi = context.getResources().getDisplayMetrics().densityDpi;
        float mdpi = 160.0f;
        float pxToDpRatio = dpi / mdpi;
        return dp * ((pxToDpRatio));
    }

    public static void setWidth(Context context, @NonNull View v, int width) {
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        int mainscrwidth = displaymetrics.widthPixels;
        // A screen 720 px wide and a design width of 540 give 720*540/1080 = 360 px.
        v.getLayoutParams().width = mainscrwidth * width / SCALE_WIDTH;
    }

    /**
     * Derives the height from the screen width, so the view keeps its design proportions whatever
     * the screen's aspect ratio.
     */
    public static void setHeightByWidth(Context context, @NonNull View v, int width) {
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        int mainscrwidth = displaymetrics.widthPixels;
        v.getLayoutParams().height = mainscrwidth * width / SCALE_WIDTH;
    }

    /**
     * Reference design size that every scaling helper divides by; these are public and not final,
     * so changing them changes every result.
     */
    public static int SCALE_WIDTH = 1080;
    public static int SCALE_HEIGHT = 1920;

    public static int setHeight(int Height) {
        // Uses the cached height, so a 1920 px screen returns the input unchanged.
        return (height * Height) / SCALE_HEIGHT;
    }

    public static int setWidth(int Width) {
        return (width * Width) / SCALE_WIDTH;
    }

    public static void setSize(View v, int Width, int Height) {
        v.getLayoutParams().height = setHeight(Height);
        v.getLayoutParams().width = setWidth(Width);
    }

    public static void setMargin(View v, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams s = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Horizontal margins scale by width and vertical ones by height; the cast throws
        // ClassCastException if the view's parent does not use margin layout params.
        s.setMargins(setWidth(l), setHeight(t), setWidth(r), setHeight(b));
    }

    public static void setPadding(View v, int l, int t, int r, int b) {
        // Values are applied as raw pixels with no design-grid scaling.
        v.setPadding(l, t, r, b);
    }

    /**
     * With isHeightFixed false, both sides scale by screen width to keep the aspect ratio: on a
     * 720 px wide screen, 371×159 becomes 247×106.
     */
    public static void setSize(View v, int Width, int Height, boolean isHeightFixed) {
        v.getLayoutParams().width = setWidth(Width);
        if (isHeightFixed) {
            v.getLayoutParams().height = setHeight(Height);
        } else {
            v.getLayoutParams().height = setWidth(Height);
        }
    }

    public static void FS(Activity ac) {
        ac.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void FS2(Activity ac) {
        // Immersive sticky mode hides both the status bar and the navigation bar, which reappear
        // only briefly on a swipe.
        ac.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public static void setHeightWidth(@NonNull Context context, @NonNull View v, int width, int height) {
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        int mainscrwidth = displaymetrics.widthPixels;
        int mainscrheight = displaymetrics.heightPixels;
        v.getLayoutParams().width = mainscrwidth * width / SCALE_WIDTH;
        v.getLayoutParams().height = mainscrheight * height / SCALE_HEIGHT;
    }

    public static void setHeightWidthAsWidth(@NonNull Context context, @NonNull View v, int width, int height) {
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        int mainscrwidth = displaymetrics.widthPixels;
        v.getLayoutParams().width = mainscrwidth * width / SCALE_WIDTH;
        // Both sides use the width ratio, as in setHeightByWidth.
        v.getLayoutParams().height = mainscrwidth * height / SCALE_WIDTH;
    }


    // Variable to store Count.
    public static long ads_CountLeft = 0;
    // Ad Show After N Int Click.
    public static long ads_CountGap = 15;
    // Variable to store Time.
    public static long oneMinAds_TimeLeft = 0;
    // Ad Show After One Min.
    public static long oneMinAds_TimeGap = 60000;

    public static int ShowLay;

    public static int ShowLayout = 0;

    /**
     * Starts a load only when no ad is held, so repeated calls do not stack requests.
     */
    public static void loadInterstitial(Context context) {
        if (interstitialAd == null) {
            InterstitialAd.load(context, SplashScren.fullscreen_preload, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The callback parameter shadows the static field, so the class name is needed
                    // to store the ad.
                    HelperResizer.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // No local of this name exists here, so this clears the static field and lets
                    // a later call try again.
                    interstitialAd = null;
                }
            });
        }
    }

}
