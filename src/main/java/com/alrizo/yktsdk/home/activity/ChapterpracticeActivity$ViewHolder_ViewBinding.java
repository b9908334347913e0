/*
 * Binds a chapter row holder's title text, the text shown for leaf chapters and the next-level
 * arrow icon to views found by id in the row's source view, and clears those references again on
 * unbind. The constructor fills the fields, and unbind can succeed only once per binding.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class ChapterpracticeActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind sets it to null; the guard in unbind checks for that
     * null to reject a second call.
     */
    private ChapterpracticeActivity.ViewHolder target;

    @UiThread
    public ChapterpracticeActivity$ViewHolder_ViewBinding(ChapterpracticeActivity.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_kexue = Utils.findRequiredViewAsType(source, R.id.tv_kexue, "field 'tv_kexue'", TextView.class);
        target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterpracticeActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_kexue = null;
        target.iv_next = null;
    }
}
