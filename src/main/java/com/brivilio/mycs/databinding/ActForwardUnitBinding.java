/*
 * Binds the act_forward_unit layout: nine child views plus a nested binding for an included bottom
 * section, all reached from a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind walks the ids in a fixed order and hands the ll_bottom subtree to
 * PartBottomBinding.bind. It either returns a fully filled holder or throws, naming the first id
 * it could not find.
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

public final class ActForwardUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbCheckAll;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds a nested binding instead of a raw view; the included section's children are reached
     * through its fields.
     */
    @NonNull
    public final PartBottomBinding llBottom;

    @NonNull
    public final LinearLayout llUnitName;

    @NonNull
    public final RecyclerView rvSelectUnit;

    @NonNull
    public final RelativeLayout tdvTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    private ActForwardUnitBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheckAll,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivBack,
            @NonNull PartBottomBinding llBottom, @NonNull LinearLayout llUnitName,
            @NonNull RecyclerView rvSelectUnit, @NonNull RelativeLayout tdvTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.cbCheckAll = cbCheckAll;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.llUnitName = llUnitName;
        this.rvSelectUnit = rvSelectUnit;
        this.tdvTitle = tdvTitle;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActForwardUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from the XML are not applied, and
        // the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActForwardUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the returned view is the layout root; inflating with
        // attach true would return the parent instead.
        View root = inflater.inflate(R.layout.act_forward_unit, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActForwardUnitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On any break, id is left at the id whose lookup just failed, and the message after the
        // block reports that id.
        missingId: {
            id = R.id.cb_check_all;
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

            id = R.id.ll_bottom;
            // Looked up as a plain View, because this method only needs it to exist before handing
            // it on.
            View llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }
            // Runs between the ll_bottom and ll_unit_name checks, so an exception thrown inside
            // the nested bind escapes before the later ids are tried and never reaches the message
            // below.
            PartBottomBinding binding_llBottom = PartBottomBinding.bind(llBottom);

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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout; a root of another class throws ClassCastException
            // even after every lookup succeeded.
            return new ActForwardUnitBinding((LinearLayout) rootView, cbCheckAll,
                    horizontalScrollView, ivBack, binding_llBottom, llUnitName, rvSelectUnit,
                    tdvTitle, tvTitle, tvUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
