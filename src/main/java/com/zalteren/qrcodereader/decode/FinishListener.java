/*
 * Finishes the given Activity when a dialog button is clicked, when the dialog is cancelled, or
 * when the object runs as a Runnable. All three paths go through run.
 */
package com.zalteren.qrcodereader.decode;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishListener
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

    /**
     * Held as a strong reference, so the activity stays reachable for as long as this listener is.
     */
    private final Activity mActivityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.mActivityToFinish = activityToFinish;
    }

    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    public void run() {
        mActivityToFinish.finish();
    }

}
