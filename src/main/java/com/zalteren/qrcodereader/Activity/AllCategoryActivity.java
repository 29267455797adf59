/*
 * Shows a home menu with three image buttons and an adaptive banner. The buttons open the scanner
 * (QrCodeActivity), the generator category screen and the history screen. Each accepted tap checks
 * the static counter all_categoryLoadAd, and when it is even the tap tries to put an interstitial
 * in front of the navigation. That interstitial is either the one already held in
 * HelperResizer.interstitialAd or one loaded on the spot, and it is limited by a per-window cap
 * kept in HelperResizer's static time and count fields. Every ad outcome, whether dismissed,
 * failed to show, failed to load, capped or thrown, ends in the same startActivity, so leaving the
 * screen does not depend on the ad. onCreate also sizes views through HelperResizer and asks for
 * camera and storage permissions.
 */
package com.zalteren.qrcodereader.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalteren.qrcodereader.QrCodeActivity;
import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.databinding.ActivityAllCategoryBinding;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AllCategoryActivity extends AppCompatActivity {

    /**
     * Set when the instance is constructed and used as the Context for Intents and Toasts,
     * including inside ad callbacks that run later.
     */
    Context context = this;
    AdView adView;
    ActivityAllCategoryBinding binding;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to recognise
     * the answer.
     */
    public static final int REQUEST_CODE = 99;
    /**
     * Elapsed-realtime of the last accepted tap, shared by all three buttons, so a tap on any one
     * of them also blocks the other two for a second.
     */
    private long lastClickTime = 0;
    ImageView start, genrate, history;
    /**
     * Static, so its value survives finishing and recreating this activity within the process.
     * Every accepted tap and every onBackPressed add one, and an ad is tried only while it is
     * even. Example: from 0, the first tap tries an ad and leaves 1, the next tap navigates
     * directly and leaves 2, and the third tries an ad again.
     */
    public static int all_categoryLoadAd = 0;
    /**
     * When this holds "0" (compared case-insensitively), each tap first resets all_categoryLoadAd
     * to 0, so the parity test passes and every tap is eligible for an interstitial. With the
     * default "1" eligibility alternates.
     */
    public static String all_category_avoid_flag = "1";
    /**
     * Container from the layout that receives the AdView built in loadBanner.
     */
    private FrameLayout adContainerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setSize runs, because setSize reaches the logo and the
        // three buttons through it.
        binding = ActivityAllCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSize();

        // The request starts at creation and the answer arrives later in
        // onRequestPermissionsResult, where a denial closes this screen.
        checkRunTimePermission();

        start = findViewById(R.id.btnStart);
        genrate = findViewById(R.id.btnGenerate);
        history = findViewById(R.id.btnHistory);

            // The banner loads asynchronously, so the buttons work before or without it.
            loadBanner();

        // Both the back area and the back icon route through onBackPressed, so either one bumps
        // all_categoryLoadAd before the screen closes.
        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce: a tap less than 1000 ms after the last accepted one returns without
                // touching the counter. Example: accepted at 5000 ms, a tap at 5600 ms gives 600 <
                // 1000 and is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Checked on each tap, so a change to the static flag at run time takes effect on
                // the very next tap.
                if (all_category_avoid_flag.equalsIgnoreCase("0")) {
                    all_categoryLoadAd = 0;
                }

                // Interstitials are only offered on every second navigation
                if (all_categoryLoadAd %2 == 0){
                    // Any exception thrown while preparing or showing the ad lands in the catch
                    // below, which still navigates.
                    try {
                        // First choice is the shared preloaded ad. If fullscreen_allcategory
                        // equals "11", ignoring case, both ad branches are skipped and the else
                        // branch navigates directly.
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_allcategory.equalsIgnoreCase("11")) {
                            // Raised before show and lowered again in the dismissed and
                            // failed-to-show callbacks.
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    HelperResizer.ads_CountLeft++;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,QrCodeActivity.class));
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,QrCodeActivity.class));
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clears the shared slot once this ad is on screen, so a later
                                    // tap cannot try to show the same object again. The dismiss
                                    // and failure handlers then call loadInterstitial.
                                    HelperResizer.interstitialAd = null;
                                }
                            });

                            // Rate cap: while fewer than oneMinAds_TimeGap ms have passed since
                            // the window start oneMinAds_TimeLeft, the ad shows only if
                            // ads_CountLeft is below ads_CountGap. After the window has passed,
                            // the count resets and a new window starts now. Example with a cap of
                            // 2: after two dismissals inside one window, the third eligible tap
                            // takes the else branch and navigates without an ad.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(AllCategoryActivity.this);
                                } else {
                                    // Capped: the ad is never shown, so none of its callbacks will
                                    // fire, and this branch has to start the activity itself.
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,QrCodeActivity.class));
                                }
                            } else {
                                // Window expired: the count drops to 0 and the window restarts at
                                // the current time before the ad shows, so this show always goes
                                // through the cap.
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(AllCategoryActivity.this);
                            }
                        } else if (!SplashScren.fullscreen_allcategory.equalsIgnoreCase("11") && SplashScren.ads_loading_flg.equalsIgnoreCase("1")) {
                            // The dialog is non-cancelable, so the user cannot tap through while
                            // the load is pending. It is shown only when the same cap test would
                            // let the ad appear, so a capped tap loads with no visible wait.
                            final ProgressDialog progressBar = new ProgressDialog(AllCategoryActivity.this);
                            progressBar.setCancelable(false);
                            progressBar.setMessage("Please wait...");
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressBar.show();
                                }
                            } else {
                                progressBar.show();
                            }

                            // The result arrives on a callback. Each path below either shows the
                            // ad or starts QrCodeActivity, and each closes the dialog.
                            InterstitialAd.load(AllCategoryActivity.this, SplashScren.fullscreen_allcategory, ConsentSDK.getAdRequest(AllCategoryActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.ads_CountLeft++;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,QrCodeActivity.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,QrCodeActivity.class));
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });

                                    MyApplication.needToShow = true;

                                    // The cap test is repeated here because time has passed during
                                    // the load. If the cap is reached by now, the freshly loaded
                                    // ad is dropped and the user navigates directly.
                                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAd.show(AllCategoryActivity.this);
                                        } else {
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,QrCodeActivity.class));
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(AllCategoryActivity.this);
                                    }

                                    // The dialog is closed after show is called. The isShowing
                                    // check covers the capped case, where the dialog never
                                    // appeared.
                                    if (progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Load failure: close the dialog if it is up, then navigate so
                                    // the tap still leads somewhere.
                                    if (progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,QrCodeActivity.class));
                                }
                            });
                        } else {
                            // Reached when there is no preloaded ad and either the unit id equals
                            // "11" or ads_loading_flg is not "1".
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(context,QrCodeActivity.class));
                        }
                    } catch(Exception e) {
                        // Exception path: the user still reaches the destination.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(context,QrCodeActivity.class));
                    }
                } else{
                    // Odd counter: navigate straight away with no ad work.
                    startActivity(new Intent(context,QrCodeActivity.class));
                }

                // Counts every accepted tap whether or not an ad appeared, which makes the next
                // tap take the other parity.
                all_categoryLoadAd++;
            }
        });

        genrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the debounce check, so even a dropped tap sets it to 1. The
                // history button writes 0 and the start button leaves it unchanged.
                SplashScren.checkads = 1;

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                if (all_category_avoid_flag.equalsIgnoreCase("0")) {
                    all_categoryLoadAd = 0;
                }

                // From here the flow matches the start button's, with GenQRCatagaryActivity as the
                // destination in every branch.
                if (all_categoryLoadAd %2 == 0){
                    try {
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_allcategory.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    HelperResizer.ads_CountLeft++;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,GenQRCatagaryActivity.class));
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,GenQRCatagaryActivity.class));
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Same clearing of the shared slot as for the start button, so
                                    // the used ad is not shown twice.
                                    HelperResizer.interstitialAd = null;
                                }
                            });

                            // Same cap window and count test as the start button.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(AllCategoryActivity.this);
                                } else {
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,GenQRCatagaryActivity.class));
                                }
                            } else {
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(AllCategoryActivity.this);
                            }
                        } else if (!SplashScren.fullscreen_allcategory.equalsIgnoreCase("11") && SplashScren.ads_loading_flg.equalsIgnoreCase("1")) {
                            // Same non-cancelable wait dialog, shown only when the cap would allow
                            // the ad.
                            final ProgressDialog progressBar = new ProgressDialog(AllCategoryActivity.this);
                            progressBar.setCancelable(false);
                            progressBar.setMessage("Please wait...");
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressBar.show();
                                }
                            } else {
                                progressBar.show();
                            }

                            InterstitialAd.load(AllCategoryActivity.this, SplashScren.fullscreen_allcategory, ConsentSDK.getAdRequest(AllCategoryActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.ads_CountLeft++;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,GenQRCatagaryActivity.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,GenQRCatagaryActivity.class));
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });

                                    MyApplication.needToShow = true;

                                    // Re-checked after loading, because the window may have moved
                                    // on while the request was pending.
                                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAd.show(AllCategoryActivity.this);
                                        } else {
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,GenQRCatagaryActivity.class));
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(AllCategoryActivity.this);
                                    }

                                    // The dialog may never have been shown when the cap was
                                    // reached, hence the check.
                                    if (progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    if (progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,GenQRCatagaryActivity.class));
                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(context, GenQRCatagaryActivity.class));
                        }
                    } catch(Exception e) {
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(context,GenQRCatagaryActivity.class));
                    }
                } else{
                    startActivity(new Intent(context,GenQRCatagaryActivity.class));
                }

                // Incremented for each accepted tap of this button, as with the others.
                all_categoryLoadAd++;

            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the debounce check, mirroring the generate button's write of 1.
                SplashScren.checkads = 0;

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (all_category_avoid_flag.equalsIgnoreCase("0")) {
                    all_categoryLoadAd = 0;
                }
                // Same ad flow as the other two buttons, ending at HistoryActivity in every
                // branch.
                if (all_categoryLoadAd %2 == 0){
                    try {
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_allcategory.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    HelperResizer.ads_CountLeft++;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,HistoryActivity.class));
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,HistoryActivity.class));
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clears the shared preloaded ad once it is on screen, as the
                                    // other buttons do.
                                    HelperResizer.interstitialAd = null;
                                }
                            });

                            // Same cap test: show only if under ads_CountGap inside the current
                            // window, otherwise navigate directly.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(AllCategoryActivity.this);
                                } else {
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,HistoryActivity.class));
                                }
                            } else {
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(AllCategoryActivity.this);
                            }
                        } else if (!SplashScren.fullscreen_allcategory.equalsIgnoreCase("11") && SplashScren.ads_loading_flg.equalsIgnoreCase("1")) {
                            final ProgressDialog progressBar = new ProgressDialog(AllCategoryActivity.this);
                            progressBar.setCancelable(false);
                            progressBar.setMessage("Please wait...");
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressBar.show();
                                }
                            } else {
                                progressBar.show();
                            }

                            // On-demand load with the same unit id the other buttons use.
                            InterstitialAd.load(AllCategoryActivity.this, SplashScren.fullscreen_allcategory, ConsentSDK.getAdRequest(AllCategoryActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.ads_CountLeft++;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,HistoryActivity.class));
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,HistoryActivity.class));
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });

                                    MyApplication.needToShow = true;

                                    // Cap re-checked after the load before the ad may appear.
                                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAd.show(AllCategoryActivity.this);
                                        } else {
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(new Intent(context,HistoryActivity.class));
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(AllCategoryActivity.this);
                                    }

                                    if (progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    if (progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(new Intent(context,HistoryActivity.class));
                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(new Intent(context,HistoryActivity.class));
                        }
                    } catch(Exception e) {
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(new Intent(context,HistoryActivity.class));
                    }
                } else{
                    startActivity(new Intent(context,HistoryActivity.class));
                }

                // Each accepted history tap flips the parity for the next tap on any button.
                all_categoryLoadAd++;
            }
        });
    }

    /**
     * Runtime checks apply only from API 23; below that, nothing happens here. If either camera or
     * storage is missing, both are requested together under REQUEST_CODE, and the answer comes
     * back through onRequestPermissionsResult.
     */
    public void checkRunTimePermission() {
        String[] permissionArrays = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.d("START", "checkRunTimePermission:  IFFFFFFFFFF");
            } else {
                requestPermissions(permissionArrays, REQUEST_CODE);
                Log.d("START", "checkRunTimePermission:  ELSEEEE");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } else {
                    Toast.makeText(context, "Please Allow.", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Has to run after setContentView, since it reaches views through the binding and
     * findViewById.
     */
    public void setSize() {
        // Runs before any setSize call. Each setSize call then takes a width and a height: 536×538
        // for the logo, 684×206 for each button, 1080×150 for the top bar, 150×150 for the back
        // area and 24×42 for the back icon.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.logo, 536, 538, false);
        HelperResizer.setSize(binding.btnStart, 684, 206, false);
        HelperResizer.setSize(binding.btnGenerate, 684, 206, false);
        HelperResizer.setSize(binding.btnHistory, 684, 206, false);
        HelperResizer.setSize(findViewById(R.id.top_bar),1080, 150,false);
        HelperResizer.setSize(findViewById(R.id.back_lay),150, 150,false);
        HelperResizer.setSize(findViewById(R.id.back),24, 42,false);
    }

    private void loadBanner() {
        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is created in code and added to the container. Its unit id and size are both
        // set before loadAd, which the Mobile Ads SDK requires.
        adView = new AdView(this);
        adView.setAdUnitId(SplashScren.banner_allcategory);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // The request comes from ConsentSDK, the same source used for the on-demand interstitials.
        AdRequest adRequest = ConsentSDK.getAdRequest(this);
        adView.loadAd(adRequest);

    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. Example: 1080 px at
     * density 2.75 gives 392.7, truncated by the int cast to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // The bump comes before finishing, so a back press also flips the parity used by the
        // button handlers. That includes the call made on a permission denial.
        all_categoryLoadAd++;
        super.onBackPressed();
    }
}
