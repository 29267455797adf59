/*
 * Binds the activity_app layout, whose root is a RelativeLayout, to typed fields, one of them a
 * RecyclerView for the app list. inflate builds the tree and delegates to bind. bind checks six
 * required children in order. It either builds an instance holding all of them or throws, naming
 * the first one that is absent.
 */
package com.zalteren.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.qrcodereader.R;

public final class ActivityAppBinding implements ViewBinding {

    @SuppressWarnings("FieldCanBeLocal")
    private final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final ImageView back;
    public final ConstraintLayout backLay;
    public final LinearLayout layADs;
    public final RecyclerView rvAppList;
    public final ConstraintLayout topBar;

    private ActivityAppBinding(RelativeLayout rootView, FrameLayout adViewContainer,
                               ImageView back, ConstraintLayout backLay, LinearLayout layADs,
                               RecyclerView rvAppList, ConstraintLayout topBar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.back = back;
        this.backLay = backLay;
        this.layADs = layADs;
        this.rvAppList = rvAppList;
        this.topBar = topBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only to supply layout params, and attaching is left to the
     * addView call. That call needs a non-null parent whenever attachToParent is true.
     */
    public static ActivityAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to RelativeLayout in the return assumes the layout's root is that type. id always
     * holds the ID of the lookup that just ran, so after falling through the nested ifs it names
     * the first missing view. For instance, with rvAppList absent but layADs present, the message
     * names rvAppList.
     */
    public static ActivityAppBinding bind(View rootView) {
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
                        id = R.id.layADs;
                        LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
                        if (layADs != null) {
                            id = R.id.rvAppList;
                            RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
                            if (rvAppList != null) {
                                id = R.id.top_bar;
                                ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                if (topBar != null) {
                                    return new ActivityAppBinding((RelativeLayout) rootView, adViewContainer, back, backLay, layADs, rvAppList, topBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the exception
        // message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
