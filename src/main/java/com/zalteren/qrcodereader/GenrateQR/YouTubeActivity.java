/*
 * Turns a typed YouTube URL, video id or channel id into QR content and opens CreateQRCodeActivity
 * with it under the extras "qrcodestring" and "type" = "Youtube". The content is also saved to the
 * generated-codes history. Three mode buttons set qrtype, which decides on create whether the
 * input is used as is or appended to a fixed youtube.com prefix. The create path shares the
 * interstitial-ad logic and static HelperResizer state used by the other generator screens. A
 * static counter decides whether an ad is tried before the prebuilt intent is started.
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

public class YouTubeActivity extends AppCompatActivity implements View.OnClickListener {

    Button url, vid, channel;
    /**
     * Starts as "url", so creating without picking a mode uses the raw input unchanged.
     */
    String qrtype="url";
    ImageView create;
    EditText input;
    /**
     * context is this activity; databaseHelper is created in onCreate before any click can use it.
     */
    Context context = this;DatabaseHelper databaseHelper;
    private long lastClickTime = 0;
    /**
     * Static counter for this screen only: even values try an ad and odd values skip it. So the
     * ads alternate across creates, independently of the Wi-Fi screen's counter.
     */
    public static int youtube_LoadAd = 0;
    /**
     * When this reads "0", the counter is reset before each check, so every create takes the ad
     * branch.
     */
    public static String youtube_avoid_flag = "1";
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube);
        url = findViewById(R.id.btnYTURL);
        vid = findViewById(R.id.btnYTVidID);
        channel = findViewById(R.id.btnYTChannlID);
        create = findViewById(R.id.btnYTCreate);
        input = findViewById(R.id.etYTInput);
        databaseHelper = new DatabaseHelper(context);
        // Back taps share lastClickTime with onClick, so both are debounced against each other.
        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        setSize();

        vid.setOnClickListener(this);
        channel.setOnClickListener(this);
        create.setOnClickListener(this);
        url.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Taps within 1000 ms of the last accepted tap are ignored; here the debounce comes first,
        // so ignored taps change nothing.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (view.getId() == url.getId()) {
            // Each mode button clears the input and changes the hint, so text typed for one mode
            // does not carry into another.
            input.setText(null);
            input.setHint("URL");
            qrtype = "url";
        }
        if (view.getId() == vid.getId()) {
            input.setText(null);
            input.setHint("Video ID");
            qrtype = "video";
        }
        if (view.getId() == channel.getId()) {
            input.setText(null);
            input.setHint("Channel ID");

            qrtype = "channel";
        }
        // There is no input check: an empty field gives "" in URL mode or the bare prefix in the
        // other modes.
        if (view.getId() == create.getId()) {
            // Reset only on an accepted create tap, unlike the Wi-Fi screen, which resets it on
            // every tap.
            AllCategoryActivity.all_categoryLoadAd = 0;

            // The intent is built once, before the ad logic, and every branch and callback below
            // starts this same instance.
            Intent intent = new Intent(context, CreateQRCodeActivity.class);
            // qrtype is only ever "url", "video" or "channel", so one of the branches below always
            // replaces this default.
            String s = " ";


            if (qrtype.equals("url")) {
                s = input.getText().toString();
                intent.putExtra("qrcodestring", s);
            }
            if (qrtype.equals("video")) {
                s = "https://www.youtube.com/watch?v=" + input.getText().toString();
                intent.putExtra("qrcodestring", s);
            }
            if (qrtype.equals("channel")) {
                s = "https://www.youtube.com/channel/" + input.getText().toString();
                intent.putExtra("qrcodestring", s);
            }
            intent.putExtra("type", "Youtube");

            // Applied before the even/odd check below.
            if (youtube_avoid_flag.equalsIgnoreCase("0")) {
                youtube_LoadAd = 0;
            }

            if (youtube_LoadAd % 2 == 0) {
                try {

                    if (HelperResizer.interstitialAd != null) {
                        // When fullscreen_youtube equals "11", ignoring case, no ad is shown: a
                        // reload is requested and the screen opens directly.
                        if (!SplashScren.fullscreen_youtube.equalsIgnoreCase("11")) {
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    // Only a dismissed ad counts toward the cap; a failed show
                                    // still opens the screen but leaves the count unchanged.
                                    HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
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
                                    // Clears the shared preloaded ad once it is displayed, so it
                                    // cannot be shown twice.
                                    HelperResizer.interstitialAd = null;
                                }

                            });

                            // Within oneMinAds_TimeGap ms of the window start, an ad shows only
                            // while ads_CountLeft is under ads_CountGap. Once the window has
                            // passed, the count resets and a new window starts now.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(YouTubeActivity.this);
                                } else {
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent);
                                }
                            } else {
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                HelperResizer.interstitialAd.show(YouTubeActivity.this);
                            }
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(intent);
                        }

                    } else {
                        if (!SplashScren.fullscreen_youtube.equalsIgnoreCase("11")) {
                            if (SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                                // Not cancelable. It is shown only when the rate limit would allow
                                // an ad, and the isShowing checks keep the later dismiss calls
                                // harmless when it was never shown.
                                final ProgressDialog progressDialog = new ProgressDialog(this);
                                progressDialog.setCancelable(false);
                                progressDialog.setMessage("Please wait...");
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        progressDialog.show();
                                    }
                                } else {
                                    progressDialog.show();
                                }


                                // The ad is loaded on demand with fullscreen_youtube as the unit
                                // id and kept local, not stored in HelperResizer.
                                InterstitialAd.load(this, SplashScren.fullscreen_youtube, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyApplication.needToShow = false;
                                                HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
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

                                        MyApplication.needToShow = true;
                                        // The limit is re-checked once loading finishes, because
                                        // the shared counters may have changed meanwhile.
                                        if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                interstitialAd.show(YouTubeActivity.this);
                                            } else {
                                                HelperResizer.loadInterstitial(getApplicationContext());
                                                startActivity(intent);
                                            }
                                        } else {
                                            HelperResizer.ads_CountLeft = 0;
                                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                            interstitialAd.show(YouTubeActivity.this);
                                        }

                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // On load failure the dialog closes and the screen still
                                        // opens.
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
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                    // Any exception in the ad logic falls back to a reload request and opening the
                    // screen directly.
                    HelperResizer.loadInterstitial(getApplicationContext());
                    startActivity(intent);

                }
            } else {
                // Odd count: the screen opens with no ad and no reload request.
                startActivity(intent);
            }

            // The count and the history row are updated right after the ad logic starts, before
            // any ad is dismissed.
            youtube_LoadAd++;
            String date = DateFormat.getDateTimeInstance().format(new Date());
            // Stores the same text s that was put in the intent, with the default-locale timestamp
            // and type "Youtube".
            databaseHelper.GeneratedCodeDB(s, date, "Youtube");

        }
    }
    /**
     * Sizes the header, logo, mode buttons, input and create button through HelperResizer; it is
     * called from onCreate after setContentView.
     */
    public void setSize(){
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize( this.findViewById(R.id.top_bar),1080,150,false);
        HelperResizer.setSize( this.findViewById(R.id.back_lay),150,150,false);
        HelperResizer.setSize( this.findViewById(R.id.back),24,42,false);
        HelperResizer.setSize( this.findViewById(R.id.imgInstaLogo),788,753,false);
        HelperResizer.setSize( this.findViewById(R.id.btnYTURL),330,108,false);
        HelperResizer.setSize( this.findViewById(R.id.btnYTVidID),330,108,false);
        HelperResizer.setSize( this.findViewById(R.id.btnYTChannlID),330,108,false);
        HelperResizer.setSize( this.findViewById(R.id.etYTInput),820,136,false);
        HelperResizer.setSize( this.findViewById(R.id.btnYTCreate),364,108,false);

    }
    /**
     * Finishes directly without calling super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
