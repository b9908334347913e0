/*
 * Binds the act_catalog_content layout, whose root is a RelativeLayout, to seven typed child
 * fields. The inflate overloads inflate the layout and delegate to bind. bind resolves ids in
 * field order, stops at the first id it cannot find and throws with that id's resource name, so it
 * never returns a partly filled binding.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActCatalogContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvCatalog;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    private ActCatalogContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView rvCatalog, @NonNull TextView tvAdd, @NonNull TextView tvSave,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llAdd = llAdd;
        this.llTitle = llTitle;
        this.rvCatalog = rvCatalog;
        this.tvAdd = tvAdd;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActCatalogContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching; the result is detached, and the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActCatalogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on here, because inflating with true would return the
        // parent instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.act_catalog_content, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActCatalogContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block is the single exit for every missing view; the return inside it is
        // the only successful path.
        missingId: {
            id = R.id.iv_back;
            // A view whose id matches but whose class differs fails with ClassCastException at
            // this assignment, not with the missing-id exception.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv_catalog;
            RecyclerView rvCatalog = rootView.findViewById(id);
            if (rvCatalog == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView requires the root of the bound tree to be a RelativeLayout, as
            // inflate produces.
            return new ActCatalogContentBinding((RelativeLayout) rootView, ivBack, llAdd, llTitle,
                    rvCatalog, tvAdd, tvSave, tvTitle);
        }
        // id still holds the value set just before the failed lookup; for example, a layout
        // without tv_save reports that name after the first five lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
