/*
 * Holds typed references to the item_pic_default layout: three image views under a RelativeLayout
 * root, with the root also exposed as rlDefault. Each inflate overload inflates the tree and
 * passes it to bind. bind looks up the images in turn and, when all are present, returns an
 * instance whose fields stay fixed. Otherwise it throws an error naming the first missing ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemPicDefaultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivTake;

    /**
     * rlDefault is set from the bound root, so it refers to the same RelativeLayout as rootView.
     */
    @NonNull
    public final RelativeLayout rlDefault;

    private ItemPicDefaultBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ImageView imageView,
                                  @NonNull ImageView ivCancel,
                                  @NonNull ImageView ivTake,
                                  @NonNull RelativeLayout rlDefault) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivCancel = ivCancel;
        this.ivTake = ivTake;
        this.rlDefault = rlDefault;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPicDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // This variant has no parent, so the root is created with default layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPicDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only, and the explicit addView does the
        // attaching. A null parent therefore works only with attachToParent false.
        View root = inflater.inflate(R.layout.item_pic_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPicDefaultBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error below.
        int id;
        missingId:
        {
            // The checks go imageView, ivCancel, ivTake. The first one missing ends the search, so
            // with ivCancel and ivTake both absent, only ivCancel's ID is reported.
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_take;
            ImageView ivTake = rootView.findViewById(id);
            if (ivTake == null) {
                break missingId;
            }

            // The root is cast after all three images are found. A missing image is reported
            // first, before a root that is not a RelativeLayout would throw ClassCastException.
            RelativeLayout rlDefault = (RelativeLayout) rootView;

            return new ItemPicDefaultBinding((RelativeLayout) rootView, imageView, ivCancel,
                    ivTake, rlDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
