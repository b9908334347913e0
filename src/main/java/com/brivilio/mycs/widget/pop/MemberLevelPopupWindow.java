/*
 * A bottom popup for choosing a member package filter and a checkbox flag, which returns both
 * through SelectCallback when confirm is tapped. init builds a four-column grid over
 * listMemberPackageBeans, wires the reset, confirm and close actions, and then starts a network
 * request that fills that list. The adapter's item callback stores an int in memberLevel.
 * Selection flags live on the beans themselves: reset clears them, and confirm reads them to
 * decide whether memberLevel is sent or replaced by -1.
 */
package com.brivilio.mycs.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.ListMemberPackageBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.MemberPackageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心筛选会员套餐弹窗
 */
public class MemberLevelPopupWindow extends PopupWindow {
    private ImageView iv_close;
    private CheckBox cb;
    /**
     * Starts at 0 and is set by the adapter callback. The confirm handler forces it to -1 when no
     * bean is flagged as selected.
     */
    int memberLevel;
    private TextView tvReset;
    private TextView tvSure;
    Context context;
    SelectCallback selectCallback;
    MemberPackageAdapter memberPackageAdapter;
    /**
     * Filled in place by listSelectPackage rather than replaced. This is the list handed to the
     * adapter, and changes to it are followed by notifyDataSetChanged.
     */
    List<ListMemberPackageBean> listMemberPackageBeans = new ArrayList<>();
    RecyclerView rv_member;

    public MemberLevelPopupWindow(Context context, SelectCallback selectCallback) {
        this.context = context;
        this.selectCallback = selectCallback;
        init();
    }

    @SuppressLint("MissingInflatedId")
    private void init() {
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Together with the non-null transparent background below, this lets a tap outside the
        // popup dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_task_member_level, null, false);
        cb = view.findViewById(R.id.cb);
        iv_close = view.findViewById(R.id.iv_close);
        rv_member = view.findViewById(R.id.rv_member);
        // Four packages per row in the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        memberPackageAdapter = new MemberPackageAdapter(context, listMemberPackageBeans, new MemberPackageAdapter.ItemClickListener() {
            @Override
            public void sureClick(int packageId) {
                // Only records the id. Whether the choice is kept is settled at confirm time by
                // checking the beans' selection flags.
                memberLevel = packageId;
            }
        });
        rv_member.setLayoutManager(layoutManager);
        rv_member.setAdapter(memberPackageAdapter);
        tvReset = view.findViewById(R.id.tv_pop_task_center_filter_reset);
        tvSure = view.findViewById(R.id.tv_pop_task_center_filter_sure);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all selection flags and the checkbox but leaves memberLevel alone. For
                // example, pick package 5, press reset, then confirm: no bean is selected, so -1
                // is sent instead of 5.
                for (ListMemberPackageBean bean : listMemberPackageBeans) {
                    bean.setSelect(false);
                }
                memberPackageAdapter.notifyDataSetChanged();
                cb.setChecked(false);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every bean for a set flag. A single selected bean is enough to keep the
                // stored memberLevel.
                boolean isSelect = false;
                for (ListMemberPackageBean bean : listMemberPackageBeans) {
                    if (bean.isSelect()) {
                        isSelect = true;
                    }
                }
                if (!isSelect) {
                    memberLevel = -1;
                }
                if (selectCallback != null) {
                    // The first argument is 1 when the checkbox is ticked and 0 otherwise. The
                    // second is the stored id, or -1 when nothing is selected.
                    selectCallback.sureClick(cb.isChecked() ? 1 : 0, memberLevel);
                }
                dismiss();
            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // Constructing the popup always triggers the package request, so the grid may fill after
        // it is already shown.
        initView();
    }

    private void initView() {
        listSelectPackage();
    }


    private void listSelectPackage() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).listSelectPackage(), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 marks success, and the data's string form is parsed as a JSON array of
                // packages.
                if (result.getCode() == 1) {
                    List<ListMemberPackageBean> listMemberPackageBean = JSON.parseArray(result.getData().toString(), ListMemberPackageBean.class);
                    // A null or empty result leaves the current list untouched, so on first load
                    // the grid stays empty.
                    if (listMemberPackageBean != null && listMemberPackageBean.size() > 0) {
                        listMemberPackageBeans.clear();
                        ListMemberPackageBean listMemberPackageBean1 = new ListMemberPackageBean();
                        listMemberPackageBean1.setName("全部");
                        // Prepends an entry with package id -1 and member level -1, matching the
                        // -1 that confirm sends when nothing is chosen.
                        listMemberPackageBean1.setPackageId((long) -1);
                        listMemberPackageBean1.setSelect(false);
                        listMemberPackageBean1.setMemberLevel(-1);
                        listMemberPackageBeans.add(listMemberPackageBean1);
                        listMemberPackageBeans.addAll(listMemberPackageBean);
                        memberPackageAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any other code shows the server's message and leaves the list unchanged.
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    public interface SelectCallback {
        /**
         * isMy carries the checkbox state as 1 or 0, and memberLevel carries the chosen id or -1.
         */
        void sureClick(int isMy, int memberLevel);
    }

    public void show(View view) {
        // Anchored to the bottom of the given view's window, with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
