/*
 * Sets up the exit screen. The shared star-rating block gets finish() as its close step, so Submit
 * (once a star is picked) and Later both return to the screen below. The exit button ends the
 * whole task instead. Taps on the exit button within 1000 ms of the last accepted one are ignored.
 */
package com.zalteren.qrcodereader.Activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.qrcodereader.databinding.ActivityExitBinding;

/**
 * Opened by Back on StartScreen. Exit leaves the app; the stars with Submit rate it as the rating
 * dialog does; Later and Back return to StartScreen.
 */
public class Exit_activity extends AppCompatActivity {

    ActivityExitBinding binding;
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();

        // StarRating attaches its own listeners to the stars, Submit and Later in its constructor,
        // so this instance does not need to be kept.
        new Rate_activity.StarRating(this, new ImageView[]{binding.s1, binding.s2, binding.s3, binding.s4, binding.s5},
                binding.ivSubmit, binding.ivLater, new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime counts from boot and is not moved by wall-clock changes. Because
                // lastClickTime starts at 0, the first tap always gets through.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Closes this screen and every screen below it in the task, StartScreen included.
                finishAffinity();
            }
        });
    }

    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.exitLogo, 300, 300, false);
        HelperResizer.setSize(binding.exitBtn, 364, 108, false);
    }
}
