/*
 * Holds the root RelativeLayout of one inflated layout together with its eight required children,
 * among them a SurfaceView and a QrCodeFinderView. Both inflate overloads end in bind, which
 * resolves each child id in declaration order. bind builds the holder through the private
 * constructor only when no child is missing, so every public field is non-null once an instance
 * exists. A missing child stops the lookups and is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.view.QrCodeFinderView;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout qrCodeHeaderBar;

  @NonNull
  public final TextView qrCodeHeaderBlackPic;

  @NonNull
  public final ImageView qrCodeIvFlashLight;

  @NonNull
  public final LinearLayout qrCodeLlFlashLight;

  @NonNull
  public final SurfaceView qrCodePreviewView;

  @NonNull
  public final TextView qrCodeTvFlashLight;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View qrCodeViewBackground;

  /**
   * Declared with the app's own QrCodeFinderView type, so the lookup in bind returns that type
   * directly. If the element with this id were a different class, the assignment inside bind would
   * fail with a ClassCastException.
   */
  @NonNull
  public final QrCodeFinderView qrCodeViewFinder;

  private ActivityQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout qrCodeHeaderBar, @NonNull TextView qrCodeHeaderBlackPic,
      @NonNull ImageView qrCodeIvFlashLight, @NonNull LinearLayout qrCodeLlFlashLight,
      @NonNull SurfaceView qrCodePreviewView, @NonNull TextView qrCodeTvFlashLight,
      @NonNull View qrCodeViewBackground, @NonNull QrCodeFinderView qrCodeViewFinder) {
    this.rootView = rootView;
    this.qrCodeHeaderBar = qrCodeHeaderBar;
    this.qrCodeHeaderBlackPic = qrCodeHeaderBlackPic;
    this.qrCodeIvFlashLight = qrCodeIvFlashLight;
    this.qrCodeLlFlashLight = qrCodeLlFlashLight;
    this.qrCodePreviewView = qrCodePreviewView;
    this.qrCodeTvFlashLight = qrCodeTvFlashLight;
    this.qrCodeViewBackground = qrCodeViewBackground;
    this.qrCodeViewFinder = qrCodeViewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means no LayoutParams are derived for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself. Attaching, when requested,
    // is done by addView so that bind sees the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id local holds the id of the lookup that ran most recently, which after a break is the
    // one that returned null.
    missingId: {
      id = R.id.qr_code_header_bar;
      RelativeLayout qrCodeHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeHeaderBar == null) {
        break missingId;
      }

      id = R.id.qr_code_header_black_pic;
      TextView qrCodeHeaderBlackPic = ViewBindings.findChildViewById(rootView, id);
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

      // This cast relies on the layout's outermost element being a RelativeLayout.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, qrCodeHeaderBar,
          qrCodeHeaderBlackPic, qrCodeIvFlashLight, qrCodeLlFlashLight, qrCodePreviewView,
          qrCodeTvFlashLight, qrCodeViewBackground, qrCodeViewFinder);
    }
    // For example, a missing preview view produces a message ending in ":id/qr_code_preview_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
