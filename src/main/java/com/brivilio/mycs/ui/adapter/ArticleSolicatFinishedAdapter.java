/*
 * Binds rows of finished solicitation tasks with the same title, period and budget text as the
 * other task adapters. Unlike them, the see button is routed by each item's payStatus rather than
 * by a fixed mode. mStatus only decides whether the payment label is filled (4). solicitationType
 * is passed through to whichever screen opens.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.ui.activity.article.ArticlePrePublishActivity;
import com.brivilio.mycs.ui.activity.article.ArticlePublishPayActivity;
import com.brivilio.mycs.ui.activity.article.ArticleSettleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArticleSolicatFinishedAdapter extends BaseQuickAdapter<SolcatarticalesData, BaseViewHolder> {
    /**
     * Zero when built with the two-argument constructor, so the payment label is never filled.
     */
    int mStatus;
    String solicitationType;
    public ArticleSolicatFinishedAdapter(int layoutResId, String solicitationType) {
        super(layoutResId);
        this.solicitationType = solicitationType;
    }

    public ArticleSolicatFinishedAdapter(int layoutResId, @Nullable List<SolcatarticalesData> data, int mStatus, String solicitationType) {
        super(layoutResId, data);
        this.mStatus = mStatus;
        this.solicitationType = solicitationType;
    }
    /**
     * Context.getColor(int), used for the label colors, needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, SolcatarticalesData item) {
        SolcatarticalesData data = item;
        if(data==null){
            return;
        }
        helper.setText(R.id.tv_article_title, data.getTaskName());
        // Keeps only the text before the first space of each time value.
        helper.setText(R.id.tv_article_task_time, "任务时间:" + data.getStartTime().split(" ")[0] + "~" + data.getEndTime().split(" ")[0]);
        helper.setText(R.id.tv_article_budget_amount, data.getTotalBudget()+"元");
        helper.getView(R.id.tv_article_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time from the captured item, so the route follows that item's
                // payStatus.
                int status = data.getPayStatus();
                switch (status){
                    case 0://待核算
                        // payStatus 0 opens the pre-publish screen with the fixed status string
                        // "4" rather than the item's own value.
                        ArticlePrePublishActivity.open(BaseApplication.getContext(), item,  "4",solicitationType);
                        break;
                    case 1://待确定费用
                        // payStatus 1 opens the settle screen with its pay status as a string.
                        ArticleSettleActivity.open(BaseApplication.getContext(), item,  data.getPayStatus()+"",solicitationType);
                        break;
                    case 2://待支付
                    case 3://已支付
                    case 4:
                        // payStatus 2, 3 and 4 share the pay screen, each passing its own value;
                        // any other value opens nothing.
                        ArticlePublishPayActivity.open(BaseApplication.getContext(), item,  data.getPayStatus()+"",solicitationType);
                        break;
                }
            }
        });

        // Label rules: 0 and 1 in yellow, 2 and 4 both shown as awaiting payment in red, 3 in
        // grey; other values set nothing.
        if(mStatus==4){//待支付
            int payStatus = data.getPayStatus();
            switch (payStatus){
                case 0:
                    ((TextView)helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_yellow));
                    helper.setText(R.id.tv_confirm_pay,"待核算") ;

                    break;
                case 1:
                    ((TextView)helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_yellow));

                    helper.setText(R.id.tv_confirm_pay,"待确认费用") ;
                    break;
                case 2:
                case 4:
                    ((TextView)helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_red));
                    helper.setText(R.id.tv_confirm_pay,"待支付") ;
                    break;
                case 3:
                    ((TextView)helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_grey));
                    helper.setText(R.id.tv_confirm_pay,"已支付") ;
                    break;
            }

        }
    }

}
