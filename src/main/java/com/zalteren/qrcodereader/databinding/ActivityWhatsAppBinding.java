/*
 * Exposes the eight required views of the activity_whats_app layout, among them a
 * CountryCodePicker and an EditText, as typed fields. inflate creates the layout and passes its
 * root to bind, which finds each view by ID in turn. When every view exists bind constructs the
 * binding; otherwise it throws a NullPointerException naming the first ID it could not find.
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
import com.hbb20.CountryCodePicker;

/**
 * Each field is final and non-null, fixed by bind at construction.
 */
public final class ActivityWhatsAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnWSsCreate;

  /**
   * CountryCodePicker comes from the hbb20 library and is required, like every other view here.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etEWsNumber;

  @NonNull
  public final ImageView imgWSsLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvWSHead;

  /**
   * Private so that bind, with its null checks, is the only way to create a binding.
   */
  private ActivityWhatsAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnWSsCreate,
      @NonNull CountryCodePicker ccp, @NonNull EditText etEWsNumber, @NonNull ImageView imgWSsLogo,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvWSHead) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnWSsCreate = btnWSsCreate;
    this.ccp = ccp;
    this.etEWsNumber = etEWsNumber;
    this.imgWSsLogo = imgWSsLogo;
    this.topBar = topBar;
    this.tvWSHead = tvWSHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind searches, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_whats_app, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out skips the return, and id names the view whose lookup came back null.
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

      id = R.id.btnWSsCreate;
      ImageView btnWSsCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnWSsCreate == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etEWsNumber;
      EditText etEWsNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEWsNumber == null) {
        break missingId;
      }

      id = R.id.imgWSsLogo;
      ImageView imgWSsLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWSsLogo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvWSHead;
      TextView tvWSHead = ViewBindings.findChildViewById(rootView, id);
      if (tvWSHead == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; rootView must be a ConstraintLayout for
      // this cast.
      return new ActivityWhatsAppBinding((ConstraintLayout) rootView, back, backLay, btnWSsCreate,
          ccp, etEWsNumber, imgWSsLogo, topBar, tvWSHead);
    }
    // For instance, a missing ccp leaves id at R.id.ccp, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
