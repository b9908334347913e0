/*
 * Binds the twenty view fields of SpecialQualificationsActivity and clears them, in the same way
 * as the other ButterKnife binding classes. The constructor resolves each resource id under a
 * source view, type-checks it and writes it into the activity's package-visible field. unbind
 * releases the activity reference and nulls all twenty fields. Binding must come before unbind,
 * and unbind works only once.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SpecialQualificationsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and nulled by unbind, which uses it as the
     * already-cleared flag.
     */
    private SpecialQualificationsActivity target;

    @UiThread
    public SpecialQualificationsActivity_ViewBinding(SpecialQualificationsActivity target) {
        // The one-argument form searches the whole decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialQualificationsActivity_ViewBinding(SpecialQualificationsActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws during construction, with a message
        // naming the field, rather than leaving the field null.
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        // The title bar is bound as the app's own TitleDefaultView, so the layout must use that
        // class for this id.
        target.tdv_activity_zhuanye_title = Utils.findRequiredViewAsType(source, R.id.tdv_activity_zhuanye_title, "field 'tdv_activity_zhuanye_title'", TitleDefaultView.class);
        target.tv_zhuanye_sf = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_sf, "field 'tv_zhuanye_sf'", TextView.class);
        target.tv_zhuanye_zyzk = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_zyzk, "field 'tv_zhuanye_zyzk'", TextView.class);
        target.tv_zhuanye_zc = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_zc, "field 'tv_zhuanye_zc'", TextView.class);
        // The edt_ fields are bound as TextView, so any TextView subclass in the layout satisfies
        // them.
        target.edt_zhuanye_gzdw = Utils.findRequiredViewAsType(source, R.id.edt_zhuanye_gzdw, "field 'edt_zhuanye_gzdw'", TextView.class);
        target.edt_zhuanye_ks = Utils.findRequiredViewAsType(source, R.id.edt_zhuanye_ks, "field 'edt_zhuanye_ks'", TextView.class);
        target.tv_zhuanye_szdq = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_szdq, "field 'tv_zhuanye_szdq'", TextView.class);
        // The row containers (ll_) are bound separately from the text views they hold.
        target.ll_zhuanye_sf = Utils.findRequiredViewAsType(source, R.id.ll_zhuanye_sf, "field 'll_zhuanye_sf'", LinearLayout.class);
        target.ll_zhuanye_zyzk = Utils.findRequiredViewAsType(source, R.id.ll_zhuanye_zyzk, "field 'll_zhuanye_zyzk'", LinearLayout.class);
        target.ll_zhuanye_zc = Utils.findRequiredViewAsType(source, R.id.ll_zhuanye_zc, "field 'll_zhuanye_zc'", LinearLayout.class);
        target.ll_zhuanye_szdq = Utils.findRequiredViewAsType(source, R.id.ll_zhuanye_szdq, "field 'll_zhuanye_szdq'", LinearLayout.class);
        // Each upload FrameLayout has a matching ImageView bound further down: qualification,
        // practicing certificate and user photo, plus fl_zczs paired with img_zczs.
        target.fl_upload_qualification = Utils.findRequiredViewAsType(source, R.id.fl_upload_qualification, "field 'fl_upload_qualification'", FrameLayout.class);
        target.fl_upload_practicing_certificate = Utils.findRequiredViewAsType(source, R.id.fl_upload_practicing_certificate, "field 'fl_upload_practicing_certificate'", FrameLayout.class);
        target.fl_user_photo = Utils.findRequiredViewAsType(source, R.id.fl_user_photo, "field 'fl_user_photo'", FrameLayout.class);
        target.img_qualification = Utils.findRequiredViewAsType(source, R.id.img_qualification, "field 'img_qualification'", ImageView.class);
        target.img_practicing_certificate = Utils.findRequiredViewAsType(source, R.id.img_practicing_certificate, "field 'img_practicing_certificate'", ImageView.class);
        target.img_user_photo = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'img_user_photo'", ImageView.class);
        target.fl_zczs = Utils.findRequiredViewAsType(source, R.id.fl_zczs, "field 'fl_zczs'", FrameLayout.class);
        target.img_zczs = Utils.findRequiredViewAsType(source, R.id.img_zczs, "field 'img_zczs'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialQualificationsActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound; any new binding needs a matching
        // line here.
        target.btn_next = null;
        target.tdv_activity_zhuanye_title = null;
        target.tv_zhuanye_sf = null;
        target.tv_zhuanye_zyzk = null;
        target.tv_zhuanye_zc = null;
        target.edt_zhuanye_gzdw = null;
        target.edt_zhuanye_ks = null;
        target.tv_zhuanye_szdq = null;
        target.ll_zhuanye_sf = null;
        target.ll_zhuanye_zyzk = null;
        target.ll_zhuanye_zc = null;
        target.ll_zhuanye_szdq = null;
        target.fl_upload_qualification = null;
        target.fl_upload_practicing_certificate = null;
        target.fl_user_photo = null;
        target.img_qualification = null;
        target.img_practicing_certificate = null;
        target.img_user_photo = null;
        target.fl_zczs = null;
        target.img_zczs = null;
    }
}
