/*
 * Shows the page named by the privacy_link string resource in a WebView, sizes the top bar and
 * back controls through HelperResizer, and goes back to the previous screen when the back area is
 * tapped.
 */
package com.zalteren.qrcodereader.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.qrcodereader.R;

public class privacy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = findViewById(R.id.privacy);
        webView.loadUrl(getString(R.string.privacy_link));

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.top_bar),1080,150, false);
        HelperResizer.setSize(findViewById(R.id.back_lay),150,150, false);
        HelperResizer.setSize(findViewById(R.id.back),24,42, false);
        findViewById(R.id.back_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
