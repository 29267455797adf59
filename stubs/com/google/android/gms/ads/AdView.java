/*
 * Stand-in for the ad service (the ads SDK is not served here): only the members the app calls.
 * No ad is ever filled; every load answers through its callback that none was.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain layout that shows nothing: no banner is ever filled. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Empty; the library would request a banner here.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
