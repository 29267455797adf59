/*
 * Lists the apps installed on the device, as gathered by ApkInfoExtractor, in a single-column grid
 * rendered by AppsAdapter, under a header sized through HelperResizer. The back button ignores
 * taps that come within one second of the previous one, then finishes the activity. A banner
 * helper can place an adaptive ad in a container and set the ad area's height from the ad's dp
 * height, using the screen width in dp as the ad width.
 */
package com.zalteren.qrcodereader.GenrateQR;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.Activity.HelperResizer;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.Adapter.AppsAdapter;
import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.utils.ApkInfoExtractor;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AppActivity extends AppCompatActivity {
    RecyclerView rvAppList;
    AppsAdapter adapter;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    AdView adView;
    private FrameLayout adContainerView;
    public static int app_LoadAd;
    public static String app_avoid_flag = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        setSize();

        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first tap
                // passes. A second tap within 1000 ms of the last accepted one is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        rvAppList = findViewById(R.id.rvAppList);
        // A span count of 1 puts one item per row, so the grid behaves as a vertical list.
        recyclerViewLayoutManager = new GridLayoutManager(this, 1);
        rvAppList.setLayoutManager(recyclerViewLayoutManager);
        // The full app list is built synchronously here in onCreate before the adapter is
        // attached.
        adapter = new AppsAdapter(this,new ApkInfoExtractor(this).GetAllInstalledApkInfo());
        rvAppList.setAdapter(adapter);
    }

    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.top_bar), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay), 150, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 24, 42, false);
    }
    private long lastClickTime = 0;

    @Override
    public void onBackPressed() {
        // Back only finishes this activity, with no result passed to the caller.
        finish();
    }

    private void loadBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(SplashScren.banner_applist);
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // The ad's height in dp is converted to pixels for the layADs layout height. For example,
        // a 50 dp ad on a 480 dpi screen gives 50 × 3 = 150 px.
        findViewById(R.id.layADs).getLayoutParams().height = (int)convertDpToPixel(adSize.getHeight(),this);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp is pixels divided by density. For example, 1080 px at density 3.0 gives 360
        // dp, and the int cast drops any fraction.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the pixels-per-dp factor, because 160 dpi is the baseline where 1 dp
        // equals 1 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }
}
