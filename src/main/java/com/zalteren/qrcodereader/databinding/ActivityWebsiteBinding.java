/*
 * Maps the fourteen views of the activity_website layout, including one EditText and several
 * Buttons, onto typed public fields. inflate builds the view tree from the layout and forwards its
 * root to bind, which can also be called on an existing root. bind looks up each ID in a fixed
 * sequence; when all are present it calls the private constructor, and when one is absent it
 * throws a NullPointerException carrying that view's resource name. getRoot returns the top-level
 * ConstraintLayout that was passed to bind.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * All view fields are public, final and non-null, set once through the constructor from the
 * results of bind.
 */
public final class ActivityWebsiteBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final Button brnWSCom;

  @NonNull
  public final Button btnNet;

  @NonNull
  public final Button btnWSDot;

  @NonNull
  public final ImageView btnWSGen;

  @NonNull
  public final Button btnWSWWW;

  @NonNull
  public final Button btnWShttps;

  @NonNull
  public final LinearLayout esll;

  @NonNull
  public final EditText etWSUri;

  @NonNull
  public final ImageView imgCallLogo;

  @NonNull
  public final RelativeLayout laySecound;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityWebsiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull Button brnWSCom, @NonNull Button btnNet,
      @NonNull Button btnWSDot, @NonNull ImageView btnWSGen, @NonNull Button btnWSWWW,
      @NonNull Button btnWShttps, @NonNull LinearLayout esll, @NonNull EditText etWSUri,
      @NonNull ImageView imgCallLogo, @NonNull RelativeLayout laySecound,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.brnWSCom = brnWSCom;
    this.btnNet = btnNet;
    this.btnWSDot = btnWSDot;
    this.btnWSGen = btnWSGen;
    this.btnWSWWW = btnWSWWW;
    this.btnWShttps = btnWShttps;
    this.esll = esll;
    this.etWSUri = etWSUri;
    this.imgCallLogo = imgCallLogo;
    this.laySecound = laySecound;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; with true the inflater would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_website, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves this block before the return, sending control to the code that builds the
    // exception from the current id.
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

      id = R.id.brnWSCom;
      // brnWSCom is looked up by its own ID, as spelled, so the layout must declare that exact ID.
      Button brnWSCom = ViewBindings.findChildViewById(rootView, id);
      if (brnWSCom == null) {
        break missingId;
      }

      id = R.id.btnNet;
      Button btnNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNet == null) {
        break missingId;
      }

      id = R.id.btnWSDot;
      Button btnWSDot = ViewBindings.findChildViewById(rootView, id);
      if (btnWSDot == null) {
        break missingId;
      }

      id = R.id.btnWSGen;
      ImageView btnWSGen = ViewBindings.findChildViewById(rootView, id);
      if (btnWSGen == null) {
        break missingId;
      }

      id = R.id.btnWSWWW;
      Button btnWSWWW = ViewBindings.findChildViewById(rootView, id);
      if (btnWSWWW == null) {
        break missingId;
      }

      id = R.id.btnWShttps;
      Button btnWShttps = ViewBindings.findChildViewById(rootView, id);
      if (btnWShttps == null) {
        break missingId;
      }

      id = R.id.esll;
      LinearLayout esll = ViewBindings.findChildViewById(rootView, id);
      if (esll == null) {
        break missingId;
      }

      id = R.id.etWSUri;
      EditText etWSUri = ViewBindings.findChildViewById(rootView, id);
      if (etWSUri == null) {
        break missingId;
      }

      id = R.id.imgCallLogo;
      ImageView imgCallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallLogo == null) {
        break missingId;
      }

      id = R.id.lay_secound;
      RelativeLayout laySecound = ViewBindings.findChildViewById(rootView, id);
      if (laySecound == null) {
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

      // Reached once all fourteen views were found; rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityWebsiteBinding((ConstraintLayout) rootView, back, backLay, brnWSCom,
          btnNet, btnWSDot, btnWSGen, btnWSWWW, btnWShttps, esll, etWSUri, imgCallLogo, laySecound,
          topBar, tvCat);
    }
    // Lookups run top to bottom, so only the first missing view is reported; if etWSUri and tvCat
    // are both absent, the message names etWSUri.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
