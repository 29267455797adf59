/*
 * Binds the children of the activity_gen_qrcatagary layout to typed final fields so callers read
 * them directly instead of searching the tree. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves each child by ID and calls the private constructor only
 * when all five are found; otherwise it throws with the first missing ID. Every instance therefore
 * holds six non-null references, root included, and getRoot gives the view the caller should
 * display or attach.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityGenQrcatagaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final RecyclerView rvQqGenCatagary;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivityGenQrcatagaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull RecyclerView rvQqGenCatagary,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.backLay = backLay;
    this.rvQqGenCatagary = rvQqGenCatagary;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenQrcatagaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenQrcatagaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below, because inflating with
    // attach true returns the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_gen_qrcatagary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenQrcatagaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // The generic lookup result takes the type of this variable, so an ID matching a view of
      // another class throws ClassCastException here rather than reaching the null check.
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

      id = R.id.rvQqGenCatagary;
      RecyclerView rvQqGenCatagary = ViewBindings.findChildViewById(rootView, id);
      if (rvQqGenCatagary == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityGenQrcatagaryBinding((ConstraintLayout) rootView, adViewContainer, back,
          backLay, rvQqGenCatagary, topBar);
    }
    // Example: with both back and top_bar absent, the break happens while id is R.id.back, so only
    // back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
