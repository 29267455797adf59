/*
 * Shows a QR code rendered from the "qrcodestring" intent extra, with a Share button, a Delete
 * button for a "saved" entry and an Edit button for any other type. Only one of Delete and Edit is
 * visible. Share writes the image to a cache file and sends it through a chooser. Delete removes
 * the text from two databases after confirmation. Edit and a confirmed Delete both close the
 * screen through one interstitial-ad gate. That gate is paced by static counters in this class and
 * in HelperResizer, so the pacing carries over between screens. onCreate first styles and starts
 * loading a native ad, then sizes the views, then reads the extras and encodes the bitmap.
 */
package com.zalteren.qrcodereader.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zalteren.qrcodereader.Database.DatabaseHelper;
import com.zalteren.qrcodereader.Database.ScannedDB;
import com.zalteren.qrcodereader.GenrateQR.AppActivity;
import com.zalteren.qrcodereader.GenrateQR.CalendarActivity;
import com.zalteren.qrcodereader.GenrateQR.ContactActivity;
import com.zalteren.qrcodereader.GenrateQR.EMailActivity;
import com.zalteren.qrcodereader.GenrateQR.GeneratingQRCodeActivity;
import com.zalteren.qrcodereader.GenrateQR.InstagramActivity;
import com.zalteren.qrcodereader.GenrateQR.PayPalActivity;
import com.zalteren.qrcodereader.GenrateQR.SmsActivity;
import com.zalteren.qrcodereader.GenrateQR.SpotifyActivity;
import com.zalteren.qrcodereader.GenrateQR.WebsiteActivity;
import com.zalteren.qrcodereader.GenrateQR.WhatsAppActivity;
import com.zalteren.qrcodereader.GenrateQR.WifiActivity;
import com.zalteren.qrcodereader.GenrateQR.YouTubeActivity;
import com.zalteren.qrcodereader.R;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Static fields are shared by every instance of this screen. Instance fields hold the view
 * references that onCreate binds.
 */
public class CreateQRCodeActivity extends AppCompatActivity {

    /**
     * getData is both the text encoded into the QR image and the key passed to both delete calls.
     * getType picks which button is visible and prefixes the file name in saveToGallery.
     */
    String getData,getType;

    ScannedDB scannedDB;

    ImageView delete,edit;
    ImageView qrImage;

    TextView tv;
    Bitmap bitmap;
    ImageView share;
    DatabaseHelper databaseHelper;

    /**
     * Assigned when the instance is constructed, so it refers to this activity and is used
     * wherever a Context is needed.
     */
    Context context = this;
    /**
     * Exit counter for the ad gate; an ad is attempted only when the value is even. Example: 0
     * tries an ad and becomes 1, then 1 finishes directly and becomes 2. Being static, the count
     * continues across new instances of this screen.
     */
    public static int Create_qr_LoadAd = 0;
    /**
     * When set to "0", the counter is reset to 0 before the parity test, so every exit tries an
     * ad. With the default "1", exits alternate between trying and skipping.
     */
    public static String Create_qr_avoid_flag = "1";
    /**
     * Shared by the back, Edit, Share and Delete handlers. A tap on any of them within 1000 ms of
     * the last accepted tap on any of them is ignored.
     */
    private long lastClickTime = 0;
    private AdLoader adLoader;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();

    /**
     * The frame stays hidden until a native ad arrives. nativeAdView holds the asset views that
     * populateNativeAdView fills.
     */
    private FrameLayout flNativeAds;
    public NativeAdView nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_qrcode);
        // Back control uses the shared 1000 ms debounce and then runs onBackPressed, which
        // finishes without showing an ad.
        findViewById(R.id.back_lay).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        //native advance ad
        flNativeAds = findViewById(R.id.flNativeAds);
        // Hidden first, so the screen shows no empty ad area if loading fails. onNativeAdLoaded is
        // the only place that makes it visible.
        flNativeAds.setVisibility(View.GONE);
        // Color.parseColor throws IllegalArgumentException, a RuntimeException, for a string it
        // cannot parse. Either catch falls back to the colours in the resources, so the frame and
        // attribution always get some colour.
        try {
            flNativeAds.setBackgroundColor(Color.parseColor(SplashScren.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(Color.parseColor(SplashScren.nativeBtnColor));
        }
        catch (RuntimeException e){
            flNativeAds.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }
        catch (Exception e){
            flNativeAds.setBackgroundColor(getResources().getColor(R.color.nativeBgColor));
            findViewById(R.id.ad_attribution).setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }
        // Must come after setContentView, because it looks up ad_view and its child views. The ad
        // request it starts completes asynchronously, after onCreate returns.
        initNativeAdvanceAds();
        // Resizes the top bar, image, text and buttons before they are bound below. The later
        // findViewById calls return the same resized views.
        setSize();

        qrImage = findViewById(R.id.imgQR);
        delete = findViewById(R.id.btnDelete);
        edit = findViewById(R.id.btnEdit);
        databaseHelper = new DatabaseHelper(context);
        scannedDB = new ScannedDB(context);

        share = findViewById(R.id.btnShare);
        tv = findViewById(R.id.tvQrCodeDetails);
        tv.setSelected(true);

        // Both extras are read once here and kept for the life of the screen. getData is shown as
        // text as well as encoded.
        getData = getIntent().getStringExtra("qrcodestring");
        getType = getIntent().getStringExtra("type");
        tv.setText(getData);


        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // Encoded at 400x400 px. On failure the error is only logged, bitmap stays null,
            // and the image view keeps its layout content.
            bitmap = barcodeEncoder.encodeBitmap(getData, BarcodeFormat.QR_CODE, 400, 400);
            // After a successful encode, the image view holds a BitmapDrawable. The Share handler
            // relies on this when it casts the drawable back to a Bitmap.
            qrImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.d("TAG", "onCreate: "+e.getMessage());
        }

        // The "saved" type hides Edit and keeps Delete. Any other type hides Delete and keeps
        // Edit, so exactly one of the two is visible.
        if (getType.equals("saved")) {
            edit.setVisibility(View.GONE);
        }
        else {
            delete.setVisibility(View.GONE);
        }

        // Edit never opens an editor here. It only leaves this screen, through the same
        // interstitial gate that a confirmed Delete uses.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();


                // checkads equal to 0 turns the ad logic on. Any other value finishes immediately
                // and leaves Create_qr_LoadAd unchanged.
                if(SplashScren.checkads == 0) {
                    if (Create_qr_avoid_flag.equalsIgnoreCase("0")) {
                        Create_qr_LoadAd = 0;
                    }
                    // An odd count skips ads for this exit (the else branch finishes). The count
                    // is still incremented below, so the next exit is even again.
                    if (Create_qr_LoadAd % 2 == 0) {

                        try {
                            // Uses an interstitial already held in HelperResizer, unless
                            // fullscreen_createqr equals "11". That value also blocks the
                            // load-on-demand branch below, so it turns fullscreen ads off for this
                            // screen.
                            if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_createqr.equalsIgnoreCase("11")) {
                                // Set before showing and cleared in both the dismissed and failed
                                // callbacks. While an ad is up, MyApplication can read it as true.
                                MyApplication.needToShow = true;
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Each path that ends the screen also calls
                                        // HelperResizer.loadInterstitial before finishing. The
                                        // shared cache is refilled from there rather than from
                                        // this activity.
                                        MyApplication.needToShow = false;

                                        // ads_CountLeft grows only when an ad was actually shown
                                        // and then closed. A failed show does not count against
                                        // the cap.
                                        HelperResizer.ads_CountLeft++;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        finish();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        finish();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clears the shared reference as soon as the ad is on
                                        // screen, so no later exit from any screen tries to show
                                        // the same object again. Until loadInterstitial refills
                                        // it, the next exit takes the load-on-demand branch.
                                        HelperResizer.interstitialAd = null;
                                    }
                                });
                                // Pacing window. Inside oneMinAds_TimeGap ms from the window
                                // start, an ad shows only while ads_CountLeft < ads_CountGap.
                                // After the window, the count resets and the window restarts at
                                // now. Example with a gap of 60000 and a cap of 2: at 10 s with
                                // count 1 it shows, and at count 2 it finishes without an ad. At
                                // 70 s it resets to 0 and shows.
                                if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        HelperResizer.interstitialAd.show(CreateQRCodeActivity.this);
                                    } else {
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        finish();
                                    }
                                } else {
                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    HelperResizer.interstitialAd.show(CreateQRCodeActivity.this);
                                }
                            } else {
                                // No cached ad, so one is loaded now, but only if
                                // ads_loading_flg_all is "1". Otherwise the screen finishes
                                // straight away.
                                if (!SplashScren.fullscreen_createqr.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                                    ProgressDialog progressDialog = new ProgressDialog(CreateQRCodeActivity.this);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait...");
                                    // The dialog appears only when the same pacing test predicts a
                                    // show. When the cap is reached, the load still runs without a
                                    // dialog, and onAdLoaded then finishes the screen.
                                    if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            progressDialog.show();
                                        }
                                    } else {
                                        progressDialog.show();
                                    }

                                    // The ad unit id is fullscreen_createqr, and the request comes
                                    // from ConsentSDK.getAdRequest. The result arrives in one of
                                    // the two callbacks below, after this click handler has
                                    // already returned.
                                    InterstitialAd.load(CreateQRCodeActivity.this, SplashScren.fullscreen_createqr, ConsentSDK.getAdRequest(CreateQRCodeActivity.this), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(InterstitialAd interstitialAd) {
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;

                                                    HelperResizer.ads_CountLeft++;
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    finish();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    finish();
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                }
                                            });
                                            // Pacing is tested again at load time because time has
                                            // passed since the click. The window may have expired
                                            // while the ad was loading.
                                            MyApplication.needToShow = true;
                                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                    interstitialAd.show(CreateQRCodeActivity.this);
                                                } else {
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    finish();
                                                }
                                            } else {
                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                                interstitialAd.show(CreateQRCodeActivity.this);
                                            }


                                            // The dialog is dismissed after show is called, in
                                            // both the show and skip outcomes. isShowing guards
                                            // the case where it was never shown.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            // A failed load dismisses the dialog and finishes, so
                                            // the user is never left on this screen waiting for an
                                            // ad.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            finish();
                                        }
                                    });
                                } else {

                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }
                            }
                        }catch (Exception e){
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    } else {
                        finish();
                    }
                    // Runs synchronously, right after the branch above and before any ad callback
                    // fires. It counts this exit whether or not an ad ended up showing.
                    Create_qr_LoadAd++;
                }
                else{
                    finish();
                }
            }
        });

        // Share resets the static ad counters of the generator screens to 0. This happens before
        // the debounce check, so even a tap that the debounce rejects still resets them.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarActivity.calender_yLoadAd = 0;
                ContactActivity.contact_LoadAd = 0;
                EMailActivity.email_LoadAd = 0;
                SmsActivity.sms_LoadAd = 0;
                WebsiteActivity.Web_siteLoadAd = 0;
                WifiActivity.wifi_LoadAd = 0;
                GeneratingQRCodeActivity.genereting_categoryLoadAd = 0;
                AppActivity.app_LoadAd = 0;
                InstagramActivity.insta_LoadAd = 0;
                YouTubeActivity.youtube_LoadAd = 0;
                SpotifyActivity.spotify_LoadAd = 0;
                WhatsAppActivity.whatsapp_LoadAd = 0;
                PayPalActivity.paypal_LoadAd = 0;
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The bitmap is read back from the view, not from the bitmap field. The cast needs
                // the view to hold a BitmapDrawable, which setImageBitmap provides after a
                // successful encode.
                BitmapDrawable drawable = (BitmapDrawable)qrImage.getDrawable();
                Bitmap bitmap = drawable.getBitmap();

                shareImageandText(bitmap);
            }
        });

        // Delete resets the same generator counters as Share, in the same place before the
        // debounce. It then only opens the confirmation dialog; nothing is deleted until OK is
        // pressed.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstagramActivity.insta_LoadAd = 0;
                WebsiteActivity.Web_siteLoadAd = 0;
                CalendarActivity.calender_yLoadAd = 0;
                ContactActivity.contact_LoadAd = 0;
                SmsActivity.sms_LoadAd = 0;
                WifiActivity.wifi_LoadAd = 0;
                EMailActivity.email_LoadAd = 0;
                AppActivity.app_LoadAd = 0;
                YouTubeActivity.youtube_LoadAd = 0;
                SpotifyActivity.spotify_LoadAd = 0;
                WhatsAppActivity.whatsapp_LoadAd = 0;
                PayPalActivity.paypal_LoadAd = 0;
                GeneratingQRCodeActivity.genereting_categoryLoadAd = 0;
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                openDeleteDialog();

            }
        });
    }

    /**
     * Builds the confirmation dialog. OK deletes by getData and then leaves through the same ad
     * gate as Edit. No only closes the dialog and keeps the screen open.
     */
    private void openDeleteDialog(){
        Dialog dialogView = new Dialog(context);
        // The transparent window background lets the dialog_bg view in the custom layout provide
        // the visible shape instead of the default dialog frame.
        dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.setCancelable(true);
        dialogView.setContentView(R.layout.customview);
        dialogView.show();

        // getheightandwidth is called first, as it is in setSize below, before the
        // HelperResizer.setSize calls for the dialog views.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(dialogView.findViewById(R.id.dialog_bg),980, 350,false);
        HelperResizer.setSize(dialogView.findViewById(R.id.buttonOk),364, 108,false);
        HelperResizer.setSize(dialogView.findViewById(R.id.buttonNo), 364,108,false);


        Button ok = dialogView.findViewById(R.id.buttonOk);

        Button no = dialogView.findViewById(R.id.buttonNo);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both stores are keyed by the QR text. Every entry matching getData is removed
                // from each store. The dialog is dismissed before the ad flow may finish the
                // activity.
                databaseHelper.deleteContact(getData);
                scannedDB.deleteScaned(getData);
                dialogView.dismiss();
                Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();
                // This gate copies the one in the Edit handler line for line, including the
                // counter, pacing and callbacks. A change to one gate has to be repeated in the
                // other to keep them the same.
                if(SplashScren.checkads == 0) {
                    if (Create_qr_avoid_flag.equalsIgnoreCase("0")) {
                        Create_qr_LoadAd = 0;
                    }
                    if (Create_qr_LoadAd % 2 == 0) {

                        try {
                            if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_createqr.equalsIgnoreCase("11")) {
                                MyApplication.needToShow = true;
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;

                                        HelperResizer.ads_CountLeft++;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        finish();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        finish();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Same clearing as in the Edit handler. The show call just
                                        // below still uses the reference it read before this
                                        // callback ran.
                                        HelperResizer.interstitialAd = null;
                                    }
                                });
                                if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        HelperResizer.interstitialAd.show(CreateQRCodeActivity.this);
                                    } else {
                                        HelperResizer.loadInterstitial(getApplicationContext());
                                        finish();
                                    }
                                } else {
                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    HelperResizer.interstitialAd.show(CreateQRCodeActivity.this);
                                }
                            } else {
                                // Same load-on-demand branch as in Edit. The dialog is not
                                // cancellable, so the user waits until onAdLoaded or
                                // onAdFailedToLoad dismisses it.
                                if (!SplashScren.fullscreen_createqr.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                                    ProgressDialog progressDialog = new ProgressDialog(CreateQRCodeActivity.this);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setMessage("Please wait...");

                                    if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            progressDialog.show();
                                        }
                                    } else {
                                        progressDialog.show();
                                    }
                                    InterstitialAd.load(CreateQRCodeActivity.this, SplashScren.fullscreen_createqr, ConsentSDK.getAdRequest(CreateQRCodeActivity.this), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(InterstitialAd interstitialAd) {
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;

                                                    HelperResizer.ads_CountLeft++;
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    finish();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    finish();
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                }
                                            });
                                            // needToShow is set after the callback is attached.
                                            // The pacing test is repeated against the current
                                            // time, exactly as in the Edit path.
                                            MyApplication.needToShow = true;
                                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                    interstitialAd.show(CreateQRCodeActivity.this);
                                                } else {
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    finish();
                                                }
                                            } else {
                                                HelperResizer.ads_CountLeft = 0;
                                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                                interstitialAd.show(CreateQRCodeActivity.this);
                                            }

                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            finish();
                                        }
                                    });
                                } else {
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    finish();
                                }
                            }
                        }catch (Exception e){
                            HelperResizer.loadInterstitial(getApplicationContext());
                            finish();
                        }
                    } else {
                        finish();
                    }
                    // This is the same post-exit increment as in Edit. Edit and Delete share one
                    // counter, so they alternate with each other.
                    Create_qr_LoadAd++;
                }else{
                    finish();
                }
            }
        });
        // No only dismisses the dialog; nothing is deleted and the ad counters are unchanged.
        // Because the dialog is cancellable, tapping outside it or pressing back does the same.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
            }
        });
    }

    /**
     * Writes the displayed QR image as a PNG into a folder named after the app. The file name is
     * the type, an underscore, the current milliseconds and ".png", for example "saved_12345.png".
     */
    private void saveToGallery() {

        BitmapDrawable drawable = (BitmapDrawable)qrImage.getDrawable();
        Bitmap bitmap = drawable.getBitmap();

        String path;
        FileOutputStream out = null;
        // Up to API level 29 (Q), the base is the external storage root. Above it, the base is the
        // shared Pictures directory.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            path = Environment.getExternalStorageDirectory().toString();
        }
        else
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

        File dir  = new File(path +"/" +getString(R.string.app_name));
        // The result of mkdirs is ignored. A folder that already exists is fine, because the file
        // is created inside it either way.
        dir.mkdirs();
        String filename = getType + "_" +System.currentTimeMillis() + ".png";
        File outfile = new File(dir, filename);

        try {
            out = new FileOutputStream(outfile);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // For PNG, Bitmap.compress ignores the quality argument because the format is lossless, so
        // 100 here and 90 in getmageToShare give the same image data.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the PNG as EXTRA_STREAM with type image/png. The system chooser lets the user pick the
     * target app, and the text and subject extras go along with the image.
     */
    private void shareImageandText(Bitmap bitmap) {
        Uri uri = getmageToShare(bitmap);
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_STREAM, uri);

        intent.putExtra(Intent.EXTRA_TEXT,"Sharing Image");
        intent.putExtra(Intent.EXTRA_SUBJECT,"Subject Here");
        intent.setType("image/png");
        startActivity(Intent.createChooser(intent,"Share Via"));
    }

    /**
     * Each share overwrites the same cache file, images/shared_image.png. FileProvider then builds
     * a content URI using the package name as the authority. That needs a provider with that
     * authority and a path covering this folder; otherwise getUriForFile throws, the catch shows
     * the message, and null is returned.
     */
    private Uri getmageToShare(Bitmap bitmap){
        File folder = new File(getCacheDir(),"images");
        Uri uri = null;
        try {
            folder.mkdirs();
            File file = new File(folder,"shared_image.png");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG,90,outputStream);
            outputStream.flush();
            outputStream.close();
            uri = FileProvider.getUriForFile(context,getPackageName(), file);
        }catch (Exception e){
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return uri;
    }

    /**
     * Finishes directly. The back control and the system back both skip the ad gate, and the exit
     * counter stays unchanged.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * getheightandwidth is called first, and every size below is passed as a width then a height
     * to HelperResizer.setSize, with false as the last argument. The views must already be
     * inflated, so this runs after setContentView.
     */
    public void setSize() {

        HelperResizer.getheightandwidth(CreateQRCodeActivity.this);

        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgQR), 536, 538, false);
        HelperResizer.setSize(findViewById(R.id.tvQrCodeDetails), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnShare), 278, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnEdit), 278, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnDelete), 278, 108, false);

    }

    /**
     * Registers each asset view with the NativeAdView, so the SDK knows which views show the
     * headline, body, button, icon, stars and advertiser. populateNativeAdView reads them back
     * through the getters. Loading starts only after the registration.
     */
    private void initNativeAdvanceAds() {

        nativeAdView = findViewById(R.id.ad_view);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        loadNativeAds();
    }

    private void loadNativeAds() {
        // Video assets start with sound on. The options are attached to the loader below, whose
        // unit id is nativeid_create_code.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        //ADMOB Native Ad
        adLoader = new AdLoader.Builder(CreateQRCodeActivity.this, SplashScren.nativeid_create_code)
                .withAdListener(new AdListener() {
                    // A failed native load is only logged. flNativeAds stays GONE, so no empty ad
                    // area is shown.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.i("TAG", "onAdFailedToLoad: ");
                    }
                })
                .withNativeAdOptions(adOptions)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The ad is shown only once the loader reports it is no longer loading.
                        // adLoader is assigned before loadAd is called, so it is set by the time
                        // this callback runs.
                        if (!adLoader.isLoading()) {
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(nativeAd, nativeAdView);
                        }
                    }
                }).build();

        AdRequest adRequest = ConsentSDK.getAdRequest(this);
        adLoader.loadAd(adRequest);
    }

    /**
     * Fills the registered views from the loaded ad and then binds it. The headline, body and
     * button text are set every time. The icon and star views are made INVISIBLE when empty,
     * keeping their space, while the advertiser view is made GONE, which collapses it.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The callback on video end only calls the superclass method. It changes nothing in the
        // layout.
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Same fallback as in onCreate: a colour string that cannot be parsed switches the text
        // and button colours to the resource values.
        try {
            ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor(SplashScren.nativeTextColor));
            ((TextView)adView.getBodyView()).setTextColor(Color.parseColor(SplashScren.nativeTextColor));
            // This sets only the background of the call-to-action view; its text colour is left as
            // the layout defines it.
            adView.getCallToActionView().setBackgroundColor(Color.parseColor(SplashScren.nativeBtnColor));
        }
        catch (RuntimeException e){
            ((TextView) adView.getHeadlineView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            ((TextView)adView.getBodyView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }
        catch (Exception e){
            ((TextView) adView.getHeadlineView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            ((TextView)adView.getBodyView()).setTextColor(getResources().getColor(R.color.nativeTextColor));
            adView.getCallToActionView().setBackgroundColor(getResources().getColor(R.color.nativeBtnColor));
        }

        NativeAd.Image icon = nativeAd.getIcon();
        // A null icon hides the view but keeps its space, so the headline and body do not shift
        // sideways.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);

        }

        // The star rating is optional. When it is present, its Double value is narrowed to float
        // for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        // A missing advertiser uses GONE, unlike the icon and stars, so the line collapses instead
        // of leaving a gap.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Called last, after every asset view is filled. The SDK binds the ad to the view in the
        // state it has at that moment.
        adView.setNativeAd(nativeAd);

    }

}
