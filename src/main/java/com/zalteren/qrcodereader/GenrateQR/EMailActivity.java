/*
 * Builds an email QR payload from address, title and content fields and checks the address with
 * isEmailValid. If it passes, the code saves the payload and opens CreateQRCodeActivity with type
 * "Email", sometimes after an interstitial ad. An accepted tap with an invalid address only shows
 * a toast: it triggers no ad, no counter change and no database row. The ad flow follows the
 * contact screen: the static email_LoadAd counter picks every other valid tap, then a preloaded
 * HelperResizer.interstitialAd is shown or one is loaded on demand. Both are gated by the shared
 * rate-window fields oneMinAds_TimeLeft and ads_CountLeft. Unlike the contact screen, the
 * on-demand load is skipped outright when the window's cap is already reached.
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
import android.widget.Toast;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EMailActivity extends AppCompatActivity {
    Context context = this;
    ImageView create;
    EditText mail, title, content;
    DatabaseHelper databaseHelper;

    /**
     * Counts taps that passed the email check. The ad path runs when the count is even, so while
     * email_void_flag stays "1", taps 1, 3 and 5 try an ad and taps 2 and 4 do not.
     */
    public static int email_LoadAd = 0;
    /**
     * When this equals "0" in any case, email_LoadAd is reset before each parity check, so every
     * valid tap takes the ad path.
     */
    public static String email_void_flag = "1";
    /**
     * Shared with the back button's listener, so taps on either button within 1000 ms of the last
     * accepted tap are dropped.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);

        // setSize looks its views up itself, so it can run before the fields below are assigned;
        // it still needs the layout set first.
        setSize();

        mail = findViewById(R.id.etEmailAddress);
        title = findViewById(R.id.etEmailTitle);
        content = findViewById(R.id.etEmailContent);
        create = findViewById(R.id.btnEMailCreate);
        databaseHelper = new DatabaseHelper(context);

        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }
        });

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset before both the debounce and the email check, so it also runs for taps
                // that are ignored or rejected.
                AllCategoryActivity.all_categoryLoadAd = 0;

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Validation comes after the debounce, so a rejected tap still sets lastClickTime,
                // and a corrected retry within 1000 ms is ignored.
                if (isEmailValid(mail.getText().toString())) {
                    final String qrcodestring = mail.getText().toString() + System.getProperty("line.separator") + title.getText().toString() + System.getProperty("line.separator") + content.getText().toString() + System.getProperty("line.separator");

                    if (EMailActivity.email_void_flag.equalsIgnoreCase("0")) {
                        EMailActivity.email_LoadAd = 0;
                    }

                    // An interstitial is only attempted on every other creation.
                    if (EMailActivity.email_LoadAd % 2 == 0) {
                        try {
                            // A preloaded ad is available and can be shown now, subject to the
                            // "11" marker and the rate window.
                            if (HelperResizer.interstitialAd != null) {
                                // When fullscreen_email equals "11" in any case, the preloaded ad
                                // is skipped and the code only reloads and navigates.
                                if (!SplashScren.fullscreen_email.equalsIgnoreCase("11")) {
                                    MyApplication.needToShow = true;
                                    HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.

                                            MyApplication.needToShow = false;
                                            // Counts only ads the user dismissed; a failed show
                                            // does not use up the window's cap.
                                            HelperResizer.ads_CountLeft++;
                                            HelperResizer.loadInterstitial(getApplicationContext());

                                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                                            i.putExtra("qrcodestring", qrcodestring);
                                            i.putExtra("type", "Email");
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when fullscreen content failed to show.

                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());

                                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                                            i.putExtra("qrcodestring", qrcodestring);
                                            i.putExtra("type", "Email");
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
                                    // Within oneMinAds_TimeGap ms of oneMinAds_TimeLeft, the ad is
                                    // shown only while ads_CountLeft < ads_CountGap. With a cap of
                                    // 3, a tap after three dismissed ads in one window navigates
                                    // straight away; once the window has passed, the else branch
                                    // restarts it.
                                    if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            HelperResizer.interstitialAd.show(EMailActivity.this);
                                        } else {
                                            // Cap reached: the held ad is not shown and stays in
                                            // HelperResizer.interstitialAd with the callback just
                                            // attached.
                                            HelperResizer.loadInterstitial(getApplicationContext());

                                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                                            i.putExtra("qrcodestring", qrcodestring);
                                            i.putExtra("type", "Email");
                                            startActivity(i);
                                        }
                                    } else {
                                        // New window: the count and start time are reset before
                                        // showing, so this ad becomes the window's first.
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                        HelperResizer.interstitialAd.show(EMailActivity.this);
                                    }

                                } else {
                                    HelperResizer.loadInterstitial(getApplicationContext());

                                    Intent i = new Intent(context, CreateQRCodeActivity.class);
                                    i.putExtra("qrcodestring", qrcodestring);
                                    i.putExtra("type", "Email");
                                    startActivity(i);
                                }
                            } else if (SplashScren.fullscreen_email.equalsIgnoreCase("11") || !SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")
                                    || (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap && HelperResizer.ads_CountLeft >= HelperResizer.ads_CountGap)) {
                                // With the cap reached, a loaded ad would not be shown, so none is
                                // loaded for this tap.
                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent i = new Intent(context, CreateQRCodeActivity.class);
                                i.putExtra("qrcodestring", qrcodestring);
                                i.putExtra("type", "Email");
                                startActivity(i);
                            } else {
                                // The dialog cannot be cancelled, so the screen is blocked while
                                // the ad loads. This branch is reached only when the cap would let
                                // the ad be displayed, so the dialog always shows.
                                final ProgressDialog insProgress = new ProgressDialog(EMailActivity.this);
                                insProgress.setCancelable(false);
                                insProgress.setMessage("Please wait...");
                                insProgress.show();

                                // Asynchronous load for ad unit fullscreen_email. The code after
                                // this if-chain, the counter increment and database write, runs
                                // before the load finishes.
                                InterstitialAd.load(EMailActivity.this, SplashScren.fullscreen_email, ConsentSDK.getAdRequest(EMailActivity.this),
                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(InterstitialAd ad) {

                                                // This ad lives only in the callback parameter, so
                                                // nothing shared needs clearing when it shows.
                                                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        // Called when fullscreen content is dismissed.

                                                        MyApplication.needToShow = false;
                                                        HelperResizer.ads_CountLeft++;
                                                        HelperResizer.loadInterstitial(getApplicationContext());

                                                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                                                        i.putExtra("qrcodestring", qrcodestring);
                                                        i.putExtra("type", "Email");
                                                        startActivity(i);
                                                    }

                                                    @Override
                                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                        // Called when fullscreen content failed to show.

                                                        MyApplication.needToShow = false;
                                                        HelperResizer.loadInterstitial(getApplicationContext());

                                                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                                                        i.putExtra("qrcodestring", qrcodestring);
                                                        i.putExtra("type", "Email");
                                                        startActivity(i);
                                                    }

                                                    @Override
                                                    public void onAdShowedFullScreenContent() {
                                                        // Called when fullscreen content is shown.
                                                    }
                                                });
                                                // needToShow is set before the rate check, as on the
                                                // preloaded path.
                                                MyApplication.needToShow = true;
                                                // Checked again when the load completes, because
                                                // time has passed since the tap. If the window has
                                                // ended, the else branch restarts it and shows the
                                                // ad.
                                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                        ad.show(EMailActivity.this);
                                                    } else {
                                                        HelperResizer.loadInterstitial(getApplicationContext());

                                                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                                                        i.putExtra("qrcodestring", qrcodestring);
                                                        i.putExtra("type", "Email");
                                                        startActivity(i);
                                                    }
                                                } else {
                                                    HelperResizer.ads_CountLeft = 0;
                                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                                    ad.show(EMailActivity.this);
                                                }

                                                // Dismissed only after show is requested, so the
                                                // blocking dialog covers the gap until the ad or the
                                                // next screen appears.
                                                if (insProgress.isShowing()) {
                                                    insProgress.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError adError) {
                                                // On a failed load the dialog is closed and the user
                                                // goes straight to the result screen.
                                                if (insProgress.isShowing()) {
                                                    insProgress.dismiss();
                                                }

                                                HelperResizer.loadInterstitial(getApplicationContext());

                                                Intent i = new Intent(context, CreateQRCodeActivity.class);
                                                i.putExtra("qrcodestring", qrcodestring);
                                                i.putExtra("type", "Email");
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
                            i.putExtra("type", "Email");
                            startActivity(i);
                        }

                    } else {
                        // Odd count: opens the result screen directly and requests no reload.
                        Intent i = new Intent(context, CreateQRCodeActivity.class);
                        i.putExtra("qrcodestring", qrcodestring);
                        i.putExtra("type", "Email");
                        startActivity(i);
                    }

                    // Reached only for valid addresses, after whichever path ran, so rejected taps
                    // never change the parity.
                    EMailActivity.email_LoadAd = EMailActivity.email_LoadAd + 1;

                    // The row is saved right away with the current default-locale date-time,
                    // whatever the outcome of the ad path.
                    String date = DateFormat.getDateTimeInstance().format(new Date());
                    // The category "Email" here matches the type value passed in the Intent.
                    databaseHelper.GeneratedCodeDB(qrcodestring, date, "Email");
                } else {
                    // Rejected address: nothing is saved and email_LoadAd is unchanged, so the
                    // next valid tap keeps the same parity.
                    Toast.makeText(context, "Please input proper Email Address", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when the whole string matches. It needs a local part of letters, digits,
     * '_', '.' or '-', then '@', then one or more domain labels each ending in '.', then a final
     * label of 2 or more letters in either case.
     */
    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        CharSequence inputStr = email;

        // The pattern is compiled on every call; CASE_INSENSITIVE is what lets [A-Z] accept
        // lowercase endings such as "com".
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        // A null email would throw NullPointerException here; the only caller passes a toString()
        // result.
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Only finishes the activity, without calling super, so the back key and back_lay close this
     * screen the same way.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs getheightandwidth first, then gives the three input fields the same 820 by 136 size and
     * the create button 364 by 108.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(EMailActivity.this);
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgCallLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.etEmailAddress), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etEmailTitle), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etEmailContent), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnEMailCreate), 364, 108, false);
    }

}
