/*
 * Binds the activity_barcode_details layout, which holds a barcode image and code text next to ad
 * views, into an object whose typed fields expose fifteen required child views. inflate creates
 * the view tree and hands its root to bind. bind looks up each child by ID in a fixed order. Only
 * when all fifteen are found does it pass them to the private constructor. Eight of the fields
 * come from ad_-prefixed IDs, among them a Google Mobile Ads NativeAdView. The first view that is
 * missing aborts binding with an exception naming it.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ActivityBarcodeDetailsBinding implements ViewBinding {

    /**
     * Reached by callers through getRoot, which is typed as ConstraintLayout because bind casts
     * the root to that type.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final ConstraintLayout rootView;
    public final TextView adAdvertiser;
    public final TextView adAttribution;
    public final TextView adBody;
    /**
     * Typed as AppCompatButton. findChildViewById is generic, so a view with this ID of an
     * unrelated class fails with a ClassCastException at the assignment in bind, not with a null.
     */
    public final AppCompatButton adCallToAction;
    public final TextView adHeadline;
    public final ImageView adIcon;
    public final RatingBar adStars;
    /**
     * A NativeAdView from the Google Mobile Ads SDK. bind requires it like any other view, so a
     * layout without ad_view cannot be bound at all.
     */
    public final NativeAdView adView;
    public final ImageView back;
    public final ConstraintLayout backLay;
    public final FrameLayout flNativeAds;
    public final ImageView imgBDQr;
    public final LinearLayout llBD;
    public final ConstraintLayout topBar;
    public final TextView tvBarcodeCode;

    /**
     * Takes sixteen arguments: the root first, then the children in the same order bind finds
     * them. Only bind calls it, and only after every lookup is non-null.
     */
    private ActivityBarcodeDetailsBinding(ConstraintLayout rootView, TextView adAdvertiser, TextView adAttribution,
                                          TextView adBody, AppCompatButton adCallToAction, TextView adHeadline,
                                          ImageView adIcon, RatingBar adStars, NativeAdView adView, ImageView back,
                                          ConstraintLayout backLay, FrameLayout flNativeAds, ImageView imgBDQr,
                                          LinearLayout llBD, ConstraintLayout topBar, TextView tvBarcodeCode) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adStars = adStars;
        this.adView = adView;
        this.back = back;
        this.backLay = backLay;
        this.flNativeAds = flNativeAds;
        this.imgBDQr = imgBDQr;
        this.llBD = llBD;
        this.topBar = topBar;
        this.tvBarcodeCode = tvBarcodeCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBarcodeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here, so parent only supplies layout params for the root. When
     * attachToParent is true, parent must be non-null, because the addView call uses it directly.
     */
    public static ActivityBarcodeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_barcode_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs fifteen lookups, each nested inside the previous one. Each sets id first, so a null
     * result leaves id naming the view that was absent. Views found before the failure are
     * discarded. Example: with flNativeAds missing, the first ten checks pass, id is set to
     * R.id.flNativeAds, and the lookup returns null. Control then drops out of every enclosing if
     * to the code after the block, which reports flNativeAds whether or not later IDs exist.
     */
    public static ActivityBarcodeDetailsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser != null) {
                id = R.id.ad_attribution;
                TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
                if (adAttribution != null) {
                    id = R.id.ad_body;
                    TextView adBody = ViewBindings.findChildViewById(rootView, id);
                    if (adBody != null) {
                        id = R.id.ad_call_to_action;
                        AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
                        if (adCallToAction != null) {
                            id = R.id.ad_headline;
                            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
                            if (adHeadline != null) {
                                id = R.id.ad_icon;
                                ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
                                if (adIcon != null) {
                                    id = R.id.ad_stars;
                                    RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
                                    if (adStars != null) {
                                        id = R.id.ad_view;
                                        NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
                                        if (adView != null) {
                                            id = R.id.back;
                                            ImageView back = ViewBindings.findChildViewById(rootView, id);
                                            if (back != null) {
                                                id = R.id.back_lay;
                                                ConstraintLayout backLay = ViewBindings.findChildViewById(rootView, id);
                                                if (backLay != null) {
                                                    id = R.id.flNativeAds;
                                                    FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
                                                    if (flNativeAds != null) {
                                                        id = R.id.imgBDQr;
                                                        ImageView imgBDQr = ViewBindings.findChildViewById(rootView, id);
                                                        if (imgBDQr != null) {
                                                            id = R.id.llBD;
                                                            LinearLayout llBD = ViewBindings.findChildViewById(rootView, id);
                                                            if (llBD != null) {
                                                                id = R.id.top_bar;
                                                                ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (topBar != null) {
                                                                    id = R.id.tvBarcodeCode;
                                                                    TextView tvBarcodeCode = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvBarcodeCode != null) {
                                                                        // The root's type is checked only here, after all
                                                                        // lookups succeed. A root of the wrong type
                                                                        // therefore raises a ClassCastException instead of
                                                                        // the missing-view exception.
                                                                        return new ActivityBarcodeDetailsBinding((ConstraintLayout) rootView, adAdvertiser, adAttribution, adBody, adCallToAction, adHeadline, adIcon, adStars, adView, back, backLay, flNativeAds, imgBDQr, llBD, topBar, tvBarcodeCode);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last ID tried into its resource name, such as
        // "com.zalteren.qrcodereader:id/tvBarcodeCode". The failure is raised as a
        // NullPointerException, so callers that catch it see it as that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
