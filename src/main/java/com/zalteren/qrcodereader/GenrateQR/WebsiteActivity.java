/*
 * Lets the user type a website address, with shortcut buttons that append fixed fragments to the
 * text field. The Generate button opens CreateQRCodeActivity with the field's text in the
 * "qrcodestring" extra and saves the same text through DatabaseHelper with the type label
 * "Website". On every other Generate tap, counted by the static Web_siteLoadAd, it first tries an
 * interstitial ad. It reuses the ad held in HelperResizer or loads one on demand. The next screen
 * opens from the ad's dismiss or failure callbacks, or at once when the shared time-window cap
 * skips the ad. The intent is built anew in each branch, so it reads the field's text at the
 * moment that branch runs.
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

public class WebsiteActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView create;
    /**
     * Each of these buttons appends a fixed fragment to the address field, and none of them clear
     * it.
     */
    Button https, www, dot, com,net;
    EditText uri;
    Context context = this;
    DatabaseHelper databaseHelper;
    /**
     * Shared by the back button and onClick, so an accepted tap on one blocks both for 1000 ms.
     */
    private long lastClickTime = 0;
    /**
     * When this is "0" ignoring case, the counter is reset before the even check, so every
     * Generate tap tries an ad.
     */
    public static String Web_site_avoid_flag = "1";
    /**
     * Static, so it is kept across instances in the process. Counts 0, 2, 4 try an ad, while
     * counts 1, 3, 5 open the next screen directly.
     */
    public static int Web_siteLoadAd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website);


        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        // setSize runs before the fields are assigned, which works because it looks views up by id
        // itself.
        setSize();

        uri = findViewById(R.id.etWSUri);
        https = findViewById(R.id.btnWShttps);
        www = findViewById(R.id.btnWSWWW);
        dot = findViewById(R.id.btnWSDot);
        com = findViewById(R.id.brnWSCom);
        net = findViewById(R.id.btnNet);
        create = findViewById(R.id.btnWSGen);

        // One helper per activity instance, used to record each generated address.
        databaseHelper = new DatabaseHelper(context);

        create.setOnClickListener(this);
        https.setOnClickListener(this);
        www.setOnClickListener(this);
        dot.setOnClickListener(this);
        com.setOnClickListener(this);
        net.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // This reset runs before the 1000 ms guard. So every tap, including rejected taps and taps
        // on the shortcut buttons, clears the AllCategoryActivity counter.
        AllCategoryActivity.all_categoryLoadAd = 0;
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == create.getId()) {
            if (Web_site_avoid_flag.equalsIgnoreCase("0")){
                Web_siteLoadAd = 0;
            }
            // An ad is tried only on even counts. Odd counts go to the plain startActivity at the
            // end.
            if (Web_siteLoadAd % 2 == 0) {

                try {
                    // Fast path: reuse the shared preloaded ad, unless this screen's unit string
                    // equals "11" ignoring case.
                    if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_website.equalsIgnoreCase("11")) {
                        // Raised before showing. It is lowered again in the dismiss and failure
                        // callbacks.
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                // Only a dismissed ad counts toward the window cap. A failed show
                                // does not.
                                HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                // This intent is built when the ad closes, so it carries the
                                // field's text at that moment rather than at tap time.
                                Intent i = new Intent(context, CreateQRCodeActivity.class);
                                i.putExtra("qrcodestring", uri.getText().toString());
                                i.putExtra("type", "Websit");
                                startActivity(i);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent i = new Intent(context, CreateQRCodeActivity.class);
                                i.putExtra("qrcodestring", uri.getText().toString());
                                i.putExtra("type", "Websit");
                                startActivity(i);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown so the same ad cannot be shown again. Later
                                // taps take the load branch while it is null.
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        // Within oneMinAds_TimeGap ms of the window start, an ad shows only while
                        // fewer than ads_CountGap ads have been dismissed. For example, with a cap
                        // of 2, the third eligible tap skips the ad and opens the screen.
                        if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                HelperResizer.interstitialAd.show(this);
                            } else {
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent i = new Intent(context, CreateQRCodeActivity.class);
                                i.putExtra("qrcodestring", uri.getText().toString());
                                i.putExtra("type", "Websit");
                                startActivity(i);
                            }
                        } else {
                            // The window has expired, so it restarts now with a zero count and the
                            // ad is always shown.
                            HelperResizer.ads_CountLeft = 0;
                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            HelperResizer.interstitialAd.show(this);
                        }
                    } else {
                        // Slow path with no shared ad. It loads one only if this screen's unit is
                        // not "11" and the global loading flag is "1". Otherwise it opens the next
                        // screen directly.
                        if (!SplashScren.fullscreen_website.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {


                            // Create a ProgressDialog
                            ProgressDialog progressDialog = new ProgressDialog(this);
                            progressDialog.setCancelable(false); // Prevent users from dismissing it
                            progressDialog.setMessage("Please wait..."); // Set your message here

                            // The dialog is shown only when the same cap check would allow the ad.
                            // A capped load runs with no visible dialog.
                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    // Show the progress dialog before loading the ad
                                    progressDialog.show();
                                }
                            } else {
                                progressDialog.show();
                            }

                            // The load is asynchronous, so the next screen is launched only from
                            // the load or show callbacks.
                            InterstitialAd.load(this, SplashScren.fullscreen_website, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAdx) {


                                    // Same handling as the shared ad, except that onAdShowed does
                                    // nothing, because this ad is never stored in HelperResizer.
                                    interstitialAdx.setFullScreenContentCallback(new FullScreenContentCallback() {

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            MyApplication.needToShow = false;
                                            HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                                            i.putExtra("qrcodestring", uri.getText().toString());
                                            i.putExtra("type", "Websit");
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                                            i.putExtra("qrcodestring", uri.getText().toString());
                                            i.putExtra("type", "Websit");
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    MyApplication.needToShow = true;
                                    // The cap is checked again after loading, since the window may
                                    // have expired during the load.
                                    if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAdx.show(WebsiteActivity.this);
                                        } else {
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                                            i.putExtra("qrcodestring", uri.getText().toString());
                                            i.putExtra("type", "Websit");
                                            startActivity(i);
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAdx.show(WebsiteActivity.this);
                                    }
                                    // Dismiss the progress dialog after the ad is loaded or fails to load
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Dismiss the progress dialog after the ad is loaded or fails to load
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent i = new Intent(context, CreateQRCodeActivity.class);
                                    i.putExtra("qrcodestring", uri.getText().toString());
                                    i.putExtra("type", "Websit");
                                    startActivity(i);
                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent i = new Intent(context, CreateQRCodeActivity.class);
                            i.putExtra("qrcodestring", uri.getText().toString());
                            i.putExtra("type", "Websit");
                            startActivity(i);
                        }
                    }
                } catch (Exception e) {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    Intent i = new Intent(context, CreateQRCodeActivity.class);
                    i.putExtra("qrcodestring", uri.getText().toString());
                    i.putExtra("type", "Websit");
                    startActivity(i);
                }


            } else {
                Intent i = new Intent(context, CreateQRCodeActivity.class);
                i.putExtra("qrcodestring", uri.getText().toString());
                i.putExtra("type", "Websit");
                startActivity(i);
            }

            // Incremented after every Generate tap, whether or not an ad appeared.
            Web_siteLoadAd++;


            // Saved at tap time with the locale's default date-time format. This can happen before
            // an ad closes, while the intent reads the text later.
            String currentDateandTime = DateFormat.getDateTimeInstance().format(new Date());
            databaseHelper.GeneratedCodeDB(uri.getText().toString(), currentDateandTime, "Website");
        }

        if (v.getId() == https.getId()) {
            String s = uri.getText().toString();
            uri.setText(s + "https://");
        }
        if (v.getId() == www.getId()) {
            String s = uri.getText().toString();
            // Appends "www" with no trailing dot, so the dot button or typed text must supply the
            // separator.
            uri.setText(s + "www");
        }
        if (v.getId() == dot.getId()) {
            String s = uri.getText().toString();
            uri.setText(s + ".");
        }
        if (v.getId() == com.getId()) {
            String s = uri.getText().toString();
            // Adds the leading dot itself, so typing "site" then tapping .com gives "site.com".
            uri.setText(s + ".com");
        }
        if (v.getId() == net.getId()) {
            String s = uri.getText().toString();
            uri.setText(s + ".net");
        }
    }

    @Override
    public void onBackPressed() {
        // Back just finishes this screen, with no ad and no confirmation.
        finish();
    }

    /**
     * Sizes each view through HelperResizer with a width and height pair, for example 300 by 108
     * for each shortcut button. getheightandwidth is called before any setSize call.
     */
    public void setSize() {


        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgCallLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.etWSUri), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnWShttps), 300, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnWSWWW), 300, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnWSDot), 300, 108, false);
        HelperResizer.setSize(findViewById(R.id.brnWSCom), 300, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnNet), 300, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnWSGen), 364, 108, false);


    }
}
