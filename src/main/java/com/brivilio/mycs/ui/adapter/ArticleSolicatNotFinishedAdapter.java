/*
 * Binds rows of unfinished solicitation tasks with title, period and budget. The see button always
 * opens the pre-publish screen with the item's status as a string. When mStatus is 1 the row also
 * gets a status badge; solicitationType is forwarded unchanged.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.ui.activity.article.ArticlePrePublishActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArticleSolicatNotFinishedAdapter extends BaseQuickAdapter<SolcatarticalesData, BaseViewHolder> {
    /**
     * Zero for the two-argument constructor, so no badge is drawn.
     */
    int mStatus;
    String solicitationType;
    public ArticleSolicatNotFinishedAdapter(int layoutResId, String solicitationType) {
        super(layoutResId);
        this.solicitationType = solicitationType;
    }

    public ArticleSolicatNotFinishedAdapter(int layoutResId, @Nullable List<SolcatarticalesData> data, int mStatus, String solicitationType) {
        super(layoutResId, data);
        this.mStatus = mStatus;
        this.solicitationType = solicitationType;
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, SolcatarticalesData item) {
        SolcatarticalesData data = item;
        if(data==null){
            return;
        }
        helper.setText(R.id.tv_article_title, data.getTaskName());
        // Only the part before the first space of each time value is shown.
        helper.setText(R.id.tv_article_task_time, "任务时间:" + data.getStartTime().split(" ")[0] + "~" + data.getEndTime().split(" ")[0]);
        helper.setText(R.id.tv_article_budget_amount, data.getTotalBudget()+"元");
        helper.getView(R.id.tv_article_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other task adapters, mStatus plays no part in the click route.
                ArticlePrePublishActivity.open(BaseApplication.getContext(), item,  data.getStatus()+"",solicitationType);
            }
        });
        // Status 1 and 2 get their own text and color; 3 and 6 share the under-review badge; other
        // values set nothing.
        if(mStatus==1){
            int status = data.getStatus();
            switch (status){
                case 1:
                    helper.setText(R.id.tv_status,"待提交") ;
                    helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_corners_tv_red);
                    break;
                case 2:
                    helper.setText(R.id.tv_status,"待作者授权") ;
                    helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_corners_tv_blue);

                    break;
                case 3://审核中
                case 6://审核中
                    helper.setText(R.id.tv_status,"审核中") ;
                    helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_corners_tv_yellow);

                    break;
            }
        }
    }

}
