/*
 * Binds the customview layout: a RelativeLayout root holding two buttons and a LinearLayout.
 * inflate builds R.layout.customview and passes the root to bind. bind finds the three children by
 * id in a fixed order. It returns one instance that holds them all, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class CustomviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonOk;

  /**
   * Bound from the id dialog_bg; the underscore is dropped and the next letter capitalized in the
   * field name.
   */
  @NonNull
  public final LinearLayout dialogBg;

  /**
   * Private; only bind constructs instances, and only after all three lookups return non-null.
   */
  private CustomviewBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNo,
      @NonNull Button buttonOk, @NonNull LinearLayout dialogBg) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonOk = buttonOk;
    this.dialogBg = dialogBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only through the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checked in the order buttonNo, buttonOk, dialog_bg; if buttonOk and dialog_bg are both
      // absent, only buttonOk appears in the message.
      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      LinearLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new CustomviewBinding((RelativeLayout) rootView, buttonNo, buttonOk, dialogBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name in the message identifies the missing id, not just its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
