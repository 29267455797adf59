/*
 * Binds the seven children of the activity_generating_qrcode layout to typed final fields: three
 * ImageViews, two ConstraintLayouts, an EditText and a TextView. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the IDs in field order and builds the object only
 * when all seven were found, so no field is ever null and none is reassigned afterwards.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityGeneratingQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnGen;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgCallLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  /**
   * Private, so every instance comes from bind, the only place that checks each argument for null
   * first.
   */
  private ActivityGeneratingQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout backLay, @NonNull ImageView btnGen,
      @NonNull EditText etInput, @NonNull ImageView imgCallLogo,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnGen = btnGen;
    this.etInput = etInput;
    this.imgCallLogo = imgCallLogo;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratingQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-based layout params, and the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratingQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generating_qrcode, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the inflated root as the value passed to bind. A true
      // attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratingQrcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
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

      id = R.id.btnGen;
      ImageView btnGen = ViewBindings.findChildViewById(rootView, id);
      if (btnGen == null) {
        break missingId;
      }

      id = R.id.etInput;
      // An EditText under this ID passes. A plain TextView with the same ID would fail the cast at
      // this assignment instead of reaching the null check.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imgCallLogo;
      ImageView imgCallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallLogo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root class throws
      // ClassCastException here even though every child was found.
      return new ActivityGeneratingQrcodeBinding((ConstraintLayout) rootView, back, backLay, btnGen,
          etInput, imgCallLogo, topBar, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
