/*
 * Gives typed access to the views of the activity_wifi layout. Both inflate methods build the view
 * tree from R.layout.activity_wifi and pass its root to bind. bind looks up twelve child ids under
 * that root, one after another, and stores the results with the root in one instance whose fields
 * are all final. The first id it cannot find stops the lookups and raises a NullPointerException
 * that names that id. Callers can either inflate a new tree or bind a tree that is already
 * inflated, then read the public fields or getRoot.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityWifiBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot, while each child view is a
   * public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound from the id back_lay; the field name drops the underscore and capitalizes the next
   * letter, so searching the layout for "backLay" finds nothing.
   */
  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final Button btnWNone;

  @NonNull
  public final Button btnWPA;

  @NonNull
  public final Button btnWWEP;

  @NonNull
  public final ImageView btnWifiCreate;

  @NonNull
  public final EditText etWIFiName;

  @NonNull
  public final EditText etWifiPassword;

  @NonNull
  public final ImageView imgCallLogo;

  @NonNull
  public final LinearLayout llWifi;

  /**
   * Bound from the id top_bar, renamed the same way as backLay.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  /**
   * Private, so instances come only from bind, which passes a value here only after every lookup
   * returned non-null.
   */
  private ActivityWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull Button btnWNone, @NonNull Button btnWPA,
      @NonNull Button btnWWEP, @NonNull ImageView btnWifiCreate, @NonNull EditText etWIFiName,
      @NonNull EditText etWifiPassword, @NonNull ImageView imgCallLogo,
      @NonNull LinearLayout llWifi, @NonNull ConstraintLayout topBar, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnWNone = btnWNone;
    this.btnWPA = btnWPA;
    this.btnWWEP = btnWWEP;
    this.btnWifiCreate = btnWifiCreate;
    this.etWIFiName = etWIFiName;
    this.etWifiPassword = etWifiPassword;
    this.imgCallLogo = imgCallLogo;
    this.llWifi = llWifi;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so getRoot on two bindings of one tree
    // yields the same view.
    return rootView;
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params for that
    // parent, and attaching is left to addView below; attachToParent true with a null parent calls
    // addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails right after
    // inflation rather than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityWifiBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order and only the first absent one is reported: if back exists
      // but back_lay does not, id still holds R.id.back_lay when the block is left.
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_lay;
      ConstraintLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.btnWNone;
      Button btnWNone = ViewBindings.findChildViewById(rootView, id);
      if (btnWNone == null) {
        break missingId;
      }

      id = R.id.btnWPA;
      Button btnWPA = ViewBindings.findChildViewById(rootView, id);
      if (btnWPA == null) {
        break missingId;
      }

      id = R.id.btnWWEP;
      Button btnWWEP = ViewBindings.findChildViewById(rootView, id);
      if (btnWWEP == null) {
        break missingId;
      }

      id = R.id.btnWifiCreate;
      ImageView btnWifiCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiCreate == null) {
        break missingId;
      }

      id = R.id.etWIFiName;
      EditText etWIFiName = ViewBindings.findChildViewById(rootView, id);
      if (etWIFiName == null) {
        break missingId;
      }

      id = R.id.etWifiPassword;
      EditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.imgCallLogo;
      ImageView imgCallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallLogo == null) {
        break missingId;
      }

      id = R.id.llWifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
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

      // The cast needs the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ActivityWifiBinding((ConstraintLayout) rootView, back, backLay, btnWNone, btnWPA,
          btnWWEP, btnWifiCreate, etWIFiName, etWifiPassword, imgCallLogo, llWifi, topBar, tvCat);
    }
    // getResourceName gives the full name, such as "com.zalteren.qrcodereader:id/back", so the
    // message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind yields either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
