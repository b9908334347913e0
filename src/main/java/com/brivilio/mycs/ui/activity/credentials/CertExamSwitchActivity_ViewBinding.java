/*
 * Binds the exam screen's views, including the ExamSwitchVideoPlayer, the question title, body and
 * content containers, the timer text and the confirm button, onto CertExamSwitchActivity's fields
 * by id. unbind clears them again and may run only once.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.ExamSwitchVideoPlayer;

public class CertExamSwitchActivity_ViewBinding implements Unbinder {
    private CertExamSwitchActivity target;

    @UiThread
    public CertExamSwitchActivity_ViewBinding(CertExamSwitchActivity target) {
        // Searches from the window's decor view, so the activity's content must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertExamSwitchActivity_ViewBinding(CertExamSwitchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class; the
        // quoted field name is used in that error message.
        target.examiningPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_activity_examining_player, "field 'examiningPlayer'", ExamSwitchVideoPlayer.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_vs_examining_question_body, "field 'llBody'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_vs_examining_question_time, "field 'tvTime'", TextView.class);
        target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_examining_question_title, "field 'tvQuestionTitle'", TextView.class);
        target.svQuestionContent = Utils.findRequiredViewAsType(source, R.id.sv_activity_examining_question_content, "field 'svQuestionContent'", ScrollView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_vs_examining_question_content, "field 'llContent'", LinearLayout.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_vs_examining_question_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertExamSwitchActivity target = this.target;
        // Nulling target before clearing makes a repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven bound fields are reset to null so the activity no longer holds the views.
        target.examiningPlayer = null;
        target.llBody = null;
        target.tvTime = null;
        target.tvQuestionTitle = null;
        target.svQuestionContent = null;
        target.llContent = null;
        target.tvSure = null;
    }
}
