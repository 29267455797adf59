/*
 * Gives typed handles to the thirteen child views of the activity_exit layout: seven ImageViews,
 * two Buttons, a RelativeLayout, a LinearLayout and two TextViews, with the ConstraintLayout root
 * held privately. Either inflate overload creates the tree and forwards it to bind, which is also
 * the entry point for a tree inflated elsewhere. bind resolves each id in turn and builds the
 * binding only when all thirteen are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView exitLogo;

  @NonNull
  public final Button ivLater;

  @NonNull
  public final Button ivSubmit;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final LinearLayout starContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private; reached only from bind once every reference is non-null, so the public fields can be
   * used without null checks.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exitBtn,
      @NonNull ImageView exitLogo, @NonNull Button ivLater, @NonNull Button ivSubmit,
      @NonNull RelativeLayout mainLay, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull LinearLayout starContainer, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.exitLogo = exitLogo;
    this.ivLater = ivLater;
    this.ivSubmit = ivSubmit;
    this.mainLay = mainLay;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.starContainer = starContainer;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout because bind casts it before
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout root is returned, not parent, since attachToRoot is false; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // Requires parent to be non-null whenever the flag is true; the add precedes bind, so a bind
    // failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Order matters for the error: ids are checked as written, so with both exit_btn and text_2
    // absent the message names exit_btn, and text_2 is never searched for.
    missingId: {
      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exit_logo;
      ImageView exitLogo = ViewBindings.findChildViewById(rootView, id);
      if (exitLogo == null) {
        break missingId;
      }

      id = R.id.ivLater;
      Button ivLater = ViewBindings.findChildViewById(rootView, id);
      if (ivLater == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      Button ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.main_lay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // s1 through s5 are five separate required lookups; dropping any one id from the layout
      // makes bind throw at that id.
      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.starContainer;
      LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // s1 to s5, exitBtn and exitLogo are all ImageView, so their positions here must match the
      // constructor exactly; a swap would compile and silently bind the wrong view.
      return new ActivityExitBinding((ConstraintLayout) rootView, exitBtn, exitLogo, ivLater,
          ivSubmit, mainLay, s1, s2, s3, s4, s5, starContainer, text1, text2);
    }
    // Only reached via break; getResourceName converts the stored int id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
