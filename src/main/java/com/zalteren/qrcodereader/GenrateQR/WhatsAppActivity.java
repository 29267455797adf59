/*
 * Collects a phone number through a country-code picker and passes it to CreateQRCodeActivity as
 * the QR payload, tagged "Viber" or "Whats" according to the "cat" intent extra, then saves it in
 * the generated-code database. Before that launch, a tap may show an interstitial ad, chosen by
 * the parity of whatsapp_LoadAd. The ad is either the one cached in HelperResizer or one loaded on
 * the spot for SplashScren.fullscreen_whatsapp, and a time window plus a per-window count, both
 * held in static HelperResizer fields, limit how often ads appear. Every ad path ends in
 * startActivity, called from the dismiss or failure callbacks or directly when no ad is shown.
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

import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.qrcodereader.Activity.AllCategoryActivity;
import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.HelperResizer;
import com.zalteren.qrcodereader.Activity.MyApplication;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.Database.DatabaseHelper;
import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.utils.BottomSheetFragment;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hbb20.CountryCodePicker;

import java.text.DateFormat;
import java.util.Date;

/**
 * A single activity handles both messaging types; getCat decides which labels, extras and database
 * tag are used, and the rest of the layout is shared.
 */
public class WhatsAppActivity extends AppCompatActivity {


    ImageView create;
    ImageView logo;
    TextView head;
    EditText input;
    /**
     * Set when the instance is constructed; used as the context for the launch intents and for
     * DatabaseHelper.
     */
    Context context=this;
    String cCode;
    DatabaseHelper databaseHelper;
    CountryCodePicker countryCodePicker;
    String phone;
    String getCat;
    /**
     * The back button and the create button share this timestamp, so a tap on either within 1000
     * ms of an accepted tap on the other is also ignored.
     */
    private long lastClickTime = 0;

    public static Button countryCode;
    public static BottomSheetFragment bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_app);
        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot defeat the
                // debounce; for example, taps at 5000 ms and 5600 ms differ by 600, which is under
                // 1000, so the second returns.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){ return;}
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();


            }
        });

        // Must follow setContentView, because setSize looks the views up by id in the inflated
        // layout.
        setSize();

        create=findViewById(R.id.btnWSsCreate);

        logo=findViewById(R.id.imgWSsLogo);
        head=findViewById(R.id.tvWSHead);
        input=findViewById(R.id.etEWsNumber);
        countryCodePicker=findViewById(R.id.ccp);

        // Only the exact value "Viber" selects the Viber branch below; any other string falls
        // through to the WhatsApp branch.
        getCat=getIntent().getStringExtra("cat");


        databaseHelper=new DatabaseHelper(context);



        // For Viber the logo and heading are replaced; otherwise the values from the layout stay
        // as they are.
        if (getCat.equals("Viber")) {
            logo.setImageResource(R.drawable.logo_new_1);
            head.setText("Enter Contact Number");
            }

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reset runs before the debounce check, so AllCategoryActivity's counter is
                // cleared even by a tap that is then ignored.
                AllCategoryActivity.all_categoryLoadAd=0;
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){ return;}
                lastClickTime = SystemClock.elapsedRealtime();

                // Binding the EditText lets the picker combine the selected country code with the
                // typed digits when getFullNumber is called.
                countryCodePicker.registerCarrierNumberEditText(input);
                // Each branch repeats this binding and read, and the branch's value is the one put
                // in the intent and saved.
                phone=countryCodePicker.getFullNumber();

                if(getCat.equals("Viber")){

                    // Declared final because the anonymous ad callbacks capture it and launch it
                    // later, after the ad closes or fails.
                    final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                    countryCodePicker.registerCarrierNumberEditText(input);
                    phone=countryCodePicker.getFullNumber();

                    intent.putExtra("qrcodestring",phone);
                    intent.putExtra("type","Viber");

                    // When the flag is "0", the counter is forced to 0 on every tap, so the parity
                    // test below always passes and an ad is attempted each time. With the default
                    // "1", taps whose counter is 0, 2, 4 attempt an ad and taps at 1, 3 go
                    // straight through.
                    if (whatsapp_avoid_flag.equalsIgnoreCase("0")) {

                        whatsapp_LoadAd = 0;

                    }

                    // Even counter means try an ad; an odd counter skips to the plain launch in
                    // the else branch.
                    if (whatsapp_LoadAd % 2 == 0) {
                        try {

                            // Uses the preloaded ad when one is cached, unless the ad unit string
                            // is "11".
                            if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_whatsapp.equalsIgnoreCase("11")) {


                                // Raised while the ad is on screen; both the dismiss and the
                                // failed-to-show callbacks lower it again.
                                MyApplication.needToShow = true;

                                // The callback is attached before show is called so that dismissal
                                // or failure can still reach startActivity with this intent.
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        // Counts ads closed in the current time window; the window
                                        // check below compares it with ads_CountGap.
                                        HelperResizer.ads_CountLeft++;

                                        // A new interstitial is requested before navigating, so
                                        // the cache can be filled for a later tap.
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

                                        // The cached reference is cleared as soon as the ad
                                        // appears, so the same ad object cannot be shown twice;
                                        // the next one comes from loadInterstitial in the dismiss
                                        // or fail callback.
                                        HelperResizer.interstitialAd = null;


                                    }
                                });


                                // Window throttle. With a gap of, say, 60000 ms and a window that
                                // started at 10000 ms, a tap at 40000 ms is inside the window and
                                // shows an ad only while fewer than ads_CountGap have been closed.
                                // A tap at 80000 ms is outside it and takes the else branch, which
                                // starts a new window.
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {

                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {

                                        HelperResizer.interstitialAd.show(WhatsAppActivity.this);

                                    } else {

                                        // The window's quota is used up, so no ad is shown; the
                                        // cache is refreshed and the number screen opens at once.
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        startActivity(intent);
                                    }


                                } else {

                                    // The window has expired: the count starts again from zero and
                                    // the window restarts now, so this ad is always shown.
                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                    HelperResizer.interstitialAd.show(WhatsAppActivity.this);

                                }


                            } else {


                                // No cached ad: an ad is loaded on demand only when the unit
                                // string is not "11" and ads_loading_flg_all is "1"; otherwise the
                                // else branch navigates directly.
                                if (!SplashScren.fullscreen_whatsapp.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {

                                    // Not cancelable, so the user cannot leave the wait while the
                                    // load is in flight.
                                    ProgressDialog progressDialog = new ProgressDialog(WhatsAppActivity.this);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait...");

                                        // This is the same window test that onAdLoaded applies, so
                                        // the dialog appears only when the loaded ad would
                                        // actually be shown.
                                        if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {

                                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {

                                                progressDialog.show();

                                            }


                                        } else {

                                            progressDialog.show();


                                        }


                                    // The load is asynchronous; navigation happens later in
                                    // onAdLoaded or onAdFailedToLoad, not on this thread of
                                    // control.
                                    InterstitialAd.load(WhatsAppActivity.this, SplashScren.fullscreen_whatsapp, ConsentSDK.getAdRequest(WhatsAppActivity.this), new InterstitialAdLoadCallback() {

                                        @Override
                                        public void onAdLoaded(InterstitialAd interstitialAd) {

                                            // This ad was loaded for this tap alone, so its
                                            // onAdShowedFullScreenContent leaves the shared cached
                                            // ad untouched.
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {

                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft++;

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


                                            // Set before show so the flag is already raised when
                                            // the ad appears; the callbacks above clear it.
                                            MyApplication.needToShow = true;


                                            // Repeats the cached-path throttle: inside the window
                                            // an ad is shown only under the count limit, and
                                            // outside it the window and count are reset.
                                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {

                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {

                                                    interstitialAd.show(WhatsAppActivity.this);

                                                } else {

                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    startActivity(intent);
                                                }


                                            } else {


                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                                interstitialAd.show(WhatsAppActivity.this);

                                            }


                                            // The dialog may not have been shown if the window
                                            // test failed earlier, hence the isShowing guard
                                            // before dismissing.
                                            if (progressDialog.isShowing()) {

                                                progressDialog.dismiss();

                                            }

                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {


                                            // On a load failure the wait ends and the user is
                                            // still taken to the QR screen.
                                            if (progressDialog.isShowing()) {

                                                progressDialog.dismiss();

                                            }


                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(intent);

                                        }
                                    });


                                } else {

                                    // Loading is disabled or the unit string is "11": refresh the
                                    // cache and navigate without an ad.
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent);

                                }

                            }

                        } catch (Exception e) {

                            // Any exception during ad setup falls back to a plain launch, so an
                            // accepted tap reaches CreateQRCodeActivity.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(intent);

                        }

                    } else {

                        // Odd counter: this tap skips the ad entirely.
                        startActivity(intent);

                    }

                    // Incremented after every accepted tap, whether or not an ad appeared, which
                    // keeps the even/odd alternation going.
                    whatsapp_LoadAd++;

                    // Formatted with the default locale's date-time style, so the stored text
                    // depends on device settings.
                    String date = DateFormat.getDateTimeInstance().format(new Date());

                    // Saved right after navigation is triggered; it does not wait for an ad to
                    // close, so the record exists even if the user never dismisses the ad.
                    databaseHelper.GeneratedCodeDB(phone,date,"Viber");


                }
                else {

                    // Same flow as the Viber branch; only the type extra ("Whats") and the
                    // database label ("Whatsapp") differ.
                    final Intent intent = new Intent(context, CreateQRCodeActivity.class);
                    countryCodePicker.registerCarrierNumberEditText(input);
                    phone=countryCodePicker.getFullNumber();

                    intent.putExtra("qrcodestring",phone);
                    // CreateQRCodeActivity receives "Whats" here, while the database below stores
                    // "Whatsapp", so the two labels do not match.
                    intent.putExtra("type","Whats");

                    if (whatsapp_avoid_flag.equalsIgnoreCase("0")) {

                        whatsapp_LoadAd = 0;

                    }

                    // Shares whatsapp_LoadAd with the Viber branch, so alternation continues
                    // across both types within one process.
                    if (whatsapp_LoadAd % 2 == 0) {
                        try {

                            // Cached-ad path, under the same "11" condition as in the Viber
                            // branch.
                            if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_whatsapp.equalsIgnoreCase("11")) {

                                MyApplication.needToShow = true;

                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        MyApplication.needToShow = false;
                                        HelperResizer.ads_CountLeft++;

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

                                        // Clears the shared cache once shown, just as in the Viber
                                        // branch.
                                        HelperResizer.interstitialAd = null;


                                    }
                                });


                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {

                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {

                                        HelperResizer.interstitialAd.show(WhatsAppActivity.this);

                                    } else {

                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        startActivity(intent);
                                    }


                                } else {

                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                    HelperResizer.interstitialAd.show(WhatsAppActivity.this);

                                }


                            } else {


                                // On-demand load gate, identical to the Viber branch: unit not
                                // "11" and ads_loading_flg_all equal to "1".
                                if (!SplashScren.fullscreen_whatsapp.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {

                                    ProgressDialog progressDialog = new ProgressDialog(WhatsAppActivity.this);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait...");

                                        if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {

                                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {

                                                progressDialog.show();

                                            }


                                        } else {

                                            progressDialog.show();


                                        }




                                    // The ad unit comes from SplashScren.fullscreen_whatsapp and
                                    // the request from ConsentSDK, as in the Viber branch.
                                    InterstitialAd.load(WhatsAppActivity.this, SplashScren.fullscreen_whatsapp, ConsentSDK.getAdRequest(WhatsAppActivity.this), new InterstitialAdLoadCallback() {

                                        @Override
                                        public void onAdLoaded(InterstitialAd interstitialAd) {

                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {

                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft++;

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


                                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {

                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {

                                                    interstitialAd.show(WhatsAppActivity.this);

                                                } else {

                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    startActivity(intent);
                                                }


                                            } else {


                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                                interstitialAd.show(WhatsAppActivity.this);

                                            }


                                            // Dismissed only after show has been called, so the
                                            // dialog covers the whole gap between tap and ad.
                                            if (progressDialog.isShowing()) {

                                                progressDialog.dismiss();

                                            }

                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {


                                            if (progressDialog.isShowing()) {

                                                progressDialog.dismiss();

                                            }


                                            // A failed load still navigates, and a fresh cached ad
                                            // is requested.
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(intent);

                                        }
                                    });


                                } else {

                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    startActivity(intent);

                                }

                            }

                        } catch (Exception e) {

                            // Exception fallback: the tap still opens the QR screen.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(intent);

                        }

                    } else {

                        startActivity(intent);

                    }



                    // Advances the shared counter, so the next accepted tap flips its parity.
                    whatsapp_LoadAd++;



                    String date = DateFormat.getDateTimeInstance().format(new Date());

                    // Stored under "Whatsapp", the label used for this type in the generated-code
                    // history.
                    databaseHelper.GeneratedCodeDB(phone,date,"Whatsapp");


                }
            }
        });



    }
    /**
     * getheightandwidth is called before any setSize call. The numbers are the sizes
     * HelperResizer.setSize takes for each view, with the top bar given as 1080 by 150.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgWSsLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.etEWsNumber), 800, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnWSsCreate), 364, 108, false);

    }

    /**
     * Static and shared by every instance; any value other than "0" (compared case-insensitively)
     * keeps the alternating ad pattern.
     */
    public static String whatsapp_avoid_flag="1";
    /**
     * Static, so the count survives this activity being finished and reopened within the same
     * process.
     */
    public static int whatsapp_LoadAd = 0;

    /**
     * Only finishes this activity; the back_lay click handler routes here after its debounce
     * check.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
