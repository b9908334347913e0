/*
 * Binds the main training item: an icon ImageView and a title TextView inside a LinearLayout root.
 * Either inflate overload builds R.layout.item_train_main and calls bind, which finds both
 * children and creates the binding only when both are present. After construction the references
 * never change.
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

public final class ItemTrainMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 图标
     */
    @NonNull
    public final ImageView ivImg;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvName;

    private ItemTrainMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params by delegating with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at inflation, keeping root as the item itself. addView is then
        // called by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_train_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainMainBinding bind(@NonNull View rootView) {
        int id;
        // iv_img is checked before tv_name, so if both are missing the message names iv_img. id
        // holds whichever lookup failed when the block is left.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = (ImageView) rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Both children exist here; the root cast requires bind to receive the item's
            // LinearLayout.
            return new ItemTrainMainBinding((LinearLayout) rootView, ivImg, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
