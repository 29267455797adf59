/*
 * Turns one inflated layout into a holder of its ConstraintLayout root and eleven required child
 * views. Both inflate overloads lead to bind. bind looks up each child by resource id in a fixed
 * order, then either builds the holder through the private constructor or throws naming the first
 * id it could not find. The final fields are set only there, so any existing instance has every
 * view present.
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

public final class ActivityPayPalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final Button btnPMeLink;

  @NonNull
  public final ImageView btnPPCreate;

  @NonNull
  public final Button btnPUsername;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMeLink;

  @NonNull
  public final LinearLayout iLL;

  @NonNull
  public final ImageView imgInstaLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null.
   */
  private ActivityPayPalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull Button btnPMeLink, @NonNull ImageView btnPPCreate,
      @NonNull Button btnPUsername, @NonNull EditText etAmount, @NonNull EditText etMeLink,
      @NonNull LinearLayout iLL, @NonNull ImageView imgInstaLogo, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnPMeLink = btnPMeLink;
    this.btnPPCreate = btnPPCreate;
    this.btnPUsername = btnPUsername;
    this.etAmount = etAmount;
    this.etMeLink = etMeLink;
    this.iLL = iLL;
    this.imgInstaLogo = imgInstaLogo;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  /**
   * Returns the view that bind received, the top of the layout, not any of the looked-up children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies LayoutParams, and addView below attaches the root only
    // when asked to.
    View root = inflater.inflate(R.layout.activity_pay_pal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id holds exactly the missing
    // one. The later lookups are skipped, so only the first absent view in this order is reported.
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

      id = R.id.btnPMeLink;
      Button btnPMeLink = ViewBindings.findChildViewById(rootView, id);
      if (btnPMeLink == null) {
        break missingId;
      }

      id = R.id.btnPPCreate;
      ImageView btnPPCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnPPCreate == null) {
        break missingId;
      }

      id = R.id.btnPUsername;
      Button btnPUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnPUsername == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etMeLink;
      EditText etMeLink = ViewBindings.findChildViewById(rootView, id);
      if (etMeLink == null) {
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

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      // The layout's outermost element must be a ConstraintLayout, or this cast throws
      // ClassCastException even though every child was found.
      return new ActivityPayPalBinding((ConstraintLayout) rootView, back, backLay, btnPMeLink,
          btnPPCreate, btnPUsername, etAmount, etMeLink, iLL, imgInstaLogo, topBar, tvCat);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing back view
    // gives a message ending in ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
