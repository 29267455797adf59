/*
 * Binds the four child views of the cardview_layout layout, whose root must be a RelativeLayout.
 * inflate builds R.layout.cardview_layout and calls bind. bind looks up each child id in turn and
 * either returns one instance holding all of them or throws a NullPointerException for the first
 * id it cannot find.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id Apk_Name; the capital first letter is kept, so this field starts with an
   * upper-case letter unlike the others.
   */
  @NonNull
  public final TextView ApkName;

  @NonNull
  public final TextView ApkPackageName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageview;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private CardviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ApkName,
      @NonNull TextView ApkPackageName, @NonNull CardView cardView,
      @NonNull ShapeableImageView imageview) {
    this.rootView = rootView;
    this.ApkName = ApkName;
    this.ApkPackageName = ApkPackageName;
    this.cardView = cardView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and the root is attached only by the addView
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run Apk_Name, Apk_Package_Name, card_view, imageview, and the first one
      // missing is the one named in the exception.
      id = R.id.Apk_Name;
      TextView ApkName = ViewBindings.findChildViewById(rootView, id);
      if (ApkName == null) {
        break missingId;
      }

      id = R.id.Apk_Package_Name;
      TextView ApkPackageName = ViewBindings.findChildViewById(rootView, id);
      if (ApkPackageName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageview;
      // The generic lookup result is cast to ShapeableImageView on assignment, so a view with this
      // id of another type throws ClassCastException rather than returning null.
      ShapeableImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new CardviewLayoutBinding((RelativeLayout) rootView, ApkName, ApkPackageName, cardView,
          imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into the full resource name, so the message names the
    // exact id that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
