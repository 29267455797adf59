/*
 * Stand-in for the ad service (the ads SDK is not served here): only the members the app calls.
 * No ad is ever filled; every load answers through its callback that none was.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /**
     * The library's constructor also takes a code, a domain, a cause and response info.
     */
    public LoadAdError(String message) {
        super(message);
    }

    /** Answers a load on the main thread, as the ad service does: no ad was filled. */
    public static void answerNoFill(NoFillCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    /** The failure half of a load callback. */
    public interface NoFillCallback {
        void onAdFailedToLoad(LoadAdError error);
    }
}
