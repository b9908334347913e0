/*
 * Binds visit records into a BaseQuickAdapter list, with each row showing customer name, academic
 * title and department joined by spaces, then the company, the visit time and a colored status
 * badge. Rows with status 0 or 1 open VisitInfoRecordActivity on tap with the record id and the
 * adapter's type. Rows with status 2 instead show a VisitPromptDialog holding the return
 * description, whose confirm opens the same activity, and only when that description is non-empty.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.body.VisitRecordInResp;
import com.brivilio.mycs.ui.activity.visit.VisitInfoRecordActivity;
import com.brivilio.mycs.widget.dialog.VisitPromptDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VisitRecordInAdapter extends BaseQuickAdapter<VisitRecordInResp, BaseViewHolder> {
    /**
     * The same list reference handed to the base adapter, kept here as well; only the
     * three-argument constructor sets it.
     */
    List<VisitRecordInResp> userVisitTasksQueryResps;
    /**
     * Passed on to VisitInfoRecordActivity with every open; it stays null when the one-argument
     * constructor is used.
     */
    String type;
    /**
     * At most one prompt dialog is held at a time, replaced on each status-2 tap.
     */
    VisitPromptDialog tipsDialog = null;

    public VisitRecordInAdapter(int layoutResId) {
        super(layoutResId);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, VisitRecordInResp articalEntity) {
        // A null record leaves the recycled row exactly as it was last bound.
        if (articalEntity != null) {
            ((TextView) holder.getView(R.id.tv_title_name)).setText(
                    articalEntity.getCustomerName() + " " + articalEntity.getAcademic() + " " + articalEntity.getDept());
            ((TextView) holder.getView(R.id.tv_client_dept)).setText(articalEntity.getCompanyName());
            ((TextView) holder.getView(R.id.tv_time)).setText(articalEntity.getVisitTime());
            // Only statuses 0, 1 and 2 are handled; any other value sets neither the badge nor a
            // click listener.
            switch (articalEntity.getStatus()) {
                case 0:
                    holder.setText(R.id.tv_valid, "\u5f85\u5ba1\u6838");
                    holder.getView(R.id.tv_valid).setBackgroundResource(R.drawable.bg_yellow_angle_2);
                    ((TextView) holder.getView(R.id.tv_valid)).setTextColor(
                            BaseApplication.getContext().getResources().getColor(R.color.white));
                    // The listener captures this record, so a recycled row opens the record it
                    // currently shows.
                    holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VisitInfoRecordActivity.open(BaseApplication.getContext(), articalEntity.getId(), type);
                        }
                    });
                    break;
                case 1:
                    holder.setText(R.id.tv_valid, "\u6709\u6548");
                    holder.getView(R.id.tv_valid).setBackgroundResource(R.drawable.btn_green_angle_2);
                    ((TextView) holder.getView(R.id.tv_valid)).setTextColor(
                            BaseApplication.getContext().getResources().getColor(R.color.white));
                    holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VisitInfoRecordActivity.open(BaseApplication.getContext(), articalEntity.getId(), type);
                        }
                    });
                    break;
                case 2:
                    holder.setText(R.id.tv_valid, "\u65e0\u6548");
                    holder.getView(R.id.tv_valid).setBackgroundResource(R.drawable.btn_red_angle_2);
                    ((TextView) holder.getView(R.id.tv_valid)).setTextColor(
                            BaseApplication.getContext().getResources().getColor(R.color.white));
                    holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty or null return description makes the tap do nothing, so no
                            // blank prompt is shown.
                            if (!TextUtils.isEmpty(articalEntity.getReturnDesc())) {
                                showPromptTips(articalEntity.getReturnDesc(), articalEntity);
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * The list is given to BaseQuickAdapter as its data and also kept in the field.
     */
    public VisitRecordInAdapter(int layoutResId, List<VisitRecordInResp> userVisitTasksQueryResps, String type) {
        super(layoutResId, userVisitTasksQueryResps);
        this.userVisitTasksQueryResps = userVisitTasksQueryResps;
        this.type = type;
    }

    private void showPromptTips(String cancelContent, VisitRecordInResp userVisitTasksQueryResp) {
        // Dismisses a prompt that is still showing before a new one is built, so repeated taps
        // never stack dialogs.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
        // getContext comes from BaseQuickAdapter and is used here because a dialog needs a
        // window-capable context.
        tipsDialog = new VisitPromptDialog(getContext(), "\u62dc\u8bbf\u65e0\u6548", cancelContent, "\u786e\u5b9a");
        tipsDialog.setOnItemClickListener(new VisitPromptDialog.ItemClickListener() {
            @Override
            public void onItemClick() {
                // The confirm action opens the same detail screen that status 0 and 1 rows open
                // directly, using the record captured when the dialog was built.
                VisitInfoRecordActivity.open(BaseApplication.getContext(), userVisitTasksQueryResp.getId(), type);
            }
        });
        tipsDialog.show();
    }
}
