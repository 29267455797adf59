/*
 * Binds the history_list layout, whose ConstraintLayout root is also exposed as topLay. inflate
 * builds R.layout.history_list and hands the root to bind. bind looks up an image and two text
 * views by id. The root cast for topLay sits between those lookups. bind returns one instance
 * holding all of them, or throws a NullPointerException naming the first id it could not find.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class HistoryListBinding implements ViewBinding {
  /**
   * The same object as topLay, because bind passes the one root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHisLogo;

  @NonNull
  public final ConstraintLayout topLay;

  @NonNull
  public final TextView tvHisCode;

  @NonNull
  public final TextView tvHisTime;

  /**
   * Private; reached only from bind, with every child already found.
   */
  private HistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHisLogo,
      @NonNull ConstraintLayout topLay, @NonNull TextView tvHisCode, @NonNull TextView tvHisTime) {
    this.rootView = rootView;
    this.imgHisLogo = imgHisLogo;
    this.topLay = topLay;
    this.tvHisCode = tvHisCode;
    this.tvHisTime = tvHisTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root joins it through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // imgHisLogo is looked up before the root cast, so a missing image is reported even when the
      // root has the wrong type.
      id = R.id.imgHisLogo;
      ImageView imgHisLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHisLogo == null) {
        break missingId;
      }

      // topLay is the root itself, so it needs no lookup and cannot be missing; a root that is not
      // a ConstraintLayout throws ClassCastException here, before the text views are checked.
      ConstraintLayout topLay = (ConstraintLayout) rootView;

      id = R.id.tvHisCode;
      TextView tvHisCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHisCode == null) {
        break missingId;
      }

      // Checked last, so it is named in the message only when imgHisLogo and tvHisCode were both
      // found.
      id = R.id.tvHisTime;
      TextView tvHisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTime == null) {
        break missingId;
      }

      // The root goes in as both rootView and topLay, so getRoot() and topLay return the same
      // view.
      return new HistoryListBinding((ConstraintLayout) rootView, imgHisLogo, topLay, tvHisCode,
          tvHisTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
