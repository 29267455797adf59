/*
 * Shows the start screen: a start button that opens AllCategoryActivity, rate and privacy icons,
 * and a native ad slot that stays hidden until an ad arrives. onCreate inflates the binding, sizes
 * views through HelperResizer and colors the ad container. It then calls initNativeAdvanceAds,
 * which maps the NativeAdView's asset views and calls loadNativeAds, whose listener hands the
 * loaded ad to populateNativeAdView. Ad colors come from static strings on SplashScren and fall
 * back to color resources when they can't be parsed. The three buttons share one lastClickTime, so
 * a tap on any of them blocks all of them for a second.
 */
package com.zalteren.qrcodereader.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.databinding.ActivityStartScreenBinding;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class StartScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this activity for the anonymous start-button listener, where this would mean the
     * listener itself.
     */
    Context context = this;
    ImageView privacy, start, rate;
    public static final int REQUEST_CODE = 99;
    /**
     * Elapsed-realtime stamp of the last accepted tap, read and written by the start, rate and
     * privacy handlers; starting at zero lets the first tap through.
     */
    private long lastClickTime = 0;
    /**
     * Kept as a field because the loaded-ad callback asks it whether ads are still loading.
     */
    private AdLoader adLoader;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private FrameLayout flNativeAds;
    public NativeAdView nativeAdView;
    ActivityStartScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSize reads views through this binding, so the binding must be set before setSize
        // runs.
        binding = ActivityStartScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        flNativeAds = findViewById(R.id.flNativeAds);
        // Stays hidden until onNativeAdLoaded makes it visible, so a failed load shows no empty
        // box.
        flNativeAds.setVisibility(View.GONE);
        // Color.parseColor throws on a value it can't parse, and both catches then use the
        // nativeBgColor and nativeBtnColor resources instead.
        try {
            flNativeAds.setBackgroundColor(Color.parseColor(SplashScren.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(Color.parseColor(SplashScren.nativeBtnColor));
        } catch (RuntimeException e) {
            flNativeAds.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        } catch (Exception ex) {
            flNativeAds.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }
        // The ad views it binds come from the layout set above, so this must follow
        // setContentView.
        initNativeAdvanceAds();
        start = findViewById(R.id.btnFirstStart);
        rate = findViewById(R.id.imgRate);
        privacy = findViewById(R.id.privacy);

        rate.setOnClickListener(this);
        privacy.setOnClickListener(this);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the last tap at 5000 ms, a tap at 5600 ms gives 600 and is dropped, while
                // one at 6100 ms gives 1100 and opens AllCategoryActivity.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                final Intent intent = new Intent(context, AllCategoryActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Handles the rate and privacy taps inside the same one-second window as the start button,
     * since all three use lastClickTime.
     */
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Buttons are matched by id; the two checks are separate ifs, but a view has one id, so at
        // most one branch runs.
        if (v.getId() == privacy.getId()) {
            startActivity(new Intent(this, privacy.class));
        }
        if (v.getId() == rate.getId()) {
            // Shows the rating dialog without a title bar; setCancelable(false) keeps back and
            // outside taps from closing it.
            Rate_activity rateDialog = new Rate_activity(this, null);
            rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rateDialog.show();
            rateDialog.setCancelable(false);
        }
    }

    /**
     * getheightandwidth runs before the setSize calls, the order used for HelperResizer in every
     * file here; the width and height pairs go to HelperResizer as they stand.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.logoStart, 1080, 981, false);
        HelperResizer.setSize(binding.imgRate, 97, 83, false);
        HelperResizer.setSize(binding.text1, 768, 106, false);
        HelperResizer.setSize(binding.privacy, 97, 83, false);
        HelperResizer.setSize(binding.btnFirstStart, 906, 206, false);
    }


    /**
     * Doesn't call super, so back doesn't finish this screen; it opens Exit_activity on top
     * instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Exit_activity.class));
    }

    /**
     * Registers each asset view with the NativeAdView; populateNativeAdView later casts these same
     * views to TextView, Button, ImageView and RatingBar, so the layout must use those types.
     */
    private void initNativeAdvanceAds() {
        nativeAdView = findViewById(R.id.ad_view);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        loadNativeAds();
    }

    private void loadNativeAds() {
        // Ad video starts with sound; these options are passed to the loader below.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // The ad unit id comes from SplashScren.nativeid_start and the request from
        // ConsentSDK.getAdRequest.
        adLoader = new AdLoader.Builder(this, SplashScren.nativeid_start)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is only logged; the container stays GONE.
                        super.onAdFailedToLoad(loadAdError);
                        Log.i("TAG", "onAdFailedToLoad: ");
                    }
                })
                .withNativeAdOptions(nativeAdOptions)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Shows and fills the slot only once the loader reports it has finished
                        // loading.
                        if (!adLoader.isLoading()) {
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(nativeAd, nativeAdView);
                        }
                    }
                })
                .build();
        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }

    /**
     * Copies the ad's text into the registered views, recolors them, shows or hides the optional
     * icon, stars and advertiser, then hands the ad to the view.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The video callback only passes the end event on to the default behavior.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Same fallback as onCreate: if either color string can't be parsed, all three views take
        // the matching color resources.
        try {
            ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor(SplashScren.nativeTextColor));
            ((TextView) adView.getBodyView()).setTextColor(Color.parseColor(SplashScren.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(Color.parseColor(SplashScren.nativeBtnColor));
        } catch (RuntimeException e) {
            ((TextView) adView.getHeadlineView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            ((TextView) adView.getBodyView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        } catch (Exception ex) {
            ((TextView) adView.getHeadlineView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            ((TextView) adView.getBodyView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }
        NativeAd.Image icon = nativeAd.getIcon();
        // A missing icon or rating is set INVISIBLE and keeps its space, while a missing
        // advertiser below is set GONE and collapses.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view has its content, to bind the ad to the view.
        adView.setNativeAd(nativeAd);
    }
}
