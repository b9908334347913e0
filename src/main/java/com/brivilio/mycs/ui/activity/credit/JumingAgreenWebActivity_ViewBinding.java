/*
 * Links JumingAgreenWebActivity's wvBody field to the WebView with id wv_activity_web_body and
 * clears it on unbind.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class JumingAgreenWebActivity_ViewBinding implements Unbinder {
    private JumingAgreenWebActivity target;

    @UiThread
    public JumingAgreenWebActivity_ViewBinding(JumingAgreenWebActivity target) {
        // With no root given, the search starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JumingAgreenWebActivity_ViewBinding(JumingAgreenWebActivity target, View source) {
        this.target = target;

        target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_body, "field 'wvBody'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JumingAgreenWebActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvBody = null;
    }
}
