/*
 * Collects an event title, location and description. On Create, it opens CreateQRCodeActivity with
 * the three fields joined by newlines and the type "Calender", then records the title and a
 * timestamp through DatabaseHelper. On every second accepted press it first tries an interstitial
 * ad: the shared preloaded ad in HelperResizer if one exists, otherwise an on-demand load behind a
 * progress dialog. How many ads may show is limited by a count and a time window kept in static
 * HelperResizer fields. Each branch of the ad logic reaches CreateQRCodeActivity, either directly
 * or from the ad's dismiss, show-failure or load-failure callback.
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

public class CalendarActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Captured at field initialisation so the anonymous listeners and ad callbacks can build
     * Intents with the activity, since this inside them is the callback object.
     */
    Context context = this;
    /**
     * Starts true, so the first press of the toggle hides the two time fields and the next press
     * shows them again.
     */
    boolean on = true;

    EditText title,location,description;
    ImageView onOff,create;

    TextView sDate,sTime,eDate,eTime;
    DatabaseHelper databaseHelper;
    /**
     * Static, so the count carries over between openings of this screen. Even values take the ad
     * path: presses 0, 2 and 4 try an ad, while 1 and 3 go straight through.
     */
    public static int calender_yLoadAd;
    /**
     * When this equals "0", ignoring case, the counter is reset to 0 before the parity check, so
     * every press takes the ad path. With "1", only every second press does.
     */
    public static String calender_avoid_flag="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        setSize();

        create=findViewById(R.id.btnCalCreate);

        title=findViewById(R.id.etCalTitle);
        location=findViewById(R.id.etCalLocation);
        description=findViewById(R.id.etCalDescription);
        databaseHelper=new DatabaseHelper(context);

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

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the debounce check, so even a rejected double tap clears the
                // AllCategoryActivity counter.
                AllCategoryActivity.all_categoryLoadAd=0;
                 if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                            return;
                        }
                lastClickTime = SystemClock.elapsedRealtime();
                if (calender_avoid_flag.equalsIgnoreCase("0")){
                    calender_yLoadAd=0;
                }
                if (calender_yLoadAd%2==0){
                    try {
                        // The shared preloaded ad is used only when one exists. If the calendar ad
                        // unit string equals "11", both ad branches are skipped and the final else
                        // navigates directly.
                        if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_calender.equalsIgnoreCase("11")) {
                            // Set before showing and cleared again in the dismiss and show-failure
                            // callbacks.
                            MyApplication.needToShow = true;
                            HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    MyApplication.needToShow = false;
                                    // Only a dismissed ad counts toward the per-window limit. A
                                    // failed show does not.
                                    HelperResizer.ads_CountLeft++;
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    // Payload example: title "Meet", location "Room 4" and an
                                    // empty description give "Meet\nRoom 4\n".
                                    intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                                    intent.putExtra("type","Calender");

                                    startActivity(intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplication.needToShow = false;

                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                                    intent.putExtra("type","Calender");

                                    startActivity(intent);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clears the shared reference once the ad is on screen, so
                                    // later presses won't reuse an ad that has already been shown.
                                    // loadInterstitial in the callbacks refills it.
                                    HelperResizer.interstitialAd = null;

                                }
                            });

                            // Inside the current window (less than oneMinAds_TimeGap ms since it
                            // began), an ad shows only while ads_CountLeft is below ads_CountGap.
                            // For example, if the window began 20 s ago, the gap is 60 s and the
                            // limit is 2, a third ad is skipped and the user goes straight on.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    HelperResizer.interstitialAd.show(CalendarActivity.this);
                                }else {
                                    HelperResizer.loadInterstitial(getApplicationContext());
                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                    intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                                    intent.putExtra("type","Calender");

                                    startActivity(intent);
                                }
                            } else {
                                // The window has expired, so a new one starts now with the count
                                // at zero, and the ad is shown unconditionally.
                                HelperResizer.ads_CountLeft = 0;
                                HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                HelperResizer.interstitialAd.show(CalendarActivity.this);
                            }
                        }else if (!SplashScren.fullscreen_calender.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")){

                            final ProgressDialog progressDialog = new ProgressDialog(CalendarActivity.this);
                            // Not cancelable, so the user cannot dismiss the wait while the ad
                            // request is pending.
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please wait...");

                            // The same window and count test decides whether the dialog appears.
                            // When over the limit, the load still runs without a dialog, and
                            // onAdLoaded then navigates without showing the ad.
                            if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    progressDialog.show();
                                }
                            }else {
                                progressDialog.show();
                            }
                            // fullscreen_calender serves as the ad unit id, and the request comes
                            // from ConsentSDK.
                            InterstitialAd.load(CalendarActivity.this, SplashScren.fullscreen_calender, ConsentSDK.getAdRequest(CalendarActivity.this),
                                    new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    HelperResizer.ads_CountLeft++;
                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                    intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                                                    intent.putExtra("type","Calender");

                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    MyApplication.needToShow = false;

                                                    HelperResizer.loadInterstitial(getApplicationContext());
                                                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                    intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                                                    intent.putExtra("type","Calender");

                                                    startActivity(intent);
                                                }

                                                // This ad lives only in the callback, so unlike the
                                                // shared one there is no reference to clear when it
                                                // shows.
                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                }
                                            });

                                            MyApplication.needToShow = true;
                                        if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                interstitialAd.show(CalendarActivity.this);
                                            }else {

                                                HelperResizer.loadInterstitial(getApplicationContext());
                                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                                                intent.putExtra("type","Calender");

                                                startActivity(intent);
                                            }
                                        } else {
                                            // Expired window: the count and window start are
                                            // reset, and the freshly loaded ad is shown regardless
                                            // of the count.
                                            HelperResizer.ads_CountLeft = 0;
                                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                            interstitialAd.show(CalendarActivity.this);
                                        }
                                            // The dialog is dismissed after the show is requested,
                                            // in every outcome of the window test.
                                            if(progressDialog.isShowing()){
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            // A failed load still dismisses the dialog and moves
                                            // on to CreateQRCodeActivity, so the user is never
                                            // left waiting.
                                            if(progressDialog.isShowing()){
                                                progressDialog.dismiss();
                                            }
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                            intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                                            intent.putExtra("type","Calender");

                                            startActivity(intent);

                                        }
                                    });
                        }else{
                            // Ads are disabled or cannot be loaded on demand, so a preload is
                            // requested for later and the user goes straight on.
                            HelperResizer.loadInterstitial(getApplicationContext());
                            Intent intent = new Intent(context, CreateQRCodeActivity.class);
                            intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                            intent.putExtra("type","Calender");

                            startActivity(intent);
                        }
                    }catch (Exception e){
                        // Any exception thrown by the ad logic falls back to a preload request and
                        // direct navigation.
                        HelperResizer.loadInterstitial(getApplicationContext());
                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                        intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                        intent.putExtra("type","Calender");

                        startActivity(intent);
                    }
                }else{
                    // Odd presses navigate directly and, unlike the other branches, request no
                    // preload.
                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                    intent.putExtra("qrcodestring", title.getText().toString() + "\n" + location.getText().toString() + "\n" + description.getText().toString());
                    intent.putExtra("type","Calender");

                    startActivity(intent);
                }
                // Incremented after each accepted press whichever branch ran, which is what
                // alternates ad and no-ad presses.
                calender_yLoadAd++;

                // Formatted with the default locale's date and time style and stored as text.
                String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());

                // Only the title is saved, not the full three-line payload. It runs right after
                // navigation or an ad show is requested, so the row is written before any ad is
                // dismissed.
                databaseHelper.GeneratedCodeDB(title.getText().toString(),currentDateTimeString,"Calender");
            }
        });
    }
    /**
     * Shared by the back button, the Create button and onClick, so an accepted tap on any of them
     * blocks the others for one second.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if(view.getId() == sDate.getId()){

        }else if(view.getId() == sTime.getId()){

        }else if(view.getId() == eDate.getId()){

        }else if(view.getId() == eTime.getId()){

        }else if(view.getId() == onOff.getId())    {
        // Flips the toggle, swaps its image and hides or shows both time fields together, so they
        // always share one visibility.
        if(on){
            on = false;
            onOff.setImageResource(R.drawable.toggle_off);
            sTime.setVisibility(View.GONE);
            eTime.setVisibility(View.GONE);
        }else{
            on = true;
            onOff.setImageResource(R.drawable.toggle_on);
            sTime.setVisibility(View.VISIBLE);
            eTime.setVisibility(View.VISIBLE);
        }}
    }

    /**
     * Calls getheightandwidth first, then gives each header, logo, input and button view its size.
     */
    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.imgCallLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.etCalTitle), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etCalLocation), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etCalDescription), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnCalCreate), 364, 108, false);
    }
    @Override
    public void onBackPressed() {
        // Back finishes this activity without saving anything.
        finish();
    }
}
