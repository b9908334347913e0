/*
 * Shows the details of one training plan. open() starts the activity with a plan id extra,
 * initView reads that id and sets up the title bar and the catalog list, and initData passes the
 * id to getDetail, so initView has to run first. getDetail fetches the plan through the task
 * service. On a success code it fills the text fields and appends the plan's examine-content
 * entries to the list the adapter was built on.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PlanDetailData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.TrainPlanDetailAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.List;

public class TrainPlanDetailActivity extends BaseActivity {
    @BindView(R.id.tdv_publish_title)
    TitleDefaultView tdv_publish_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_train_cycle)
    TextView tv_train_cycle;
    @BindView(R.id.tv_train_explain)
    TextView tv_train_explain;
    @BindView(R.id.tv_train_source)
    TextView tv_train_source;
    @BindView(R.id.tv_train_unit)
    TextView tv_train_unit;
    @BindView(R.id.rv_activity_train_catalog)
    RecyclerView rv_activity_train_catalog;
    @BindView(R.id.vs_activity_plan_no_record)
    ViewStub vs_activity_plan_no_record;
    /**
     * Plan id read from the "id" extra in initView; if it is null or empty, the screen stops
     * setting itself up.
     */
    String id;
    /**
     * This list is handed to the adapter by reference, so getDetail adds to this same list and
     * then notifies the adapter instead of building a new one.
     */
    List<PlanDetailData.ExamineContent> all = new ArrayList<>();
    TrainPlanDetailAdapter trainPlanDetailAdapter;
    public static final int requestUnitCode = 875;
    /**
     * The id is stored under the key "id", which initView reads back.
     */
    public static void open(Context context,String id) {
        Intent intent = new Intent(context,TrainPlanDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);

    }

    @Override
    protected void initData() {
        getDetail(id);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Without an id there is nothing to load, so the title, layout manager, decoration and
        // adapter are all left unset.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        tdv_publish_title.setTitle("培训计划详情");
        tdv_publish_title.getLlLeft().setOnClickListener(view -> finish());
        // The override makes items that arrive without layout params span the full list width and
        // wrap their own height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_train_catalog.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 10dp on both sides and 5dp above and below, so two neighbouring
                // items end up 5 + 5 = 10dp apart vertically.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_train_catalog.addItemDecoration(itemDecoration);
        trainPlanDetailAdapter = new TrainPlanDetailAdapter(getContext(), all);
        rv_activity_train_catalog.setAdapter(trainPlanDetailAdapter);
    }

    @Override
    protected void OnDestroy() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_plan_detail;
    }
    /**
     * 获取详情信息
     */
    private void getDetail(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).detail(id), new RxSubscriber<Result>(TrainPlanDetailActivity.this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only a result code of 1 is handled; any other code leaves the screen empty and
                // unchanged.
                if (result.getCode() == 1) {

                    try {
                        // Parsing the payload into PlanDetailData can throw fastjson's
                        // JSONException, which the catch below logs without updating anything
                        // further.
                        PlanDetailData data = result.getData(PlanDetailData.class);
                        if (data != null) {
                            tv_name.setText("名称:"+data.getName());
                            // The cycle is shown as a count of months; for example, a cycle of 6
                            // gives "培训周期：6个月".
                            tv_train_cycle.setText("培训周期："+data.getCycle()+"个月");
                            tv_train_explain.setText("说明："+data.getDescription());
                            // Source 1 gets the platform label and 2 the own-unit label; every
                            // other value, including 0, falls through to the superior-unit label.
                            if (data.getSource()==1){
                                tv_train_source.setText("来源:平台");
                            }else  if (data.getSource()==2){
                                tv_train_source.setText("来源:本单位");
                            }else {
                                tv_train_source.setText("来源:上级单位");
                            }
                            tv_train_unit.setText("归属单位："+data.getOrgName());
                        }
                        List<PlanDetailData.ExamineContent> examineContentList = data != null ? data.getExamineContentList() : null;
                        if (examineContentList != null) {
                            // Entries are appended, not replaced, so a second successful load
                            // would list them twice. The adapter must be notified after the change
                            // for the RecyclerView to redraw.
                            all.addAll(examineContentList);
                            trainPlanDetailAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
