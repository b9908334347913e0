/*
 * Binds the fm_collect layout, rooted at a LinearLayout, to five typed fields: a ConstraintLayout,
 * an ImageView and a TextView under the nodata ids, a RecyclerView, and a SmartRefreshLayout. Both
 * inflate overloads end in bind, which rejects the tree at the first id it cannot find, so a
 * constructed binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final ImageView ivSolicatarticalesNodata;

    /**
     * Despite the rl prefix, this field is typed RecyclerView, and the assignment in bind casts to
     * that type.
     */
    @NonNull
    public final RecyclerView rlPersonalArtical;

    @NonNull
    public final SmartRefreshLayout srlFmMainCourse;

    @NonNull
    public final TextView tvSolicatarticalesNodata;

    private FmCollectBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNoData,
            @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rlPersonalArtical,
            @NonNull SmartRefreshLayout srlFmMainCourse, @NonNull TextView tvSolicatarticalesNodata) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
        this.rlPersonalArtical = rlPersonalArtical;
        this.srlFmMainCourse = srlFmMainCourse;
        this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). The returned root is detached and carries no
     * parent-derived LayoutParams.
     */
    @NonNull
    public static FmCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching through addView, and not through the inflater, keeps the inflated LinearLayout as
     * the value given to bind. If attachToParent is true, parent must not be null.
     */
    @NonNull
    public static FmCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fm_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The five lookups run in field order inside the labeled block. The first null result breaks
     * out with id naming that view, and the later lookups are skipped. rootView must be a
     * LinearLayout for the final cast.
     */
    @NonNull
    public static FmCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_no_data;
            ConstraintLayout clNoData = rootView.findViewById(id);
            if (clNoData == null) {
                break missingId;
            }

            id = R.id.iv_solicatarticales_nodata;
            ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
            if (ivSolicatarticalesNodata == null) {
                break missingId;
            }

            id = R.id.rl_personal_artical;
            RecyclerView rlPersonalArtical = rootView.findViewById(id);
            if (rlPersonalArtical == null) {
                break missingId;
            }

            id = R.id.srl_fm_main_course;
            SmartRefreshLayout srlFmMainCourse = rootView.findViewById(id);
            if (srlFmMainCourse == null) {
                break missingId;
            }

            id = R.id.tv_solicatarticales_nodata;
            TextView tvSolicatarticalesNodata = rootView.findViewById(id);
            if (tvSolicatarticalesNodata == null) {
                break missingId;
            }

            // This is reached only when every lookup returned a view.
            return new FmCollectBinding((LinearLayout) rootView, clNoData, ivSolicatarticalesNodata,
                    rlPersonalArtical, srlFmMainCourse, tvSolicatarticalesNodata);
        }
        // Example: if cl_no_data is absent, the very first lookup breaks, and the message names
        // cl_no_data's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
