/*
 * Shows a history list with two tabs, loading one of two databases into three parallel string
 * lists that feed a HistoryAdapter. onCreate wires the views and scales the layout through
 * HelperResizer. onResume and the tab clicks both clear the shared lists, refill them from the
 * source chosen by createdTab, install a new adapter, and toggle the empty-state view. An adaptive
 * banner ad is loaded once the list holds three or more entries. Back and tab taps share one
 * timestamp and are debounced by one second.
 */
package com.zalteren.qrcodereader.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.Adapter.HistoryAdapter;
import com.zalteren.qrcodereader.Database.DatabaseHelper;
import com.zalteren.qrcodereader.Database.ScannedDB;
import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.utils.GeneratedQR;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists either scanned codes or created codes. createdTab picks the source: false reads scannedDB, true
 * reads databaseHelper.
 */
public class HistoryActivity extends AppCompatActivity implements View.OnClickListener {
    Context context = this;
    ImageView scan, create;
    RecyclerView rvHistory;
    /**
     * Public and static, so other classes can reach the adapter that is currently shown; every
     * reload replaces it.
     */
    public static HistoryAdapter historyAdapter;
    /**
     * Parallel lists: index i in code, time and type describes the same entry, and the same list
     * objects are passed to every new adapter.
     */
    ArrayList<String> code = new ArrayList<>();
    ArrayList<String> time = new ArrayList<>();
    ArrayList<String> type = new ArrayList<>();
    DatabaseHelper databaseHelper;
    ScannedDB scannedDB;
    /**
     * Starts false, so the scanned tab is shown on first resume.
     */
    boolean createdTab = false;
    /**
     * Shared by the back button and the tab buttons, so a tap on either within one second of the
     * other is ignored.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        scan = findViewById(R.id.btnHScan);
        create = findViewById(R.id.btnHCreate);
        rvHistory = findViewById(R.id.rvHistory);
        databaseHelper = new DatabaseHelper(context);
        scannedDB = new ScannedDB(context);

        scan.setOnClickListener(this);
        create.setOnClickListener(this);
        // Runs after the views are found, because setSize looks them up and rewrites their layout
        // params.
        setSize();

        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changes to the wall clock cannot defeat or
                // stall the debounce.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen; without clearing, each return would append
        // the entries again.
        code.clear();
        time.clear();
        type.clear();
        if (createdTab) {
            List<GeneratedQR> contactList = databaseHelper.getAllContacts();
            // The empty case still installs an adapter over the now-empty lists, so rows from the
            // previous load are not left on screen.
            if (contactList.size() == 0) {
                historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                rvHistory.setLayoutManager(new LinearLayoutManager(context));
                rvHistory.setAdapter(historyAdapter);
            } else {
                for (GeneratedQR cn : contactList) {
                    code.add(cn.getCode());
                    time.add(cn.getTime());
                    type.add(cn.getType());
                    Log.i("TAG12121", "onResume: " + code.size());
                    Log.i("TAG12121", "onResume: " + time.size());
                    Log.i("TAG12121", "onResume: " + type.size());

                    // The adapter is rebuilt on each pass, so the last pass leaves one holding all
                    // entries: for 5 rows, 5 adapters are made and the fifth is shown.
                    historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                    rvHistory.setLayoutManager(new LinearLayoutManager(context));
                    rvHistory.setAdapter(historyAdapter);
                }
            }

            // In onResume the banner is requested only on the created tab and only when it has
            // three or more entries.
            if (contactList.size() >= 3) {
                loadBanner();
            }

            // INVISIBLE rather than GONE keeps the empty-state view's layout space.
            if (contactList.isEmpty()) {
                findViewById(R.id.no_data).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.no_data).setVisibility(View.INVISIBLE);
            }
        } else {
            // Scanned tab: same refill steps as above, reading ScannedDB instead.
            List<GeneratedQR> contactList = scannedDB.getAllContacts();
            if (contactList.size() == 0) {
                historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                rvHistory.setLayoutManager(new LinearLayoutManager(context));
                rvHistory.setAdapter(historyAdapter);
            } else {
                for (GeneratedQR cn : contactList) {
                    code.add(cn.getCode());
                    time.add(cn.getTime());
                    type.add(cn.getType());
                    Log.i("TAG12121", "onResume: " + code.size());
                    Log.i("TAG12121", "onResume: " + time.size());
                    Log.i("TAG12121", "onResume: " + type.size());

                    historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                    rvHistory.setLayoutManager(new LinearLayoutManager(context));
                    rvHistory.setAdapter(historyAdapter);
                }
            }

            if (contactList.size() >= 3) {
            }

            if (contactList.isEmpty()) {
                findViewById(R.id.no_data).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.no_data).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Tab switch. The images swap to show the pressed state, and createdTab is set so that onResume
     * reloads the same source.
     */
    @Override
    public void onClick(View v) {
        // Same one-second debounce as the back button, sharing lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Tabs are told apart by comparing view ids.
        if (v.getId() == scan.getId()) {
            scan.setImageResource(R.drawable.scan_press_button_11);
            create.setImageResource(R.drawable.create_button_11);
            // Setting the flag before reloading makes the next onResume reload this same tab.
            createdTab = false;
            code.clear();
            time.clear();
            type.clear();
            List<GeneratedQR> contactList = scannedDB.getAllContacts();
            if (contactList.size() == 0) {
                historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                rvHistory.setLayoutManager(new LinearLayoutManager(context));
                rvHistory.setAdapter(historyAdapter);
            } else {
                for (GeneratedQR cn : contactList) {
                    code.add(cn.getCode());
                    time.add(cn.getTime());
                    type.add(cn.getType());
                    historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                    rvHistory.setLayoutManager(new LinearLayoutManager(context));
                    rvHistory.setAdapter(historyAdapter);
                }
            }

            if (contactList.isEmpty()) {
                findViewById(R.id.no_data).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.no_data).setVisibility(View.INVISIBLE);
            }
            if (contactList.size() >= 3) {
                // On a tab click the banner is requested for either tab once it has three or more
                // entries.
                loadBanner();
            }

            if (contactList.isEmpty()) {
                findViewById(R.id.no_data).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.no_data).setVisibility(View.INVISIBLE);
            }
        }
        if (v.getId() == create.getId()) {
            scan.setImageResource(R.drawable.scan_button_11);
            create.setImageResource(R.drawable.create_press_button_11);

            // Created tab: swaps the pressed image and reloads from DatabaseHelper with the same
            // steps as the scan tab.
            createdTab = true;
            code.clear();
            time.clear();
            type.clear();
            List<GeneratedQR> contactList = databaseHelper.getAllContacts();
            if (contactList.size() == 0) {
                historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                rvHistory.setLayoutManager(new LinearLayoutManager(context));
                rvHistory.setAdapter(historyAdapter);
            } else {
                for (GeneratedQR cn : contactList) {
                    code.add(cn.getCode());
                    time.add(cn.getTime());
                    type.add(cn.getType());
                    historyAdapter = new HistoryAdapter(code, time, type, HistoryActivity.this);
                    rvHistory.setLayoutManager(new LinearLayoutManager(context));
                    rvHistory.setAdapter(historyAdapter);
                }
            }

            if (contactList.isEmpty()) {
                findViewById(R.id.no_data).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.no_data).setVisibility(View.INVISIBLE);
            }
            if (contactList.size() >= 3) {
                loadBanner();
            }


            if (contactList.isEmpty()) {
                findViewById(R.id.no_data).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.no_data).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void setSize() {
        // Caches the screen size first, because the setSize calls below read those cached values.
        HelperResizer.getheightandwidth(this);

        // Every call passes false, so heights scale by screen width too: on a 720 px wide screen
        // the 1080×150 top bar becomes 720×100.
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);

        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);

        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);

        HelperResizer.setSize(findViewById(R.id.btn_lay), 751, 161, false);
        HelperResizer.setSize(findViewById(R.id.btnHScan), 371, 159, false);
        HelperResizer.setSize(findViewById(R.id.btnHCreate), 371, 159, false);

        HelperResizer.setSize(findViewById(R.id.no_data), 967, 740, false);


    }


    /**
     * Ads
     */

    AdView adView;
    private FrameLayout adContainerView;

    private void loadBanner() {
        // Called again on each qualifying reload, so the container is looked up and emptied every
        // time.
        adContainerView = findViewById(R.id.ad_view_container);
        // A reload replaces the banner shown before it.
        if (adView != null) {
            adView.destroy();
        }
        adContainerView.removeAllViews();
        adView = new AdView(this);
        adView.setAdUnitId(SplashScren.banner_history);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // The adaptive banner height is in dp and is converted to pixels so that layADs reserves
        // the exact space: 50 dp at 440 dpi gives 137.5, truncated to 137 px.
        float heightPixels = convertDpToPixel(adSize.getHeight(), HistoryActivity.this);
        findViewById(R.id.layADs).getLayoutParams().height = (int) heightPixels;

        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

    /**
     * Same conversion as HelperResizer.convertDpToPixel: pixels = dp * densityDpi / 160.
     */
    public static float convertDpToPixel(float dp, Context context) {
        float dpi = context.getResources().getDisplayMetrics().densityDpi;
        float mdpi = 160.0f;
        float pxToDpRatio = dpi / mdpi;
        return dp * ((pxToDpRatio));
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The banner width must be in dp, so pixels are divided by density: 1080 px at density
        // 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);
        // Returns a banner size fitted to that width for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
