/*
 * Binds and releases the ten views of LivePublishFragment's publish form for ButterKnife. inject
 * finds each view by id in source, casts it to its widget type and assigns the matching field,
 * with findRequiredView failing when an id is absent. reset clears the same fields, so a view
 * added to the form needs a line in both methods.
 */
package com.brivilio.mycs.fragment.live;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class LivePublishFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.fragment.live.LivePublishFragment target, Object source) {
        target.mEtSpeaker = (android.widget.EditText) finder.findRequiredView(source, R.id.et_speaker, "field 'mEtSpeaker'");
        target.mEtTitle = (android.widget.EditText) finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
        target.mRbPublishNow = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_publish_now, "field 'mRbPublishNow'");
        target.mRbPublishPlan = (android.widget.RadioButton) finder.findRequiredView(source, R.id.rb_publish_plan, "field 'mRbPublishPlan'");
        target.mRg = (android.widget.RadioGroup) finder.findRequiredView(source, R.id.rg, "field 'mRg'");
        target.mTvDate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mLlPlanPublish = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_plan_publish, "field 'mLlPlanPublish'");
        target.mIb = (android.widget.ImageButton) finder.findRequiredView(source, R.id.ib, "field 'mIb'");
        target.mTvDes = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
        target.mBtnSubmit = (android.widget.Button) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    /**
     * Sets every field that inject assigned back to null, so the fragment keeps no views after
     * they are released.
     */
    public static void reset(com.brivilio.mycs.fragment.live.LivePublishFragment target) {
        target.mEtSpeaker = null;
        target.mEtTitle = null;
        target.mRbPublishNow = null;
        target.mRbPublishPlan = null;
        target.mRg = null;
        target.mTvDate = null;
        target.mLlPlanPublish = null;
        target.mIb = null;
        target.mTvDes = null;
        target.mBtnSubmit = null;
    }
}
