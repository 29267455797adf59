/*
 * Gives typed access to the views of the activity_spotify layout so callers skip their own
 * lookups. The inflate overloads inflate that layout and pass its root to bind, or callers hand
 * bind a view they already inflated. bind looks up eleven child views by ID in a fixed order and
 * builds the binding only if every one exists. The first absent view ends the search and is
 * reported by resource name in a NullPointerException.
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

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * views found when bind ran.
 */
public final class ActivitySpotifyBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final ImageView btnSACreate;

  @NonNull
  public final Button btnSSong;

  @NonNull
  public final Button btnSUser;

  @NonNull
  public final EditText etSArtisName;

  @NonNull
  public final EditText etYTSongName;

  @NonNull
  public final LinearLayout iLL;

  @NonNull
  public final ImageView imgInstaLogo;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCat;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivitySpotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout backLay, @NonNull ImageView btnSACreate, @NonNull Button btnSSong,
      @NonNull Button btnSUser, @NonNull EditText etSArtisName, @NonNull EditText etYTSongName,
      @NonNull LinearLayout iLL, @NonNull ImageView imgInstaLogo,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.back = back;
    this.backLay = backLay;
    this.btnSACreate = btnSACreate;
    this.btnSSong = btnSSong;
    this.btnSUser = btnSUser;
    this.etSArtisName = etSArtisName;
    this.etYTSongName = etYTSongName;
    this.iLL = iLL;
    this.imgInstaLogo = imgInstaLogo;
    this.topBar = topBar;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true returns the
    // parent instead of the layout's own root, and bind needs that root; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_spotify, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break out of this labeled block skips the return below and lands on the throw, with id
    // still set to the view that was not found.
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

      id = R.id.btnSACreate;
      ImageView btnSACreate = ViewBindings.findChildViewById(rootView, id);
      if (btnSACreate == null) {
        break missingId;
      }

      id = R.id.btnSSong;
      Button btnSSong = ViewBindings.findChildViewById(rootView, id);
      if (btnSSong == null) {
        break missingId;
      }

      id = R.id.btnSUser;
      Button btnSUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSUser == null) {
        break missingId;
      }

      id = R.id.etSArtisName;
      EditText etSArtisName = ViewBindings.findChildViewById(rootView, id);
      if (etSArtisName == null) {
        break missingId;
      }

      id = R.id.etYTSongName;
      EditText etYTSongName = ViewBindings.findChildViewById(rootView, id);
      if (etYTSongName == null) {
        break missingId;
      }

      id = R.id.iLL;
      LinearLayout iLL = ViewBindings.findChildViewById(rootView, id);
      if (iLL == null) {
        break missingId;
      }

      id = R.id.imgInstaLogo;
      ImageView imgInstaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInstaLogo == null) {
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

      // Reached only when all eleven lookups succeeded; the cast needs rootView itself to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivitySpotifyBinding((ConstraintLayout) rootView, back, backLay, btnSACreate,
          btnSSong, btnSUser, etSArtisName, etYTSongName, iLL, imgInstaLogo, topBar, tvCat);
    }
    // For example, if back_lay is absent, id equals R.id.back_lay and getResourceName turns it
    // into a readable name for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
