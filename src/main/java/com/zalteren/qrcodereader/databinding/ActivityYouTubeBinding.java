/*
 * Gives typed access to the activity_you_tube layout in the same way as the other bindings. The
 * inflate overloads build R.layout.activity_you_tube and delegate to bind. bind resolves eleven
 * child ids under the root in a fixed order, and every one of them must be present. If all are
 * found, it wraps them with the root in an instance whose fields cannot change. If any is missing,
 * it throws a NullPointerException that carries the full resource name of the first id it could
 * not find.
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

public final class ActivityYouTubeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the child views are public final fields, set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Comes from the id back_lay, with the underscore removed and the next letter capitalized.
   */
  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final Button btnYTChannlID;

  @NonNull
  public final ImageView btnYTCreate;

  @NonNull
  public final Button btnYTURL;

  @NonNull
  public final Button btnYTVidID;

  @NonNull
  public final EditText etYTInput;

  @NonNull
  public final LinearLayout iLL;

  @NonNull
  public final ImageView imgInstaLogo;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Comes from the id tvCat, which activity_wifi also uses; each binding resolves it only within
   * its own root, so the two fields never share a view.
   */
  @NonNull
  public final TextView tvCat;

  /**
   * Only bind calls this, so a caller never sees an instance with an unresolved field.
   */
  private ActivityYouTubeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull Button btnYTChannlID,
      @NonNull ImageView btnYTCreate, @NonNull Button btnYTURL, @NonNull Button btnYTVidID,
      @NonNull EditText etYTInput, @NonNull LinearLayout iLL, @NonNull ImageView imgInstaLogo,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnYTChannlID = btnYTChannlID;
    this.btnYTCreate = btnYTCreate;
    this.btnYTURL = btnYTURL;
    this.btnYTVidID = btnYTVidID;
    this.etYTInput = etYTInput;
    this.iLL = iLL;
    this.imgInstaLogo = imgInstaLogo;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouTubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to the inflater is avoided so that the return value is
    // always the layout root itself rather than the parent; attaching happens only through the
    // explicit addView.
    View root = inflater.inflate(R.layout.activity_you_tube, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouTubeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups sets which id the error message names when several are missing:
      // a layout lacking both btnYTURL and iLL reports btnYTURL, because it is checked first.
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

      id = R.id.btnYTChannlID;
      Button btnYTChannlID = ViewBindings.findChildViewById(rootView, id);
      if (btnYTChannlID == null) {
        break missingId;
      }

      id = R.id.btnYTCreate;
      ImageView btnYTCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnYTCreate == null) {
        break missingId;
      }

      id = R.id.btnYTURL;
      Button btnYTURL = ViewBindings.findChildViewById(rootView, id);
      if (btnYTURL == null) {
        break missingId;
      }

      id = R.id.btnYTVidID;
      Button btnYTVidID = ViewBindings.findChildViewById(rootView, id);
      if (btnYTVidID == null) {
        break missingId;
      }

      id = R.id.etYTInput;
      EditText etYTInput = ViewBindings.findChildViewById(rootView, id);
      if (etYTInput == null) {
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

      // A root that is not a ConstraintLayout passes every lookup above and then fails at this
      // cast with ClassCastException.
      return new ActivityYouTubeBinding((ConstraintLayout) rootView, back, backLay, btnYTChannlID,
          btnYTCreate, btnYTURL, btnYTVidID, etYTInput, iLL, imgInstaLogo, topBar, tvCat);
    }
    // The message carries the full resource name (package, type and entry), e.g.
    // "com.zalteren.qrcodereader:id/iLL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
