/*
 * Lists the subcategories of one expanded parent row and, on a tap, checks the user's real-name
 * and audit state before loading that subcategory's courses. TrainRightAdapter supplies the list
 * from its childMap cache, and these rows have no expansion of their own. Each tap runs
 * getPersonalInfoRenZheng, which reads the profile JSON from shared preferences and may show a
 * dialog and stop. It then runs getVideoList, which asks for the first 20 videos and either toasts
 * that there are none or opens TrainDetailActivity. The check and the request repeat the same
 * steps as the leaf rows of TrainRightAdapter.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import java.util.HashMap;
import java.util.List;

public class TrainRightChildAdapter extends RecyclerView.Adapter<TrainRightChildAdapter.TrainRightChildHolder> {

    Context context;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it without checks.
     */
    List<TrainTypeData> list;

    public TrainRightChildAdapter(Context context, List<TrainTypeData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<TrainTypeData> list) {
        this.list = list;
        // Unlike the parent adapter there is no position cache to reset, so a full rebind is
        // enough.
        notifyDataSetChanged();
    }

    /**
     * Set by getPersonalInfoRenZheng on this instance. TrainRightAdapter builds a new instance on
     * each bind of an expanded row, so these start again at false, null and 0.
     */
    boolean isStaff;
    String realStatus, auditFailDesc;
    int auditStatus;
    InfoCollectDialog infoCollectDialog;

    // 获取用户信息
    private boolean getPersonalInfoRenZheng() {
        // Passes when nothing is stored, BaseApplication.userInfo is null, the user has a staff
        // entry, or realStatus is not "0". A non-staff user with realStatus "0" gets false, with a
        // dialog only for audit status 0, 1 or 3.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String infoJson = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
        PersonalInfoData mPersonalInfoData = JSONUtils.fromJson(infoJson, PersonalInfoData.class);
        if (mPersonalInfoData != null && BaseApplication.userInfo != null) {
            isStaff = false;
            if (mPersonalInfoData.getUserStaffList() != null
                    && mPersonalInfoData.getUserStaffList().size() > 0) {
                isStaff = true;
            }
            if (!isStaff) {
                realStatus = mPersonalInfoData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoResponseDto = mPersonalInfoData.getUserPromoteInfo();
                // Audit fields are read only when promote info exists; otherwise this instance's
                // earlier values remain.
                if (userPromoteInfoResponseDto != null) {
                    // 审核状态：0-待认证；1-待审核；3-审核未通过
                    auditStatus = userPromoteInfoResponseDto.getAuditStatus();
                    auditFailDesc = userPromoteInfoResponseDto.getAuditFailDesc();
                }
                // 实名认证状态 0-未实名认证
                if (realStatus.equals("0")) {
                    if (auditStatus == 0) {
                        // 待认证
                        infoCollectDialog = new InfoCollectDialog(context, 0);
                        // Both callbacks dismiss through the infoCollectDialog field, so they act
                        // on whichever dialog was stored there last.
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                AccountRenzhengActivity.open(context);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                        return false;
                    } else if (auditStatus == 1) {
                        // 待审核
                        infoCollectDialog = new InfoCollectDialog(context, 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                // For the waiting-for-review status, confirming opens
                                // WaitingApprovalActivity instead of the verification form.
                                WaitingApprovalActivity.open(context);
                                if (infoCollectDialog != null) {
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                        return false;
                    } else if (auditStatus == 3) {
                        // 审核未通过
                        AnswerDialog answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                AnswerDialog answerDialog = null;
                                if (answerDialog != null) {
                                    answerDialog.dismiss();
                                }
                            }

                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(context);
                                AnswerDialog answerDialog = null;
                                if (answerDialog != null) {
                                    answerDialog.dismiss();
                                }
                            }
                        });
                        // The body shows the stored failure reason, and back presses and outside
                        // touches do not close the dialog.
                        answerDialog.setContent(auditFailDesc);
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();
                        return false;
                    }
                    // Other audit values still block the tap, without any dialog.
                    return false;
                }
            }
        }
        return true;
    }

    private void getVideoList(long cateId) {
        // Fixed paging: page 1, 20 items, with the category id sent as text.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "20");
        map.put("cateId", "" + cateId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getVideoList(map),
                new RxSubscriber<Result>(context, "获取课程列表") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Only a finish with code -1 shows its message here.
                        if(code == -1){
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // On code 1, a total below 1 gives the no-video toast; otherwise the
                        // decoded page and the long category id start TrainDetailActivity. Any
                        // other code shows the server's message.
                        if (result.getCode() == 1) {
                            TrainDetailData detailData = result.getData(TrainDetailData.class);
                            if(detailData.getTotal() < 1) {
                                Toast.makeText(context, R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent = new Intent(context, TrainDetailActivity.class);
                                intent.putExtra("detailData", detailData);
                                intent.putExtra("categoryId", cateId);
                                context.startActivity(intent);
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull TrainRightChildHolder holder, int i) {
        TrainTypeData trd = list.get(i);
        holder.tvName.setText(trd.getTitleName());
        // The listener captures this row's item, so a tap uses the category from the row's latest
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps, as judged by BaseApplication.isFastClick, do nothing.
                if (!BaseApplication.isFastClick()) {
                    // 未实名认证身份如果想观看课程列表，需要提示
                    if (!getPersonalInfoRenZheng()){
                        // A failed check has already shown whatever dialog applies, so no courses
                        // are requested.
                        return;
                    }
                    getVideoList(trd.getCategoryId());
                }
            }
        });
    }

    @NonNull
    @Override
    public TrainRightChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the child row layout, which only needs a title view, unlike the parent row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_right_child, parent, false);
        return new TrainRightChildHolder(view);
    }

    class TrainRightChildHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        public TrainRightChildHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
