/*
 * Lists apps by package name as cards with each app's name and icon, and hands a tapped card's
 * store details link to CreateQRCodeActivity. onBindViewHolder looks up name and icon with
 * ApkInfoExtractor and sets a click handler that, on every path, starts CreateQRCodeActivity with
 * a qrcodestring link and type "Nsaved". Before that it may show a full-screen ad. Whether it does
 * depends on static state shared across screens: AppActivity's counter and flag, SplashScren's ad
 * settings, and HelperResizer's cached ad, ad count and time window. When an ad is shown, the
 * activity starts from the ad's dismiss or fail callback instead of from the click.
 */
package com.zalteren.qrcodereader.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.Activity.AllCategoryActivity;
import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.HelperResizer;
import com.zalteren.qrcodereader.Activity.MyApplication;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.GenrateQR.AppActivity;
import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.utils.ApkInfoExtractor;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {
    /**
     * The hosting activity, used to inflate cards, start activities and show ads; loads are given
     * its application context.
     */
    Activity context;
    /**
     * Package names, one per card, in display order.
     */
    List<String> stringList;
    /**
     * One debounce stamp for every card of this adapter, so a tap on any card within a second of
     * the last accepted one is ignored.
     */
    private long lastClickTime = 0;

    public AppsAdapter(Activity activity, List<String> STRING) {
        this.context = activity;
        this.stringList = STRING;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.cardview_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // A new extractor is built on each bind; name and icon are both looked up from the package
        // name at this position.
        ApkInfoExtractor apkInfoExtractor = new ApkInfoExtractor( context);
        final String RetrivedApk = stringList.get(position);
        String APK_NAME = apkInfoExtractor.GetAppName(RetrivedApk);
        Drawable APK_ICON = apkInfoExtractor.getAppIconByPackageName(RetrivedApk);
        viewHolder.textView_App_Name.setText(APK_NAME);
        // The click handler builds the link from this text, so it must hold the exact package
        // name. Its ad callbacks use RetrivedApk, as the holder may be rebound before they run.
        viewHolder.textView_App_Package_Name.setText(RetrivedApk);
        viewHolder.imageView.setImageDrawable(APK_ICON);
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before the debounce check, so even a dropped tap sets
                // AllCategoryActivity's counter to zero.
                AllCategoryActivity.all_categoryLoadAd = 0;

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // When app_avoid_flag is "0" the counter is forced to zero, so every tap takes the
                // ad branch below.
                if (AppActivity.app_avoid_flag.equalsIgnoreCase("0")) {
                    AppActivity.app_LoadAd = 0;
                }

                // Otherwise taps alternate: with app_LoadAd at 0 the tap goes through the ad logic
                // and the counter becomes 1; the next tap opens the link directly and it becomes
                // 2, and so on.
                if (AppActivity.app_LoadAd % 2 == 0) {
                    try {
                        // First case: an ad is already cached in HelperResizer.
                        if (HelperResizer.interstitialAd != null) {
                            // When fullscreen_App equals "11", no ad is shown; a new load starts
                            // and the link opens at once.
                            if (SplashScren.fullscreen_App.equalsIgnoreCase("11")) {
                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + viewHolder.textView_App_Package_Name.getText().toString());
                                intent.putExtra("type", "Nsaved");
                                context.startActivity(intent);
                            } else {
                                // needToShow is true while an ad is pending or on screen; the
                                // dismiss and fail callbacks set it back to false before opening
                                // the link.
                                MyApplication.needToShow = true;
                                HelperResizer.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplication.needToShow = false;
                                        // Only a dismissed ad counts toward ads_CountLeft; a
                                        // failed show doesn't.
                                        HelperResizer.ads_CountLeft++;
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                        intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + RetrivedApk);
                                        intent.putExtra("type", "Nsaved");
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplication.needToShow = false;
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                        intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + RetrivedApk);
                                        intent.putExtra("type", "Nsaved");
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clears the cache once the ad is on screen, so later taps
                                        // don't find this spent ad; the dismiss or fail callback
                                        // then loads a new one.
                                        HelperResizer.interstitialAd = null;
                                    }
                                });
                                // Within oneMinAds_TimeGap of oneMinAds_TimeLeft, ads show until
                                // ads_CountLeft reaches ads_CountGap; with ads_CountGap at 2 and
                                // two ads dismissed in the window, this tap skips the ad and opens
                                // the link.
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        HelperResizer.interstitialAd.show(context);
                                    } else {
                                        HelperResizer.loadInterstitial(context);
                                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                        intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + viewHolder.textView_App_Package_Name.getText().toString());
                                        intent.putExtra("type", "Nsaved");
                                        context.startActivity(intent);
                                    }
                                } else {
                                    // Once the window has passed, the count restarts at zero and a
                                    // new window starts from this tap, so the ad is shown.
                                    HelperResizer.ads_CountLeft = 0;
                                    HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();

                                    HelperResizer.interstitialAd.show(context);
                                }
                            }
                        } else if (!SplashScren.fullscreen_App.equalsIgnoreCase("11")) {
                            // Reached only with no cached ad and fullscreen_App not "11": a value
                            // of "1" loads an ad for this tap, and any other value opens the link
                            // without one.
                            if (SplashScren.ads_loading_flg_all.equalsIgnoreCase("1")) {
                                // The wait dialog can't be cancelled and is shown under the same
                                // count and window test that onAdLoaded applies, so a tap whose ad
                                // would be skipped shows no dialog.
                                final ProgressDialog pd = new ProgressDialog(context);
                                pd.setCancelable(false);
                                pd.setMessage("Please wait...");
                                if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                    if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                        pd.show();
                                    }
                                } else {
                                    pd.show();
                                }

                                // fullscreen_App serves as the ad unit id for this load.
                                InterstitialAd.load(context, SplashScren.fullscreen_App, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        // This ad is not stored in HelperResizer.interstitialAd,
                                        // so its show callback has nothing to clear.
                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyApplication.needToShow = false;
                                                HelperResizer.ads_CountLeft++;
                                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + RetrivedApk);
                                                intent.putExtra("type", "Nsaved");
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                MyApplication.needToShow = false;
                                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + RetrivedApk);
                                                intent.putExtra("type", "Nsaved");
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {

                                            }
                                        });

                                        MyApplication.needToShow = true;
                                        // Same count and window test as the cached path, applied
                                        // when the load finishes rather than at the tap.
                                        if (SystemClock.elapsedRealtime() - HelperResizer.oneMinAds_TimeLeft < HelperResizer.oneMinAds_TimeGap) {
                                            if (HelperResizer.ads_CountLeft < HelperResizer.ads_CountGap) {
                                                interstitialAd.show(context);
                                            } else {
                                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                                intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + RetrivedApk);
                                                intent.putExtra("type", "Nsaved");
                                                context.startActivity(intent);
                                            }
                                        } else {
                                            HelperResizer.ads_CountLeft = 0;
                                            HelperResizer.oneMinAds_TimeLeft = SystemClock.elapsedRealtime();
                                            interstitialAd.show(context);
                                        }
                                        // The dialog is closed whether the load succeeds or fails;
                                        // isShowing covers the case where it was never shown.
                                        if (pd.isShowing()) {
                                            pd.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        if (pd.isShowing()) {
                                            pd.dismiss();
                                        }
                                        // A failed load still starts a new background load and
                                        // opens the link, so the tap still leads to the QR screen.
                                        HelperResizer.loadInterstitial(context.getApplicationContext());
                                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                        intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + RetrivedApk);
                                        intent.putExtra("type", "Nsaved");
                                        context.startActivity(intent);
                                    }
                                });

                            } else {
                                // With on-demand loading off, the tap starts a background load and
                                // opens the link.
                                HelperResizer.loadInterstitial(context.getApplicationContext());
                                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                                intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + viewHolder.textView_App_Package_Name.getText().toString());
                                intent.putExtra("type", "Nsaved");
                                context.startActivity(intent);
                            }
                        } else {
                            HelperResizer.loadInterstitial(context.getApplicationContext());
                            Intent intent = new Intent(context, CreateQRCodeActivity.class);
                            intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + viewHolder.textView_App_Package_Name.getText().toString());
                            intent.putExtra("type", "Nsaved");
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Any exception in the ad logic lands here, and the link still opens.
                        HelperResizer.loadInterstitial(context.getApplicationContext());
                        Intent intent = new Intent(context, CreateQRCodeActivity.class);
                        intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + viewHolder.textView_App_Package_Name.getText().toString());
                        intent.putExtra("type", "Nsaved");
                        context.startActivity(intent);
                    }
                } else {
                    // Odd counter: no ad logic and no new load, just the link.
                    Intent intent = new Intent(context, CreateQRCodeActivity.class);
                    intent.putExtra("qrcodestring", "https://play.google.com/store/apps/details?id=" + viewHolder.textView_App_Package_Name.getText().toString());
                    intent.putExtra("type", "Nsaved");
                    context.startActivity(intent);
                }
                // Counted once per accepted tap, when the tap is handled, not when an ad closes.
                AppActivity.app_LoadAd++;
            }
        });

    }

    @Override
    public int getItemCount() {

        // One card per package name.
        return stringList.size();
    }

    // Create ViewHolder Class
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView imageView;
        public TextView textView_App_Name;
        public TextView textView_App_Package_Name;

        public ViewHolder(View itemView) {

            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            imageView = itemView.findViewById(R.id.imageview);
            textView_App_Name = itemView.findViewById(R.id.Apk_Name);
            textView_App_Package_Name = itemView.findViewById(R.id.Apk_Package_Name);
            Context context = itemView.getContext();
            // Card and icon sizes are set once per created holder, after getheightandwidth, and
            // are kept when the holder is rebound.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(cardView, 1000, 180, false);
            HelperResizer.setSize(imageView, 100, 100, false);
        }
    }
}
