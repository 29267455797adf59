/*
 * Maps the activity_email layout onto nine final public view fields plus a private
 * ConstraintLayout root: three EditTexts, three ImageViews, two inner ConstraintLayouts and a
 * TextView. Construction flows from inflate to inflate with a parent and then to bind, or goes
 * straight into bind for an existing tree. bind looks up ids in a set order and hands them to the
 * private constructor only after all are found; the first one missing ends the call with a
 * NullPointerException that names it.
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

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnEMailCreate;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etEmailContent;

  @NonNull
  public final EditText etEmailTitle;

  @NonNull
  public final ImageView imgCallLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  /**
   * Stores the views as given; validation happens only in bind, which is the constructor's sole
   * caller.
   */
  private ActivityEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnEMailCreate,
      @NonNull EditText etEmailAddress, @NonNull EditText etEmailContent,
      @NonNull EditText etEmailTitle, @NonNull ImageView imgCallLogo,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnEMailCreate = btnEMailCreate;
    this.etEmailAddress = etEmailAddress;
    this.etEmailContent = etEmailContent;
    this.etEmailTitle = etEmailTitle;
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
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root itself; parent only influences
    // its layout params.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    // Adding happens before bind, so if bind then throws, the root stays inside parent; a null
    // parent with this flag set throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // On success the return inside the block exits the method, while a break carries the current
    // id to the throw below. For example, a layout missing etEmailAddress stops there, and
    // etEmailContent, etEmailTitle, imgCallLogo, topBar and tvCat are never looked up.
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

      id = R.id.btnEMailCreate;
      ImageView btnEMailCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnEMailCreate == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etEmailContent;
      EditText etEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (etEmailContent == null) {
        break missingId;
      }

      id = R.id.etEmailTitle;
      EditText etEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (etEmailTitle == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException after all children were found.
      return new ActivityEmailBinding((ConstraintLayout) rootView, back, backLay, btnEMailCreate,
          etEmailAddress, etEmailContent, etEmailTitle, imgCallLogo, topBar, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
