/*
 * Binds the fragment_goods_detailk layout, whose root must be a LinearLayout, into typed final
 * fields. These are rvJindou, srlJindou, and a no-data ConstraintLayout with an image and a text.
 * inflate builds the tree, attaches it on request, and hands the root to bind. bind resolves five
 * ids in a fixed order and constructs the binding only if none is null; otherwise it throws with
 * the failing id's name.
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

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 * Each holds references into one already inflated tree.
 */
public final class FragmentGoodsDetailkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final ImageView ivSolicatarticalesNodata;

    @NonNull
    public final RecyclerView rvJindou;

    @NonNull
    public final SmartRefreshLayout srlJindou;

    @NonNull
    public final TextView tvSolicatarticalesNodata;

    private FragmentGoodsDetailkBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clNoData, @NonNull ImageView ivSolicatarticalesNodata,
            @NonNull RecyclerView rvJindou, @NonNull SmartRefreshLayout srlJindou,
            @NonNull TextView tvSolicatarticalesNodata) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
        this.rvJindou = rvJindou;
        this.srlJindou = srlJindou;
        this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsDetailkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsDetailkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the inflater use parent for layout parameters
        // while still returning the layout root that bind needs. A true attachToParent with a null
        // parent fails at addView below.
        View root = inflater.inflate(R.layout.fragment_goods_detailk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsDetailkBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        // The first null breaks out of the block and skips the return. E.g. if rv_jindou and
        // srl_jindou are both absent, only rv_jindou is reported, because it is checked first.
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

            id = R.id.rv_jindou;
            RecyclerView rvJindou = rootView.findViewById(id);
            if (rvJindou == null) {
                break missingId;
            }

            id = R.id.srl_jindou;
            SmartRefreshLayout srlJindou = rootView.findViewById(id);
            if (srlJindou == null) {
                break missingId;
            }

            id = R.id.tv_solicatarticales_nodata;
            TextView tvSolicatarticalesNodata = rootView.findViewById(id);
            if (tvSolicatarticalesNodata == null) {
                break missingId;
            }

            // Cast after all lookups, so a wrong root type raises ClassCastException only once
            // every id was found.
            return new FragmentGoodsDetailkBinding((LinearLayout) rootView, clNoData,
                    ivSolicatarticalesNodata, rvJindou, srlJindou, tvSolicatarticalesNodata);
        }
        // id is the lookup that broke out of the block, so the reported name is that view's, e.g.
        // "com.brivilio.mycs:id/rv_jindou". An id unknown to these resources makes getResourceName
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
