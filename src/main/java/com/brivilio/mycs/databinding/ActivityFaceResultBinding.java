/*
 * Binds the face-result layout's LinearLayout root to six child views: a result ImageView,
 * separate fail and success LinearLayouts, a TitleDefaultView title, and recollect and tips
 * TextViews. inflate builds R.layout.activity_face_result and hands the root to bind. bind
 * requires every view, including both the fail and success groups, to be in the tree at once, and
 * throws naming the first missing id. This class changes no visibility, so which outcome group is
 * shown is left to the caller.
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
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityFaceResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActivityFaceResultResult;

    @NonNull
    public final LinearLayout llActivityFaceResultFail;

    @NonNull
    public final LinearLayout llActivityFaceResultSuccess;

    @NonNull
    public final TitleDefaultView tdvActivityFaceResultTitle;

    @NonNull
    public final TextView tvActivityFaceResultRecollect;

    @NonNull
    public final TextView tvActivityFaceResultTips;

    /**
     * Private, so bind is the only path to an instance, after all six views are known to be
     * non-null.
     */
    private ActivityFaceResultBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivActivityFaceResultResult,
            @NonNull LinearLayout llActivityFaceResultFail,
            @NonNull LinearLayout llActivityFaceResultSuccess,
            @NonNull TitleDefaultView tdvActivityFaceResultTitle,
            @NonNull TextView tvActivityFaceResultRecollect,
            @NonNull TextView tvActivityFaceResultTips) {
        this.rootView = rootView;
        this.ivActivityFaceResultResult = ivActivityFaceResultResult;
        this.llActivityFaceResultFail = llActivityFaceResultFail;
        this.llActivityFaceResultSuccess = llActivityFaceResultSuccess;
        this.tdvActivityFaceResultTitle = tdvActivityFaceResultTitle;
        this.tvActivityFaceResultRecollect = tvActivityFaceResultRecollect;
        this.tvActivityFaceResultTips = tvActivityFaceResultTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params, and the returned view
        // is the layout root that bind casts.
        View root = inflater.inflate(R.layout.activity_face_result, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // Each null lookup breaks out of this block with id left on that view. The block otherwise
        // returns, so the code after it handles only the missing case.
        missingId: {
            id = R.id.iv_activity_face_result_result;
            ImageView ivActivityFaceResultResult = rootView.findViewById(id);
            if (ivActivityFaceResultResult == null) {
                break missingId;
            }

            id = R.id.ll_activity_face_result_fail;
            LinearLayout llActivityFaceResultFail = rootView.findViewById(id);
            if (llActivityFaceResultFail == null) {
                break missingId;
            }

            // Both outcome groups must be present. If the layout kept only the fail group, bind
            // would stop here and report ll_activity_face_result_success.
            id = R.id.ll_activity_face_result_success;
            LinearLayout llActivityFaceResultSuccess = rootView.findViewById(id);
            if (llActivityFaceResultSuccess == null) {
                break missingId;
            }

            id = R.id.tdv_activity_face_result_title;
            TitleDefaultView tdvActivityFaceResultTitle = rootView.findViewById(id);
            if (tdvActivityFaceResultTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_face_result_recollect;
            TextView tvActivityFaceResultRecollect = rootView.findViewById(id);
            if (tvActivityFaceResultRecollect == null) {
                break missingId;
            }

            id = R.id.tv_activity_face_result_tips;
            TextView tvActivityFaceResultTips = rootView.findViewById(id);
            if (tvActivityFaceResultTips == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout at the top of the layout and throws
            // ClassCastException for any other root type.
            return new ActivityFaceResultBinding((LinearLayout) rootView, ivActivityFaceResultResult,
                    llActivityFaceResultFail, llActivityFaceResultSuccess, tdvActivityFaceResultTitle,
                    tvActivityFaceResultRecollect, tvActivityFaceResultTips);
        }
        // Looks up the failing id's resource name so the exception message names the view that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
