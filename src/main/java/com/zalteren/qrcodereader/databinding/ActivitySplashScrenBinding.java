/*
 * Binds one inflated layout with a RelativeLayout root to final fields for its three required
 * children: two ImageViews and a TextView. Either inflate overload hands the root to bind. bind
 * finds logo_spalsh, pbSplash and text_1 in that order and throws with the first missing id's
 * resource name if any is absent.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivitySplashScrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoSpalsh;

  /**
   * Typed ImageView, so bind requires the pbSplash element to be an ImageView, or the assignment
   * from the lookup fails with ClassCastException.
   */
  @NonNull
  public final ImageView pbSplash;

  @NonNull
  public final TextView text1;

  private ActivitySplashScrenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoSpalsh, @NonNull ImageView pbSplash, @NonNull TextView text1) {
    this.rootView = rootView;
    this.logoSpalsh = logoSpalsh;
    this.pbSplash = pbSplash;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root, which addView attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_scren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.logo_spalsh;
      ImageView logoSpalsh = ViewBindings.findChildViewById(rootView, id);
      if (logoSpalsh == null) {
        break missingId;
      }

      id = R.id.pbSplash;
      ImageView pbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pbSplash == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all three views were found.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Requires the layout's outermost element to be a RelativeLayout.
      return new ActivitySplashScrenBinding((RelativeLayout) rootView, logoSpalsh, pbSplash,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
