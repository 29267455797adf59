/*
 * Builds the text for a QR code from one field of user input. The activity is opened with a "cat"
 * extra naming the category, and that value drives three steps: the label, logo and hint shown in
 * onCreate; the payload built on the generate tap; and the row saved through DatabaseHelper. The
 * generate tap then opens CreateQRCodeActivity with the payload and the category. Depending on
 * static counters shared with HelperResizer and SplashScren, it may first show an interstitial ad,
 * and in that case the next screen is started from the ad callbacks.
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

public class GeneratingQRCodeActivity extends AppCompatActivity {
    ImageView imageView, gen;
    TextView textView;
    EditText et;
    /**
     * Category key read from the launching intent's "cat" extra. It is compared by exact,
     * case-sensitive equality, so "reddit" must arrive in lowercase and "Linkedin" with a
     * lowercase i.
     */
    String getCat;
    DatabaseHelper databaseHelper;
    /**
     * Payload for the QR code, rebuilt on each generate tap before it is saved and passed on.
     */
    String sCode;
    Context context=this;
    /**
     * Static, so it counts generate taps across every instance of this screen for the life of the
     * process. An ad is tried only when the count is even.
     */
    public static int genereting_categoryLoadAd = 0;
    /**
     * When this is "0", the tap counter is reset to 0 on every tap, so the even check passes each
     * time and an ad is tried on every tap.
     */
    public static String genereting_avoid_flag = "1";
    /**
     * Shared by the back and generate handlers. Any accepted tap on either one blocks taps on both
     * for 1000 ms.
     */
    private long lastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generating_qrcode);
        getCat = getIntent().getStringExtra("cat");
        imageView = findViewById(R.id.imgCallLogo);
        textView = findViewById(R.id.tvCat);
        gen = findViewById(R.id.btnGen);
        et = findViewById(R.id.etInput);
        databaseHelper = new DatabaseHelper(context);
        // Sizes the views right after they are looked up and before any listener can fire.
        setSize();

        View backLayout=findViewById(R.id.back_lay);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: with the last accepted tap at 5000 ms, a tap at 5600 ms returns here,
                // while a tap at 6000 ms goes through.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        // These are separate if blocks rather than an else-if chain, but the literals differ, so
        // at most one block matches a given key. A key that matches none leaves the layout's
        // default label, logo and hint.
        if (getCat.equals("Call")) {
            textView.setText("Enter Contact Number");
            imageView.setImageResource(R.drawable.logo_new_1);
        }
        if (getCat.equals("Text")) {
            textView.setText("Enter Contact Number");
            imageView.setImageResource(R.drawable.logo_new_1);
        }
        // Call, Text and Clipboard all set the same label and logo and keep the layout's default
        // hint.
        if (getCat.equals("Clipboard")) {
            textView.setText("Enter Contact Number");
            imageView.setImageResource(R.drawable.logo_new_1);
        }

        if (getCat.equals("TikTok")) {
            textView.setText("Enter UserId");
            imageView.setImageResource(R.drawable.logo_new_1);
            et.setHint("UserID");
        }

        if (getCat.equals("Linkedin")) {
            textView.setText("Enter URL");
            imageView.setImageResource(R.drawable.logo_new_1);
            et.setHint("URL");
        }


        if (getCat.equals("Telegram")) {
            textView.setText("Enter User Name");
            imageView.setImageResource(R.drawable.logo_new_1);
            et.setHint("Username");
        }

        if (getCat.equals("reddit")) {
            textView.setText("Enter UserId");
            imageView.setImageResource(R.drawable.logo_new_1);
            et.setHint("UserID");
        }

        if (getCat.equals("Skype")) {
            textView.setText("Enter URL");
            imageView.setImageResource(R.drawable.logo_new_1);
            et.setHint("URL");
        }


        if (getCat.equals("Snapchat")) {
            textView.setText("Enter UserId");
            imageView.setImageResource(R.drawable.logo_new_1);
            et.setHint("userID");
        }


        gen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the category screen's ad counter on every press, including presses that
                // the debounce then drops.
                AllCategoryActivity.all_categoryLoadAd = 0;
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // The intent is built before the ad logic so that each callback below can start
                // the same intent once the ad is finished with.
                Intent intent = new Intent(context, CreateQRCodeActivity.class);


                if (getCat.equals("TikTok")) {
                    sCode = "https://www.tiktok.com/@" + et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                if (getCat.equals("Snapchat")) {
                    sCode = "https://www.snapchat.com/add/" + et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                if (getCat.equals("Telegram")) {
                    sCode = "https://t.me/" + et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                if (getCat.equals("reddit")) {
                    sCode = "https://www.reddit.com/user/" + et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                // These categories use the typed text as the payload unchanged.
                if (getCat.equals("Skype")) {
                    sCode = et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                if (getCat.equals("Linkedin")) {
                    sCode = et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                if (getCat.equals("Call")) {
                    sCode = et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                if (getCat.equals("Clipboard")) {
                    sCode = et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }
                if (getCat.equals("Text")) {
                    sCode = et.getText().toString();
                    intent.putExtra("qrcodestring", sCode);
                }


                // Date and time formatted in the device's default locale style, saved with the
                // payload and category as one generated-code record.
                String time = DateFormat.getDateTimeInstance().format(new Date());
                databaseHelper.GeneratedCodeDB(sCode, time, getCat);
                intent.putExtra("type", getCat);
                // Runs before the parity check, so with the flag at "0" the counter is always even
                // here.
                if (genereting_avoid_flag.equalsIgnoreCase("0")) {
                    genereting_categoryLoadAd = 0;
                }
                // With the flag at "1", the counter goes 0, 1, 2…: tap 0 takes the ad path, tap 1
                // goes straight through, tap 2 takes the ad path again.
                if (genereting_categoryLoadAd % 2 == 0) {
                    try {
                        // Uses the interstitial already held in HelperResizer when there is one
                        // and this screen's ad code is not "11". Otherwise it falls to the
                        // on-demand load below.
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_generating_code.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    MyApplication.needToShow = false;
                                    // Only a dismissed ad adds to the per-window count; an ad that
                                    // fails to show does not.
                                    HelperResizer.ads_CountLeft += 1;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    MyApplication.needToShow = false;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent);
                                }

                                // Clearing the shared reference stops the same ad object from
                                // being shown again on a later tap.
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    HelperResizer.interstitialAd = null;
                                }
                            });

                            // Frequency cap: inside the window of oneMinAds_TimeGap milliseconds
                            // that started at oneMinAds_TimeLeft, at most ads_CountGap ads are
                            // shown. Once the window has passed, the count resets and a new window
                            // starts at the current time. For example, with a gap of 2 and a count
                            // of 2 inside the window, the ad is skipped and the next screen opens
                            // directly.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    // Navigation is left to the dismissed or failed-to-show
                                    // callback, so the next screen is not started here.
                                    HelperResizer.interstitialAd.show(GeneratingQRCodeActivity.this);
                                } else {
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent);
                                }
                            } else {
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(GeneratingQRCodeActivity.this);
                            }
                        } else {
                            // No ad is held, so one is loaded on demand, but only when the global
                            // loading flag is "1". Otherwise the tap navigates at once.
                            if (!SplashScren.fullscreen_generating_code.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                                ProgressDialog progressDialog = new ProgressDialog(GeneratingQRCodeActivity.this);
                                // Not cancelable, so the user waits until the load callback closes
                                // the dialog.
                                progressDialog.setCancelable(false);
                                progressDialog.setMessage("Please wait...");
                                // The dialog applies the same cap test as the show step, so it
                                // appears only when a loaded ad would actually be shown.
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) progressDialog.show();
                                } else {
                                    progressDialog.show();
                                }

                                InterstitialAd.load(GeneratingQRCodeActivity.this, SplashScren.fullscreen_generating_code, ConsentSDK.getAdRequest(GeneratingQRCodeActivity.this), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                                        // These callbacks copy the preloaded-ad ones, except that
                                        // on show they do not clear HelperResizer.interstitialAd,
                                        // because this ad is never stored there.
                                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                MyApplication.needToShow = false;
                                                HelperResizer.ads_CountLeft += 1;
                                                HelperResizer.loadInterstitial(getApplicationContext());
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when fullscreen content failed to show.
                                                MyApplication.needToShow = false;
                                                HelperResizer.loadInterstitial(getApplicationContext());
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.
                                            }
                                        });
                                        MyApplication.needToShow = true;
                                        // The cap is checked again when the load finishes, using
                                        // the window and count as they stand then rather than as
                                        // they were at the tap.
                                        if(SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap){
                                            if(HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap){
                                                ad.show(GeneratingQRCodeActivity.this);
                                            }
                                            else {
                                                HelperResizer.loadInterstitial(getApplicationContext());
                                                startActivity(intent);
                                            }
                                        } else {
                                            HelperResizer.ads_CountLeft = 0;
                                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                            ad.show(GeneratingQRCodeActivity.this);
                                        }
                                        // The dialog may never have been shown if the cap blocked
                                        // it, hence the check before dismissing.
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failed load still leads to the next screen, so the
                                        // user is never stuck on this one.
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        startActivity(intent);
                                    }
                                });


                            } else {
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(intent);
                            }
                        }
                    } catch (Exception ex) {
                        HelperResizer.loadInterstitial(getApplicationContext());
                        startActivity(intent);
                    }
                } else {
                    // Odd-count taps skip ads entirely and also skip the loadInterstitial call.
                    startActivity(intent);
                }
                // Incremented on every accepted tap, whichever path it took, including the catch
                // path.
                genereting_categoryLoadAd++;
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    public void setSize() {
        // Called before the setSize calls that follow; they then size each view through
        // HelperResizer.
        HelperResizer.getheightandwidth(this);
        // Each call passes a width, a height and false. The top bar uses 1080 by 150 and the back
        // touch area a square 150 by 150.
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24,42, false);
        HelperResizer.setSize(findViewById(R.id.imgCallLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.btnGen), 364, 108, false);
        HelperResizer.setSize(findViewById(R.id.etInput), 820, 136, false);

    }

}
