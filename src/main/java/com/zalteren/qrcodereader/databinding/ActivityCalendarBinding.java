/*
 * Wraps the activity_calendar layout and exposes each required child view as a final public field,
 * with the root kept private behind getRoot. Both inflate overloads create the view tree and then
 * hand it to bind. bind resolves every id in a fixed order and only then calls the private
 * constructor, so a binding that is returned never carries a null field. When any id is absent,
 * bind stops at the first one and throws a NullPointerException carrying its resource name instead
 * of returning a partly filled binding.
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

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnCalCreate;

  @NonNull
  public final EditText etCalDescription;

  @NonNull
  public final EditText etCalLocation;

  @NonNull
  public final EditText etCalTitle;

  @NonNull
  public final ImageView imgCallLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnCalCreate,
      @NonNull EditText etCalDescription, @NonNull EditText etCalLocation,
      @NonNull EditText etCalTitle, @NonNull ImageView imgCallLogo,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnCalCreate = btnCalCreate;
    this.etCalDescription = etCalDescription;
    this.etCalLocation = etCalLocation;
    this.etCalTitle = etCalTitle;
    this.imgCallLogo = imgCallLogo;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated layout root rather than parent,
    // and uses a non-null parent only to build matching layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // Setting attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every failed check breaks to the code after this block with id still set to the failing
    // lookup, while success returns from inside the block. Checks run top to bottom, so if both
    // back and tvCat were absent, only back would be named.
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

      id = R.id.btnCalCreate;
      ImageView btnCalCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalCreate == null) {
        break missingId;
      }

      id = R.id.etCalDescription;
      EditText etCalDescription = ViewBindings.findChildViewById(rootView, id);
      if (etCalDescription == null) {
        break missingId;
      }

      id = R.id.etCalLocation;
      EditText etCalLocation = ViewBindings.findChildViewById(rootView, id);
      if (etCalLocation == null) {
        break missingId;
      }

      id = R.id.etCalTitle;
      EditText etCalTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCalTitle == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, back, backLay, btnCalCreate,
          etCalDescription, etCalLocation, etCalTitle, imgCallLogo, topBar, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
