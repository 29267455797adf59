/*
 * Collects the ConstraintLayout root of one inflated layout and its eight required children, two
 * of them EditTexts, into final fields. Both inflate overloads pass the new root to bind. bind
 * finds each child by id in a fixed order and returns an instance only when all eight exist;
 * otherwise it throws with the first missing id's name.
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

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnSMSCreate;

  @NonNull
  public final EditText etSMSMessage;

  @NonNull
  public final EditText etSMSPhone;

  @NonNull
  public final ImageView imgCallLogo;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Reached only from bind, after every argument has been confirmed non-null.
   */
  private ActivitySmsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnSMSCreate,
      @NonNull EditText etSMSMessage, @NonNull EditText etSMSPhone, @NonNull ImageView imgCallLogo,
      @NonNull TextView text1, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnSMSCreate = btnSMSCreate;
    this.etSMSMessage = etSMSMessage;
    this.etSMSPhone = etSMSPhone;
    this.imgCallLogo = imgCallLogo;
    this.text1 = text1;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given parent LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root so that bind can cast it. Attachment, when
    // asked for, happens through addView.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break always leaves id naming the view that was
    // not found. The break also skips every later lookup.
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

      id = R.id.btnSMSCreate;
      ImageView btnSMSCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnSMSCreate == null) {
        break missingId;
      }

      id = R.id.etSMSMessage;
      EditText etSMSMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSMSMessage == null) {
        break missingId;
      }

      id = R.id.etSMSPhone;
      EditText etSMSPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSMSPhone == null) {
        break missingId;
      }

      id = R.id.imgCallLogo;
      ImageView imgCallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallLogo == null) {
        break missingId;
      }

      // This field named text1 is looked up by R.id.text1, while the splash holder binds a field
      // of the same name to R.id.text_1. The field name alone does not tell which id it came from.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The layout's outermost element has to be a ConstraintLayout, or this cast fails after all
      // the lookups have succeeded.
      return new ActivitySmsBinding((ConstraintLayout) rootView, back, backLay, btnSMSCreate,
          etSMSMessage, etSMSPhone, imgCallLogo, text1, topBar);
    }
    // Converts the failed id to its package:type/name string, for example one ending in
    // ":id/etSMSPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
