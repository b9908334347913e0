/*
 * Renders a solicitation task card showing its name, date range and budget. Depending on the mode
 * passed as myArticalStatus, it also shows either a review-status badge or a payment-status label.
 * Modes 0 and 5 decide which detail screen the "see" button opens, mode 1 draws the badge from
 * getStatus, and mode 4 draws the payment label from getPayStatus. The shorter constructor leaves
 * mStatus at 0.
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
import com.brivilio.mycs.doula.activity.DoulaReturnActivity;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DoulaSolicatAdapter extends BaseQuickAdapter<SolcatarticalesData, BaseViewHolder> {

    /**
     * Display mode fixed at construction; only 0, 1, 4 and 5 change behaviour here.
     */
    int mStatus;

    /**
     * Passed unchanged to whichever detail screen is opened.
     */
    String solicitationtype;

    public DoulaSolicatAdapter(int layoutResId, String solicitationtype) {
        super(layoutResId);
        this.solicitationtype=solicitationtype;
    }

    public DoulaSolicatAdapter(int layoutResId, List<SolcatarticalesData> list, int myArticalStatus,String solicitationtype) {
        super(layoutResId, list);
        mStatus = myArticalStatus;
        this.solicitationtype=solicitationtype;
    }

    /**
     * Context.getColor, used for the payment label, needs API 23, which the M requirement on
     * convert reflects.
     */
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, SolcatarticalesData articalEntity) {
        if (articalEntity != null) {
            helper.setText(R.id.tv_article_title, articalEntity.getTaskName());
            // Each time string keeps only the text before its first space, so a value "A B" shows
            // as "A"; getStartTime and getEndTime must be non-null.
            helper.setText(R.id.tv_article_task_time, "任务时间:" + articalEntity.getStartTime().split(" ")[0] + "~" + articalEntity.getEndTime().split(" ")[0]);
            helper.setText(R.id.tv_article_budget_amount, articalEntity.getTotalBudget() + "元");
            helper.getView(R.id.tv_article_see).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mode 0 opens the pre-publish screen and mode 5 the return screen, each with
                    // the task status as a string; in any other mode the button does nothing.
                    if (mStatus == 0) {
                        DoulaPrePublishActivity.open(BaseApplication.getContext(), articalEntity, articalEntity.getStatus() + "",solicitationtype);
                    } else if (mStatus == 5) {
                        DoulaReturnActivity.open(BaseApplication.getContext(), articalEntity, articalEntity.getStatus() + "",solicitationtype);
                    }
                }
            });
            // In mode 1, status 1, 2 and 3 each get text and a red, blue or yellow background;
            // other values leave the badge as it was.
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
                        helper.setText(R.id.tv_status, "审核中");
                        helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_corners_tv_yellow);
                        break;
                }
            } else if (mStatus == 4) {
                // payStatus values outside 0 to 4 set nothing, so the label keeps whatever a
                // recycled holder last showed.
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
