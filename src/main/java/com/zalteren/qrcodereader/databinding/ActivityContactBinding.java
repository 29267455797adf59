/*
 * Gives typed access to the views of the activity_contact layout: two EditTexts, three ImageViews,
 * two nested ConstraintLayouts and a TextView, each held in a final public field next to the
 * private root. Control always ends in bind, whether a caller starts from a LayoutInflater through
 * inflate or from a view tree it already has. bind checks the ids one by one and either builds the
 * binding with all of them or throws for the first id it cannot find, so no field is ever left
 * null.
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

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnConCreate;

  @NonNull
  public final EditText etConName;

  @NonNull
  public final EditText etConPhoneNu;

  @NonNull
  public final ImageView imgCallLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  private ActivityContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnConCreate,
      @NonNull EditText etConName, @NonNull EditText etConPhoneNu,
      @NonNull ImageView imgCallLogo, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnConCreate = btnConCreate;
    this.etConName = etConName;
    this.etConPhoneNu = etConPhoneNu;
    this.imgCallLogo = imgCallLogo;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  /**
   * Returns the root bind received, already narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated layout root, not parent; parent
    // still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is added before bind runs, so a missing-id failure
    // leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Only the first missing id reaches the message: for a layout lacking both etConName and
    // topBar, the checks break at etConName and topBar is never looked up.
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

      id = R.id.btnConCreate;
      ImageView btnConCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnConCreate == null) {
        break missingId;
      }

      id = R.id.etConName;
      EditText etConName = ViewBindings.findChildViewById(rootView, id);
      if (etConName == null) {
        break missingId;
      }

      id = R.id.etConPhoneNu;
      EditText etConPhoneNu = ViewBindings.findChildViewById(rootView, id);
      if (etConPhoneNu == null) {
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

      // Argument order follows the constructor; back, btnConCreate and imgCallLogo share the
      // ImageView type, so swapping them would still compile but wire the wrong view to a field.
      return new ActivityContactBinding((ConstraintLayout) rootView, back, backLay, btnConCreate,
          etConName, etConPhoneNu, imgCallLogo, topBar, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
