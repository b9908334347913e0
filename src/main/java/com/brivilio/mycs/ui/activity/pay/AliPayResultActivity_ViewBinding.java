/*
 * Links the five views of the payment result screen to the matching fields of the activity by id,
 * and clears them again on unbind. Each lookup finds the view and casts it to the field's type,
 * naming the field in its error message when this fails.
 */
package com.brivilio.mycs.ui.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class AliPayResultActivity_ViewBinding implements Unbinder {
    private AliPayResultActivity target;

    @UiThread
    public AliPayResultActivity_ViewBinding(AliPayResultActivity target) {
        // Uses the activity window's root view, so all five ids are searched across the whole
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliPayResultActivity_ViewBinding(AliPayResultActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_pay_result_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_activity_pay_result_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_pay_result_tag, "field 'tvTag'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_pay_result_tips, "field 'tvTips'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_activity_pay_result_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AliPayResultActivity target = this.target;
        // unbind may run only once, because target is cleared right after this check and a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means code that uses them after unbind gets null instead of views
        // from the old layout.
        target.tdvTitle = null;
        target.ivTag = null;
        target.tvTag = null;
        target.tvTips = null;
        target.tvSure = null;
    }
}
