/*
 * Binds one inflated layout with a ConstraintLayout root to final fields for its eleven required
 * children: two Buttons, a RelativeLayout, a LinearLayout and seven ImageViews. Inflating through
 * either overload ends in bind. bind checks the ids in declaration order and constructs the holder
 * only once all are found; the first gap throws a NullPointerException naming that id. Callers
 * then work through the public fields, with getRoot giving the top view.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types are what bind casts each lookup to. So ivLater and ivSubmit must be Buttons in the
   * layout, and rateText must be an ImageView.
   */
  @NonNull
  public final Button ivLater;

  @NonNull
  public final Button ivSubmit;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView rateLogo;

  @NonNull
  public final ImageView rateText;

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

  /**
   * All eleven children and the root arrive already checked for null by bind, the only caller of
   * this private constructor.
   */
  private ActivityRateBinding(@NonNull ConstraintLayout rootView, @NonNull Button ivLater,
      @NonNull Button ivSubmit, @NonNull RelativeLayout mainLay, @NonNull ImageView rateLogo,
      @NonNull ImageView rateText, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull LinearLayout starContainer) {
    this.rootView = rootView;
    this.ivLater = ivLater;
    this.ivSubmit = ivSubmit;
    this.mainLay = mainLay;
    this.rateLogo = rateLogo;
    this.rateText = rateText;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.starContainer = starContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The parent, if any, still
    // supplies LayoutParams, and addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, so when several ids are absent the exception names
    // the earliest. For example, if both s2 and s4 are missing, only s2 is reported.
    missingId: {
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

      id = R.id.rate_logo;
      ImageView rateLogo = ViewBindings.findChildViewById(rootView, id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_text;
      ImageView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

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

      // The layout's outermost element must be a ConstraintLayout for this cast to succeed.
      return new ActivityRateBinding((ConstraintLayout) rootView, ivLater, ivSubmit, mainLay,
          rateLogo, rateText, s1, s2, s3, s4, s5, starContainer);
    }
    // The id still set from the failed lookup is converted to its full resource name for the
    // message. For example, the message ends in ":id/starContainer" when that container is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
