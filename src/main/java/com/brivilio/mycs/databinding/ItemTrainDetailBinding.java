/*
 * Binds the student-training-detail row, five TextViews inside a LinearLayout root, so an adapter
 * can fill them without repeated lookups. Both inflate overloads end in bind, which checks that
 * every child id exists and otherwise throws. The resulting object just holds the six view
 * references and offers getRoot for the row itself.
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

//查看学员培训详情

public final class ItemTrainDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 姓名
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvSum;

    /**
     * 时长
     */
    @NonNull
    public final TextView tvTime;

    /**
     * 类型
     */
    @NonNull
    public final TextView tvType;

    private ItemTrainDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvStart, @NonNull TextView tvSum, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvStart = tvStart;
        this.tvSum = tvSum;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; equivalent to calling the three-argument overload with null
        // and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so root is the row's LinearLayout. The optional
        // addView afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_train_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainDetailBinding bind(@NonNull View rootView) {
        int id;
        // The five TextViews are checked in the order tv_name, tv_start, tv_sum, tv_time, tv_type.
        // The first null ends the block, and id then names that view; for example, a layout
        // without tv_sum fails after two successful lookups and reports tv_sum.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = (TextView) rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_sum;
            TextView tvSum = (TextView) rootView.findViewById(id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // All five lookups returned views, so the binding is built. The root must be a
            // LinearLayout for the cast to succeed.
            return new ItemTrainDetailBinding((LinearLayout) rootView, tvName, tvStart, tvSum,
                    tvTime, tvType);
        }
        // Translates the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
