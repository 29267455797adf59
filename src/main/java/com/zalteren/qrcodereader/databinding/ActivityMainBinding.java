/*
 * Binds the activity_main layout, a RelativeLayout holding sixteen required children, to typed
 * final fields. Among them are a SurfaceView, a plain View and a QrCodeFinderView from the app's
 * own view package. An inflate overload builds the tree and hands its root to bind. bind resolves
 * every ID in field order and constructs the binding only when all sixteen are found, otherwise it
 * throws. The fields are final and set once, so they keep pointing at the same views for as long
 * as the instance is held.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.view.QrCodeFinderView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Declared RelativeLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final RelativeLayout btmLay;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnZoom;

  @NonNull
  public final ImageView imgMin;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final ImageView qrCodeHeaderBlackPic;

  @NonNull
  public final ImageView qrCodeIvFlashLight;

  @NonNull
  public final LinearLayout qrCodeLlFlashLight;

  /**
   * Only the view is bound. Drawing into it goes through its SurfaceHolder, which callers get from
   * getHolder() themselves.
   */
  @NonNull
  public final SurfaceView qrCodePreviewView;

  @NonNull
  public final TextView qrCodeTvFlashLight;

  /**
   * Declared as plain View, so a view of any class under this ID passes the lookup.
   */
  @NonNull
  public final View qrCodeViewBackground;

  /**
   * Custom class, so the layout must declare QrCodeFinderView or a subclass under
   * qr_code_view_finder, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QrCodeFinderView qrCodeViewFinder;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Seventeen positional parameters, seven of them ImageViews. Arguments swapped in bind's call
   * would compile but bind the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull RelativeLayout btmLay,
      @NonNull ImageView btnFlash, @NonNull ImageView btnZoom, @NonNull ImageView imgMin,
      @NonNull ImageView imgPlus, @NonNull LinearLayout llZoom,
      @NonNull ImageView qrCodeHeaderBlackPic, @NonNull ImageView qrCodeIvFlashLight,
      @NonNull LinearLayout qrCodeLlFlashLight, @NonNull SurfaceView qrCodePreviewView,
      @NonNull TextView qrCodeTvFlashLight, @NonNull View qrCodeViewBackground,
      @NonNull QrCodeFinderView qrCodeViewFinder, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btmLay = btmLay;
    this.btnFlash = btnFlash;
    this.btnZoom = btnZoom;
    this.imgMin = imgMin;
    this.imgPlus = imgPlus;
    this.llZoom = llZoom;
    this.qrCodeHeaderBlackPic = qrCodeHeaderBlackPic;
    this.qrCodeIvFlashLight = qrCodeIvFlashLight;
    this.qrCodeLlFlashLight = qrCodeLlFlashLight;
    this.qrCodePreviewView = qrCodePreviewView;
    this.qrCodeTvFlashLight = qrCodeTvFlashLight;
    this.qrCodeViewBackground = qrCodeViewBackground;
    this.qrCodeViewFinder = qrCodeViewFinder;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container shapes the root's layout
    // params. The caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because inflating with attach true returns
    // the parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view with this ID is under rootView. Its generic
      // result takes the ImageView type here, so a view of a different class throws instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_lay;
      ConstraintLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.btm_lay;
      RelativeLayout btmLay = ViewBindings.findChildViewById(rootView, id);
      if (btmLay == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnZoom;
      ImageView btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.imgMin;
      ImageView imgMin = ViewBindings.findChildViewById(rootView, id);
      if (imgMin == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.llZoom;
      LinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.qr_code_header_black_pic;
      ImageView qrCodeHeaderBlackPic = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeHeaderBlackPic == null) {
        break missingId;
      }

      id = R.id.qr_code_iv_flash_light;
      ImageView qrCodeIvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIvFlashLight == null) {
        break missingId;
      }

      id = R.id.qr_code_ll_flash_light;
      LinearLayout qrCodeLlFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLlFlashLight == null) {
        break missingId;
      }

      id = R.id.qr_code_preview_view;
      // A missing SurfaceView under this ID ends binding here, before any of the later qr_code
      // views are looked up.
      SurfaceView qrCodePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePreviewView == null) {
        break missingId;
      }

      id = R.id.qr_code_tv_flash_light;
      TextView qrCodeTvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTvFlashLight == null) {
        break missingId;
      }

      id = R.id.qr_code_view_background;
      View qrCodeViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeViewBackground == null) {
        break missingId;
      }

      id = R.id.qr_code_view_finder;
      QrCodeFinderView qrCodeViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeViewFinder == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, back, backLay, btmLay, btnFlash,
          btnZoom, imgMin, imgPlus, llZoom, qrCodeHeaderBlackPic, qrCodeIvFlashLight,
          qrCodeLlFlashLight, qrCodePreviewView, qrCodeTvFlashLight, qrCodeViewBackground,
          qrCodeViewFinder, topBar);
    }
    // id is the last lookup attempted, so the message names the first missing view in field order.
    // A missing qr_code_preview_view gives "com.zalteren.qrcodereader:id/qr_code_preview_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates unchanged through bind and both inflate overloads, and none of them
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
