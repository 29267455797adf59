/*
 * Builds a PayPal.me link from a typed name and amount, records it in the generated-codes database
 * and opens CreateQRCodeActivity with it, on some clicks after an interstitial ad. onCreate binds
 * and sizes the views, then routes the three buttons to onClick; the back button has its own
 * listener. On the create button, onClick uses the static click counter and the shared
 * HelperResizer counters and timestamp to choose one path: show the preloaded ad, load a fresh
 * one, or navigate at once. Each ad callback ends by starting the same intent. Ad state lives in
 * static fields shared with other screens such as SmsActivity, so they all draw on one rate limit.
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

public class PayPalActivity extends AppCompatActivity implements View.OnClickListener {
    Context context = this;
    Button meLink, user;
    EditText input, amount;
    ImageView create;

    /**
     * Counts create clicks for the life of the process, since it is static. An ad is attempted
     * only when the count is even, so clicks 0, 2 and 4 try an ad, while 1 and 3 go straight to
     * the next screen.
     */
    public static int paypal_LoadAd;
    /**
     * When this is "0", the counter is reset to 0 on every create click, so every click attempts
     * an ad. With the default "1", only every other click does.
     */
    public static String paypal_avoid_flag = "1";

    /**
     * Shared by the back listener and onClick. A tap on any of these buttons within 1000 ms of the
     * last accepted tap is ignored; for example, a back tap 400 ms after a create tap does
     * nothing.
     */
    private long lastClickTime = 0;
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pal);

        meLink = findViewById(R.id.btnPMeLink);
        user = findViewById(R.id.btnPUsername);
        create = findViewById(R.id.btnPPCreate);
        input = findViewById(R.id.etMeLink);
        amount = findViewById(R.id.etAmount);
        // Created once here and used by onClick to store each generated link.
        databaseHelper = new DatabaseHelper(context);
        setSize();
        // Debounced like onClick, using the same lastClickTime.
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

        meLink.setOnClickListener(this);
        user.setOnClickListener(this);
        create.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Clears both fields; the hint is left as it is.
        if (v.getId() == meLink.getId()) {
            input.setText(null);
            amount.setText(null);
        }
        // Clears both fields and switches the hint to "Username".
        if (v.getId() == user.getId()) {
            input.setText(null);
            amount.setText(null);
            input.setHint("Username");
        }
        if (v.getId() == create.getId()) {
            // Resets AllCategoryActivity's ad counter to 0 before this screen decides about its
            // own ad.
            AllCategoryActivity.all_categoryLoadAd = 0;
            String str = "https://www.paypal.me/" + input.getText().toString() + "/" + amount.getText().toString();

            // Final so that every ad callback below can start this same intent after the ad closes
            // or fails.
            final Intent intent = new Intent(context, CreateQRCodeActivity.class);
            intent.putExtra("qrcodestring", str);
            intent.putExtra("type","Paypal");

            if (paypal_avoid_flag.equalsIgnoreCase("0")) {
                paypal_LoadAd = 0;
            }
            // Only even counter values reach the ad logic; odd values go to the direct start in
            // the else branch.
            if (paypal_LoadAd % 2 == 0) {
                try {
                    // Uses the shared preloaded interstitial when there is one, unless the PayPal
                    // ad unit string equals "11" ignoring case. In that case the load branch below
                    // is skipped as well, and the intent starts directly.
                    if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_paypa.equalsIgnoreCase("11")) {
                        MyApplication.needToShow = true;

                        // The callback is set before show so that closing the ad and failing to
                        // show it both continue to CreateQRCodeActivity.
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clears the shared reference once the ad is on screen, so the
                                // next check on HelperResizer.interstitialAd sees null rather than
                                // this used ad.
                                HelperResizer.interstitialAd = null;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Only a dismissed ad counts toward ads_CountLeft; a failed show
                                // in the next callback does not.
                                MyApplication.needToShow = false;
                                HelperResizer.ads_CountLeft += 1L;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(intent);
                            }
                        });

                        // Rate limit: within oneMinAds_TimeGap of the window start, an ad is shown
                        // only while ads_CountLeft is below ads_CountGap. If ads_CountGap were 3,
                        // three dismissed ads would raise the count to 3, and later clicks in the
                        // same window would skip to the next screen.
                        if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                HelperResizer.interstitialAd.show(PayPalActivity.this);
                            } else {
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(intent);
                            }
                        } else {
                            // The window has passed, so a new one starts now with the count reset,
                            // and the ad is shown.
                            HelperResizer.ads_CountLeft = 0;
                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            HelperResizer.interstitialAd.show(PayPalActivity.this);
                        }

                    } else if (!SplashScren.fullscreen_paypa.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                        // No preloaded ad is available. If this screen's ad unit is not "11" and
                        // ads_loading_flg_all is "1", a fresh interstitial is loaded for the
                        // PayPal unit while a non-cancelable dialog covers the screen.
                        final ProgressDialog progressDialog = new ProgressDialog(PayPalActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait...");

                        // The dialog appears only when the same rate-limit test would let the ad
                        // show. A click that will skip the ad is not held behind a wait message,
                        // though the load still runs.
                        if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                progressDialog.show();
                            }
                        } else {
                            progressDialog.show();
                        }
                        // The load is asynchronous, so the counter increment and database write
                        // below run before either callback.
                        InterstitialAd.load(PayPalActivity.this, SplashScren.fullscreen_paypa, ConsentSDK.getAdRequest(PayPalActivity.this), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        HelperResizer.ads_CountLeft += 1L;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {

                                    }
                                });
                                // Applies the same rate-limit rules as the preloaded path to the
                                // freshly loaded ad, which is not stored in
                                // HelperResizer.interstitialAd.
                                MyApplication.needToShow = true;
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        interstitialAd.show(PayPalActivity.this);
                                    } else {
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        startActivity(intent);
                                    }
                                } else {
                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    interstitialAd.show(PayPalActivity.this);
                                }
                                // Dismissed once the show-or-skip decision is made; isShowing
                                // covers clicks where the dialog was never shown.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // If the load fails, the user still reaches the next screen, and
                                // loadInterstitial is requested.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Ads are off for this screen or loading is disabled, so a shared ad is
                        // requested and navigation happens directly.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception in the ad code falls back to loadInterstitial and navigation,
                    // so the click still reaches the next screen.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    startActivity(intent);
                }
            } else {
                // Odd counter: no ad and no loadInterstitial request.
                startActivity(intent);
            }
            // Incremented on every accepted create click, whichever path was taken.
            paypal_LoadAd++;
            String time = DateFormat.getDateTimeInstance().format(new Date());
            // Stores the link with a locale-formatted timestamp under the "Paypal" type. This runs
            // on every accepted create click, before any ad finishes.
            databaseHelper.GeneratedCodeDB(str, time, "Paypal");
        }
    }

    /**
     * Called from onCreate after setContentView, because each call looks up views in the inflated
     * layout. getheightandwidth runs first, ahead of the per-view width and height pairs.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgInstaLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.btnPMeLink), 350, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnPUsername), 350, 108, false);
        HelperResizer.setSize(findViewById(R.id.etMeLink), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etAmount), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnPPCreate), 364, 108, false);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity, returning to the screen that started it.
        finish();
    }
}
