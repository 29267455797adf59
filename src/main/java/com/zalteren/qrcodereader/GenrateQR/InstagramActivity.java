/*
 * Lets the user type a username or a URL for one of three social categories, chosen by the "cat"
 * intent extra. It turns the text into a QR payload, stores it with a timestamp, and opens
 * CreateQRCodeActivity, often after an interstitial ad. onCreate wires the views and picks the
 * logo and heading. onClick builds the payload and runs the ad flow on create taps, and switches
 * input mode on the other two buttons. The static counter insta_LoadAd sends every second create
 * through the ad flow. That flow relies on HelperResizer's shared cached ad, counters and time
 * window. Every ad outcome, whether shown, dismissed, failed or skipped, ends by starting the same
 * intent.
 */
package com.zalteren.qrcodereader.GenrateQR;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.qrcodereader.Activity.AllCategoryActivity;
import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.HelperResizer;
import com.zalteren.qrcodereader.Activity.MyApplication;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.Database.DatabaseHelper;
import com.zalteren.qrcodereader.R;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DateFormat;
import java.util.Date;

public class InstagramActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the activity itself; onCreate uses it as the Context for DatabaseHelper, and onClick
     * uses it to build each intent to CreateQRCodeActivity.
     */
    Context context = this;
    Button btn_UserNm;
    Button btn_URL;
    ImageView create;
    TextView heading;
    EditText input;
    ImageView logo;

    /**
     * Created in onCreate; onClick writes each generated payload through GeneratedCodeDB together
     * with a timestamp and a category label.
     */
    DatabaseHelper databaseHelper;

    /**
     * Category read from the "cat" extra. onCreate and onClick compare it case-sensitively to
     * exactly "Instagram", "Twitter" and "FaceBook". Any other value keeps the layout's heading,
     * and a create tap then starts no screen and saves nothing.
     */
    String getCat;

    /**
     * Input mode. When true (the start value, and after the username button) onClick puts the
     * category's profile prefix in front of the typed text. When false (after the URL button) it
     * uses the text unchanged.
     */
    boolean first = true;
    /**
     * Last payload built by onClick; the same string goes into the intent's "qrcodestring" extra
     * and into the database row.
     */
    String data;

    /**
     * Static, so the count survives across instances of this activity. onClick takes the ad path
     * when the count is even and adds one after every create on a known category. Starting from 0,
     * the first create takes the ad path, the second goes straight through at 1, and the third
     * takes the ad path again at 2.
     */
    public static int insta_LoadAd = 0;
    /**
     * When this equals "0" (ignoring case), onClick resets insta_LoadAd to 0 before the parity
     * test, so every create takes the ad path. With the start value "1", ad attempts alternate.
     */
    public static String insta_avoid_flag = "1";
    /**
     * Shared by the back_lay listener and onClick, so a tap on either one within 1000 ms of an
     * accepted tap on the other is also ignored.
     */
    private long lastClickTime = 0;

    /**
     * setSize runs right after setContentView because it looks up views by id in the layout just
     * inflated.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
        setSize();

        // Debounced through the shared lastClickTime, then routed to onBackPressed, which finishes
        // the activity.
        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }
        });

        this.btn_UserNm = findViewById(R.id.btnInstaUserNm);
        this.btn_URL = findViewById(R.id.btnInstaURL);
        this.create = findViewById(R.id.btnInstaCreate);
        this.heading = findViewById(R.id.tvInstaHead);
        this.databaseHelper = new DatabaseHelper(this.context);
        this.input = findViewById(R.id.etInstaInput);

        this.logo = findViewById(R.id.imgInstaLogo);

        // The caller must supply the "cat" extra: getStringExtra returns null when it is absent,
        // and the equals calls below dereference the result.
        getCat = getIntent().getStringExtra("cat");

        // Instagram keeps the logo set in the layout; only the heading text changes.
        if (getCat.equals("Instagram")) {
            heading.setText("Enter UserName");
        }
        // Twitter and FaceBook both swap in the same drawable, logo_new_1, before setting the
        // heading.
        if (getCat.equals("Twitter")) {
            logo.setImageResource(R.drawable.logo_new_1);
            heading.setText("Enter UserName");

        }
        if (getCat.equals("FaceBook")) {
            logo.setImageResource(R.drawable.logo_new_1);
            heading.setText("Enter UserName");

        }


        // All three buttons share this activity as their listener; onClick tells them apart by
        // comparing view ids.
        this.create.setOnClickListener(this);
        this.btn_UserNm.setOnClickListener(this);

        this.btn_URL.setOnClickListener(this);


    }

    /**
     * Handles the create, username-mode and URL-mode taps. On a create tap, exactly one category
     * block can run, because getCat equals at most one of the three literals.
     */
    public void onClick(View view) {

        // This reset runs before the debounce check, so even a rejected double tap clears
        // AllCategoryActivity's counter.
        AllCategoryActivity.all_categoryLoadAd = 0;

        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (view.getId() == this.create.getId()) {
            // Formatted once per tap with the default locale's date-time style; the row saved in
            // whichever category block matches uses this value.
            String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
            if (this.getCat.equals("Twitter")) {
                Intent intent_Twitter = new Intent(this.context, CreateQRCodeActivity.class);
                if (this.first) {
                    this.data = "twitter://user?screen_name=" + this.input.getText().toString();
                    intent_Twitter.putExtra("qrcodestring", this.data);
                } else {
                    this.data = this.input.getText().toString();
                    intent_Twitter.putExtra("qrcodestring", this.data);
                }
                // CreateQRCodeActivity receives the "type" value "Twittr", spelled as here,
                // alongside the payload under "qrcodestring".
                intent_Twitter.putExtra("type", "Twittr");


                // In this block the row is saved before the ad flow starts. The Instagram and
                // Facebook blocks save after starting it. In all three the write happens on this
                // tap, not when the ad closes.
                this.databaseHelper.GeneratedCodeDB(this.data, currentDateTimeString, "Twitter");

                if (insta_avoid_flag.equalsIgnoreCase("0")) {
                    insta_LoadAd = 0;
                }

                // Parity gate: only even counts try to show an ad; odd counts skip straight to the
                // screen.
                if (insta_LoadAd % 2 == 0) {

                    try {
                        // First path: a preloaded shared interstitial exists and
                        // SplashScren.fullscreen_insta is not "11". The callback is attached
                        // before show, so each ad outcome ends by starting intent_Twitter.
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_insta.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // Failed to show: the flag is lowered, a fresh ad is requested
                                    // for a later tap, and the user continues without an ad.
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());

                                    startActivity(intent_Twitter);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clearing the shared reference once the ad is on screen keeps
                                    // a later tap from showing the same ad object again. The
                                    // replacement comes from the loadInterstitial calls in the
                                    // other callbacks.
                                    HelperResizer.interstitialAd = null;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Only a dismissed ad counts toward ads_CountLeft; a failed
                                    // show leaves the count unchanged.
                                    MyApplication.needToShow = false;
                                    HelperResizer.ads_CountLeft++; // count
                                    HelperResizer.loadInterstitial(getApplicationContext());

                                    startActivity(intent_Twitter);
                                }
                            });

                            // Throttle window. While fewer than oneMinAds_TimeGap ms have passed
                            // since oneMinAds_TimeLeft, at most ads_CountGap dismissed ads are
                            // shown. For instance, with ads_CountGap at 2 and the count already at
                            // 2, this ad is skipped, a reload is requested and the screen opens
                            // directly.
                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(InstagramActivity.this);
                                } else {

                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent_Twitter);
                                }

                            } else {
                                // Window expired: the count restarts at 0 and the window restarts
                                // now, then the ad shows. It becomes the first counted ad of the
                                // new window once dismissed.
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(InstagramActivity.this);
                            }

                        } else if (!SplashScren.fullscreen_insta.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {

                            // Second path: no cached ad, but ads_loading_flg_all is "1". An ad is
                            // loaded on demand under the unit id held in
                            // SplashScren.fullscreen_insta, using an ad request built by
                            // ConsentSDK.
                            ProgressDialog pd_ad;
                            pd_ad = new ProgressDialog(InstagramActivity.this);
                            // Not cancelable, so the wait cannot be dismissed by the user; the
                            // load callbacks close it.
                            pd_ad.setCancelable(false);
                            pd_ad.setMessage("Please wait...");

                            // The spinner is shown only when the loaded ad would pass the same
                            // throttle test. Otherwise the load runs with no spinner, and the
                            // screen opens once the load finishes.
                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    pd_ad.show();
                                }

                            } else {
                                pd_ad.show();
                            }

                            // Completes asynchronously, so control returns from onClick before
                            // either callback runs.
                            InterstitialAd.load(InstagramActivity.this, SplashScren.fullscreen_insta, ConsentSDK.getAdRequest(InstagramActivity.this), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                                            // Attached before show. Unlike the first path,
                                            // onAdShowedFullScreenContent is left empty here,
                                            // because this ad is held only in the callback
                                            // parameter and never in HelperResizer.interstitialAd.
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft++; // count
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    startActivity(intent_Twitter);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    startActivity(intent_Twitter);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                }
                                            });

                                            // The flag is raised only once an ad has actually
                                            // loaded, never while the request is still pending.
                                            MyApplication.needToShow = true;

                                            // The throttle is tested again here because time has
                                            // passed during the load, and the window or count may
                                            // have changed since the spinner test.
                                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                    interstitialAd.show(InstagramActivity.this);
                                                } else {

                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    startActivity(intent_Twitter);
                                                }

                                            } else {
                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                                interstitialAd.show(InstagramActivity.this);
                                            }

                                            // The isShowing guard is needed because the spinner
                                            // was shown only if the earlier throttle test passed.
                                            if (pd_ad.isShowing()) {
                                                pd_ad.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                            // Load failed: close any spinner, request a cached ad
                                            // for a later tap, and continue without an ad.
                                            if (pd_ad.isShowing()) {
                                                pd_ad.dismiss();
                                            }

                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(intent_Twitter);
                                        }
                                    }
                            );
                        } else {
                            // Third path: no cached ad and on-demand loading is off (or the unit
                            // id is "11"). Request a cached ad for next time and go straight on.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(intent_Twitter);
                        }
                    } catch (Exception e) {
                        // Any exception thrown while setting up or showing an ad falls back to a
                        // reload and the navigation, so the tap still reaches the QR screen.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(intent_Twitter);
                    }
                } else {
                    // Odd count: no ad is attempted and no reload is requested.
                    startActivity(intent_Twitter);
                }
                // Incremented whatever the outcome, so the parity alternates per create tap
                // whether or not an ad actually appeared.
                insta_LoadAd++;// count

            }
            // Same three-path ad flow as the Twitter block. It differs in the payload prefix, in
            // the "type" value "Insta", and in saving the row after starting the ad flow.
            if (this.getCat.equals("Instagram")) {
                Intent intent_Insta = new Intent(this.context, CreateQRCodeActivity.class);
                if (this.first) {
                    this.data = "instagram://user?username=" + this.input.getText().toString();
                    intent_Insta.putExtra("qrcodestring", this.data);
                } else {
                    this.data = this.input.getText().toString();
                    intent_Insta.putExtra("qrcodestring", this.data);
                }
                intent_Insta.putExtra("type", "Insta");

                if (insta_avoid_flag.equalsIgnoreCase("0")) {
                    insta_LoadAd = 0;
                }

                if (insta_LoadAd % 2 == 0) {

                    try {
                        // First path again: the shared cached ad is shown, and each of its
                        // callbacks ends by starting intent_Insta.
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_insta.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());

                                    startActivity(intent_Insta);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // As above, the shared reference is cleared once shown, so
                                    // only a fresh loadInterstitial result can serve the next tap.
                                    HelperResizer.interstitialAd = null;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    HelperResizer.ads_CountLeft++; // count
                                    HelperResizer.loadInterstitial(getApplicationContext());

                                    startActivity(intent_Insta);
                                }
                            });

                            // Same window and count test as in the Twitter block, applied to the
                            // shared ad.
                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(InstagramActivity.this);
                                } else {

                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent_Insta);
                                }

                            } else {
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(InstagramActivity.this);
                            }

                        } else if (!SplashScren.fullscreen_insta.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {

                            // Each tap on this path builds its own spinner, which is closed by
                            // this request's load callbacks.
                            ProgressDialog pd_ad;
                            pd_ad = new ProgressDialog(InstagramActivity.this);
                            pd_ad.setCancelable(false);
                            pd_ad.setMessage("Please wait...");

                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    pd_ad.show();
                                }

                            } else {
                                pd_ad.show();
                            }

                            InterstitialAd.load(InstagramActivity.this, SplashScren.fullscreen_insta, ConsentSDK.getAdRequest(InstagramActivity.this), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft++; // count
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    startActivity(intent_Insta);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    startActivity(intent_Insta);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                }
                                            });

                                            MyApplication.needToShow = true;

                                            // The throttle is rechecked after the load, for the
                                            // same reason as in the Twitter block.
                                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                    interstitialAd.show(InstagramActivity.this);
                                                } else {

                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    startActivity(intent_Insta);
                                                }

                                            } else {
                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                                interstitialAd.show(InstagramActivity.this);
                                            }

                                            if (pd_ad.isShowing()) {
                                                pd_ad.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                            if (pd_ad.isShowing()) {
                                                pd_ad.dismiss();
                                            }

                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(intent_Insta);
                                        }
                                    }
                            );
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(intent_Insta);
                        }
                    } catch (Exception e) {
                        // The exception fallback still opens the screen with the Instagram
                        // payload.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(intent_Insta);
                    }
                } else {
                    startActivity(intent_Insta);
                }
                // Counted after the ad flow has started, so the next create tap sees the new
                // parity.
                insta_LoadAd++;// count

                // Saved under "Instagram". Because show and load return at once, the row is
                // written while an ad may still be on screen.
                this.databaseHelper.GeneratedCodeDB(this.data, currentDateTimeString, "Instagram");
            }
            // The category is matched as "FaceBook", but the row below is stored under the label
            // "Facebook", which differs in case.
            if (this.getCat.equals("FaceBook")) {
                Intent intent_Fb = new Intent(this.context, CreateQRCodeActivity.class);
                if (this.first) {
                    this.data = "https://www.facebook.com/" + this.input.getText().toString();
                    intent_Fb.putExtra("qrcodestring", this.data);
                } else {
                    this.data = this.input.getText().toString();
                    intent_Fb.putExtra("qrcodestring", this.data);
                }
                // Passed as the "type" extra; this block otherwise repeats the Instagram block's
                // ad flow with intent_Fb.
                intent_Fb.putExtra("type", "FB");

                if (insta_avoid_flag.equalsIgnoreCase("0")) {
                    insta_LoadAd = 0;
                }

                if (insta_LoadAd % 2 == 0) {
                    try {
                        // The cached-ad path; its callbacks and throttle mirror the two blocks
                        // above.
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_insta.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());

                                    startActivity(intent_Fb);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    HelperResizer.interstitialAd = null;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    HelperResizer.ads_CountLeft++; // count
                                    HelperResizer.loadInterstitial(getApplicationContext());

                                    startActivity(intent_Fb);
                                }
                            });

                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(InstagramActivity.this);
                                } else {

                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent_Fb);
                                }

                            } else {
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(InstagramActivity.this);
                            }

                        } else if (!SplashScren.fullscreen_insta.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {

                            ProgressDialog pd_ad;
                            pd_ad = new ProgressDialog(InstagramActivity.this);
                            pd_ad.setCancelable(false);
                            pd_ad.setMessage("Please wait...");

                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    pd_ad.show();
                                }

                            } else {
                                pd_ad.show();
                            }

                            // On-demand load; every callback outcome ends by starting intent_Fb.
                            InterstitialAd.load(InstagramActivity.this, SplashScren.fullscreen_insta, ConsentSDK.getAdRequest(InstagramActivity.this), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft++; // count
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    startActivity(intent_Fb);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    startActivity(intent_Fb);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                }
                                            });

                                            MyApplication.needToShow = true;

                                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {

                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                    interstitialAd.show(InstagramActivity.this);
                                                } else {

                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    startActivity(intent_Fb);
                                                }

                                            } else {
                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                                interstitialAd.show(InstagramActivity.this);
                                            }

                                            if (pd_ad.isShowing()) {
                                                pd_ad.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                            if (pd_ad.isShowing()) {
                                                pd_ad.dismiss();
                                            }

                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(intent_Fb);
                                        }
                                    }
                            );
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(intent_Fb);
                        }
                    } catch (Exception e) {
                        // Fallback on any exception, as in the other blocks.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(intent_Fb);
                    }
                } else {
                    startActivity(intent_Fb);
                }
                // Shares the same static counter with the other two categories, so ad attempts
                // alternate across all create taps, not per category.
                insta_LoadAd++;// count

                // Saved after the ad flow has started, with the same timestamp computed at the top
                // of the create branch.
                this.databaseHelper.GeneratedCodeDB(this.data, currentDateTimeString, "Facebook");
            }
        }
        // Username mode: the next create puts the category prefix in front of the typed text.
        if (view.getId() == this.btn_UserNm.getId()) {
            this.first = true;
            // Passing null empties the field, so text typed in the other mode is not reused.
            this.input.setText(null);
            this.input.setHint("Enter Username");


        }

        if (view.getId() == this.btn_URL.getId()) {
            // URL mode: the field is emptied and first becomes false, so the typed URL is used as
            // the payload unchanged.
            this.input.setText(null);
            this.first = false;
            this.input.setHint("Enter URL");
        }
    }


    /**
     * HelperResizer.getheightandwidth is given this activity first, then each view receives a
     * fixed width and height pair through HelperResizer.setSize. The views are found by id, so
     * setContentView must already have run.
     */
    public void setSize() {

        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);

        // The logo gets a separate pair, 788 by 753, from the square 150 by 150 back area.
        HelperResizer.setSize(findViewById(R.id.imgInstaLogo), 788, 753, false);

        // Both mode buttons get the same pair, and the create button a slightly wider one.
        HelperResizer.setSize(findViewById(R.id.btnInstaUserNm), 350, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnInstaURL), 350, 108, false);
        HelperResizer.setSize(findViewById(R.id.etInstaInput), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnInstaCreate), 364, 108, false);

    }

    /**
     * Finishes directly without calling the superclass, so the system back key and the back_lay
     * button both just close this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
