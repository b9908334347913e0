/*
 * Binds solicitation task rows through BaseQuickAdapter's convert, filling title, task period and
 * budget for every non-null item. The mStatus value fixed at construction decides the rest. It
 * chooses which screen the see button opens (0 or 5), and whether the row shows a task status
 * badge (1) or a payment label (4). solicitationtype is only forwarded to the opened screens.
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
import com.brivilio.mycs.ui.activity.article.ArticleReturnActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArticleSolicatAdapter extends BaseQuickAdapter<SolcatarticalesData, BaseViewHolder> {
    /**
     * Left at 0 by the two-argument constructor, so such adapters open the pre-publish screen and
     * show neither badge nor payment label.
     */
    int mStatus;
    String solicitationtype;
    public ArticleSolicatAdapter(int layoutResId, String solicitationtype) {
        super(layoutResId);
        this.solicitationtype = solicitationtype;
    }

    public ArticleSolicatAdapter(int layoutResId, @Nullable List<SolcatarticalesData> data, int mStatus,String solicitationtype) {
        super(layoutResId, data);
        this.mStatus = mStatus;
        this.solicitationtype = solicitationtype;
    }


    /**
     * Context.getColor(int), used for the payment label, needs API 23, which this annotation
     * records.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, SolcatarticalesData item) {
        // Null items are skipped before any view is touched.
        SolcatarticalesData data = item;
        if(data==null){
            return;
        }
        helper.setText(R.id.tv_article_title, data.getTaskName());
        // Each time string keeps only the part before its first space, so a value holding a date
        // and a time shows just the date.
        helper.setText(R.id.tv_article_task_time, "任务时间:" + data.getStartTime().split(" ")[0] + "~" + data.getEndTime().split(" ")[0]);
        helper.setText(R.id.tv_article_budget_amount, data.getTotalBudget()+"元");
        helper.getView(R.id.tv_article_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any mStatus other than 0 or 5 leaves the button with a listener that does
                // nothing.
                if(mStatus==0){
                    ArticlePrePublishActivity.open(BaseApplication.getContext(), item,  data.getStatus()+"",solicitationtype);
                }else if(mStatus==5){
                    ArticleReturnActivity.open(BaseApplication.getContext(), item,  data.getStatus()+"",solicitationtype);

                }
            }
        });
        // Status 1, 2 and 3 each get their own text and colored background; other values set
        // nothing on the badge.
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
                    helper.setText(R.id.tv_status,"审核中") ;
                    helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_corners_tv_yellow);

                    break;
            }
        }else if(mStatus==4){//待支付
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
