/*
 * Shows a list of examination records for one package, user and organisation. open() packs four
 * ids into the Intent. initView reads them back, wires the back button and, unless both packageId
 * and taskId are empty, sets up the RecyclerView with an adapter over the shared examineBeans
 * list. initData then requests the records with packageId, userId and orgId. The response either
 * refills examineBeans and refreshes the adapter, or hides the list and shows the empty-state
 * stub.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.task.ExaminesBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.ExamineDetailsAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamineDetailActivity extends BaseActivity {
    @BindView(R.id.rv_fm_task_checking)
    RecyclerView rv_fm_task_checking;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.vs_fm_task_checking)
    ViewStub vs_fm_task_checking;

    /**
     * Built in initView over the examineBeans list itself, so onNext can change that list in place
     * and only needs to notify this adapter.
     */
    ExamineDetailsAdapter checkingTrainTaskAdapter;

    /**
     * Single backing list shared with the adapter; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    List<ExaminesBean> examineBeans = new ArrayList<>();

    String packageId;
    String taskId;
    String userId;
    String orgId;

    /**
     * The extra keys here must match the ones initView reads back; any id may be null, and
     * initView checks only packageId and taskId.
     */
    public static void open(Context context, String packageId, String taskId, String userId, String orgId) {
        Intent intent = new Intent(context, ExamineDetailActivity.class);
        intent.putExtra("packageId", packageId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("userId", userId);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    /**
     * Sends the record request through RxManager while RxSubscriber shows a loading message;
     * taskId is not part of this request and is only handed to the adapter.
     */
    private void postTrainRecord(String packageId, String userId, String orgId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageExamineRecordDetail(packageId, userId, orgId), new RxSubscriber<Result>(getContext(), "获取数据...") {
            @Override
            public void onNext(Result t) {
                super.onNext(t);
                // The data field is turned into text and parsed as a JSON array of ExaminesBean; a
                // null or empty result falls through to the else branch.
                List<ExaminesBean> trainCheckingRecords = JSON.parseArray(t.getData().toString(), ExaminesBean.class);
                if (trainCheckingRecords != null && trainCheckingRecords.size() > 0) {
                    vs_fm_task_checking.setVisibility(View.GONE);
                    rv_fm_task_checking.setVisibility(View.VISIBLE);
                    // Clearing first makes a repeated call replace the rows instead of appending
                    // duplicates.
                    examineBeans.clear();
                    examineBeans.addAll(trainCheckingRecords);
                    checkingTrainTaskAdapter.notifyDataSetChanged();
                } else {
                    // Making the ViewStub visible inflates its layout the first time, and that
                    // layout stands in as the empty view while the list is hidden.
                    vs_fm_task_checking.setVisibility(View.VISIBLE);
                    rv_fm_task_checking.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(String reason, int code) {

            }
        });
    }


    @Override
    protected void initData() {
        // Relies on the ids that initView read from the Intent.
        postTrainRecord(packageId, userId, orgId);
    }

    @Override
    protected void initView() {
        packageId = getIntent().getStringExtra("packageId");
        taskId = getIntent().getStringExtra("taskId");
        userId = getIntent().getStringExtra("userId");
        orgId = getIntent().getStringExtra("orgId");
        iv_back.setOnClickListener(v -> {
            finish();
        });
        // Stops only when both packageId and taskId are empty, and then no layout manager or
        // adapter is attached.
        if (TextUtils.isEmpty(packageId) && TextUtils.isEmpty(taskId)) {
            return;
        }
        //设置布局管理器
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        };

        rv_fm_task_checking.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets dip2px(10) on the left and right and dip2px(5) above and below.
                // Two neighbouring rows therefore sit two 5 dp offsets apart, 10 dp in all.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_fm_task_checking.addItemDecoration(itemDecoration);
        // The adapter receives all four ids, including taskId, along with the same list instance
        // that onNext refills.
        checkingTrainTaskAdapter = new ExamineDetailsAdapter(getContext(), examineBeans, packageId, taskId, userId, orgId);
        rv_fm_task_checking.setAdapter(checkingTrainTaskAdapter);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_examine_detail;
    }
}
