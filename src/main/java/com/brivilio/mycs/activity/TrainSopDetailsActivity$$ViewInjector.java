/*
 * Binds the eight views of TrainSopDetailsActivity's layout into its fields and clears them again.
 * inject looks up each view by its id in source through the Finder and casts it to the field's
 * type. Because each lookup is a required one, a missing view is reported with the quoted field
 * description. reset sets each of the same eight fields to null, so the activity no longer refers
 * to the views.
 */
package com.brivilio.mycs.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class TrainSopDetailsActivity$$ViewInjector
{
    /**
     * Must run after the activity's content view is set, because the lookups search source for
     * each id.
     */
    public static void inject(ButterKnife.Finder finder, TrainSopDetailsActivity activity, Object source)
    {
        activity.ivIcon = ((ImageView)finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"));
        activity.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        activity.tvEnterpriseName = ((TextView)finder.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'"));
        activity.tvEndTime = ((TextView)finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"));
        activity.llContent = ((LinearLayout)finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"));
        activity.tvPassedNum = ((TextView)finder.findRequiredView(source, R.id.tv_passed_num, "field 'tvPassedNum'"));
        activity.tvRanking = ((TextView)finder.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking'"));
        activity.tvBegin = ((TextView)finder.findRequiredView(source, R.id.tv_begin, "field 'tvBegin'"));
    }

    public static void reset(TrainSopDetailsActivity activity)
    {
        activity.ivIcon = null;
        activity.tvTitle = null;
        activity.tvEnterpriseName = null;
        activity.tvEndTime = null;
        activity.llContent = null;
        activity.tvPassedNum = null;
        activity.tvRanking = null;
        activity.tvBegin = null;
    }
}
