/*
 * Binds the annotated view fields of SignupInfoConfirmActivity and clears them again in the
 * ButterKnife style. The constructor looks up each id in a source view, checks it against the
 * field's type and assigns it straight to the activity's package-visible field. unbind drops the
 * target and nulls every field so the views can be released. The two must be used in that order,
 * and once unbind has run, a second call throws.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public class SignupInfoConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards marks the bindings as cleared.
     */
    private SignupInfoConfirmActivity target;

    @UiThread
    public SignupInfoConfirmActivity_ViewBinding(SignupInfoConfirmActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignupInfoConfirmActivity_ViewBinding(SignupInfoConfirmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the source or the view has another type, so a layout change shows up at bind time.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_profile_photo = Utils.findRequiredViewAsType(source, R.id.iv_profile_photo, "field 'iv_profile_photo'", CircleImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
        target.tv_junior = Utils.findRequiredViewAsType(source, R.id.tv_junior, "field 'tv_junior'", TextView.class);
        target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
        target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.tv_face_identify = Utils.findRequiredViewAsType(source, R.id.tv_face_identify, "field 'tv_face_identify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignupInfoConfirmActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the guard above already holds
        // while the fields are being reset.
        this.target = null;

        target.iv_back = null;
        target.iv_profile_photo = null;
        target.tv_title = null;
        target.tv_status = null;
        target.tv_name = null;
        target.tv_idcard = null;
        target.tv_phone = null;
        target.tv_identity = null;
        target.tv_junior = null;
        target.tv_major = null;
        target.tv_hospital = null;
        target.tv_department = null;
        target.tv_address = null;
        target.iv_photo = null;
        target.tv_face_identify = null;
    }
}
