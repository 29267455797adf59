/*
 * Binds the country_code_list layout, whose root CardView is itself one of the bound views.
 * inflate builds R.layout.country_code_list and hands the root to bind. bind casts the root, then
 * finds two TextView children by id. It returns an instance holding them, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class CountryCodeListBinding implements ViewBinding {
  /**
   * Holds the same object as cvOneCountry; both are set from the one root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvOneCountry;

  @NonNull
  public final TextView tvOneCountryCode;

  @NonNull
  public final TextView tvOneCountryName;

  /**
   * Private; reached only from bind once both text views are found.
   */
  private CountryCodeListBinding(@NonNull CardView rootView, @NonNull CardView cvOneCountry,
      @NonNull TextView tvOneCountryCode, @NonNull TextView tvOneCountryName) {
    this.rootView = rootView;
    this.cvOneCountry = cvOneCountry;
    this.tvOneCountryCode = tvOneCountryCode;
    this.tvOneCountryName = tvOneCountryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and adding to the parent is done separately
    // below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.country_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeListBinding bind(@NonNull View rootView) {
    // cvOneCountry is the root, not a child, so it needs no lookup; the cast runs before any
    // lookup, so a non-CardView root fails with ClassCastException before either text view is
    // checked.
    CardView cvOneCountry = (CardView) rootView;

    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // tvOneCountryCode is checked before tvOneCountryName, so if both are missing the message
      // names tvOneCountryCode.
      id = R.id.tvOneCountryCode;
      TextView tvOneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCountryCode == null) {
        break missingId;
      }

      id = R.id.tvOneCountryName;
      TextView tvOneCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCountryName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvOneCountry, so getRoot() and
      // cvOneCountry refer to the same view.
      return new CountryCodeListBinding((CardView) rootView, cvOneCountry, tvOneCountryCode,
          tvOneCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
