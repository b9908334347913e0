/*
 * Shows a prompt that cannot be canceled, and its wording and button behavior depend on type: 0
 * asks the user to complete verification, and 1 asks them to activate their identity. In mode 0
 * both buttons forward to the optional RenZhengListenner. In mode 1 the action button fetches
 * personal info, refreshes the global BaseApplication.userInfo and posts a refresh event. It then
 * dismisses and opens InfoCollectActivity with the fetched data. The exit button opens a
 * confirmation AnswerDialog whose confirm logs the user out, clears stored and static login state
 * and posts change events. Both handlers are debounced with BaseApplication.isFastClick.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.fragment.MineHomeFragment;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class InfoCollectDialog extends Dialog {
    TextView tvCollect, tvExit, tv_realStatus;
    Context context;
    /**
     * Optional and used only when type is 0; if it is unset, taps in that mode do nothing and the
     * dialog stays open because it cannot be canceled.
     */
    RenZhengListenner renZhengListenner;

    public RenZhengListenner getRenZhengListenner() {
        return renZhengListenner;
    }

    public void setRenZhengListenner(RenZhengListenner renZhengListenner) {
        this.renZhengListenner = renZhengListenner;
    }

    /**
     * Read inside initView, so both constructors assign it before calling initView. Values other
     * than 0 and 1 mix branches: activation texts, the listener on the action button and logout on
     * exit.
     */
    int type; //0 认证  1 激活用户身份

    public InfoCollectDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        initView(context);
    }

    public InfoCollectDialog(@NonNull Context context, int themeResId, int type) {
        super(context, themeResId);
        this.type = type;
        initView(context);
    }

    private void dismissDialog() {
        dismiss();
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_info_collect);

        setCanceledOnTouchOutside(false);
        // Neither back presses nor outside taps close it, so the buttons and their callbacks
        // decide when it goes away.
        setCancelable(false);

        tv_realStatus = (TextView) findViewById(R.id.tv_realStatus);
        tvCollect = (TextView) findViewById(R.id.tv_dialog_info_collect_collect);
        if (type == 0) {
            tv_realStatus.setText("专为医疗卫生专业人士提供服务，\n请完成认证");
            tvCollect.setText("马上认证");
        } else {
            tv_realStatus.setText("为保证给您带来更好的培训服务，\n请激活用户身份");
            tvCollect.setText("马上激活");
        }

        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops rapid repeat taps so a double tap cannot start two requests.
                if (BaseApplication.isFastClick()) return;

                if (type == 1) {//完善信息
                    // Without a logged-in user the tap is ignored and the dialog stays up.
                    if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                        return;
                    }

                    RxManager.getInstance().doSubscribe(ApiService.getInstance().
                            initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext(), "") {

                        @Override
                        public void onFinish(String msg, int code) {
                            // A code of -1 shows the message as a toast; other codes produce
                            // nothing here.
                            if (code == -1) {
                                Toast.makeText(InfoCollectDialog.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            PersonalInfoData personalInfoData = new PersonalInfoData();
                            // Only code 1 is parsed; any other code falls through with an empty
                            // PersonalInfoData, so the activity still opens with blank fields.
                            if (result.getCode() == 1) {

                                try {
                                    personalInfoData = result.getData(PersonalInfoData.class);

                                    //刷新用户信息
                                    if (BaseApplication.userInfo != null) {
                                        boolean isStaff = false;
                                        // Staff status is true when the staff list has at least
                                        // one entry.
                                        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0)
                                            isStaff = true;
                                        // A null response DTO makes this line throw inside the
                                        // try, so the catch resets the data and the global user
                                        // info is left unchanged.
                                        BaseApplication.userInfo.setVipInfo(new UserInfo.VipInfo(personalInfoData.getUserPersonalResponseDto().getRealName(),
                                                personalInfoData.getUserPersonalResponseDto().getPortraitUrl(), personalInfoData.getUserPersonalResponseDto().isMember(),
                                                personalInfoData.getUserPersonalResponseDto().getMemberEndTime(), isStaff,
                                                personalInfoData.getUserPersonalResponseDto().getRealStatus(), personalInfoData.getUserPersonalResponseDto().getMemberLevel()));

                                        BusAction busAction = new BusAction();
                                        busAction.setAction("android.mycs.custom_USER_INFO_REFRESH");
                                        EventBus.getDefault().post(busAction);
                                    }

                                } catch (Exception e) {
                                    // Any failure while parsing or refreshing discards the partial
                                    // data instead of aborting the flow.
                                    personalInfoData = new PersonalInfoData();
                                }
                            }

                            // Guarantees a non-null DTO, because the delayed task below
                            // dereferences it for the identity fields.
                            if (personalInfoData.getUserPersonalResponseDto() == null) {
                                personalInfoData.setUserPersonalResponseDto(new PersonalInfoData.UserPersonalResponseDtoBean());
                            }

                            // The dialog closes first, and the activity starts 200 ms later
                            // through a Handler bound to the current thread's looper.
                            dismissDialog();
                            // Copied into an effectively final local so the Runnable can capture
                            // it, since personalInfoData is reassigned above.
                            PersonalInfoData finalPersonalInfoData = personalInfoData;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(context, InfoCollectActivity.class);
                                    intent.putExtra("personalInfo", finalPersonalInfoData.getUserPersonalResponseDto());
                                    intent.putExtra("collect", true);
                                    // Passes the current identity as role data, with identityId
                                    // converted to a String before it is set.
                                    RoleChooseFragment.RoleTreeData roleTreeData=new RoleChooseFragment.RoleTreeData();
                                    roleTreeData.setIdentityId(finalPersonalInfoData.getUserPersonalResponseDto().getIdentityId()+"");
                                    roleTreeData.setName(finalPersonalInfoData.getUserPersonalResponseDto().getIdentityName());
                                    intent.putExtra("roleData",roleTreeData);
                                    context.startActivity(intent);
                                }
                            }, 200);


                        }
                    });
                } else {
                    // Verification mode hands the tap to the listener without dismissing; the
                    // listener decides whether to close the dialog.
                    if (renZhengListenner != null)
                        renZhengListenner.renzheng();
                }
            }
        });

        tvExit = (TextView) findViewById(R.id.tv_dialog_info_collect_exit);
        if (type == 0) {
            tvExit.setText("暂不认证");
        } else tvExit.setText("退出账号");
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (BaseApplication.isFastClick()) return;

                if (type == 0) {
                    // Same as the action button: in verification mode exiting is left entirely to
                    // the listener.
                    if (renZhengListenner != null)
                        renZhengListenner.exit();
                } else {
                    // A new confirmation dialog is created on each tap and stored in answerDialog,
                    // which its own callbacks use to dismiss it.
                    answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void cancelCallback() {
                            answerDialog.dismiss();
                        }

                        @Override
                        public void sureCallback() {
                            // Logs out on the server; local state is cleared only in onNext, and
                            // onFinish does nothing here.
                            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class).userExit(), new RxSubscriber<Result>(context) {
                                @Override
                                public void onNext(Result result) {
                                    super.onNext(result);
                                    UserInfo userInfo1 = new UserInfo();
                                    BaseApplication.userInfo = null;
                                    // Stores a freshly constructed UserInfo as JSON under
                                    // loginInfo instead of removing the key; commit writes
                                    // synchronously before the events below are posted.
                                    InfoCollectDialog.this.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().
                                            putString("loginInfo", new Gson().toJson(userInfo1)).commit();

                                    // Static flags are reset so no VIP or staff state survives the
                                    // logout.
                                    MainActivity.isVip = false;
                                    MainActivity.isStaff = false;

                                    // Three separate events go to EventBus subscribers: a user
                                    // change, a status change and a message count refresh.
                                    BusAction busAction = new BusAction();
                                    busAction.setAction("android.mycs.custom.USER_CHANGE");
                                    EventBus.getDefault().post(busAction);

                                    BusAction busAction2 = new BusAction();
                                    busAction2.setAction("android.mycs.custom.USER_STATUS");
                                    EventBus.getDefault().post(busAction2);

                                    BusAction busMessageRefresh = new BusAction();
                                    busMessageRefresh.setAction("android.mycs.custom.MESSAGE_COUNT");
                                    EventBus.getDefault().post(busMessageRefresh);


                                    MineHomeFragment.selectIndex = 0;
                                    // Closes the confirmation first, then this dialog.
                                    answerDialog.dismiss();

                                    dismissDialog();
                                }

                                @Override
                                public void onFinish(String msg, int code) {
                                }
                            });


                        }
                    });
                    answerDialog.setContent("确认放弃激活，退出当前账号？");
                    answerDialog.setCancelText("取消");
                    answerDialog.setSureText("确认退出");
                    answerDialog.show();
                }

            }
        });

        Window window = getWindow();
        // Removes the decor padding, and together with the transparent background below leaves
        // only the layout's own drawing visible.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获取窗口对应的布局属性
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);


    }

    /**
     * Holds the latest confirmation dialog; it is assigned before show so the anonymous callbacks
     * can reach it through this field.
     */
    AnswerDialog answerDialog;

    /**
     * Callbacks for type 0: renzheng for the action button and exit for the exit button; neither
     * tap dismisses this dialog by itself.
     */
    public interface RenZhengListenner {
        void renzheng();

        void exit();
    }
}
