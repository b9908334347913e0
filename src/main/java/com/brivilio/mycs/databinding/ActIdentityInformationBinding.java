/*
 * Holds the views of the act_identity_information layout under a LinearLayout root: two
 * AutoClearEditText inputs, a row container, a TitleDefaultView header and two TextViews. bind is
 * the one place where references are resolved; inflate only creates the tree and passes its root
 * on. All six ids are required, and the first absent one ends binding with an exception that names
 * it.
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
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActIdentityInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoClearEditText acetActivityLoginCode;

    @NonNull
    public final AutoClearEditText acetActivityLoginPhone;

    @NonNull
    public final LinearLayout llActivityLoginVerification;

    @NonNull
    public final TitleDefaultView tdvActivityRealAuthTitle;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvActivityLoginCode;

    private ActIdentityInformationBinding(@NonNull LinearLayout rootView,
            @NonNull AutoClearEditText acetActivityLoginCode,
            @NonNull AutoClearEditText acetActivityLoginPhone,
            @NonNull LinearLayout llActivityLoginVerification,
            @NonNull TitleDefaultView tdvActivityRealAuthTitle, @NonNull TextView tv,
            @NonNull TextView tvActivityLoginCode) {
        this.rootView = rootView;
        this.acetActivityLoginCode = acetActivityLoginCode;
        this.acetActivityLoginPhone = acetActivityLoginPhone;
        this.llActivityLoginVerification = llActivityLoginVerification;
        this.tdvActivityRealAuthTitle = tdvActivityRealAuthTitle;
        this.tv = tv;
        this.tvActivityLoginCode = tvActivityLoginCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIdentityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container, and the
        // caller decides where to attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIdentityInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching, because inflating with true returns
        // the parent, and bind must receive the layout root.
        View root = inflater.inflate(R.layout.act_identity_information, parent, false);
        if (attachToParent) {
            // Assumes parent is non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIdentityInformationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its id before searching, so a break leaves id naming the view that
        // was not found; for example, if tv is missing, the four earlier lookups succeeded and the
        // message names tv.
        missingId: {
            id = R.id.acet_activity_login_code;
            // The custom widget types are enforced only by the cast on assignment: a view with
            // this id but a different class throws ClassCastException instead of the missing-id
            // exception.
            AutoClearEditText acetActivityLoginCode = rootView.findViewById(id);
            if (acetActivityLoginCode == null) {
                break missingId;
            }

            id = R.id.acet_activity_login_phone;
            AutoClearEditText acetActivityLoginPhone = rootView.findViewById(id);
            if (acetActivityLoginPhone == null) {
                break missingId;
            }

            id = R.id.ll_activity_login_verification;
            LinearLayout llActivityLoginVerification = rootView.findViewById(id);
            if (llActivityLoginVerification == null) {
                break missingId;
            }

            id = R.id.tdv_activity_real_auth_title;
            TitleDefaultView tdvActivityRealAuthTitle = rootView.findViewById(id);
            if (tdvActivityRealAuthTitle == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_activity_login_code;
            TextView tvActivityLoginCode = rootView.findViewById(id);
            if (tvActivityLoginCode == null) {
                break missingId;
            }

            // Requires the root passed to bind to be a LinearLayout; any other class fails this
            // cast even when every child exists.
            return new ActIdentityInformationBinding((LinearLayout) rootView, acetActivityLoginCode,
                    acetActivityLoginPhone, llActivityLoginVerification, tdvActivityRealAuthTitle,
                    tv, tvActivityLoginCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
