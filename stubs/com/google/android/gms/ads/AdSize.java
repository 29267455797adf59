/*
 * Stand-in for the ad service (the ads SDK is not served here): only the members the app calls.
 * No ad is ever filled; every load answers through its callback that none was.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    public AdSize(int height) {
        this.height = height;
    }

    /** An anchored banner is 50 dp tall, as wide as asked. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width is ignored here; the library works out the height from the width.
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
