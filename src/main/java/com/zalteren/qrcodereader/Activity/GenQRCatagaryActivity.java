/*
 * Shows the generator kinds as a three-column grid with a banner ad below. GenCatagary receives
 * the label list and the icon list in matching order, so position i pairs names[i] with icons[i].
 * Adding, removing or reordering a kind means changing both lists at the same index. The back
 * arrow and its larger container share one listener that just calls onBackPressed.
 */
package com.zalteren.qrcodereader.Activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalteren.qrcodereader.Adapter.GenCatagary;
import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.databinding.ActivityGenQrcatagaryBinding;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the code kinds that can be generated. Each label is spelled as GenCatagary routes it, and
 * its icon sits at the same index.
 */
public class GenQRCatagaryActivity extends AppCompatActivity {

    ActivityGenQrcatagaryBinding binding;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenQrcatagaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();

        // There are 24 labels here, and the icon list below must hold exactly as many in the same
        // order.
        ArrayList<String> names = new ArrayList<>(Arrays.asList("Call", "SMS", "E-mail", "Calendar", "Contact",
                "Clipboard", "Text", "Website", "WI-fi", "APP", "Instagram", "Tiktok", "Twitter", "Youtube",
                "FaceBook", "Snapchat", "Spotify", "Skype", "reddit", "Whatsapp", "Viber", "Telegram", "Paypal",
                "Linkedin"));
        ArrayList<Integer> icons = new ArrayList<>(Arrays.asList(R.drawable.phone, R.drawable.sms, R.drawable.email,
                R.drawable.calender, R.drawable.contact, R.drawable.clipboard, R.drawable.text, R.drawable.website,
                R.drawable.wifi, R.drawable.app, R.drawable.instagram, R.drawable.tiktok, R.drawable.twitter,
                R.drawable.youtube, R.drawable.facebook, R.drawable.snapchat, R.drawable.spotify, R.drawable.skype,
                R.drawable.reddit, R.drawable.whatsapp, R.drawable.viber, R.drawable.telegram, R.drawable.paypal,
                R.drawable.linkedin));
        // With 3 spans, the 24 tiles fill 8 full rows.
        binding.rvQqGenCatagary.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvQqGenCatagary.setAdapter(new GenCatagary(icons, names, this));

        // The arrow and its 150 by 150 container share one listener, so a tap beside the small
        // arrow also leads back.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        binding.backLay.setOnClickListener(back);
        binding.back.setOnClickListener(back);

        loadBanner();
    }

    public void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.topBar, 1080, 150, false);
        HelperResizer.setSize(binding.backLay, 150, 150, false);
        HelperResizer.setSize(binding.back, 24, 42, false);
    }

    /**
     * The adaptive banner takes the screen width in dp, as on the other screens.
     */
    private void loadBanner() {
        adView = new AdView(this);
        // The unit id comes from a static field on SplashScren, read each time this screen is
        // created.
        adView.setAdUnitId(SplashScren.banner_catagory);
        binding.adViewContainer.addView(adView);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen at density 3.0 gives 360 dp, and the int cast drops
        // any fraction. The size has to be set before loadAd is called.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }
}
