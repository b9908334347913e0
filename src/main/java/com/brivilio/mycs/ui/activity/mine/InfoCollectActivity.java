/*
 * Hosts a role chooser and then either records personal information for the chosen role or returns
 * the choice to the caller. initView requires the personal-info extra, reads the collect flag and
 * any preselected role, and adds RoleChooseFragment once under the tag "select", with this
 * activity as its RoleSelectCallback. When the chooser calls forward, collect mode stacks
 * InfoRecordFragment over it, and otherwise the role goes back through setResult and the activity
 * closes. In collect mode the title's right button offers logout, which clears the local login
 * state and announces the change over EventBus.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.RoleSelectCallback;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineHomeFragment;
import com.brivilio.mycs.ui.fragment.mine.InfoRecordFragment;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class InfoCollectActivity extends BaseActivity implements RoleSelectCallback {
    public static final String TRANSFER_TAG_PERSONAL_INFO = "personalInfo";
    public static final String TRANSFER_TAG_COLLECT = "collect";
    public static final String TRANSFER_TAG_ROLE_DATA = "roleData";
    public static final int TYPE_INFO = 12001;
    @BindView(R.id.tdv_activity_info_collect_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.fl_activity_info_collect_body)
    FrameLayout flBody;
    FragmentManager fragmentManager;
    AnswerDialog answerDialog;
    PersonalInfoData.UserPersonalResponseDtoBean personalInfoData;
    RoleChooseFragment.RoleTreeData roleTreeData;
    boolean isCollect;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_info_collect;
    }

    @Override
    protected void initView() {
        // Without the personal-info extra the activity toasts and closes, and the return keeps
        // initView from touching the title or adding any fragment.
        if (!getIntent().hasExtra(TRANSFER_TAG_PERSONAL_INFO)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        isCollect = getIntent().getBooleanExtra(TRANSFER_TAG_COLLECT, false);
        roleTreeData = (RoleChooseFragment.RoleTreeData) getIntent().getSerializableExtra(TRANSFER_TAG_ROLE_DATA);
        // Only collect mode shows the logout entry on the right of the title.
        if (isCollect) {
            tdvTitle.getLlRight().setVisibility(View.VISIBLE);
            tdvTitle.getTvRight().setText("退出账号");
            tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            // The logout request is fired without waiting for it, so the local
                            // state below is cleared at once whatever the server replies; onFinish
                            // and onNext add nothing beyond the base subscriber.
                            RxManager.getInstance().doSubscribe(ApiService.getInstance()
                                            .initService(LoginService.class).userExit(),
                                    new RxSubscriber<Result>(InfoCollectActivity.this,
                                            "退出账号") {

                                        @Override
                                        public void onFinish(String msg, int code) {

                                        }

                                        @Override
                                        public void onNext(Result result) {
                                            super.onNext(result);
                                        }
                                    });
                            // The global user is cleared and the JSON of a fresh, empty UserInfo
                            // replaces "loginInfo"; commit writes synchronously, so the logged-out
                            // state is stored before the broadcasts below.
                            UserInfo userInfo = new UserInfo();
                            BaseApplication.userInfo = null;
                            getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("loginInfo", new Gson().toJson(userInfo))
                                    .commit();

                            // Three separate actions are posted, for user change, message count
                            // and user status, so subscribers to each of those action strings can
                            // refresh.
                            BusAction busAction = new BusAction();
                            busAction.setAction("android.mycs.custom.USER_CHANGE");
                            EventBus.getDefault().post(busAction);
                            BusAction busAction2 = new BusAction();
                            busAction2.setAction("android.mycs.custom.MESSAGE_COUNT");
                            EventBus.getDefault().post(busAction2);

                            BusAction busAction1 = new BusAction();
                            busAction1.setAction("android.mycs.custom.USER_STATUS");
                            EventBus.getDefault().post(busAction1);

                            // Resets the static selectIndex on MineHomeFragment to 0 before
                            // closing the dialog and the activity.
                            MineHomeFragment.selectIndex = 0;
                            answerDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void cancelCallback() {
                            answerDialog.dismiss();
                        }
                    });
                    answerDialog.setContent("确认放弃激活，退出当前账号？");
                    answerDialog.setCancelText("取消");
                    answerDialog.setSureText("确认退出");
                    answerDialog.show();
                }
            });
        }
        personalInfoData = (PersonalInfoData.UserPersonalResponseDtoBean) getIntent().getSerializableExtra(TRANSFER_TAG_PERSONAL_INFO);
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // The back arrow sends a real back key, so it acts the same as the system back
                // button.
                sendKey(KeyEvent.KEYCODE_BACK);
            }
        });
        tdvTitle.setTitle("个人信息");
        fragmentManager = getSupportFragmentManager();
        // The activity passes itself as the callback, and a preselected role goes to the chooser
        // as the "roleData" argument.
        Fragment fragment = new RoleChooseFragment(this);
        if (roleTreeData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("roleData", roleTreeData);
            fragment.setArguments(bundle);
        }
        // The chooser is not on the back stack, so back from it closes the activity. A screen the
        // system rebuilds keeps the chooser it restored.
        if (fragmentManager.findFragmentByTag("select") == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.fl_activity_info_collect_body, fragment, "select")
                    .commit();
        }
    }

    // Simulates a key press from a background thread
    public static void sendKey(final int keyCode) {
        // Instrumentation.sendKeyDownUpSync may not be called on the main thread, so it runs on a
        // new thread; any exception is only logged.
        new Thread() {
            @SuppressLint("Range")
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    Log.e("Exception when sendKeyDownUpSync", e.toString());
                }
            }
        }.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void forward(Object object) {
        // A null selection means no role was picked, so the user is prompted and nothing changes.
        if (object == null) {
            showToast("请先选择一个身份");
            return;
        }
        RoleChooseFragment.RoleTreeData selectData = (RoleChooseFragment.RoleTreeData) object;
        if (isCollect) {
            Fragment fragment = new InfoRecordFragment();
            Bundle bundle = new Bundle();
            // identityId must be a decimal integer string, or parseInt throws; it is shifted to a
            // 0-based type, and results outside 0..5 fall back to 0, e.g. "3" gives 2, "7" gives 6
            // and becomes 0, and "0" gives -1 and becomes 0.
            int indexType = Integer.parseInt(selectData.getIdentityId()) - 1;
            bundle.putInt("type", indexType < 0 || indexType > 5 ? 0 : indexType);
            bundle.putSerializable("userInfo", personalInfoData);
            bundle.putSerializable("roleData", selectData);
            bundle.putBoolean("collect", isCollect);
            fragment.setArguments(bundle);
            // The record screen is added over the chooser in the same container with a back stack
            // entry, so back removes it and shows the chooser again.
            fragmentManager.beginTransaction().addToBackStack(null)
                    .add(R.id.fl_activity_info_collect_body, fragment, "record")
                    .commit();
        } else {
            // The result uses the key "roleTreeData", not the "roleData" key used for the input
            // role.
            Intent intent = new Intent();
            intent.putExtra("roleTreeData", selectData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void saveSuccess() {

    }
}
