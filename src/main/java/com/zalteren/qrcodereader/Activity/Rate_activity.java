/*
 * Holds the rating dialog and the StarRating helper that the dialog shares with the exit screen.
 * The dialog inflates its layout and sizes its logo and text. It then hands its five stars, Submit
 * and Later to a StarRating whose close step dismisses the dialog and then runs onClose.
 * StarRating keeps the picked rating across taps. A star tap only redraws the stars; only Submit
 * or Later reach the close step.
 */
package com.zalteren.qrcodereader.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.databinding.ActivityRateBinding;

/**
 * Rating dialog: a tap on star n picks a rating of n. Submit with 4 or 5 stars opens the app's
 * store page, with 1 to 3 it thanks the user; both close the dialog. Later just closes it.
 */
public class Rate_activity extends Dialog {

    Activity activity;
    /**
     * Runs once the dialog has closed, after Submit or Later. May be null.
     */
    Runnable onClose;
    ActivityRateBinding binding;

    public Rate_activity(Activity activity, Runnable onClose) {
        super(activity);
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Replaces the dialog window's default background with a transparent one, so only the
        // layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        HelperResizer.getheightandwidth(activity);
        HelperResizer.setSize(binding.rateLogo, 220, 220, false);
        HelperResizer.setSize(binding.rateText, 600, 120, false);

        new StarRating(activity, new ImageView[]{binding.s1, binding.s2, binding.s3, binding.s4, binding.s5},
                binding.ivSubmit, binding.ivLater, new Runnable() {
            @Override
            public void run() {
                // dismiss comes first, so onClose runs once the dialog is already closing.
                dismiss();
                if (onClose != null) {
                    onClose.run();
                }
            }
        });
    }

    /**
     * The stars with Submit and Later, as the rating dialog and the exit screen both show them.
     * close runs after Submit has rated and after Later.
     */
    public static class StarRating implements View.OnClickListener {

        Activity activity;
        ImageView[] stars;
        View submit;
        Runnable close;
        /**
         * 0 means no star has been picked yet; a star tap sets it to 1 through 5.
         */
        int rating = 0;
        /**
         * Taps on Submit or Later less than 1000 ms after the last accepted one are dropped.
         */
        private long lastClickTime = 0;

        public StarRating(Activity activity, ImageView[] stars, View submit, View later, Runnable close) {
            this.activity = activity;
            this.stars = stars;
            this.submit = submit;
            this.close = close;
            for (ImageView star : stars) {
                HelperResizer.setSize(star, 110, 110, false);
                star.setOnClickListener(this);
            }
            submit.setOnClickListener(this);
            later.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Star taps return before the time check, so they are never debounced and never move
            // lastClickTime. For example, tapping s3 (i = 2) sets rating 3, fills stars 0 to 2 and
            // empties 3 and 4. A lower pick therefore clears the higher stars again.
            for (int i = 0; i < stars.length; i++) {
                if (v == stars[i]) {
                    rating = i + 1;
                    for (int j = 0; j < stars.length; j++) {
                        stars[j].setImageResource(j < rating ? R.drawable.star_fill : R.drawable.star_empty);
                    }
                    return;
                }
            }
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            // The time is stamped before the rating check. A Submit tap with no rating therefore
            // still blocks Submit and Later for the next 1000 ms.
            lastClickTime = SystemClock.elapsedRealtime();
            if (v == submit) {
                if (rating == 0) {
                    // Nothing is rated yet, so the stars stay open for a pick.
                    Toast.makeText(activity, "Please select a rating.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (rating >= 4) {
                    // The store page opens through ACTION_VIEW on an https link that carries this
                    // app's package name.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } else {
                    Toast.makeText(activity, "Thank you for your feedback.", Toast.LENGTH_SHORT).show();
                }
            }
            // Reached by Later, and by Submit once a rating has been picked.
            close.run();
        }
    }
}
