/*
 * Shows online votes as rows with a title, a colored state label and a time range, then decides
 * what a tap does. Meeting admins go straight to an admin screen. Other users are checked against
 * a personal profile stored as JSON in shared preferences. A verified profile lets the item's vote
 * status and state choose between opening the voting screen and showing a toast. An unverified
 * profile gets a dialog offering verification. The list and context come from the caller and are
 * only read here.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.VoteResp;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.xueshu.VoteAdminNameActivity;
import com.brivilio.mycs.ui.activity.xueshu.VoteNameActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import java.util.List;

public class VoteOnlineAdapter extends RecyclerView.Adapter<VoteOnlineAdapter.VoteOnlineViewHolder> {

    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    List<VoteResp.VoteRespBean> datas;
    /**
     * Must be an Activity: the click handler casts it to build the preferences helper, and any
     * other context throws ClassCastException on tap.
     */
    Context context;
    /**
     * When true, every tap goes to the admin screen and skips all profile and vote checks.
     */
    boolean isMeetAdmin;

    public VoteOnlineAdapter(Context context, List<VoteResp.VoteRespBean> list,boolean isMeetAdmin) {
        this.datas = list;
        this.context = context;
        this.isMeetAdmin = isMeetAdmin;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VoteOnlineViewHolder holder, int position) {
        VoteResp.VoteRespBean articalEntity = datas.get(position);

        holder.tv_name.setText(articalEntity.getTitle());
        // Status 0, 1 and 2 map to not started, in progress and ended. Another value leaves the
        // recycled text and color as they were.
        if (articalEntity.getStatus() == 0) {
            holder.tv_status.setText("未开始");
            // The color is applied only on API 23 and above, where Context.getColor exists. On
            // older devices the label keeps its existing color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.font_color_86909C));
            }
        } else if (articalEntity.getStatus() == 1) {
            holder.tv_status.setText("进行中");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.color_green_main));
            }
        } else if (articalEntity.getStatus() == 2) {
            holder.tv_status.setText("已结束");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.color_f53));
            }
        }
        holder.tv_time.setText("投票时间:" + articalEntity.getStartTime() + "~" + articalEntity.getEndTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMeetAdmin){
                    VoteAdminNameActivity.open(context, articalEntity.getId() + "");
                    return;
                }

                // The profile is read at tap time, not at bind time, so changes saved after
                // binding are seen.
                SharedPreferencesUtil mSharedPreferencesUtil = new SharedPreferencesUtil((Activity) context);
                String mPersonalInfoDataString = (String) mSharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(mPersonalInfoDataString, PersonalInfoData.class);
                // When no profile is stored or parsing yields null, the tap does nothing.
                if (personalInfoData != null) {
                    // Only a real status of exactly "1" counts as verified. Any other value,
                    // including a different case or padding, shows the verification dialog.
                    if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                        // Vote status gates eligibility first, and only an eligible user's item
                        // state matters. For example, vote status 1 with state 1 opens the voting
                        // screen, while vote status 1 with state 2 only toasts.
                        if (articalEntity.getVoteStatus() == 1) {//投票（可以投票）
                            if (articalEntity.getStatus() == 1) {
                                // Passes the vote id and meeting id as strings built by
                                // concatenation.
                                VoteNameActivity.open(context, articalEntity.getId() + "",articalEntity.getMeetId()+"");
                            } else if (articalEntity.getStatus() == 0) {
                                Toast.makeText(context, "投票未开始", Toast.LENGTH_SHORT).show();
                            } else if (articalEntity.getStatus() == 2) {
                                Toast.makeText(context, "投票已结束", Toast.LENGTH_SHORT).show();
                            }
                        } else if (articalEntity.getVoteStatus() == 2) {//身份不符合
                            Toast.makeText(context, "身份专科不符合不可以投票", Toast.LENGTH_SHORT).show();
                        } else if (articalEntity.getVoteStatus() == 3) {//医疗行业相关从业人员（不可以投票）
                            Toast.makeText(context, "医疗行业相关人士不可以投票", Toast.LENGTH_SHORT).show();
                        } else if (articalEntity.getVoteStatus() == 4) {//没参会（签到）
                            Toast.makeText(context, "没参会不可以投票", Toast.LENGTH_SHORT).show();
                        } else if (articalEntity.getVoteStatus() == 0) {
                            Toast.makeText(context, "用户未登录", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A new dialog is built on every unverified tap, with 0 passed as its
                        // second argument.
                        InfoCollectDialog infoCollectDialog = new InfoCollectDialog(context, 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                // Reads the enclosing local through a Dialog-typed variable so
                                // dismiss can be called on it.
                                Dialog dialog = infoCollectDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                // Starts the verification screen before dismissing, so the dialog
                                // closes only after the navigation has been requested.
                                AccountRenzhengActivity.open(context);
                                Dialog dialog = infoCollectDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        // The dialog was just created, so this check normally passes and the
                        // dialog shows.
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public VoteOnlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attach set to false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_voteonline, parent, false);
        return new VoteOnlineViewHolder(inflate);
    }

    public class VoteOnlineViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_status;
        public TextView tv_time;

        public VoteOnlineViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
