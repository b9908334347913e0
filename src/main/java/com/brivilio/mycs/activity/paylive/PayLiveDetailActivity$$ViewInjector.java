/*
 * Binds a PayLiveDetailActivity to its layout. inject stores four required views, the cover image
 * and three text views, in the target's fields. It also sends clicks on the video area and the
 * enroll button to target.onClick. reset nulls those four fields again, so they are usable only
 * between inject and reset.
 */
package com.brivilio.mycs.activity.paylive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class PayLiveDetailActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final PayLiveDetailActivity target, Object source) {
        target.mIvCover = (ImageView) finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover'");
        target.mTvLiveName = (TextView) finder.findRequiredView(source, R.id.tv_live_name, "field 'mTvLiveName'");
        target.mTvHospitalName = (TextView) finder.findRequiredView(source, R.id.tv_hospital_name, "field 'mTvHospitalName'");
        target.mTvDepartmentName = (TextView) finder.findRequiredView(source, R.id.tv_department_name, "field 'mTvDepartmentName'");
        // Neither clickable view is kept in a field. Both listeners call the same target.onClick,
        // which switches on the view id.
        finder.findRequiredView(source, R.id.fly_video, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.btn_enroll, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    public static void reset(PayLiveDetailActivity target) {
        target.mIvCover = null;
        target.mTvLiveName = null;
        target.mTvHospitalName = null;
        target.mTvDepartmentName = null;
    }
}
