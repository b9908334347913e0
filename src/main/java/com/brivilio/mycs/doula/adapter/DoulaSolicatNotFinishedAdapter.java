/*
 * Renders an unfinished solicitation task card whose "see" button always opens the pre-publish
 * screen with the task's status as a string. In mode 1, passed as myArticalStatus, a coloured
 * badge shows the status. The shorter constructor leaves the mode at 0, which draws no badge.
 */
package com.brivilio.mycs.doula.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.activity.DoulaPrePublishActivity;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DoulaSolicatNotFinishedAdapter extends BaseQuickAdapter<SolcatarticalesData, BaseViewHolder> {

    int mStatus;
    String solicitationType;

    public DoulaSolicatNotFinishedAdapter(int layoutResId,String solicitationType) {
        super(layoutResId);
        this.solicitationType=solicitationType;
    }

    public DoulaSolicatNotFinishedAdapter(int layoutResId, List<SolcatarticalesData> list, int myArticalStatus,String solicitationType) {
        super(layoutResId, list);
        mStatus = myArticalStatus;
        this.solicitationType=solicitationType;
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, SolcatarticalesData articalEntity) {
        if (articalEntity != null) {
            helper.setText(R.id.tv_article_title, articalEntity.getTaskName());
            // Each time string keeps only the text before its first space; both times must be
            // non-null.
            helper.setText(R.id.tv_article_task_time, "任务时间:" + articalEntity.getStartTime().split(" ")[0] + "~" + articalEntity.getEndTime().split(" ")[0]);
            helper.setText(R.id.tv_article_budget_amount, articalEntity.getTotalBudget() + "元");
            helper.getView(R.id.tv_article_see).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoulaPrePublishActivity.open(BaseApplication.getContext(), articalEntity, articalEntity.getStatus() + "",solicitationType);
                }
            });
            // Status 3 and 6 both read "审核中" on yellow; status values other than 1, 2, 3 and 6
            // leave the badge as the recycled holder last had it.
            if (mStatus == 1) {
                switch (articalEntity.getStatus()) {
                    case 1:
                        helper.setText(R.id.tv_status, "待提交");
                        helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_corners_tv_red);
                        break;
                    case 2:
                        helper.setText(R.id.tv_status, "待作者授权");
                        helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_corners_tv_blue);
                        break;
                    case 3:
                    case 6:
                        helper.setText(R.id.tv_status, "审核中");
                        helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_corners_tv_yellow);
                        break;
                }
            }
        }
    }


}
