/*
 * Holds eighteen checked child views of the activity_create_qrcode layout, eight of them looked up
 * by ids beginning ad_ and one of those a NativeAdView from the Google Mobile Ads library. The
 * inflate overloads build the view tree and delegate to bind, and bind may also be called directly
 * on a tree inflated elsewhere. bind finds each id in turn and feeds the nineteen references, root
 * included, to the private constructor. It throws a NullPointerException naming the first id it
 * cannot find, so a returned binding never has a null field.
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

public final class ActivityCreateQrcodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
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
   * Required like every other field: a layout variant without the ad_view id makes bind throw
   * rather than leave this null.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final RelativeLayout btnLay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvQrCodeDetails;

  /**
   * Private; the only call is at the end of bind, after all nineteen references are known to be
   * non-null.
   */
  private ActivityCreateQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull RatingBar adStars, @NonNull NativeAdView adView,
      @NonNull ImageView back, @NonNull ConstraintLayout backLay, @NonNull ImageView btnDelete,
      @NonNull ImageView btnEdit, @NonNull RelativeLayout btnLay, @NonNull ImageView btnShare,
      @NonNull FrameLayout flNativeAds, @NonNull ImageView imgQR,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvQrCodeDetails) {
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
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnLay = btnLay;
    this.btnShare = btnShare;
    this.flNativeAds = flNativeAds;
    this.imgQR = imgQR;
    this.topBar = topBar;
    this.tvQrCodeDetails = tvQrCodeDetails;
  }

  /**
   * Returns the root bind was given; the cast in bind means a root of another type never reaches
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_create_qrcode, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order with the ad views first, so if the ad block is absent the
    // message names ad_advertiser even when later views such as imgQR are also gone.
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
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_lay;
      ConstraintLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      RelativeLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // flNativeAds is looked up on its own and is required separately from ad_view; both ids must
      // exist.
      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvQrCodeDetails;
      TextView tvQrCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeDetails == null) {
        break missingId;
      }

      // Parameters follow the field order; btnDelete, btnEdit, btnShare, back, adIcon and imgQR
      // are all ImageView, so two of them swapped here would compile and bind the wrong view.
      return new ActivityCreateQrcodeBinding((ConstraintLayout) rootView, adAdvertiser,
          adAttribution, adBody, adCallToAction, adHeadline, adIcon, adStars, adView, back, backLay,
          btnDelete, btnEdit, btnLay, btnShare, flNativeAds, imgQR, topBar, tvQrCodeDetails);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName renders it as
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
