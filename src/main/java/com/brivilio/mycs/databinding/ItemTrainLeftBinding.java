/*
 * Binds the left-hand training item: one TextView under a LinearLayout root. inflate creates
 * R.layout.item_train_left and passes it to bind, which finds the single child and fails if it is
 * absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemTrainLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemTrainLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the item itself; parent only supplies layout params
        // and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_train_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainLeftBinding bind(@NonNull View rootView) {
        // With a single child no labeled block is needed, so the lookup and error message both use
        // R.id.tv_name directly.
        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the passed view is the layout's LinearLayout root.
        return new ItemTrainLeftBinding((LinearLayout) rootView, tvName);
    }
}
