/*
 * Shows a read-only summary of a DistributePackage built by ReleaseActivity: package name,
 * training cycle, description and the number of target users. A button sends it to TaskService.
 * The face-recognition row is hidden or shown as a disabled checkbox, based on the profile's face
 * flag. After a successful submit it posts a "refresh_publish" EventBus event, destroys the
 * ReleaseActivity registered with BaseApplication and finishes, so both screens close.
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
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PackageRespBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.task.DistributePackage;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReleaseConfirmActivity extends BaseActivity {
    /**
     * Read from the intent and submitted unchanged; this screen only reads its faceFlag and
     * targetUserList.
     */
    DistributePackage distributePackage;

    @BindView(R.id.tdv_title)
    TitleDefaultView tdv_title;
    @BindView(R.id.cbx)
    CheckBox cbx;
    @BindView(R.id.tv_faceRecog)
    TextView tv_faceRecog;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.tv_train_cycle)
    TextView tv_train_cycle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_fm_visit_info_post)
    TextView tv_fm_visit_info_post;
    @BindView(R.id.tv_staff)
    TextView tv_staff;
    @BindView(R.id.ll_face)
    LinearLayout ll_face;
    PackageRespBean.PackageBean packageBean;

    /**
     * The extra keys must match the ones initView reads.
     */
    public static void open(Context context, DistributePackage distributePackage, PackageRespBean.PackageBean packageBean) {
        Intent intent = new Intent(context, ReleaseConfirmActivity.class);
        intent.putExtra("distributePackage",distributePackage);
        intent.putExtra("packageBean",packageBean);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_release_confirm;
    }

    /**
     * Nothing to release here, because this screen posts to EventBus but never registers with it.
     */
    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        getPersonalInfo();
    }

    @Override
    protected void initView() {
        // Both extras are required; if either is missing, a toast is shown and the title and
        // listeners are left unset.
        distributePackage = (DistributePackage) getIntent().getSerializableExtra("distributePackage");
        if (distributePackage == null) {
            showToast("参数不能为空");
            return;
        }
        packageBean = (PackageRespBean.PackageBean) getIntent().getSerializableExtra("packageBean");
        if (packageBean == null) {
            showToast("参数不能为空");
            return;
        }
        tdv_title.setTitle("下发确认");
        tv_name.setText("培训包名称：" + packageBean.getName());
        tv_train_cycle.setText("培训周期：" + packageBean.getTrainCycle());
        tv_explain.setText("培训包说明:" + packageBean.getDescription());

        // Shows the size of the list picked in ReleaseActivity, for example 3 selected staff give
        // 3; an empty selection shows 0.
        tv_staff.setText("本单位员工：" + distributePackage.getTargetUserList().size() + "人");


        tdv_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        tv_fm_visit_info_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distributePackage(distributePackage);
            }
        });
    }
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(ReleaseConfirmActivity.this) {
            @Override
            public void onFinish(String resultMsg, int code) {
                if (code == -1)
                showToast(resultMsg);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PersonalInfoData data = result.getData(PersonalInfoData.class);
                    if (data != null) {
                        List<PersonalInfoData.UserStaffListBean> userStaffList = data.getUserStaffList();
                        if (userStaffList != null) {
                            // Uses the staff entry at MineFragment.selectIndex, while
                            // ReleaseActivity reads entry 0. A face flag of 0 hides the whole face
                            // row.
                            if (userStaffList.get(MineFragment.selectIndex).getFaceFlag() == 0) {
                                ll_face.setVisibility(View.GONE);
                            } else {
                                ll_face.setVisibility(View.VISIBLE);
                                // The checkbox mirrors the flag chosen on the previous screen (1
                                // means checked) and is disabled, so the choice cannot be changed
                                // here.
                                cbx.setChecked(distributePackage.getFaceFlag() == 1?true:false);
                                cbx.setEnabled(false);
                            }

                        }
                    }

                }
            }
        });
    }
    private void distributePackage(DistributePackage distributePackage) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).distributePackage(distributePackage), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String resultMsg, int code) {
                // Only code -1 shows the message.
                if (code == -1)
                showToast(resultMsg);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                // A code of 1 with data false shows nothing and keeps the screen open.
                if (result.getCode() == 1) {
                    Boolean data = (Boolean) result.getData();
                    if (data) {
                        showToast("下发成功!");
                        /**
                         * 抛出下发成功！
                         */
                        BusAction action = new BusAction();
                        // Subscribers elsewhere react to the "refresh_publish" action; the type is
                        // set to "0".
                        action.setAction("refresh_publish");
                        action.setType("0");
                        EventBus.getDefault().post(action);
                        /**
                         * 删除下发页面
                         */
                        BaseApplication.destroyByActivity("ReleaseActivity");
                        finish();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

}
