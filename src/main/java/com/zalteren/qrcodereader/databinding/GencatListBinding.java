/*
 * Binds the gencat_list layout: a LinearLayout root with one image and one text view. inflate
 * builds R.layout.gencat_list and passes the root to bind. bind finds both children by id and
 * returns an instance holding them, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class GencatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCat;

  /**
   * Uses the id tvCat, the same id as in activity_wifi and activity_you_tube; the lookup is
   * limited to this binding's root, so the views stay separate.
   */
  @NonNull
  public final TextView tvCat;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private GencatListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCat,
      @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.imgCat = imgCat;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GencatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GencatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params; adding it to the parent is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gencat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GencatListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // imgCat is checked first, so it is the id reported when both children are missing.
      id = R.id.imgCat;
      ImageView imgCat = ViewBindings.findChildViewById(rootView, id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new GencatListBinding((LinearLayout) rootView, imgCat, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
