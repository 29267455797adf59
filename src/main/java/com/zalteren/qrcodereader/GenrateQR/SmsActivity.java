/*
 * Builds a text from a phone number and a message, records it in the generated-codes database as
 * "SMS" and opens CreateQRCodeActivity with it, on some clicks after an interstitial ad. onCreate
 * sets the layout, sizes the views, wires the back button and attaches one anonymous listener to
 * the create image that holds all the logic. That listener checks its own static click counter and
 * the HelperResizer counters and timestamp, then shows the shared preloaded ad, loads a new one,
 * or navigates immediately. Every outcome builds its own intent with the same two extras.
 * Ad-related state is static and shared with other screens such as PayPalActivity.
 */
package com.zalteren.qrcodereader.GenrateQR;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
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

public class SmsActivity extends AppCompatActivity {
    Context context = this;

    EditText phone, sms;
    ImageView create;

    /**
     * Static, so it survives across instances of this screen. Even values attempt an ad: the first
     * create click (0) does and the second (1) does not.
     */
    public static int sms_LoadAd;
    /**
     * "0" forces the counter back to 0 on each create click, so every click attempts an ad; the
     * default "1" gives alternating clicks.
     */
    public static String sms_avoid_flag = "1";

    /**
     * One timestamp serves both the back and create listeners, so a tap on either within 1000 ms
     * of the last accepted tap is dropped.
     */
    private long lastClickTime = 0;
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        // Runs right after setContentView and before the fields below are bound, since setSize
        // looks up its own views.
        setSize();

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
        // Bound here and read only when create is clicked, after the layout is inflated.
        phone = findViewById(R.id.etSMSPhone);
        sms = findViewById(R.id.etSMSMessage);
        databaseHelper = new DatabaseHelper(context);
        create = findViewById(R.id.btnSMSCreate);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reset comes before the debounce check, so it also happens on taps that are
                // then ignored.
                AllCategoryActivity.all_categoryLoadAd = 0;
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Phone and message are each followed by the platform line separator. Where the
                // separator is "\n", phone "555" and message "hi" give "555\nhi\n"; empty fields
                // leave just the two separators.
                String str = phone.getText().toString() + System.getProperty("line.separator") + sms.getText().toString() + System.getProperty("line.separator");
                // Writes the full text, phone and message included, to the debug log.
                Log.d("STR", "onClick: " + str);

                if (sms_avoid_flag.equalsIgnoreCase("0")) {
                    sms_LoadAd = 0;
                }
                // Only even counts go on to the ad logic; odd ones build the intent and start it
                // at once in the else branch.
                if (sms_LoadAd % 2 == 0) {
                    try {
                        // Takes the shared preloaded-ad path unless the SMS ad unit string is "11"
                        // ignoring case. With "11", the load branch is skipped too, and the intent
                        // starts directly.
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_sms.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Drops the shared reference as soon as the ad is on screen,
                                    // so later checks see null until loadInterstitial supplies
                                    // another.
                                    HelperResizer.interstitialAd = null;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // A dismissed ad raises ads_CountLeft by one toward the
                                    // ads_CountGap limit, then a new ad is requested and the QR
                                    // screen opens. In every branch of this listener,
                                    // "qrcodestring" carries the text and "type" is "Whats".
                                    MyApplication.needToShow = false;
                                    HelperResizer.ads_CountLeft += 1L;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    intent.putExtra("qrcodestring", str);
                                    intent.putExtra("type","Whats");
                                    startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // A failed show does not count toward the limit but still
                                    // opens the QR screen.
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    intent.putExtra("qrcodestring", str);
                                    intent.putExtra("type","Whats");
                                    startActivity(intent);

                                }
                            });

                            // Within oneMinAds_TimeGap of the window start, the ad shows only
                            // while fewer than ads_CountGap ads have been dismissed. If
                            // ads_CountGap were 2, the next eligible click after two dismissals in
                            // the same window skips straight to the QR screen.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(SmsActivity.this);
                                } else {
                                    // The ad is not shown here, so needToShow, set to true above,
                                    // goes back to false.
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    intent.putExtra("qrcodestring", str);
                                    intent.putExtra("type","Whats");
                                    startActivity(intent);
                                }
                            } else {
                                // The window is over, so it restarts now with the count at zero,
                                // and the ad is shown.
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(SmsActivity.this);
                            }

                        } else if (!SplashScren.fullscreen_sms.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                            // No shared ad is ready. If this screen's unit is not "11" and
                            // ads_loading_flg_all is "1", a new interstitial is loaded for the SMS
                            // unit behind a non-cancelable dialog.
                            final ProgressDialog progressDialog = new ProgressDialog(SmsActivity.this);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please wait...");

                            // The wait dialog appears only when the rate limit would allow
                            // showing. Otherwise the load still runs, but the screen stays usable
                            // until a callback navigates.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressDialog.show();
                                }
                            } else {
                                progressDialog.show();
                            }
                            // Asynchronous: the counter increment and database insert after the
                            // try block run right away, before this load resolves.
                            InterstitialAd.load(SmsActivity.this, SplashScren.fullscreen_sms, ConsentSDK.getAdRequest(SmsActivity.this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.ads_CountLeft += 1L;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                            intent.putExtra("qrcodestring", str);
                                            intent.putExtra("type","Whats");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                            intent.putExtra("qrcodestring", str);
                                            intent.putExtra("type","Whats");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    // Set just before the show decision. This ad is kept only in
                                    // the callback parameter, not in HelperResizer.interstitialAd,
                                    // so its onAdShowedFullScreenContent has nothing to clear.
                                    MyApplication.needToShow = true;
                                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAd.show(SmsActivity.this);
                                        } else {
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                            intent.putExtra("qrcodestring", str);
                                            intent.putExtra("type","Whats");
                                            startActivity(intent);
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAd.show(SmsActivity.this);
                                    }
                                    // Closes the dialog once the show-or-skip decision is made;
                                    // the isShowing check covers clicks where it never appeared.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // The load failed: close the dialog if it is open, request a
                                    // new shared ad and open the QR screen without an ad.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    intent.putExtra("qrcodestring", str);
                                    intent.putExtra("type","Whats");
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Ads are disabled for this screen or loading is turned off, so a
                            // shared ad is requested for later and navigation happens now.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                            intent.putExtra("qrcodestring", str);
                            intent.putExtra("type","Whats");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Any exception thrown in the ad code still ends in the QR screen, after a
                        // shared ad request.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                        intent.putExtra("qrcodestring", str);
                        intent.putExtra("type","Whats");
                        startActivity(intent);
                    }
                } else {
                    // Odd count: navigate without touching any ad state.
                    final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                    intent.putExtra("qrcodestring", str);
                    intent.putExtra("type","Whats");
                    startActivity(intent);
                }
                // Incremented after every accepted click on every path, so the next click flips
                // parity.
                sms_LoadAd++;

                String time = DateFormat.getDateTimeInstance().format(new Date());
                // Saves the same text with a locale-formatted date and time under the "SMS" type.
                // This runs on each accepted click, even while an ad is still loading or showing.
                databaseHelper.GeneratedCodeDB(str, time, "SMS");
            }
        });
    }

    /**
     * Calls getheightandwidth first, then gives each view of this layout a width and height pair,
     * from 1080 by 150 for the top bar down to 364 by 108 for the create button. Every call passes
     * false.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgCallLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.etSMSPhone), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etSMSMessage), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnSMSCreate), 364, 108, false);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly, so back returns to the screen that started it.
        finish();
    }
}
