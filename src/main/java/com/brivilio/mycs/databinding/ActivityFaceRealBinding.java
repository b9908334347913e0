/*
 * Binds the face-real layout's LinearLayout root to eight child views under short ids: an OK
 * button, three ImageViews, a RelativeLayout under tdv_title, and three TextViews. The inflate
 * overloads build R.layout.activity_face_real and send the root to bind. bind checks each id in
 * order and constructs the binding once, or throws with the name of the first absent id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityFaceRealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivSignup;

    /**
     * Typed as RelativeLayout. The view found under tdv_title must be a RelativeLayout or a
     * subclass, because findViewById's generic result is cast to this type on assignment.
     */
    @NonNull
    public final RelativeLayout tdvTitle;

    @NonNull
    public final TextView tvFailure;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has null-checked all eight views.
     */
    private ActivityFaceRealBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull ImageView ivSignup,
            @NonNull RelativeLayout tdvTitle, @NonNull TextView tvFailure,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.ivSignup = ivSignup;
        this.tdvTitle = tdvTitle;
        this.tvFailure = tvFailure;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceRealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater give the root params of
        // the parent's type while still returning the layout root itself.
        View root = inflater.inflate(R.layout.activity_face_real, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceRealBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // A null lookup jumps past this labeled block, leaving id on the view that failed, and the
        // code after the block reports it.
        missingId: {
            // findViewById searches only rootView and its descendants. Short ids such as btn_ok or
            // iv_back that also appear in other layouts therefore resolve to the view inside this
            // tree.
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_signup;
            ImageView ivSignup = rootView.findViewById(id);
            if (ivSignup == null) {
                break missingId;
            }

            id = R.id.tdv_title;
            RelativeLayout tdvTitle = rootView.findViewById(id);
            if (tdvTitle == null) {
                break missingId;
            }

            id = R.id.tv_failure;
            TextView tvFailure = rootView.findViewById(id);
            if (tvFailure == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityFaceRealBinding((LinearLayout) rootView, btnOk, ivBack, ivPic, ivSignup,
                    tdvTitle, tvFailure, tvStatus, tvTitle);
        }
        // Resolves the failing id to its entry name so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
