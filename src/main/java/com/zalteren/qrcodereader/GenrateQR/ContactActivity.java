/*
 * Builds a contact QR payload from a name field and a phone-number field, saves it to the
 * database, and opens CreateQRCodeActivity with it, sometimes after an interstitial ad. A create
 * tap first passes a 1000 ms debounce that it shares with the back button. The static counter
 * contact_LoadAd then decides whether this tap goes through the ad path. That path either shows
 * the preloaded ad held in HelperResizer.interstitialAd or loads one on demand behind a progress
 * dialog. Every outcome (dismissal, failed show, failed load, cap reached, "11" marker or
 * exception) ends by starting CreateQRCodeActivity with type "Con". Whether an ad is shown depends
 * on HelperResizer's static rate-window fields oneMinAds_TimeLeft and ads_CountLeft, which
 * EMailActivity also reads and updates.
 */
package com.zalteren.qrcodereader.GenrateQR;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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

/**
 * The ad counter and the flag are static, so they outlive any single instance of this screen; the
 * widgets and the click timestamp belong to each instance.
 */
public class ContactActivity extends AppCompatActivity {
    /**
     * Refers to this activity itself and is used as the source component of every Intent and as
     * the DatabaseHelper context.
     */
    Context context = this;
    EditText name, number;
    ImageView create;
    DatabaseHelper databaseHelper;

    /**
     * Counts accepted create taps across instances. The ad path runs when the count is even before
     * the tap, so with the flag at "1" taps 1, 3 and 5 try an ad while taps 2 and 4 go straight to
     * the result screen.
     */
    public static int contact_LoadAd = 0;
    /**
     * While this equals "0" in any case, contact_LoadAd is reset to 0 before the parity check, so
     * every tap takes the ad path; with the initial "1" the alternation applies.
     */
    public static String contact_avoid_flag = "1";
    /**
     * Shared by the back and create listeners, so a tap on either one within 1000 ms of an
     * accepted tap on the other is also ignored.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        // initUI must run after setContentView because it looks views up in the inflated layout;
        // the create listener dereferences the fields it assigns.
        initUI();
        setSize();

        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so wall-clock changes do not affect the 1000 ms
                // window; only accepted taps move lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }
        });

        create.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // This reset runs before the debounce check, so it also happens for taps that are
                // then ignored.
                AllCategoryActivity.all_categoryLoadAd = 0;

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Each field is followed by the platform line separator. For example, "Ann" and
                // "555" give "Ann\n555\n" where the separator is "\n". Neither field is checked,
                // so two empty fields still give two separators.
                final String qrcodestring = name.getText().toString() + System.getProperty("line.separator") + number.getText().toString() + System.getProperty("line.separator");

                if (ContactActivity.contact_avoid_flag.equalsIgnoreCase("0")) {
                    ContactActivity.contact_LoadAd = 0;
                }

                // An interstitial is only attempted on every other creation.
                if (ContactActivity.contact_LoadAd % 2 == 0) {
                    try {
                        // Branch one: a preloaded interstitial is already held in the static
                        // HelperResizer.interstitialAd and can be shown at once.
                        if (HelperResizer.interstitialAd != null) {
                            // When fullscreen_contact equals "11" in any case, the preloaded ad is
                            // left unshown and the else branch below only reloads and navigates.
                            if (!SplashScren.fullscreen_contact.equalsIgnoreCase("11")) {
                                // Set before showing; the dismissed and failed-to-show callbacks
                                // and the cap-reached path below clear it again.
                                MyApplication.needToShow = true;
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.

                                        MyApplication.needToShow = false;
                                        // Only a dismissed ad counts toward the window's cap; an
                                        // ad that failed to show is not counted.
                                        HelperResizer.ads_CountLeft++;
                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                                        i.putExtra("qrcodestring", qrcodestring);
                                        i.putExtra("type", "Con");
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.

                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                                        i.putExtra("qrcodestring", qrcodestring);
                                        i.putExtra("type", "Con");
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        HelperResizer.interstitialAd = null;
                                    }
                                });
                                // Within oneMinAds_TimeGap ms of the window start, an ad is shown
                                // only while ads_CountLeft is below ads_CountGap. With a gap of
                                // 60000 and a cap of 2, ads dismissed at 10 s and 30 s raise the
                                // count to 2, so a tap at 40 s skips the ad. A tap at 70 s falls
                                // to the else branch, starts a new window and shows the ad.
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        HelperResizer.interstitialAd.show(ContactActivity.this);
                                    } else {
                                        // Cap reached: the ad is not shown and keeps the callback
                                        // attached above, and navigation happens here instead.
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                                        i.putExtra("qrcodestring", qrcodestring);
                                        i.putExtra("type", "Con");
                                        startActivity(i);
                                    }
                                } else {
                                    // Window expired: the count and start time are reset before
                                    // the show, so this ad is the first of a new window; the count
                                    // rises only when the ad is dismissed.
                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                    HelperResizer.interstitialAd.show(ContactActivity.this);
                                }

                            } else {
                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent i = new Intent(context, CreateQRCodeActivity.class);
                                i.putExtra("qrcodestring", qrcodestring);
                                i.putExtra("type", "Con");
                                startActivity(i);
                            }
                        } else if (SplashScren.fullscreen_contact.equalsIgnoreCase("11") || !SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                            HelperResizer.loadInterstitial(getApplicationContext());

                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                            i.putExtra("qrcodestring", qrcodestring);
                            i.putExtra("type", "Con");
                            startActivity(i);
                        } else {
                            // Branch three: load an ad for this tap. The non-cancelable dialog is
                            // shown only when the rate window would allow a show. Otherwise the
                            // load still runs without the dialog, and onAdLoaded navigates without
                            // showing.
                            final ProgressDialog insProgress = new ProgressDialog(ContactActivity.this);
                            insProgress.setCancelable(false);
                            insProgress.setMessage("Please wait...");

                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    insProgress.show();
                                }
                            } else {
                                insProgress.show();
                            }

                            // Loads asynchronously with fullscreen_contact as the ad unit and an
                            // AdRequest built by ConsentSDK. The tap handler returns at once, so
                            // the counter increment and database write below run before either
                            // callback.
                            InterstitialAd.load(ContactActivity.this, SplashScren.fullscreen_contact, ConsentSDK.getAdRequest(ContactActivity.this),
                                    new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(InterstitialAd ad) {

                                            // This freshly loaded ad is held only in the callback
                                            // parameter, not in HelperResizer.interstitialAd, so
                                            // onAdShowedFullScreenContent has nothing shared to
                                            // clear.
                                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    // Called when fullscreen content is dismissed.

                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft++;
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    Intent i = new Intent(context, CreateQRCodeActivity.class);
                                                    i.putExtra("qrcodestring", qrcodestring);
                                                    i.putExtra("type", "Con");
                                                    startActivity(i);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    // Called when fullscreen content failed to show.

                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    Intent i = new Intent(context, CreateQRCodeActivity.class);
                                                    i.putExtra("qrcodestring", qrcodestring);
                                                    i.putExtra("type", "Con");
                                                    startActivity(i);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    // Called when fullscreen content is shown.
                                                }
                                            });
                                            MyApplication.needToShow = true;
                                            // The same rate-window check as for the preloaded ad,
                                            // but made when the load completes, so the clock is
                                            // read at that later time.
                                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                    ad.show(ContactActivity.this);
                                                } else {
                                                    HelperResizer.loadInterstitial(getApplicationContext());

                                                    Intent i = new Intent(context, CreateQRCodeActivity.class);
                                                    i.putExtra("qrcodestring", qrcodestring);
                                                    i.putExtra("type", "Con");
                                                    startActivity(i);
                                                }
                                            } else {
                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                                ad.show(ContactActivity.this);
                                            }

                                            // The dialog is dismissed after show is requested, so
                                            // it stays up until the ad or the next screen takes
                                            // over.
                                            if (insProgress.isShowing()) {
                                                insProgress.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError adError) {
                                            // A failed load closes the dialog and falls through to
                                            // the result screen, so the tap still produces a code.
                                            if (insProgress.isShowing()) {
                                                insProgress.dismiss();
                                            }

                                            HelperResizer.loadInterstitial(getApplicationContext());

                                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                                            i.putExtra("qrcodestring", qrcodestring);
                                            i.putExtra("type", "Con");
                                            startActivity(i);
                                        }
                                    });
                        }
                    } catch (Exception e) {

                        // Any exception thrown in the ad path lands here and falls back to
                        // reloading and navigating.
                        HelperResizer.loadInterstitial(getApplicationContext());

                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                        i.putExtra("qrcodestring", qrcodestring);
                        i.putExtra("type", "Con");
                        startActivity(i);
                    }

                } else {
                    // Odd count: opens the result screen directly and, unlike every ad-path
                    // outcome, requests no reload.
                    Intent i = new Intent(context, CreateQRCodeActivity.class);
                    i.putExtra("qrcodestring", qrcodestring);
                    i.putExtra("type", "Con");
                    startActivity(i);
                }

                // Incremented after every accepted tap, whichever path ran and even when the flag
                // reset the counter above, so the next tap's parity is fixed here.
                ContactActivity.contact_LoadAd = ContactActivity.contact_LoadAd + 1;

                // The row is written as soon as the tap is handled, before any ad finishes or the
                // result screen opens, with the current default-locale date-time string.
                String date = DateFormat.getDateTimeInstance().format(new Date());
                // Stored under category "Contact", while the Intent passes type "Con"; the two
                // strings are used separately.
                databaseHelper.GeneratedCodeDB(qrcodestring, date, "Contact");
            }
        });
    }

    /**
     * Looks up the create button and the two input fields and builds the DatabaseHelper; onCreate
     * calls it before attaching listeners that use these fields.
     */
    private void initUI() {
        create = findViewById(R.id.btnConCreate);
        name = findViewById(R.id.etConName);
        databaseHelper = new DatabaseHelper(context);
        number = findViewById(R.id.etConPhoneNu);
    }

    /**
     * getheightandwidth is called before any setSize call. Each number pair after a view is its
     * width and height, for example 1080 by 150 for the top bar and 820 by 136 for each input
     * field.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(ContactActivity.this);

        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);

        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgCallLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.etConName), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etConPhoneNu), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnConCreate), 364, 108, false);

    }

    /**
     * Only finishes the activity, without calling super, so the back key and the back_lay button
     * close this screen the same way.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
