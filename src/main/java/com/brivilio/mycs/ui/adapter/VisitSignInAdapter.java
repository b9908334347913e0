/*
 * Fills a list of visit tasks supplied to a quick-adapter base class, showing each task's name,
 * date range and budget. A status passed in at construction picks one layout state for every row:
 * waiting to start (0), in progress (1) or ended (2). Progress counts appear for states 1 and 2,
 * and a colored pay-status label appears for state 2. Tapping a row's view button opens a detail,
 * settlement or payment screen chosen by the same status and, for ended tasks, by the pay status.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.UserVisitTasksQueryResp;
import com.brivilio.mycs.ui.activity.visit.VisitNoStartActivity;
import com.brivilio.mycs.ui.activity.visit.VisitPayActivity;
import com.brivilio.mycs.ui.activity.visit.VisitSettletActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VisitSignInAdapter extends BaseQuickAdapter<UserVisitTasksQueryResp, BaseViewHolder> {
    /**
     * Shared by all rows; it is set once by the three-argument constructor and never changed, so
     * the whole list renders in one state.
     */
    int mStatus;
    List<UserVisitTasksQueryResp> userVisitTasksQueryResps;
    /**
     * With this constructor mStatus stays at the int default 0, so rows render and route as
     * "waiting to start".
     */
    public VisitSignInAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VisitSignInAdapter(int layoutResId, @Nullable List<UserVisitTasksQueryResp> data,int mStatus) {
        super(layoutResId, data);
        this.mStatus = mStatus;
        this.userVisitTasksQueryResps = data;
    }
    /**
     * Context.getColor exists only from API 23, hence the API requirement.
     */
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder holder, UserVisitTasksQueryResp articalEntity) {
        // A null item leaves the recycled row's views unchanged and attaches no click listener.
        if (articalEntity != null) {
            holder.setText(R.id.tv_article_title, articalEntity.getName());
            // Splitting on a space keeps only the text before the first space of each time. If a
            // time had no space, the whole string is kept.
            holder.setText(R.id.tv_article_task_time,"任务时间:"+articalEntity.getStartTime().split(" ")[0]+"~"+articalEntity.getEndTime().split(" ")[0]);
            holder.setText(R.id.tv_article_budget_amount,articalEntity.getBudgetFee()+"元");
            // Values other than 0, 1 and 2 change neither the progress view nor the pay view.
            if (mStatus==0){
                holder.getView(R.id.tv_visit_pro).setVisibility(View.GONE);
                holder.getView(R.id.tv_confirm_pay).setVisibility(View.GONE);
            }else if (mStatus==1){
                holder.getView(R.id.tv_visit_pro).setVisibility(View.VISIBLE);
                // Shows progress as valid visits over target, e.g. 3 of 10 renders "3/10".
                holder.setText(R.id.tv_visit_pro,articalEntity.getValidVisitNum()+"/"+articalEntity.getVisitTargetNum());
                holder.getView(R.id.tv_confirm_pay).setVisibility(View.GONE);
            }else if (mStatus==2){
                holder.getView(R.id.tv_visit_pro).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_confirm_pay).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_visit_pro,articalEntity.getValidVisitNum()+"/"+articalEntity.getVisitTargetNum());
                // Pay statuses 2 and 4 get the same red label. Other values set neither text nor
                // color, so the view keeps what it had.
                switch (articalEntity.getPayStatus()){
                    case 0: //待核算
                        ((TextView) holder.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_purple));
                        holder.setText(R.id.tv_confirm_pay,"待核算");
                        break;
                    case 1:  //待确认费用
                        ((TextView) holder.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_yellow));
                        holder.setText(R.id.tv_confirm_pay,"待确认费用");
                        break;
                    case 2:  //待支付
                        ((TextView) holder.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_red));
                        holder.setText(R.id.tv_confirm_pay,"待支付");
                        break;
                    case 3:   //已支付
                        ((TextView) holder.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_grey));
                        holder.setText(R.id.tv_confirm_pay,"已支付");
                        break;
                    case 4:   //待支付
                        ((TextView) holder.getView(R.id.tv_confirm_pay)).setTextColor(BaseApplication.getContext().getColor(R.color.text_color_red));
                        holder.setText(R.id.tv_confirm_pay,"待支付");
                        break;
                }
            }
            // Each bind sets a new listener, which replaces the one left by the row's previous
            // item. The anonymous class captures this row's item.
            holder.getView(R.id.tv_article_see).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // States 0 and 1 start from the application context. The ended state starts
                    // from the adapter's own context.
                    switch (mStatus){
                        case 0://访视待开始
                            VisitNoStartActivity.open(BaseApplication.getContext(), articalEntity,""+mStatus);
                            break;
                        case 1://访视进行中
                            VisitNoStartActivity.open(BaseApplication.getContext(), articalEntity,""+mStatus);
                            break;
                        case 2://访视已结束
                            // The third argument is "2_" plus the pay status, e.g. pay status 1
                            // gives "2_1". Pay status 4 sends "2_2", so it opens the payment
                            // screen exactly like status 2.
                            switch (articalEntity.getPayStatus()){
                                case 0: //待核算
                                    VisitNoStartActivity.open(getContext(), articalEntity,""+mStatus+"_0");
                                    break;
                                case 1:  //待确认费用
                                    VisitSettletActivity.open(getContext(), articalEntity,""+mStatus+"_1");
                                    break;
                                case 2:  //待支付
                                    VisitPayActivity.open(getContext(), articalEntity,""+mStatus+"_2");
                                    break;
                                case 3:   //已支付
                                    VisitPayActivity.open(getContext(), articalEntity,""+mStatus+"_3");
                                    break;
                                case 4:   //待支付
                                    VisitPayActivity.open(getContext(), articalEntity,""+mStatus+"_2");
                                    break;
                                default:
                                    // Shows an error toast for any pay status outside 0 to 4. A
                                    // value of mStatus outside 0 to 2 does nothing on tap.
                                    Toast.makeText(getContext(),"参数错误!",Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            break;
                    }
                }
            });
        }
    }
}
