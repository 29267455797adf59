/*
 * Binds the activity_instagram layout's ten children to typed final fields: three ImageViews, two
 * Buttons, two ConstraintLayouts, an EditText, a LinearLayout and a TextView. Callers obtain an
 * instance from an inflate overload or from bind on an already inflated tree. Either way, bind
 * resolves every ID in field order before the private constructor runs. An instance thus exists
 * only when each child was found with the expected class, and its fields never change after that.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityInstagramBinding implements ViewBinding {
  /**
   * Root is a ConstraintLayout. bind casts to it, so a layout with another top-level class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnInstaCreate;

  @NonNull
  public final Button btnInstaURL;

  @NonNull
  public final Button btnInstaUserNm;

  @NonNull
  public final EditText etInstaInput;

  @NonNull
  public final LinearLayout iLL;

  @NonNull
  public final ImageView imgInstaLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvInstaHead;

  /**
   * The only caller is bind, which runs this after every argument has passed its null check.
   */
  private ActivityInstagramBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnInstaCreate,
      @NonNull Button btnInstaURL, @NonNull Button btnInstaUserNm, @NonNull EditText etInstaInput,
      @NonNull LinearLayout iLL, @NonNull ImageView imgInstaLogo,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvInstaHead) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnInstaCreate = btnInstaCreate;
    this.btnInstaURL = btnInstaURL;
    this.btnInstaUserNm = btnInstaUserNm;
    this.etInstaInput = etInstaInput;
    this.iLL = iLL;
    this.imgInstaLogo = imgInstaLogo;
    this.topBar = topBar;
    this.tvInstaHead = tvInstaHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the root gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape layout params while keeping the inflater's
    // return value the new root, which bind requires.
    View root = inflater.inflate(R.layout.activity_instagram, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramBinding bind(@NonNull View rootView) {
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

      id = R.id.btnInstaCreate;
      ImageView btnInstaCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaCreate == null) {
        break missingId;
      }

      id = R.id.btnInstaURL;
      // Button extends TextView, but the lookup still needs a Button or a subclass under this ID,
      // or the assignment throws ClassCastException.
      Button btnInstaURL = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaURL == null) {
        break missingId;
      }

      id = R.id.btnInstaUserNm;
      Button btnInstaUserNm = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaUserNm == null) {
        break missingId;
      }

      id = R.id.etInstaInput;
      EditText etInstaInput = ViewBindings.findChildViewById(rootView, id);
      if (etInstaInput == null) {
        break missingId;
      }

      id = R.id.iLL;
      LinearLayout iLL = ViewBindings.findChildViewById(rootView, id);
      if (iLL == null) {
        break missingId;
      }

      id = R.id.imgInstaLogo;
      ImageView imgInstaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInstaLogo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvInstaHead;
      TextView tvInstaHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaHead == null) {
        break missingId;
      }

      // Reached only once all ten lookups returned views. The argument order must match the
      // constructor's parameter list.
      return new ActivityInstagramBinding((ConstraintLayout) rootView, back, backLay,
          btnInstaCreate, btnInstaURL, btnInstaUserNm, etInstaInput, iLL, imgInstaLogo, topBar,
          tvInstaHead);
    }
    // Example: if etInstaInput and tvInstaHead are both missing, the break occurs at etInstaInput,
    // so the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
