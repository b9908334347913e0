/*
 * Wraps the success-toast item layout: a LinearLayout root with one ImageView and one TextView,
 * exposed as typed fields. Callers either use inflate, which builds the layout and passes its root
 * to bind, or call bind on a view that already exists. bind finds each child once, so later code
 * reads the fields instead of searching the view tree again.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemToastSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFansHead;

    @NonNull
    public final TextView tvFansName;

    private ItemToastSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFansHead,
            @NonNull TextView tvFansName) {
        this.rootView = rootView;
        this.imgFansHead = imgFansHead;
        this.tvFansName = tvFansName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the inflated root gets no layout params from a
        // parent and is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching. The parent only supplies layout params, and
        // the returned view is the layout's own root rather than the parent. The root is then
        // added by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_toast_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToastSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so a break leaves id holding the first
        // child that is absent. For example, if img_fans_head is found but tv_fans_name is not,
        // the exception names tv_fans_name.
        missingId: {
            id = R.id.img_fans_head;
            ImageView imgFansHead = (ImageView) rootView.findViewById(id);
            if (imgFansHead == null) {
                break missingId;
            }

            id = R.id.tv_fans_name;
            TextView tvFansName = (TextView) rootView.findViewById(id);
            if (tvFansName == null) {
                break missingId;
            }

            // The root cast requires the view passed to bind to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new ItemToastSuccessBinding((LinearLayout) rootView, imgFansHead, tvFansName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
