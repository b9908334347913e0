/*
 * Shows one training package. Opened with a package id, it requests the package detail from
 * TaskService and fills the name, training cycle and description labels. It then flattens the
 * package's examine-content groups into coursesList for a two-column grid. Each group adds one
 * header entry (type 1, carrying only the group date) followed by that group's courses. The span
 * lookup makes headers fill a whole row while courses sit two per row. coursesList is shared by
 * the adapter, the span lookup and the network callback, so it is cleared and refilled in place
 * and never replaced.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.task.TrainPackageDetailBk;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.TrainPackageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训包详情
 */
public class TrainPackageDetailsActivity extends BaseActivity {

    /**
     * The view fields below are assigned from these ids by
     * TrainPackageDetailsActivity_ViewBinding.
     */
    @BindView(R.id.rv_fm_task_content)
    RecyclerView rv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_train_cycle)
    TextView tv_train_cycle;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.vs_fm_task_content)
    ViewStub vs;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    TrainPackageAdapter liveAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * This single list instance is handed to the adapter in initView; assigning a new list instead
     * of mutating it would leave the adapter and span lookup reading stale data.
     */
    List<TrainPackageDetailBk.ExamineContent.Course> coursesList = new ArrayList<>();
    String packageId;

    /**
     * Requires an Activity context because of the cast below; any other context throws
     * ClassCastException. The id travels under the "packageId" extra that initView reads.
     */
    public static void open(Context context, String packageId) {
        Intent intent = new Intent(context, TrainPackageDetailsActivity.class);
        intent.putExtra("packageId", packageId);
        ((Activity) context).startActivity(intent);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.act_package_detail_content;
    }

    private void packageDetail(String packageId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageDetail(packageId),
                new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 counts as success; any other code shows the server message as a
                // toast and leaves the current list untouched.
                if (result.getCode() == 1) {
                    TrainPackageDetailBk data = result.getData(TrainPackageDetailBk.class);
                    if (data != null) {
                        // Cleared before refilling so that a repeated response does not duplicate
                        // rows.
                        coursesList.clear();
                        tv_explain.setText("说明：" + data.getDescription());
                        tv_train_cycle.setText("培训周期：" + data.getTrainCycle());
                        tv_name.setText("名称：" + data.getName());
                        List<TrainPackageDetailBk.ExamineContent> examineContentList = data.getExamineContentList();
                        if (examineContentList != null && examineContentList.size() > 0) {
                            for (int i = 0; i < examineContentList.size(); i++) {
                                // Synthetic header entry for the group. Example: groups A with
                                // three courses and B with none give header A, c1, c2, c3, header
                                // B, five items laid out as rows header A / c1 c2 / c3 / header B.
                                TrainPackageDetailBk.ExamineContent.Course course = new TrainPackageDetailBk.ExamineContent.Course();
                                course.setDate(examineContentList.get(i).getDate());
                                course.setType(1);
                                coursesList.add(course);

                                List<TrainPackageDetailBk.ExamineContent.Course> coursesList2 = examineContentList.get(i).getCoursesList();
                                if (coursesList2!=null&&coursesList2.size()>0) {
                                    coursesList.addAll(coursesList2);
                                }
                            }
                            // One full refresh after every group has been appended.
                            liveAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    @Override
    protected void initData() {
        packageDetail(packageId);
    }

    @Override
    protected void initView() {
        // Read from the extra written by open; an empty or missing id stops setup here, before the
        // back button, adapter and grid are wired.
        packageId = getIntent().getStringExtra("packageId");
        if (TextUtils.isEmpty(packageId)) {
            return;
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        liveAdapter = new TrainPackageAdapter(this, coursesList);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Spans are looked up in coursesList by adapter position, so this must stay in step with
        // the list the adapter shows.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = coursesList.get(position).getType();
                if (type == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        rv.addItemDecoration(new GridItemDecoration(4, getContext()));
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(liveAdapter);
    }

    @Override
    protected void OnDestroy() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds the same pixel inset on all four sides of every item, so neighbours are separated by
     * twice the inset and the grid edge by one inset.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        /**
         * @param space 表示间隔大小 单位dp
         */

        public GridItemDecoration(int space, Context context) {
            this.space = dip2px(space, context);
        }

        /**
         * Converts dp to pixels using screen density, rounding half up: at density 2.625, 4 dp
         * gives 10.5 + 0.5 = 11 px.
         */
        public int dip2px(float dpValue, Context context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }

    }
}
