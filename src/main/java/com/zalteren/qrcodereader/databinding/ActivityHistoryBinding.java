/*
 * Binds the activity_history layout, whose top view is a RelativeLayout, to ten typed child
 * fields: four ImageViews, three ConstraintLayouts, a FrameLayout, a LinearLayout and a
 * RecyclerView. Inflation and binding run in one direction: an inflate overload builds the tree,
 * bind checks every ID in field order, and only a fully resolved set reaches the private
 * constructor. Any missing child aborts with an exception instead of yielding a partly filled
 * binding, so callers can use each field without null checks.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnHCreate;

  @NonNull
  public final ImageView btnHScan;

  @NonNull
  public final ConstraintLayout btnLay;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Arguments are positional and four share the ImageView type, so reordering them in the call
   * inside bind would still compile yet bind the wrong views.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnHCreate,
      @NonNull ImageView btnHScan, @NonNull ConstraintLayout btnLay,
      @NonNull LinearLayout layADs, @NonNull ImageView noData, @NonNull RecyclerView rvHistory,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.backLay = backLay;
    this.btnHCreate = btnHCreate;
    this.btnHScan = btnHScan;
    this.btnLay = btnLay;
    this.layADs = layADs;
    this.noData = noData;
    this.rvHistory = rvHistory;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params. Attaching is deferred to the next step so bind
    // receives the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // A null result means no view with this ID lies under rootView. A view of another class
      // throws ClassCastException at this assignment instead.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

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

      id = R.id.btnHCreate;
      ImageView btnHCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnHCreate == null) {
        break missingId;
      }

      id = R.id.btnHScan;
      ImageView btnHScan = ViewBindings.findChildViewById(rootView, id);
      if (btnHScan == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      ConstraintLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityHistoryBinding((RelativeLayout) rootView, adViewContainer, back, backLay,
          btnHCreate, btnHScan, btnLay, layADs, noData, rvHistory, topBar);
    }
    // getResourceName returns the package:type/entry form. A missing no_data view gives
    // "com.zalteren.qrcodereader:id/no_data".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates out of bind and out of both inflate overloads, which add
    // no handling of their own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
