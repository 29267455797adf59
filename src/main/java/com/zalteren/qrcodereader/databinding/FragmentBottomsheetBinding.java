/*
 * Binds the fragment_bottomsheet layout: a ConstraintLayout root holding a search field and a
 * list. inflate builds R.layout.fragment_bottomsheet and calls bind. bind finds both children by
 * id and returns one instance that holds them. If either child is missing, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class FragmentBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the androidx.appcompat SearchView, so the layout must use that class for this id.
   */
  @NonNull
  public final SearchView idSvCountry;

  @NonNull
  public final RecyclerView rvCountryCode;

  /**
   * Private; bind is the only way to obtain an instance, and it always passes two non-null
   * children.
   */
  private FragmentBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView idSvCountry, @NonNull RecyclerView rvCountryCode) {
    this.rootView = rootView;
    this.idSvCountry = idSvCountry;
    this.rvCountryCode = rvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the other single-argument overloads do.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching happens only through the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.idSvCountry;
      // The lookup result is cast to SearchView on assignment, so a view with this id of another
      // class throws ClassCastException here instead of yielding null.
      SearchView idSvCountry = ViewBindings.findChildViewById(rootView, id);
      if (idSvCountry == null) {
        break missingId;
      }

      id = R.id.rvCountryCode;
      // Reached only when idSvCountry was found, so a layout missing both children reports
      // idSvCountry.
      RecyclerView rvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBottomsheetBinding((ConstraintLayout) rootView, idSvCountry,
          rvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
