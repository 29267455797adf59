/*
 * Binds the activity_all_category layout into one object, so callers can reach its views as typed
 * fields instead of looking each one up by ID. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds nine required child views in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Only when all nine are found
 * does it call the private constructor, so every public field of an instance is non-null and
 * final.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityAllCategoryBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout whose root is another type fails there with a
     * ClassCastException.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final ImageView back;
    public final ConstraintLayout backLay;
    public final ImageView btnGenerate;
    public final ImageView btnHistory;
    public final ImageView btnStart;
    public final ImageView logo;
    public final TextView text1;
    public final ConstraintLayout topBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActivityAllCategoryBinding(ConstraintLayout rootView, FrameLayout adViewContainer,
                                       ImageView back, ConstraintLayout backLay, ImageView btnGenerate,
                                       ImageView btnHistory, ImageView btnStart, ImageView logo, TextView text1,
                                       ConstraintLayout topBar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.backLay = backLay;
        this.btnGenerate = btnGenerate;
        this.btnHistory = btnHistory;
        this.btnStart = btnStart;
        this.logo = logo;
        this.text1 = text1;
        this.topBar = topBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and stays
     * unattached until the caller adds it somewhere.
     */
    public static ActivityAllCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never allowed to attach, so parent only supplies layout params for the root;
     * attaching happens afterwards through addView. parent must be non-null whenever
     * attachToParent is true, or parent.addView throws a NullPointerException.
     */
    public static ActivityAllCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_all_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and sets id before every lookup,
     * so a null result leaves id naming that view when control falls out of the nested ifs.
     * Example: if R.id.logo is absent, the checks for ad_view_container through btnStart pass, id
     * becomes R.id.logo, the lookup yields null, and the throw reports logo, even if text1 and
     * top_bar are missing too.
     */
    public static ActivityAllCategoryBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer != null) {
                id = R.id.back;
                ImageView back = ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.back_lay;
                    ConstraintLayout backLay = ViewBindings.findChildViewById(rootView, id);
                    if (backLay != null) {
                        id = R.id.btnGenerate;
                        ImageView btnGenerate = ViewBindings.findChildViewById(rootView, id);
                        if (btnGenerate != null) {
                            id = R.id.btnHistory;
                            ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
                            if (btnHistory != null) {
                                id = R.id.btnStart;
                                ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
                                if (btnStart != null) {
                                    id = R.id.logo;
                                    ImageView logo = ViewBindings.findChildViewById(rootView, id);
                                    if (logo != null) {
                                        id = R.id.text1;
                                        TextView text1 = ViewBindings.findChildViewById(rootView, id);
                                        if (text1 != null) {
                                            id = R.id.top_bar;
                                            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                            if (topBar != null) {
                                                return new ActivityAllCategoryBinding((ConstraintLayout) rootView, adViewContainer, back, backLay, btnGenerate, btnHistory, btnStart, logo, text1, topBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name, such as
        // "com.zalteren.qrcodereader:id/top_bar", so the message names the layout entry that
        // lacks the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
