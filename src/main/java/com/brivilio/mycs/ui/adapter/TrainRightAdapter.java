/*
 * Shows the top-level training categories as expandable rows, each holding a nested list for its
 * subcategories. Tapping a row with children toggles it. The children are fetched once through
 * getCategory, cached in childMap by adapter position, and shown through TrainRightChildAdapter.
 * Tapping a row without children first runs a real-name and audit check against the profile JSON
 * saved in shared preferences; that check may show a dialog and stop. Otherwise the tap requests
 * the first page of videos and opens TrainDetailActivity when there are any. Expansion state lives
 * on each TrainTypeData, so every rebind after notifyDataSetChanged redraws rows from it.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainRightAdapter extends RecyclerView.Adapter<TrainRightAdapter.TrainRightHolder> {

    Context context;
    List<TrainTypeData> list;
    /**
     * Subcategory lists already fetched, keyed by position in list; a key appears only after a
     * getCategory reply with code 1.
     */
    Map<Integer, List<TrainTypeData>> childMap;

    public TrainRightAdapter(Context context, List<TrainTypeData> list) {
        this.context = context;
        this.list = list;
        childMap = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        // list must be non-null, both from the constructor and from setList, because size() is
        // called on it directly.
        return list.size();
    }

    public void setList(List<TrainTypeData> list) {
        this.list = list;
        // The cache is replaced because its keys are positions in the old list; keeping it would
        // show another category's children under whatever row now sits at that position.
        childMap = new HashMap<>();
        notifyDataSetChanged();
    }

    /**
     * Written by getPersonalInfoRenZheng and kept between calls; when the stored profile has no
     * promote info, auditStatus and auditFailDesc keep an earlier call's values, 0 and null at
     * first.
     */
    boolean isStaff;
    String realStatus, auditFailDesc;
    int auditStatus;
    InfoCollectDialog infoCollectDialog;

    // 获取用户信息
    private boolean getPersonalInfoRenZheng() {
        // Returns true, letting the video request go ahead, when nothing is stored,
        // BaseApplication.userInfo is null, the staff list is non-empty, or realStatus is not "0".
        // A non-staff user with realStatus "0" always gets false; a dialog appears only for audit
        // status 0, 1 or 3.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String infoJson = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
        PersonalInfoData mPersonalInfoData = JSONUtils.fromJson(infoJson, PersonalInfoData.class);
        if (mPersonalInfoData != null && BaseApplication.userInfo != null) {
            isStaff = false;
            // A single staff entry is enough to skip the real-name check entirely.
            if (mPersonalInfoData.getUserStaffList() != null
                    && mPersonalInfoData.getUserStaffList().size() > 0) {
                isStaff = true;
            }
            if (!isStaff) {
                realStatus = mPersonalInfoData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoResponseDto = mPersonalInfoData.getUserPromoteInfo();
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
                        // The body shows the failure reason from the profile with the cancel
                        // button hidden, and back presses and outside touches do not close it.
                        answerDialog.setContent(auditFailDesc);
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();
                        return false;
                    }
                    // realStatus "0" with any other audit value still blocks the tap, just without
                    // a dialog.
                    return false;
                }
            }
        }
        return true;
    }

    private void getTypeList(int position, TrainTypeData trd) {
        // Captures the map that is current when the request starts, so if setList swaps in a new
        // cache before the reply, the children land in the discarded map and not under a row of
        // the new list.
        Map<Integer, List<TrainTypeData>> requestMap = childMap;
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getCategory(trd.getCategoryId()),
                new RxSubscriber<Result>(context, "获取数据") {
                    @Override
                    public void onFinish(String message, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 is success: the decoded list is stored and a full rebind draws
                        // the row expanded, since the tap has already set its expand flag.
                        if(result.getCode() == 1){
                            List<TrainTypeData> childList = result.getData(new TypeToken<ArrayList<TrainTypeData>>(){});
                            requestMap.put(position, childList);
                            notifyDataSetChanged();
                        }else {
                            // The tap flipped the flag to true right after starting this request,
                            // so a failed reply flips it back; otherwise the next tap would take
                            // the collapse branch for a row that never opened.
                            trd.setExpand(false);
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getVideoList(long cateId) {
        // Paging is fixed at page 1 with 20 items, and the category id is sent as text.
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
                        // A finish with code -1 shows its message; other finish codes show nothing
                        // here.
                        if(code == -1){
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            TrainDetailData detailData = result.getData(TrainDetailData.class);
                            // A total below 1 means no videos, so only a toast appears; otherwise
                            // the decoded page and the long category id go to TrainDetailActivity
                            // as the detailData and categoryId extras.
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
    public void onBindViewHolder(@NonNull TrainRightHolder holder, @SuppressLint("RecyclerView") int position) {
        TrainTypeData trd = list.get(position);
        holder.tvName.setText(trd.getTitleName());
        // The arrow shows only on rows that have children; leaf rows go straight to the video path
        // on tap.
        holder.ivExpand.setVisibility(trd.isHavChild() ? View.VISIBLE : View.GONE);
        // Both branches set the arrow, child visibility and title color, because a recycled holder
        // keeps whatever the previous row left. A row whose flag is true while its children are
        // still loading draws collapsed.
        if(trd.isExpand() && childMap.get(position) != null){
            holder.ivExpand.setBackgroundResource(R.mipmap.ic_type_up);
            holder.rvChild.setVisibility(View.VISIBLE);
            // TrainRightChildAdapter dereferences its list, so a row binds as expanded only once
            // childMap holds its children.
            TrainRightChildAdapter trcAdapter = new TrainRightChildAdapter(context, childMap.get(position));
            LinearLayoutManager ll = new LinearLayoutManager(context);
            holder.rvChild.setLayoutManager(ll);
            holder.rvChild.setAdapter(trcAdapter);
            holder.tvName.setTextColor(Color.parseColor("#20973A"));
        }else {
            holder.ivExpand.setBackgroundResource(R.mipmap.ic_type_down);
            holder.rvChild.setVisibility(View.GONE);
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that BaseApplication.isFastClick reports as too quick are ignored.
                if (!BaseApplication.isFastClick()) {
                    if(trd.isHavChild()){
                        if(trd.isExpand()){
                            holder.rvChild.setVisibility(View.GONE);
                            // notifyDataSetChanged only schedules a rebind, which runs after this
                            // handler, so it sees the flag already flipped below.
                            notifyDataSetChanged();
                        }else {
                            // Cached children are attached at once; uncached ones are fetched by
                            // getTypeList, and the row stays collapsed until the reply arrives.
                            if(childMap.containsKey(position)){
                                TrainRightChildAdapter trcAdapter = new TrainRightChildAdapter(context, childMap.get(position));
                                LinearLayoutManager ll = new LinearLayoutManager(context);
                                holder.rvChild.setLayoutManager(ll);
                                holder.rvChild.setAdapter(trcAdapter);
                                notifyDataSetChanged();
                            }else {
                                getTypeList(position, trd);
                            }
                        }
                        // Flips for every row with children, cached or not. For example, a
                        // collapsed uncached row becomes true here but draws expanded only after
                        // the reply fills childMap.
                        trd.setExpand(!trd.isExpand());
                    }else {
                        // 未实名认证身份如果想观看课程列表，需要提示
                        if (!getPersonalInfoRenZheng()){
                            return;
                        }
                        getVideoList(trd.getCategoryId());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public TrainRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_right, parent, false);
        return new TrainRightHolder(view);
    }

    class TrainRightHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        ImageView ivExpand;
        RecyclerView rvChild;
        public TrainRightHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            rvChild = itemView.findViewById(R.id.rv_child);
        }
    }
}
