/*
 * Builds a Wi-Fi text from a network name and an optional password, opens CreateQRCodeActivity
 * with it under the extras "qrcodestring" and "type" = "Wifi", and records it in the
 * generated-codes history. On create, a static counter chooses between opening the screen at once
 * and trying an interstitial ad first. When an ad is tried, the screen opens from the ad's
 * dismissal or failure callback instead. The ad path reads and updates shared static state in
 * HelperResizer (the preloaded ad, a show counter and a time-window start) and
 * MyApplication.needToShow. That state is shared with other screens that use the same fields.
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
import android.widget.Toast;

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

public class WifiActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView create;
    EditText name, password;
    Button wpa, wep, none;
    /**
     * Field initializer referring to the activity itself; used as the Context for intents, toasts
     * and the database helper.
     */
    Context context = this;
    DatabaseHelper databaseHelper;
    /**
     * Shared by the back button and onClick, so a back tap within 1000 ms of an accepted create
     * tap is ignored too, and the reverse.
     */
    private long lastClickTime = 0;
    /**
     * Static, so it survives across instances of this screen. It counts accepted create taps: even
     * values try an ad and odd ones skip it. So the 1st create (0) tries an ad, the 2nd (1) goes
     * straight through, and the 3rd (2) tries again.
     */
    public static int wifi_LoadAd = 0;
    /**
     * When this reads "0" in any case, the counter is reset before each check, so every create
     * takes the ad branch.
     */
    public static String wifi_avoid_flag = "1";
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls and setSize, which look views up
        // by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi);
        name = findViewById(R.id.etWIFiName);
        password = findViewById(R.id.etWifiPassword);
        wpa = findViewById(R.id.btnWPA);
        wep = findViewById(R.id.btnWWEP);
        none = findViewById(R.id.btnWNone);
        create = findViewById(R.id.btnWifiCreate);
        databaseHelper = new DatabaseHelper(context);
        setSize();

        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 1000 ms debounce as onClick, using the shared timestamp.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });


        wpa.setOnClickListener(this);
        wep.setOnClickListener(this);
        none.setOnClickListener(this);
        create.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Runs before the debounce test, so every tap resets this counter, including ignored taps
        // and security-type taps.
        AllCategoryActivity.all_categoryLoadAd = 0;
        // Taps less than 1000 ms after the last accepted one are dropped. With an accepted tap at
        // 5000 ms, a tap at 5800 is ignored and one at 6000 is accepted and becomes the new
        // reference.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The chosen security type only shows or hides the password field. It is not stored; a
        // hidden password is neither checked nor added to the generated text.
        if (view.getId() == wpa.getId()) {
            password.setVisibility(View.VISIBLE);
        }
        if (view.getId() == wep.getId()) {
            password.setVisibility(View.VISIBLE);
        }
        if (view.getId() == none.getId()) {
            password.setVisibility(View.GONE);
        }
        if (view.getId() == create.getId()) {
            // Create goes ahead only when the password is hidden or has at least 8 characters. With
            // 7, only the toast appears: nothing is saved and the counter does not move. The name
            // may be empty.
            final boolean secured = password.getVisibility() == View.VISIBLE;
            if (!secured || !(password.getText().toString().length()<8)) {
                // Format is name, line separator, password, line separator. With name "Home" and
                // password "abcdefgh" on Android this gives "Home\nabcdefgh\n", and "Home\n\n" with
                // no security. The value is final because the ad callbacks below capture it.
                final String s = name.getText().toString() + System.getProperty("line.separator") + (secured ? password.getText().toString() : "") + System.getProperty("line.separator");
                // The counter check below uses the value after this possible reset.
                if (wifi_avoid_flag.equalsIgnoreCase("0")) {
                    wifi_LoadAd = 0;
                }

                // Only even counts reach the ad logic; odd counts fall to the else branch, which
                // opens the screen without requesting a reload.
                if (wifi_LoadAd % 2 == 0) {
                    try {
                        // A preloaded ad is present in the shared HelperResizer field; otherwise
                        // one is loaded on demand in the else branch.
                        if (HelperResizer.interstitialAd != null) {
                            // When fullscreen_wifi equals "11", ignoring case, no ad is shown from
                            // here: a reload is requested and the QR screen opens directly.
                            if (!SplashScren.fullscreen_wifi.equalsIgnoreCase("11")) {
                                // Set before showing; both the dismissal and the show-failure
                                // callbacks set it back to false.
                                MyApplication.needToShow = true;
                                // The callback is attached before show so that navigation waits
                                // until the ad closes; each path captures the same final text s.
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        // Only a dismissed ad counts toward the cap; a failed show
                                        // does not raise ads_CountLeft.
                                        HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                        intent.putExtra("qrcodestring", s);
                                        intent.putExtra("type", "Wifi");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                        intent.putExtra("qrcodestring", s);
                                        intent.putExtra("type", "Wifi");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clears the shared preloaded ad once it is on screen, so
                                        // the next create uses the on-demand branch unless a
                                        // reload has set it again.
                                        HelperResizer.interstitialAd = null;
                                    }

                                });

                                // Rate limit. Inside the window (less than oneMinAds_TimeGap ms
                                // since oneMinAds_TimeLeft), an ad shows only while ads_CountLeft
                                // is below ads_CountGap. For example, with a gap of 60000 and a
                                // cap of 2, a third ad within the same minute is skipped.
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        HelperResizer.interstitialAd.show(WifiActivity.this);
                                    } else {
                                        // Cap reached: the ad is kept, a reload is requested, and
                                        // the screen opens immediately.
                                        HelperResizer.loadInterstitial(getApplicationContext());

                                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                        intent.putExtra("qrcodestring", s);
                                        intent.putExtra("type", "Wifi");
                                        startActivity(intent);

                                    }
                                } else {
                                    // Window expired: the count restarts at 0 and a new window
                                    // starts now, so the ad is shown.
                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    HelperResizer.interstitialAd.show(WifiActivity.this);
                                }
                            } else {
                                HelperResizer.loadInterstitial(getApplicationContext());

                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                intent.putExtra("qrcodestring", s);
                                intent.putExtra("type", "Wifi");
                                startActivity(intent);
                            }

                        } else {
                            if (!SplashScren.fullscreen_wifi.equalsIgnoreCase("11")) {

                                // Only when ads_loading_flg_all is "1" does the user wait for an
                                // on-demand load; otherwise the screen opens at once.
                                if (SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                                    // Not cancelable, so the user cannot dismiss it while the ad
                                    // loads. It is shown only when the same rate-limit test would
                                    // allow an ad. When it is not shown, the isShowing checks
                                    // below skip dismissing it.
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


                                    // Uses fullscreen_wifi as the ad unit id. The loaded ad stays
                                    // local and is not stored in HelperResizer, which is why its
                                    // onAdShowedFullScreenContent has nothing to clear.
                                    InterstitialAd.load(this, SplashScren.fullscreen_wifi, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                    intent.putExtra("qrcodestring", s);
                                                    intent.putExtra("type", "Wifi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                    intent.putExtra("qrcodestring", s);
                                                    intent.putExtra("type", "Wifi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                }

                                            });

                                            MyApplication.needToShow = true;
                                            // The limit is checked again at load time, since other
                                            // screens may have changed the shared counter while
                                            // the ad loaded.
                                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                    interstitialAd.show(WifiActivity.this);
                                                } else {
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                    intent.putExtra("qrcodestring", s);
                                                    intent.putExtra("type", "Wifi");
                                                    startActivity(intent);
                                                }

                                            } else {
                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                                interstitialAd.show(WifiActivity.this);

                                            }

                                            // Closed after the show call or navigation, whichever
                                            // branch ran.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            // On load failure the dialog closes and the screen
                                            // still opens, so create always proceeds.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                            intent.putExtra("qrcodestring", s);
                                            intent.putExtra("type", "Wifi");
                                            startActivity(intent);
                                        }
                                    });

                                } else {
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    intent.putExtra("qrcodestring", s);
                                    intent.putExtra("type", "Wifi");
                                    startActivity(intent);
                                }


                            } else {
                                HelperResizer.loadInterstitial(getApplicationContext());
                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                intent.putExtra("qrcodestring", s);
                                intent.putExtra("type", "Wifi");
                                startActivity(intent);
                            }
                        }

                    } catch (Exception e) {
                        // Any exception in the ad logic falls back to a reload request and opening
                        // the screen directly.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                        intent.putExtra("qrcodestring", s);
                        intent.putExtra("type", "Wifi");
                        startActivity(intent);

                    }
                } else {
                    // Odd count: no ad and no reload request.
                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                    intent.putExtra("qrcodestring", s);
                    intent.putExtra("type", "Wifi");
                    startActivity(intent);
                }
                // Runs right after the ad logic has started, not after the ad closes. The count
                // and the history row are therefore updated even while the QR screen waits for the
                // ad to be dismissed.
                wifi_LoadAd++;
                // The timestamp uses the default locale's date-time format and is stored as text.
                String date = DateFormat.getDateTimeInstance().format(new Date());
                databaseHelper.GeneratedCodeDB(s, date, "Wifi");
            }
            else{
                // Reached only when the password field is visible and shorter than 8 characters.
                Toast.makeText(context, "Input Current Password", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Sizes the header, back button, logo, fields and buttons through HelperResizer.
     * getheightandwidth is called before the setSize calls, and the method needs the layout
     * already set.
     */
    public void setSize(){
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize( this.findViewById(R.id.top_bar),1080,150,false);
        HelperResizer.setSize( this.findViewById(R.id.back_lay),150,150,false);
        HelperResizer.setSize( this.findViewById(R.id.back),24,42,false);
        HelperResizer.setSize( this.findViewById(R.id.imgCallLogo),788,753,false);
        HelperResizer.setSize( this.findViewById(R.id.etWIFiName),820,136,false);
        HelperResizer.setSize( this.findViewById(R.id.btnWPA),330,108,false);
        HelperResizer.setSize( this.findViewById(R.id.btnWWEP),330,108,false);
        HelperResizer.setSize( this.findViewById(R.id.btnWNone),330,108,false);
        HelperResizer.setSize( this.findViewById(R.id.etWifiPassword),820,136,false);
        HelperResizer.setSize( this.findViewById(R.id.btnWifiCreate),364,108,false);

    }
    /**
     * Finishes directly without calling super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
