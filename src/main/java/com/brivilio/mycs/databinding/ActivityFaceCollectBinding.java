/*
 * Gives the face-collection layout typed access to its root LinearLayout and five child views: a
 * LinearLayout and a RadioButton with "sure" ids, a TitleDefaultView title, and two TextViews.
 * inflate builds R.layout.activity_face_collect and passes the root to bind. bind looks up each
 * child by id and builds the binding only after all five are found; otherwise it throws, naming
 * the first absent id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityFaceCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llActivityFaceCollectSure;

    @NonNull
    public final RadioButton rbActivityFaceCollectSure;

    @NonNull
    public final TitleDefaultView tdvActivityFaceCollectTitle;

    @NonNull
    public final TextView tvActivityFaceCollectDescribe;

    @NonNull
    public final TextView tvActivityFaceCollectStart;

    /**
     * Private, reached only from bind after every view has passed its null check.
     */
    private ActivityFaceCollectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llActivityFaceCollectSure,
            @NonNull RadioButton rbActivityFaceCollectSure,
            @NonNull TitleDefaultView tdvActivityFaceCollectTitle,
            @NonNull TextView tvActivityFaceCollectDescribe,
            @NonNull TextView tvActivityFaceCollectStart) {
        this.rootView = rootView;
        this.llActivityFaceCollectSure = llActivityFaceCollectSure;
        this.rbActivityFaceCollectSure = rbActivityFaceCollectSure;
        this.tdvActivityFaceCollectTitle = tdvActivityFaceCollectTitle;
        this.tvActivityFaceCollectDescribe = tvActivityFaceCollectDescribe;
        this.tvActivityFaceCollectStart = tvActivityFaceCollectStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied with attachToRoot false. Layout params then match the parent's
        // type, while the returned view stays the layout root that bind casts.
        View root = inflater.inflate(R.layout.activity_face_collect, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceCollectBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // Each null lookup breaks here with id set to that view's id. Because the block ends in a
        // return, the lines after it run only for a missing view.
        missingId: {
            id = R.id.ll_activity_face_collect_sure;
            LinearLayout llActivityFaceCollectSure = rootView.findViewById(id);
            if (llActivityFaceCollectSure == null) {
                break missingId;
            }

            id = R.id.rb_activity_face_collect_sure;
            RadioButton rbActivityFaceCollectSure = rootView.findViewById(id);
            if (rbActivityFaceCollectSure == null) {
                break missingId;
            }

            id = R.id.tdv_activity_face_collect_title;
            TitleDefaultView tdvActivityFaceCollectTitle = rootView.findViewById(id);
            if (tdvActivityFaceCollectTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_face_collect_describe;
            TextView tvActivityFaceCollectDescribe = rootView.findViewById(id);
            if (tvActivityFaceCollectDescribe == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the constructor below means all five children
            // resolved.
            id = R.id.tv_activity_face_collect_start;
            TextView tvActivityFaceCollectStart = rootView.findViewById(id);
            if (tvActivityFaceCollectStart == null) {
                break missingId;
            }

            // The cast requires the inflated top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new ActivityFaceCollectBinding((LinearLayout) rootView,
                    llActivityFaceCollectSure, rbActivityFaceCollectSure,
                    tdvActivityFaceCollectTitle, tvActivityFaceCollectDescribe,
                    tvActivityFaceCollectStart);
        }
        // Converts the failing id into its resource name. For example, if only the radio button
        // were absent, the message would carry the rb_activity_face_collect_sure entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
