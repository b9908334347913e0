/*
 * Renders a finished solicitation task card and routes its "see" button by payment status. The
 * text fields are filled as in the other task adapters. A tap opens the pre-publish, settle or
 * publish-pay screen according to getPayStatus, and in mode 4 the payment label takes its colour
 * and wording from the same value. The shorter constructor leaves mStatus at 0, which shows no
 * payment label.
 */
package com.brivilio.mycs.doula.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.activity.DoulaPrePublishActivity;
import com.brivilio.mycs.doula.activity.DoulaPublishPayActivity;
import com.brivilio.mycs.doula.activity.DoulaSettleActivity;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DoulaSolicatFinishedAdapter extends BaseQuickAdapter<SolcatarticalesData, BaseViewHolder> {

    /**
     * Mode from the constructor; only the value 4 changes what convert draws.
     */
    int mStatus;

    String solicitationType;


    public DoulaSolicatFinishedAdapter(int layoutResId,String solicitationType) {
        super(layoutResId);
        this.solicitationType=solicitationType;
    }
    public DoulaSolicatFinishedAdapter(int layoutResId, List<SolcatarticalesData> list, int myArticalStatus,String solicitationType) {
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
                    // Routing reads payStatus at click time: 0 opens pre-publish with the fixed
                    // status "4", 1 opens the settle screen, and 2 to 4 open the pay screen with
                    // payStatus as a string; any other value opens nothing.
                    switch (articalEntity.getPayStatus()) {
                        case 0:
                            DoulaPrePublishActivity.open(BaseApplication.getContext(), articalEntity, "4",solicitationType);
                            break;
                        case 1:
                            DoulaSettleActivity.open(BaseApplication.getContext(), articalEntity, articalEntity.getPayStatus() + "",solicitationType);
                            break;
                        case 2:
                        case 3:
                        case 4:
                            DoulaPublishPayActivity.open(BaseApplication.getContext(), articalEntity, articalEntity.getPayStatus() + "",solicitationType);
                            break;
                    }
                }
            });
            // Every branch sets both colour and text, so a recycled label is fully redrawn for
            // payStatus 0 to 4; other values keep its previous state.
            if (mStatus == 4) {
                switch (articalEntity.getPayStatus()) {
                    case 0:
                        ((TextView) helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_yellow));
                        helper.setText(R.id.tv_confirm_pay, "待核算");
                        break;
                    case 1:
                        ((TextView) helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_yellow));
                        helper.setText(R.id.tv_confirm_pay, "待确认费用");
                        break;
                    // Pay status 2 and 4 share the red "待支付" label.
                    case 2:
                    case 4:
                        ((TextView) helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_red));
                        helper.setText(R.id.tv_confirm_pay, "待支付");
                        break;
                    case 3:
                        ((TextView) helper.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_grey));
                        helper.setText(R.id.tv_confirm_pay, "已支付");
                        break;
                }
            }
        }
    }


}
