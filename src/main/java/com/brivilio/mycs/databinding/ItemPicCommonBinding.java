/*
 * Gives typed access to the item_pic_common layout: a RelativeLayout root, also exposed as
 * rlDefault, and two image views. The inflate overloads build the tree and pass it to bind. bind
 * checks imageView, then ivCancel, and either returns an instance holding them or throws an error
 * naming the first missing ID.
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

public final class ItemPicCommonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * This field holds the root view itself, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlDefault;

    private ItemPicCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                                 @NonNull ImageView ivCancel, @NonNull RelativeLayout rlDefault) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivCancel = ivCancel;
        this.rlDefault = rlDefault;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPicCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPicCommonBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only decides the root's layout parameters. Attaching is done by the addView
        // below when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pic_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPicCommonBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error below.
        int id;
        missingId:
        {
            // imageView is checked before ivCancel. If both are absent, the error names the
            // imageView ID.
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

            // The root is cast only after both lookups pass. A missing child is therefore reported
            // before a root of the wrong type would throw ClassCastException.
            RelativeLayout rlDefault = (RelativeLayout) rootView;

            return new ItemPicCommonBinding((RelativeLayout) rootView, imageView, ivCancel,
                    rlDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
