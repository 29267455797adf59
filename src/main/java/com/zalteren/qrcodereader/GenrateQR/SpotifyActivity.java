/*
 * Collects either an artist and song name or a username, builds a Spotify text from them, and
 * opens CreateQRCodeActivity with that text in the "qrcodestring" extra and "Spotify" in "type".
 * The same text is also saved through DatabaseHelper. On every other Create tap, counted by the
 * static spotify_LoadAd, it first tries an interstitial ad. It uses the ad already held in
 * HelperResizer, or else loads one on demand. The next screen opens only from the ad's dismiss or
 * failure callbacks, or at once when the ad is skipped. The Song and User buttons set the mode
 * flag that chooses which text format Create builds.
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

public class SpotifyActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView create;
    Button user,btnSong;
    EditText song,artist;
    /**
     * True builds a "spotify:search:" text from the artist and song fields. False builds a web
     * address from the artist field alone, which then holds a username.
     */
    boolean first = true;
    Context context = this;
    DatabaseHelper databaseHelper;
    /**
     * Holds the elapsedRealtime of the last accepted tap. The back button and onClick share it, so
     * an accepted tap on either one blocks both for 1000 ms.
     */
    private long lastClickTime = 0;

    /**
     * When this is "0" (compared ignoring case), the tap counter is reset before the even check.
     * Every Create tap then tries an ad instead of every other one.
     */
    public static String spotify_avoid_flag = "1";
    /**
     * Static, so the count is kept across instances of this screen in the same process. Counts 0,
     * 2, 4 try an ad, while counts 1, 3, 5 open the next screen directly.
     */
    public static int spotify_LoadAd = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotify);
        // Runs after setContentView because setSize looks views up in the inflated layout.
        setSize();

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

        create = findViewById(R.id.btnSACreate);
        user = findViewById(R.id.btnSUser);
        btnSong = findViewById(R.id.btnSSong);
        song = findViewById(R.id.etYTSongName);
        artist = findViewById(R.id.etSArtisName);

        // One helper per activity instance, used to record every generated code.
        databaseHelper = new DatabaseHelper(context);

        create.setOnClickListener(this);
        user.setOnClickListener(this);
        btnSong.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // This guard covers all three buttons, so the mode buttons are throttled too.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == create.getId()) {
            // Clears the static counter in AllCategoryActivity on each accepted Create tap.
            AllCategoryActivity.all_categoryLoadAd = 0;
            // The intent is final because the anonymous ad callbacks launch it later, after the ad
            // closes or fails.
            final Intent i = new Intent(context, CreateQRCodeActivity.class);
            String s;
            if (first) {

                // For artist "Queen" and song "Bohemian" this gives
                // "spotify:search:Queen;Bohemian". With both fields empty it still gives
                // "spotify:search:;", because nothing checks for empty input.
                s = "spotify:search:"+artist.getText().toString()+";"+song.getText().toString();
                i.putExtra("qrcodestring", s);
            } else {
                s ="https://www.spotify.com/"+artist.getText().toString();
                i.putExtra("qrcodestring", s);
            }
            i.putExtra("type", "Spotify");

            if (spotify_avoid_flag.equalsIgnoreCase("0")){
                spotify_LoadAd = 0;
            }
            // An ad is tried only on even counts. Odd counts fall through to the plain
            // startActivity at the bottom.
            if (spotify_LoadAd % 2 == 0) {

                try {
                    // Fast path: reuse the shared preloaded ad, unless this screen's ad unit
                    // string equals "11" ignoring case.
                    if (HelperResizer.interstitialAd != null && !SplashScren.fullscreen_spotify.equalsIgnoreCase("11")) {
                        // Raised before showing. It is lowered again in the dismiss and failure
                        // callbacks.
                        MyApplication.needToShow = true;
                        HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                // Only a dismissed ad adds to the window count. A failed show does
                                // not count against the cap.
                                HelperResizer.ads_CountLeft = HelperResizer.ads_CountLeft + 1;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(i);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                HelperResizer.loadInterstitial(getApplicationContext());
                                startActivity(i);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The shared ad is cleared as soon as it is shown, so it cannot be
                                // shown twice. Later taps take the load-on-demand branch while it
                                // stays null.
                                HelperResizer.interstitialAd = null;
                            }
                        });

                        // This is a rate cap. While less than oneMinAds_TimeGap ms have passed
                        // since the window start, an ad shows only if fewer than ads_CountGap ads
                        // were dismissed in that window. For example, with a cap of 2, the third
                        // eligible tap in the window opens the screen without an ad.
                        if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                HelperResizer.interstitialAd.show(this);
                            } else {
                                HelperResizer.loadInterstitial(getApplicationContext());

                                startActivity(i);
                            }
                        } else {
                            // The window has expired, so a new one starts now with a zero count,
                            // and the ad is always shown.
                            HelperResizer.ads_CountLeft = 0;
                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                            HelperResizer.interstitialAd.show(this);
                        }
                    } else {
                        // Slow path when no shared ad is held. It loads one only if this screen's
                        // unit is not "11" and the global loading flag is "1". Otherwise it goes
                        // straight on.
                        if (!SplashScren.fullscreen_spotify.equalsIgnoreCase("11") && SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {

                            // Create a ProgressDialog
                            ProgressDialog progressDialog = new ProgressDialog(this);
                            progressDialog.setCancelable(false); // Prevent users from dismissing it
                            progressDialog.setMessage("Please wait..."); // Set your message here

                            // The dialog appears only when the same cap check says an ad would be
                            // shown. When capped, the load still runs but without a visible
                            // dialog.
                            if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                    // Show the progress dialog before loading the ad
                                    progressDialog.show();
                                }
                            } else {
                                progressDialog.show();
                            }

                            // The load is asynchronous, so from here on the next screen is
                            // launched only from the load callbacks.
                            InterstitialAd.load(this, SplashScren.fullscreen_spotify, ConsentSDK.getAdRequest(this), new InterstitialAdLoadCallback() {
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
                                            startActivity(i);

                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            MyApplication.needToShow = false;
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                        }
                                    });
                                    MyApplication.needToShow = true;
                                    // The cap is checked again when the load finishes, since time
                                    // has passed during loading. The window can expire in between.
                                    if ((SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft) < HelperResizer.oneMinAds_TimeGap) {
                                        if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                            interstitialAdx.show(SpotifyActivity.this);
                                        } else {
                                            HelperResizer.loadInterstitial(getApplicationContext());
                                            startActivity(i);
                                        }
                                    } else {
                                        HelperResizer.ads_CountLeft = 0;
                                        HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                        interstitialAdx.show(SpotifyActivity.this);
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

                                    startActivity(i);

                                }
                            });
                        } else {
                            HelperResizer.loadInterstitial(getApplicationContext());
                            startActivity(i);
                        }
                    }
                } catch (Exception e) {
                    HelperResizer.loadInterstitial(getApplicationContext());
                    startActivity(i);
                }


            } else {
                startActivity(i);

            }

            // Incremented after every Create tap, whether or not an ad appeared.
            spotify_LoadAd++;

            // Saved immediately after the tap, before any ad closes. It uses the locale's default
            // date-time format.
            String currentDateandTime = DateFormat.getDateTimeInstance().format(new Date());
            databaseHelper.GeneratedCodeDB(s, currentDateandTime, "Spotify");
        }

        if (v.getId() == user.getId()) {
            // Username mode hides the song field and clears the artist field, which is reused for
            // the username.
            first = false;
            song.setVisibility(View.GONE);
            artist.setText(null);
            artist.setHint("Username");
        }

        if (v.getId() == btnSong.getId()) {
            // Song mode shows the song field again and clears both inputs.
            first = true;
            song.setVisibility(View.VISIBLE);
            song.setText(null);
            artist.setText(null);
            artist.setHint("Artist Name");
            song.setHint("Song Name");

        }
    }


    /**
     * Sizes each view through HelperResizer with a width and height pair, for example 1080 by 150
     * for the top bar. getheightandwidth is called before any setSize call.
     */
    public void setSize() {


        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
        HelperResizer.setSize(findViewById(R.id.btnSSong), 350, 108, false);
        HelperResizer.setSize(findViewById(R.id.btnSUser), 350, 108, false);
        HelperResizer.setSize(findViewById(R.id.imgInstaLogo), 788, 753, false);
        HelperResizer.setSize(findViewById(R.id.etSArtisName), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.etYTSongName), 820, 136, false);
        HelperResizer.setSize(findViewById(R.id.btnSACreate), 364, 108, false);


    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen, with no ad and no confirmation.
        finish();
    }
}
