/*
 * Shows a summary of a training task built on earlier screens and posts it to the server once the
 * user confirms. open() passes the task bean, a forwardType and three target counts. initView()
 * fills the labels, expands the start and end dates into full timestamps and wires up the post
 * button. The button checks that some target was chosen for forwardType 1 or 2. create() then
 * sends the bean through TaskService and, on a success code, closes the publishing screen and,
 * after a delay, this one.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrainInfoConfirmActivity extends BaseActivity {
    @BindView(R.id.tdv_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_task_con)
    TextView tv_task_con;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_task_per)
    TextView tv_task_per;
    @BindView(R.id.tv_task_time)
    TextView tv_task_time;
    @BindView(R.id.tv_task_desp)
    TextView tv_task_desp;
    @BindView(R.id.tv_taskobj)
    TextView tv_taskobj;
    @BindView(R.id.tv_post)
    TextView tv_post;
    @BindView(R.id.ll_face_reg)
    LinearLayout ll_face_reg;

    TaskCreateBean taskCreateBean;
    /**
     * Decides how the target label is built and checked: 1 uses the three counts, 2 the size of
     * getSubOrgs(), and 3 the bean's getNum() with no check. Any other value leaves the label
     * untouched.
     */
    int forwardType = 1;
    int hosNum;
    int subNum;
    int staffNum;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        taskCreateBean = (TaskCreateBean) getIntent().getSerializableExtra("taskCreateBean");
        forwardType = getIntent().getIntExtra("forwardType", 1);
        hosNum = getIntent().getIntExtra("hosNum", 0);
        subNum = getIntent().getIntExtra("subNum", 0);
        staffNum = getIntent().getIntExtra("staffNum", 0);
        // Without a task bean the screen stays unfilled and the post button gets no listener.
        if (taskCreateBean == null) {
            return;
        }
        tdvTitle.setTitle("培训信息确认");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        tv_task_con.setText(taskCreateBean.getTaskMaterial().getMaterialName());
        tv_task_name.setText(taskCreateBean.getTaskName());
        tv_task_per.setText(taskCreateBean.getPassRate() + "%");
        SimpleDateFormat simpleDateFormat0 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The start date is compared with today's date as a yyyy-MM-dd string. If it is today, it
        // becomes the current time plus two minutes; otherwise it becomes midnight of that date.
        // The end date becomes 23:59:59 of its day. For example, a start of today at 10:00:30
        // becomes today 10:02:30. Writing timesSet back into the intent marks the times as
        // expanded, so a later pass over this intent does not append the suffixes again.
        if (!getIntent().getBooleanExtra("timesSet", false)) {
            if (simpleDateFormat0.format(new Date()).equals(taskCreateBean.getStartTime())) {
                Calendar instance = Calendar.getInstance();
                instance.add(Calendar.MINUTE, 2);
                String format = simpleDateFormat.format(instance.getTime());
                taskCreateBean.setStartTime(format);
            } else {
                taskCreateBean.setStartTime(taskCreateBean.getStartTime() + " 00:00:00");
            }
            taskCreateBean.setEndTime(taskCreateBean.getEndTime() + " 23:59:59");
            getIntent().putExtra("timesSet", true);
        }
        tv_task_time.setText(taskCreateBean.getStartTime() + "~" + taskCreateBean.getEndTime());
        tv_task_desp.setText(taskCreateBean.getNote());
        // ll_face_reg is shown only when the bean's face flag is 1.
        if (taskCreateBean.getFaceFlag() == 1) {
            ll_face_reg.setVisibility(View.VISIBLE);
        } else {
            ll_face_reg.setVisibility(View.GONE);
        }
        if (forwardType == 1) {
            tv_taskobj.setText("下属单位:" + subNum + "个 直属医院：" + hosNum + "个 本单位员工:" + staffNum + "人");
        } else if (forwardType == 2) {
            tv_taskobj.setText((taskCreateBean.getSubOrgs() != null ? taskCreateBean.getSubOrgs().size() : 0) + "个单位");
        } else if (forwardType == 3) {
            tv_taskobj.setText("全体成员，共计" + taskCreateBean.getNum() + "人");
        }
        tv_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks posting with a toast when forwardType 1 has all three counts at zero or
                // below, or when forwardType 2 has a null or empty getSubOrgs() list. Type 3 and
                // any other value post without a check.
                if (forwardType == 1) {
                    if (subNum <= 0 && hosNum <= 0 && staffNum <= 0) {
                        showToast("请选择任务对象!");
                        return;
                    }
                } else if (forwardType == 2) {
                    int num = taskCreateBean.getSubOrgs() == null ? 0 : taskCreateBean.getSubOrgs().size();
                    if (num <= 0) {
                        showToast("请选择任务对象!");
                        return;
                    }
                }
                create(taskCreateBean);
            }
        });
    }

    private void create(TaskCreateBean createBean) {
        // The subscriber shows a loading message while the request runs. Result code 1 counts as
        // success, but the success toast appears only when the message also contains "success".
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).create(createBean), new RxSubscriber<Result>(TrainInfoConfirmActivity.this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    if (result.getMessage().contains("success")) {
                        showToast("发布成功");
                    }
                    // Closes the publishing screen by name, then waits 2000 ms before finishing
                    // this one.
                    BaseApplication.destroyByActivity("PublishTrainActivity");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Starts the screen without expecting a result. The counts are read only when forwardType is
     * 1.
     */
    public static void open(Context context, TaskCreateBean taskCreateBean, int forwardType, int hosNum, int subNum, int staffNum) {
        Intent intent = new Intent(context, TrainInfoConfirmActivity.class);
        intent.putExtra("taskCreateBean", taskCreateBean);
        intent.putExtra("forwardType", forwardType);
        intent.putExtra("hosNum", hosNum);
        intent.putExtra("subNum", subNum);
        intent.putExtra("staffNum", staffNum);
        context.startActivity(intent);
    }
}
