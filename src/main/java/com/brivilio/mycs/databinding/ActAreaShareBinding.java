/*
 * Holds typed references to the views of the act_area_share layout, so callers do not repeat
 * lookups. Either inflate overload builds the tree and hands its root to bind. bind looks up ten
 * required child ids in a fixed order and builds the holder only when all of them are present;
 * otherwise it throws, naming the first absent id. The fields are final and set once, so a binding
 * always reflects the tree it was built from.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActAreaShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbCheckAll;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llUnitName;

    @NonNull
    public final RecyclerView rvSelectUnit;

    @NonNull
    public final RelativeLayout tdvTitle;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleSelect;

    @NonNull
    public final TextView tvUnit;

    private ActAreaShareBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheckAll,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llUnitName, @NonNull RecyclerView rvSelectUnit,
            @NonNull RelativeLayout tdvTitle, @NonNull TextView tvOk, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleSelect, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.cbCheckAll = cbCheckAll;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBack = ivBack;
        this.llUnitName = llUnitName;
        this.rvSelectUnit = rvSelectUnit;
        this.tdvTitle = tdvTitle;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvTitleSelect = tvTitleSelect;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAreaShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes in the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAreaShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the parent only supplies layout params;
        // attaching is done separately below, which lets bind receive the layout's own root
        // instead of the parent.
        View root = inflater.inflate(R.layout.act_area_share, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAreaShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id most recently tried, so after a break it names exactly the
        // missing view; for example, if ll_unit_name is absent, the first three lookups succeed
        // and the message reports ll_unit_name.
        missingId: {
            id = R.id.cb_check_all;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // on assignment, so a view with the right id but a different class throws
            // ClassCastException instead of breaking out.
            CheckBox cbCheckAll = rootView.findViewById(id);
            if (cbCheckAll == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_unit_name;
            LinearLayout llUnitName = rootView.findViewById(id);
            if (llUnitName == null) {
                break missingId;
            }

            id = R.id.rv_select_unit;
            RecyclerView rvSelectUnit = rootView.findViewById(id);
            if (rvSelectUnit == null) {
                break missingId;
            }

            id = R.id.tdv_title;
            RelativeLayout tdvTitle = rootView.findViewById(id);
            if (tdvTitle == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_select;
            TextView tvTitleSelect = rootView.findViewById(id);
            if (tvTitleSelect == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout; any other root throws
            // ClassCastException even if every child was found.
            return new ActAreaShareBinding((LinearLayout) rootView, cbCheckAll,
                    horizontalScrollView, ivBack, llUnitName, rvSelectUnit, tdvTitle, tvOk, tvTitle,
                    tvTitleSelect, tvUnit);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
