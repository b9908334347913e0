/*
 * Shows a confirmation screen for a plan request passed in by the caller, and publishes it on
 * request. open packs the request bean and a display name into the intent. initView unpacks them,
 * normalises the start time, fills the summary texts and wires the publish button. initData
 * fetches the user's profile to decide whether the face recognition row appears. Both network
 * calls go through RxManager with an RxSubscriber and both use the shared distributeRequestBean,
 * so the start time shown is the same string later sent to the server.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.DistributeRequestBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PublishPlanConfirmActivity extends BaseActivity {

    @BindView(R.id.tdv_publish_title)
    TitleDefaultView titleDefaultView;
    @BindView(R.id.et_train_name)
    TextView et_train_name;
    @BindView(R.id.et_train_plan_name)
    TextView et_train_plan_name;
    @BindView(R.id.et_train_plan_cycle)
    TextView et_train_plan_cycle;
    @BindView(R.id.et_train_object)
    TextView et_train_object;
    @BindView(R.id.ll_face)
    LinearLayout ll_face;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.cbx)
    CheckBox cbx;
    @BindView(R.id.tv_faceRecog)
    TextView tv_faceRecog;
    /**
     * Filled from the intent in initView and modified there before it is sent. It stays null if
     * the extra was absent.
     */
    DistributeRequestBean distributeRequestBean;
    /**
     * Text for the plan name row. It may be null when the caller passed no name.
     */
    String name;
    /**
     * The extra keys written here must match the ones read in initView, or the screen receives
     * nothing.
     */
    public static void open(Context context, DistributeRequestBean distributeRequestBean,String name) {
        Intent intent = new Intent(context, PublishPlanConfirmActivity.class);
        intent.putExtra("distributeRequestBean", distributeRequestBean);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_plan_confirm;
    }

    @Override
    protected void initData() {
        getPersonalInfo();
    }

    @Override
    protected void initView() {
        distributeRequestBean = (DistributeRequestBean) getIntent().getSerializableExtra("distributeRequestBean");
        name = getIntent().getStringExtra("name");
        // Returning here leaves the title, summary texts and publish listener unset, so the button
        // has no click handler.
        if (distributeRequestBean == null){
            showToast("缺少必要参数");
            return;
        }
        titleDefaultView.setTitle("发布计划确认");
        titleDefaultView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        et_train_name.setText(distributeRequestBean.getName());
        et_train_plan_name.setText(name);
        // The start value is compared as a yyyy-MM-dd string against today's date in the device's
        // default time zone. Only an exact string match counts as starting today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = simpleDateFormat.format(new Date());
        if (currentTime.equals(distributeRequestBean.getStartTime())){
            // starting today: begin two minutes from now
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls over hour and day boundaries, so a call made at 23:59 yields a
            // time on the following day.
            calendar.add(Calendar.MINUTE, +2);
            String currentTime1 = simpleDateFormat1.format(calendar.getTime());
            distributeRequestBean.setStartTime(currentTime1);
        }else {
            // Any other start date gets midnight appended, so a start value D becomes "D
            // 00:00:00". Both branches leave the start time in the same yyyy-MM-dd HH:mm:ss shape.
            distributeRequestBean.setStartTime(distributeRequestBean.getStartTime()+" 00:00:00");
        }

        // The cycle row joins the adjusted start time and the unchanged end time with a hyphen.
        et_train_plan_cycle.setText(distributeRequestBean.getStartTime()+"-"+distributeRequestBean.getEndTime());
        // Both counts are list sizes. With three sub-organisations and twelve target users, the
        // row shows 3 and 12.
        et_train_object.setText("下属单位："+distributeRequestBean.getSubOrgList().size()+"个；本单位员工："+distributeRequestBean.getTargetUserList().size()+"人");
        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request built from the bean as adjusted in initView.
                distributePackage(distributeRequestBean);
            }
        });

    }

    @Override
    protected void OnDestroy() {

    }
    private void distributePackage(DistributeRequestBean distributeRequestBean) {
        // Builds the TaskService call through ApiService and hands it to RxManager, together with
        // a subscriber given this activity and a loading text.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).distributePackage(distributeRequestBean),
                new RxSubscriber<Result>(this, "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 is the only success value checked here. Any other code shows the
                        // server's message and keeps the screen open.
                        if (result.getCode() == 1) {
                            showToast("发布计划成功");
                            // finish is called first, then the name PublishPlanActivity is passed
                            // to BaseApplication.destroyByActivity.
                            finish();
                            BaseApplication.destroyByActivity("PublishPlanActivity");
                        }else {
                            showToast(result.getMessage());
                        }
                    }

                    // Shows the error message when the publish request fails (errorCode -1).
                    @Override
                    public void onFinish(String message,int errorCode) {
                        if (errorCode == -1){
                            showToast(message);
                        }
                    }
                });
    }

    /**
     * Called from initData. The reply decides whether the face recognition row, its label and the
     * checkbox are shown.
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String message,int errorCode) {
                if (errorCode == -1){
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PersonalInfoData personalInfoData = result.getData(PersonalInfoData.class);
                    if (personalInfoData != null) {
                        // MineFragment.selectIndex picks which staff list entry applies. It must
                        // be a valid index into that list.
                        int faceFlag = personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getFaceFlag();
                        personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getOrgType();
                        // A faceFlag of 0 hides the whole row, label and checkbox included. Any
                        // other value shows them.
                        if (faceFlag == 0){
                            tv_faceRecog.setVisibility(View.GONE);
                            cbx.setVisibility(View.GONE);
                            ll_face.setVisibility(View.GONE);
                        }else {
                            ll_face.setVisibility(View.VISIBLE);
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            tv_faceRecog.setTextSize(16);
                            tv_faceRecog.setText("人脸识别");
                            cbx.setVisibility(View.VISIBLE);
                            // The checkbox mirrors the bean's own faceFlag, where 0 means
                            // unchecked. It is then disabled, so the value cannot be changed on
                            // this screen.
                            if (distributeRequestBean.getFaceFlag() == 0){
                                cbx.setChecked(false);
                            }else {
                                cbx.setChecked(true);
                            }
                            cbx.setEnabled(false);
                        }
                    }
                }
            }
        });
    }
}
