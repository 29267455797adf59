/*
 * Binds the fifteen required views of the activity_start_screen layout to public final fields,
 * among them a native ad view and the text, image, rating and button views next to it. The two
 * inflate overloads create the layout from an inflater and delegate to bind, which callers may
 * also call on a view they inflated themselves. bind searches for each view in declaration order
 * and constructs the binding through the private constructor once all are found. If any is
 * missing, it throws a NullPointerException naming the first missing ID, so a partial binding
 * never exists.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Instances are immutable, and their fields are never null once built, because bind rejects a
 * layout that lacks any of them.
 */
public final class ActivityStartScreenBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  /**
   * NativeAdView comes from the Google Mobile Ads SDK; bind treats it like the other views, so a
   * layout without ad_view cannot be bound.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView btnFirstStart;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final ImageView logoStart;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView text1;

  /**
   * Private so the null checks in bind cannot be bypassed; each argument is stored unchanged.
   */
  private ActivityStartScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull RatingBar adStars, @NonNull NativeAdView adView,
      @NonNull ImageView btnFirstStart, @NonNull FrameLayout flNativeAds,
      @NonNull ImageView imgRate, @NonNull RelativeLayout lay1, @NonNull ImageView logoStart,
      @NonNull ImageView privacy, @NonNull ImageView text1) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.btnFirstStart = btnFirstStart;
    this.flNativeAds = flNativeAds;
    this.imgRate = imgRate;
    this.lay1 = lay1;
    this.logoStart = logoStart;
    this.privacy = privacy;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root that bind expects,
    // not the parent; the parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this label jumps past the return to the exception code, and id then holds
    // the ID of the lookup that failed.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // Returns null if no view under rootView carries ad_view, which ends the search before the
      // later views are looked up.
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnFirstStart;
      ImageView btnFirstStart = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstStart == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.imgRate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.lay_1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.logo_start;
      ImageView logoStart = ViewBindings.findChildViewById(rootView, id);
      if (logoStart == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.text_1;
      ImageView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups found their views; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityStartScreenBinding((ConstraintLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adStars, adView,
          btnFirstStart, flNativeAds, imgRate, lay1, logoStart, privacy, text1);
    }
    // If, say, ad_stars is missing, id still equals R.id.ad_stars, so getResourceName yields its
    // readable name for the message and every later lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
