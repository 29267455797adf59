/*
 * Shows a splash screen with an animated logo and loads the ad and display settings that other
 * screens read from public static fields. It then refreshes those settings from a remote text file
 * when a network is available. The path runs onCreate → getOnlineIds → next (always on the UI
 * thread) → goToMain. From goToMain it goes either to a countdown that polls the app-open ad state
 * or to a fixed 3-second delay, and both end in nextActivity, which opens StartScreen. next must
 * run only after the settings are loaded: initConsentSDK reads pubid, and goToMain reads
 * appopen_fullscreen_on_splash and appopenSplashtime. A successful response also writes static
 * flags on several other activities and on HelperResizer.
 */
package com.zalteren.qrcodereader.Activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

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
import com.zalteren.qrcodereader.databinding.ActivitySplashScrenBinding;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.bumptech.glide.Glide;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashScren extends AppCompatActivity {
    ActivitySplashScrenBinding binding;
    /**
     * Captured when the activity is constructed; nextActivity uses it as the source context of the
     * StartScreen intent.
     */
    Context context = this;
    Handler handler = new Handler();
    /**
     * Rebuilt by initConsentSDK each time next runs; checkConsent is called on this instance.
     */
    private ConsentSDK consentSDK;

    public static int checkads;

    /**
     * Opened on the "bdcPref" file in getOnlineIds; it holds the last fetched settings so that
     * offline launches and failed requests reuse them.
     */
    SharedPreferences sharedPreferences;

    /**
     * Created in getOnlineIds but written from the OkHttp callback thread once the response has
     * been parsed.
     */
    SharedPreferences.Editor myEdit;


    /**
     * These initial values last only until getOnlineIds overwrites them from preferences. The
     * defaults there differ for some keys: on a first launch with nothing saved, ads_loading_flg
     * goes from "1" to "11" and isappopen_show_scangellary from "0" to "11". The three colours are
     * kept with a leading '#'.
     */
    public static String
            ads_loading_flg = "1",
            ads_loading_flg_all = "1",
            isappopen_show_scangellary = "0",
            banner_catagory = "11",
            banner_history = "11",
            banner_applist = "11",
            banner_allcategory = "11",
            fullscreen_preload = "11",
            fullscreen_createqr = "11",
            fullscreen_allcategory = "11",
            fullscreen_generating_code = "11",
            fullscreen_sms = "11",
            fullscreen_email = "11",
            fullscreen_contact = "11",
            fullscreen_calender = "11",
            fullscreen_website = "11",
            fullscreen_wifi = "11",
            fullscreen_App = "11",
            fullscreen_youtube = "11",
            fullscreen_insta = "11",
            fullscreen_spotify = "11",
            fullscreen_whatsapp = "11",
            fullscreen_paypa = "11",
            nativeBgColor = "#FFFFFF",
            nativeBtnColor = "#4286F4",
            nativeTextColor = "#000000",
            nativeid_start = "11",
            nativeid_Borcodedetails = "11",
            nativeid_create_code = "11",
            appopen = "11",
            appopen_fullscreen_on_splash = "11",

    pubid = "11";
    // splash
    public static long appopenSplashtime = 30;
    /**
     * Set on each tick to the whole seconds left, rounded up, and zeroed by goToMain and onFinish;
     * only onTick compares it.
     */
    private long secondsRemaining;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setSize runs, because setSize resizes
        // binding.logoSpalsh and binding.pbSplash.
        binding = ActivitySplashScrenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSize();


        // Glide plays the gif_logo drawable inside pbSplash while the settings load.
        Glide.with(this).load(R.drawable.gif_logo).into(binding.pbSplash);

        getOnlineIds();    // get data from the remote <package>.txt config file...
    }

    public void setSize() {
        // Runs before both setSize calls; how the number pairs are scaled is decided inside
        // HelperResizer.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.logoSpalsh, 576, 579, false);
        HelperResizer.setSize(binding.pbSplash, 300, 300, false);

    }

    // get data from the remote <package>.txt config file...
    private void getOnlineIds() {
        // Stored values load first, so every later path, including no network and a failed
        // request, starts from the last saved settings.
        sharedPreferences = getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // Each missing key falls back to "11", except the colours, whose defaults match the field
        // initializers.
        ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "11");
        isappopen_show_scangellary = sharedPreferences.getString("isappopen_show_scangellary", "11");
        banner_catagory = sharedPreferences.getString("banner_catagory", "11");
        banner_history = sharedPreferences.getString("banner_history", "11");
        banner_applist = sharedPreferences.getString("banner_applist", "11");
        banner_allcategory = sharedPreferences.getString("banner_allcategory", "11");
        fullscreen_preload = sharedPreferences.getString("fullscreen_preload", "11");
        fullscreen_createqr = sharedPreferences.getString("fullscreen_createqr", "11");
        fullscreen_allcategory = sharedPreferences.getString("fullscreen_allcategory", "11");
        fullscreen_generating_code = sharedPreferences.getString("fullscreen_generating_code", "11");
        fullscreen_sms = sharedPreferences.getString("fullscreen_sms", "11");
        fullscreen_email = sharedPreferences.getString("fullscreen_email", "11");
        fullscreen_contact = sharedPreferences.getString("fullscreen_contact", "11");
        fullscreen_calender = sharedPreferences.getString("fullscreen_calender", "11");
        fullscreen_website = sharedPreferences.getString("fullscreen_website", "11");
        fullscreen_wifi = sharedPreferences.getString("fullscreen_wifi", "11");
        fullscreen_App = sharedPreferences.getString("fullscreen_App", "11");
        fullscreen_youtube = sharedPreferences.getString("fullscreen_youtube", "11");
        fullscreen_insta = sharedPreferences.getString("fullscreen_insta", "11");
        fullscreen_spotify = sharedPreferences.getString("fullscreen_spotify", "11");
        fullscreen_whatsapp = sharedPreferences.getString("fullscreen_whatsapp", "11");
        fullscreen_paypa = sharedPreferences.getString("fullscreen_paypa", "11");
        nativeid_start = sharedPreferences.getString("nativeid_start", "11");
        nativeid_Borcodedetails = sharedPreferences.getString("nativeid_Borcodedetails", "11");
        nativeid_create_code = sharedPreferences.getString("nativeid_create_code", "11");
        nativeBgColor = sharedPreferences.getString("nativeBgColor", "#FFFFFF");
        nativeBtnColor = sharedPreferences.getString("nativeBtnColor", "#4286F4");
        nativeTextColor = sharedPreferences.getString("nativeTextColor", "#000000");

        appopen = sharedPreferences.getString("appopen", "11");
        appopen_fullscreen_on_splash = sharedPreferences.getString("appopen_fullscreen_on_splash", "11");
        // appopenSplashtime, the two HelperResizer gaps and the *_avoid_flag values are neither
        // read from nor saved to preferences here. Without a successful response they keep their
        // static values, for example appopenSplashtime stays 30.
        pubid = sharedPreferences.getString("pubid", "11");

        // With no connected network the request is skipped and next runs at once with the stored
        // values.
        if (isNetworkAvailable()) {
            try {
                OkHttpClient client = new OkHttpClient();

                // The file name is the app's package name followed by ".txt".
                String  url ="https://config.example/" + getPackageName() + ".txt";

                Request request = new Request.Builder()
                        .url(url)
                        .build();


                // enqueue runs the request on an OkHttp worker thread, so both callbacks arrive
                // off the main thread. That is why they hop back with runOnUiThread before calling
                // next, which starts timers and may show a dialog.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(final Call call, IOException e) {
                        // Error

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On a network or I/O error no setting changes, and the flow goes
                                // on with what was loaded from preferences.
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            // A failed status goes on with the saved values, as a failed call does.
                            response.close();
                            // Calling onFailure directly reuses its path, which posts next to the
                            // UI thread.
                            onFailure(call, new IOException("Unexpected code " + response));
                        } else {
                            Headers responseHeaders = response.headers();
                            for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                                // The headers are only printed to standard output; they play no
                                // part in parsing.
                                System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                            }

                            // trim removes surrounding whitespace, so a trailing newline does not
                            // stick to the last value.
                            String body = response.body().string().trim();

                            // entries are separated by '#', each entry is key$value
                            String[] entries = body.split("#");

                            for (int ii = 0; ii < entries.length; ii++) {
                                // split takes a regex, so '$' must be escaped. An entry without
                                // '$' gives one element and is skipped. "pubid$" is skipped too,
                                // because split drops trailing empty strings. For "a$b$c" only "b"
                                // is used as the value.
                                String[] entry = entries[ii].split("\\$");
                                if (entry.length < 2) {
                                    continue;
                                }
                                // The key is trimmed but matched case-sensitively; unknown keys
                                // match no case and are ignored.
                                String key = entry[0].trim();
                                switch (key) {

                                    case "ads_loading_flg":
                                        ads_loading_flg = entry[1].trim();
                                        break;
                                    case "ads_loading_flg_all":
                                        ads_loading_flg_all = entry[1].trim();
                                        break;
                                    case "isappopen_show_scangellary":
                                        isappopen_show_scangellary = entry[1].trim();
                                        break;
                                    case "banner_catagory":
                                        banner_catagory = entry[1].trim();
                                        break;
                                    case "banner_history":
                                        banner_history = entry[1].trim();
                                        break;
                                    case "banner_applist":
                                        banner_applist = entry[1].trim();
                                        break;
                                    case "banner_allcategory":
                                        banner_allcategory = entry[1].trim();
                                        break;
                                    case "fullscreen_preload":
                                        fullscreen_preload = entry[1].trim();
                                        break;
                                    case "fullscreen_createqr":
                                        fullscreen_createqr = entry[1].trim();
                                        break;
                                    case "fullscreen_allcategory":
                                        fullscreen_allcategory = entry[1].trim();
                                        break;
                                    case "fullscreen_generating_code":
                                        fullscreen_generating_code = entry[1].trim();
                                        break;
                                    case "fullscreen_sms":
                                        fullscreen_sms = entry[1].trim();
                                        break;
                                    case "fullscreen_email":
                                        fullscreen_email = entry[1].trim();
                                        break;
                                    case "fullscreen_contact":
                                        fullscreen_contact = entry[1].trim();
                                        break;
                                    case "fullscreen_calender":
                                        fullscreen_calender = entry[1].trim();
                                        break;
                                    case "fullscreen_website":

                                        fullscreen_website = entry[1].trim();
                                        break;
                                    case "fullscreen_wifi":

                                        fullscreen_wifi = entry[1].trim();
                                        break;
                                    case "fullscreen_App":

                                        fullscreen_App = entry[1].trim();
                                        break;
                                    case "fullscreen_youtube":
                                        fullscreen_youtube = entry[1].trim();
                                        break;
                                    case "fullscreen_insta":
                                        fullscreen_insta = entry[1].trim();
                                        break;
                                    case "fullscreen_spotify":
                                        fullscreen_spotify = entry[1].trim();
                                        break;
                                    case "fullscreen_whatsapp":
                                        fullscreen_whatsapp = entry[1].trim();
                                        break;
                                    case "fullscreen_paypa":
                                        fullscreen_paypa = entry[1].trim();
                                        break;
                                    case "nativeid_start":
                                        nativeid_start = entry[1].trim();
                                        break;
                                    case "nativeid_Borcodedetails":
                                        nativeid_Borcodedetails = entry[1].trim();
                                        break;
                                    case "nativeid_create_code":
                                        nativeid_create_code = entry[1].trim();
                                        break;
                                    case "nativeBgColor":
                                        // The remote colour is sent without '#', so "FFFFFF" is
                                        // stored as "#FFFFFF"; the same holds for the button and
                                        // text colours.
                                        nativeBgColor = "#" + entry[1].trim();
                                        break;
                                    case "nativeBtnColor":
                                        nativeBtnColor = "#" + entry[1].trim();
                                        break;
                                    case "nativeTextColor":
                                        nativeTextColor = "#" + entry[1].trim();
                                        break;


                                    case "appopen":
                                        appopen = entry[1].trim();
                                        break;

                                    case "appopen_fullscreen_on_splash":
                                        appopen_fullscreen_on_splash = entry[1].trim();
                                        break;
                                    case "appopenSplashtime":
                                        try {
                                            // The int is widened to the long field. With "8" the
                                            // countdown later runs 8000 ms.
                                            appopenSplashtime = Integer.parseInt(entry[1].trim());
                                        } catch (Exception e) {
                                            // A value that fails to parse sets 15 seconds instead
                                            // of keeping the earlier value, unlike ads_CountGap
                                            // and oneMinAds_TimeGap below.
                                            appopenSplashtime = 15;
                                        }

                                        break;
                                    case "pubid":
                                        pubid = entry[1].trim();
                                        break;
                                    case "ads_CountGap":
                                        try {
                                            // Here a bad number leaves HelperResizer.ads_CountGap
                                            // as it was.
                                            HelperResizer.ads_CountGap = Long.parseLong(entry[1].trim());
                                        } catch (NumberFormatException e) {
                                            // keep the current value
                                        }
                                        break;
                                    case "oneMinAds_TimeGap":
                                        try {
                                            HelperResizer.oneMinAds_TimeGap = Long.parseLong(entry[1].trim());
                                        } catch (NumberFormatException e) {
                                            // keep the current value
                                        }
                                        break;
                                    case "Web_site_avoid_flag":
                                        // The avoid flags go straight into static fields of other
                                        // screens and are not saved to preferences, so they last
                                        // only for the current process.
                                        WebsiteActivity.Web_site_avoid_flag = entry[1].trim();
                                        break;
                                    case "contact_avoid_flag":
                                        ContactActivity.contact_avoid_flag = entry[1].trim();
                                        break;
                                    case "genereting_avoid_flag":
                                        GeneratingQRCodeActivity.genereting_avoid_flag = entry[1].trim();
                                        break;
                                    case "calender_avoid_flag":
                                        CalendarActivity.calender_avoid_flag = entry[1].trim();
                                        break;
                                    case "spotify_avoid_flag":
                                        SpotifyActivity.spotify_avoid_flag = entry[1].trim();
                                        break;
                                    case "youtube_avoid_flag":
                                        YouTubeActivity.youtube_avoid_flag = entry[1].trim();
                                        break;
                                    case "Create_qr_avoid_flag":
                                        // CreateQRCodeActivity and AllCategoryActivity live in
                                        // this same package, so they need no import.
                                        CreateQRCodeActivity.Create_qr_avoid_flag = entry[1].trim();
                                        break;
                                    case "all_category_avoid_flag":
                                        AllCategoryActivity.all_category_avoid_flag = entry[1].trim();
                                        break;
                                    case "wifi_avoid_flag":
                                        WifiActivity.wifi_avoid_flag = entry[1].trim();
                                        break;
                                    case "sms_avoid_flag":
                                        SmsActivity.sms_avoid_flag = entry[1].trim();
                                        break;
                                    case "whatsapp_avoid_flag":
                                        WhatsAppActivity.whatsapp_avoid_flag = entry[1].trim();
                                        break;
                                    case "app_avoid_flag":
                                        AppActivity.app_avoid_flag = entry[1].trim();
                                        break;
                                    case "email_void_flag":
                                        EMailActivity.email_void_flag = entry[1].trim();
                                        break;
                                    case "insta_avoid_flag":
                                        InstagramActivity.insta_avoid_flag = entry[1].trim();
                                        break;
                                    case "paypal_avoid_flag":
                                        PayPalActivity.paypal_avoid_flag = entry[1].trim();
                                        break;

                                }

                            }


                            // Every saved string setting is written back, including keys absent
                            // from the response. Those keep the value loaded from preferences at
                            // the start of getOnlineIds.
                            myEdit.putString("ads_loading_flg", ads_loading_flg);
                            myEdit.putString("ads_loading_flg_all", ads_loading_flg_all);
                            myEdit.putString("isappopen_show_scangellary", isappopen_show_scangellary);
                            myEdit.putString("banner_catagory", banner_catagory);
                            myEdit.putString("banner_history", banner_history);
                            myEdit.putString("banner_applist", banner_applist);
                            myEdit.putString("banner_allcategory", banner_allcategory);

                            myEdit.putString("fullscreen_preload", fullscreen_preload);
                            myEdit.putString("fullscreen_createqr", fullscreen_createqr);
                            myEdit.putString("fullscreen_allcategory", fullscreen_allcategory);
                            myEdit.putString("fullscreen_generating_code", fullscreen_generating_code);
                            myEdit.putString("fullscreen_sms", fullscreen_sms);
                            myEdit.putString("fullscreen_email", fullscreen_email);
                            myEdit.putString("fullscreen_contact", fullscreen_contact);
                            myEdit.putString("fullscreen_calender", fullscreen_calender);
                            myEdit.putString("fullscreen_website", fullscreen_website);
                            myEdit.putString("fullscreen_wifi", fullscreen_wifi);
                            myEdit.putString("fullscreen_App", fullscreen_App);
                            myEdit.putString("fullscreen_insta", fullscreen_insta);
                            myEdit.putString("fullscreen_youtube", fullscreen_youtube);
                            myEdit.putString("fullscreen_spotify", fullscreen_spotify);
                            myEdit.putString("fullscreen_whatsapp", fullscreen_whatsapp);
                            myEdit.putString("fullscreen_paypa", fullscreen_paypa);

                            myEdit.putString("nativeBgColor", nativeBgColor);
                            myEdit.putString("nativeBtnColor", nativeBtnColor);
                            myEdit.putString("nativeTextColor", nativeTextColor);

                            myEdit.putString("nativeid_start", nativeid_start);
                            myEdit.putString("nativeid_Borcodedetails", nativeid_Borcodedetails);
                            myEdit.putString("nativeid_create_code", nativeid_create_code);

                            myEdit.putString("appopen", appopen);
                            myEdit.putString("appopen_fullscreen_on_splash", appopen_fullscreen_on_splash);

                            myEdit.putString("pubid", pubid);
                            // commit writes synchronously on the callback thread, so the settings
                            // are on disk before next is posted and the UI thread is not blocked.
                            myEdit.commit();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //process as usual
                                    next();
                                }

                            });

                        }
                    }
                });
            } catch (Exception e) {
                // An exception while building the client, the request or the call goes on with
                // stored values, calling next on the main thread.
                next();
            }

        } else {
            next();
        }

    }

    // for init consent sdk and loading ads etc..

    void next() {
        // The SDK is built here and not in onCreate, so it picks up the pubid loaded or fetched by
        // getOnlineIds.
        initConsentSDK(getApplicationContext());

        // We Are Using Consent Dialog....
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {
            // The consent dialog appears only when no earlier consent is recorded, a network is
            // connected and ConsentSDK places the user in the EEA. Otherwise the flow goes
            // straight to goToMain.
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean onConsent) {
                    // isDone is stored whatever onConsent is, so the dialog is not shown again on
                    // later launches after any answer. The static dialog is then dismissed before
                    // moving on.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }

    }

    public void goToMain() {
        // Reset before a new countdown or delay begins.
        secondsRemaining = 0;

        // Invoke the loadAd() method if no ad is loaded yet.
        if (!((MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {
            ((MyApplication) getApplication()).appOpenAdManager.loadAd(SplashScren.this);

        }
        // create timer
        if (!appopen_fullscreen_on_splash.equalsIgnoreCase("11")){
            // Taken whenever appopen_fullscreen_on_splash is anything but "11", compared ignoring
            // case. With appopenSplashtime 30 the timer runs 30000 ms, ticking every second.
            createTimer(appopenSplashtime);     //time manage by online ids...
        }else{
            // For "11" no ad is awaited: StartScreen opens after a fixed 3000 ms, using a Handler
            // created on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextActivity();
                }
            }, 3000);
        }

    }

    // call next activity...
    private void nextActivity() {
        // The interstitial is requested before StartScreen starts. nextActivity does not call
        // finish(), so the splash stays below StartScreen in the task.
        HelperResizer.loadInterstitial(getApplicationContext());
        Intent intent = new Intent(context, StartScreen.class);
        startActivity(intent);
    }

    private void createTimer(final long seconds) {

        // The timer is local and held by nothing else; only the cancel calls inside its own
        // callbacks stop it.
        CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long l) {
                //Check if the activity should continue
                secondsRemaining = ((l / 1000) + 1);


                // Losing the network during the wait ends it early without an ad.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    //internet connection is off???
                    MyApplication.needToShow = false;

                    nextActivity();// Call Next Activity....

                    // cancel stops later ticks and also stops onFinish from running.
                    this.cancel();   //Stop the timer.
                } else if (secondsRemaining < seconds && ((MyApplication) getApplication()).appOpenAdManager.isFaildLoadingAd() == true) {
                    //ad not available.
                    MyApplication.needToShow = false;
                    //Reset to false.
                    ((MyApplication) getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                    // The failed-load flag is cleared so that a later load attempt is not read as
                    // failed before it finishes.
                    nextActivity();


                    this.cancel();   //Stop the timer.
                } else if (secondsRemaining < seconds && ((MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {
                    //This will show the ad that is loaded.
                    // cancel the countdown timer and show the app open ad.
                    if (!(getApplication() instanceof MyApplication)) {

                        // needToShow is cleared on every exit path before StartScreen opens.
                        MyApplication.needToShow = false;
                        nextActivity();// Call Next Activity....

                        this.cancel();   //Stop the timer.
                        return;
                    }
                    ((MyApplication) getApplication()).showAdIfAvailable(
                            SplashScren.this,
                            new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;
                                    nextActivity();// Call Next Activity....
                                    // The elapsedRealtime timestamp and the count are updated only
                                    // after a tick's show request ends, whether the ad was shown or
                                    // held back by the limit. The onFinish path below leaves both
                                    // untouched.
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                    HelperResizer.ads_CountLeft++;
                                }
                            });

                    // The timer is cancelled right after the show request, so later ticks cannot
                    // request the ad again. StartScreen then opens from the completion listener
                    // and not from this tick.
                    this.cancel();   //Stop the timer.
                }
            }

            @Override
            public void onFinish() {
                // Reached only if no tick branch fired before time ran out. The ad is still
                // requested through showAdIfAvailable, and StartScreen opens from its completion
                // listener.
                secondsRemaining = 0;

                if (!(getApplication() instanceof MyApplication)) {

                    MyApplication.needToShow = false;
                    nextActivity();// Call Next Activity....
                    return;
                }
                ((MyApplication) getApplication()).showAdIfAvailable(
                        SplashScren.this,
                        new MyApplication.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                MyApplication.needToShow = false;
                                nextActivity();// Call Next Activity....
                            }
                        });

            }  //END onFinish
        }; //END CountDownTimer.
        // Ticks begin at once, which is why the first tick holds almost the full duration.
        countDownTimer.start();

    }


    // check that app is connected to network
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // True only for an active network that reports itself connected. It is checked before the
        // request, before the consent dialog and on every timer tick.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // init ConsentSDK
    private void initConsentSDK(Context activity) {
        // The activity is passed to the Builder, together with the privacy_link string resource
        // and the pubid current at this point.
        consentSDK = new ConsentSDK.Builder(this)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(getString(R.string.privacy_link))
                .addPublisherId(
                        pubid
                )
                .build();
    }

    // set  Consent Dialog value to true after accept
    void setPref() {
        // Consent is tracked in its own "consentpreff" file, apart from "bdcPref"; apply saves
        // asynchronously.
        SharedPreferences.Editor pref = getSharedPreferences("consentpreff", MODE_PRIVATE).edit();
        pref.putBoolean("isDone", true);
        pref.apply();


    }

    // check whether the Consent Dialog was already accepted
    boolean isConsentDone() {
        SharedPreferences pref = getSharedPreferences("consentpreff", MODE_PRIVATE);
        // Defaults to false, so a fresh install counts as not yet asked.
        return pref.getBoolean("isDone", false);
    }


    /**
     * super is not called, so the back key does nothing while the splash runs.
     */
    @Override
    public void onBackPressed() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);


    }


}
