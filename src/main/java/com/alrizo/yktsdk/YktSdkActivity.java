/*
 * Hosts a four-tab screen in which each radio button swaps a fragment into the frame layout by its
 * class name. The publish icon is visible only on the third tab and opens a post screen when
 * tapped. init clicks the first button so the first tab loads on start. userLogin sends the
 * identity held in YktSdkUtils to the login API; success stores the session and user fields, and
 * failure shows the error and moves to the bind screen. Back posts a "go_to_main" event and closes
 * the activity.
 */
package com.alrizo.yktsdk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.community.CommunityFragment;
import com.alrizo.yktsdk.community.activity.PublishPostActivity;
import com.alrizo.yktsdk.home.fragment.HomeFragment;
import com.alrizo.yktsdk.match.MatchFragment;
import com.alrizo.yktsdk.mine.fragment.MineFragment;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.network.ResponseBean.UserLogin;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YktSdkActivity extends BaseActivity {

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.bt_one)
    RadioButton mBtOne;
    @BindView(R.id.bt_two)
    RadioButton mBtTwo;
    @BindView(R.id.bt_three)
    RadioButton mBtThree;
    @BindView(R.id.bt_four)
    RadioButton mBtFour;
    @BindView(R.id.iv_pusblish)
    ImageView mIvPusblish;
    @BindView(R.id.ll_pusblish)
    LinearLayout mLlPusblish;
    private long mLastTimePressed = 0;

    @Override
    protected int getViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // performClick runs the bound click handler as if the user had tapped, so the first tab is
        // checked and HomeFragment is loaded through onViewClicked.
        mBtOne.performClick();
    }

    @OnClick({R.id.bt_one, R.id.bt_two, R.id.bt_three, R.id.bt_four, R.id.iv_pusblish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_one) {
            mIvPusblish.setVisibility(View.GONE);
            replaceFragment(HomeFragment.class.getName());
        } else if (id == R.id.bt_two) {
            mIvPusblish.setVisibility(View.GONE);
            replaceFragment(MatchFragment.class.getName());
        } else if (id == R.id.bt_three) {
            mIvPusblish.setVisibility(View.VISIBLE);
            replaceFragment(CommunityFragment.class.getName());
        } else if (id == R.id.bt_four) {
            mIvPusblish.setVisibility(View.GONE);
            replaceFragment(MineFragment.class.getName());
        } else if (id == R.id.iv_pusblish) {
            startActivity(null, PublishPostActivity.class);
        }
    }

    /**
     * Shows the fragment tagged with className and creates it on first use. For example, tapping
     * bt_two with no MatchFragment present builds one by reflection and replaces the container's
     * contents with it under that tag; tapping bt_two again finds it by tag and only shows it.
     */
    protected void replaceFragment(String className) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(className);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        if (fragment == null) {
            try {
                // Reflection needs a public no-argument constructor. If creation fails, the stack
                // trace is printed and the transaction still commits the show and hide steps
                // below.
                fragment = (Fragment) Class.forName(className).newInstance();
                fragmentTransaction.replace(
                        R.id.framelayout, fragment, className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This list holds the fragments added before the transaction is committed, so a fragment
        // created in this call is not in it. Each listed fragment is shown when its tag equals
        // className and hidden otherwise.
        List<Fragment> temFragment = getSupportFragmentManager().getFragments();

        if (temFragment != null) {
            for (int i = 0; i < temFragment.size(); i++) {
                Fragment fragment1 = temFragment.get(i);
                if (fragment1.getTag().equals(className)) {
                    fragmentTransaction.show(fragment1);
                } else {
                    fragmentTransaction.hide(fragment1);
                }
            }
        }

        // commitAllowingStateLoss lets the switch commit even after the activity state was saved,
        // at the cost of the change not being kept in that saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void userLogin() {
        UserLogin userLogin = new UserLogin();
        userLogin.setClientPhone(YktSdkUtils.phone);
        userLogin.setClientUserId(YktSdkUtils.userId);
        userLogin.setOrgId(YktSdkUtils.orgId);

        // The request identity comes from the static fields that YktSdkUtils.startSdk or bind set
        // before this activity was started.
        Api.getSdkApi().sdkLogin(userLogin).compose(setThread()).subscribe(new RequestCallback<AccountOneKeyBean>() {
            @Override
            public void fail(String code, String msg) {
                Toast.makeText(YktSdkActivity.this, code + ":" + msg, Toast.LENGTH_SHORT).show();
                userBind();
            }

            @Override
            public void success(AccountOneKeyBean response) {
                Toast toast = Toast.makeText(YktSdkActivity.this, "登录成功", Toast.LENGTH_SHORT);
                //设置toast在屏幕中显示的位置
                toast.setGravity(Gravity.CENTER, 0, 0);

                //获取toast的LinearLayout
                LinearLayout toastView = (LinearLayout) toast.getView();

                // 配置ToastImageView
                ImageView imageCodeProject = new ImageView(YktSdkActivity.this);

                imageCodeProject.setPadding(0, 0, 0, 20);

                imageCodeProject.setImageResource(R.drawable.pop_icon_done);

                // 将 ImageView 添加到 toastView
                if (toastView != null) {
                    // Toast.getView can return null, so the icon is added only when a view exists;
                    // index 0 places it before the message.
                    toastView.addView(imageCodeProject, 0);
                }
                toast.show();

                String sessionId = response.getSessionId();
                // The session id goes to HttpHelper for the running process and to Hawk under
                // SESSIONID, where YktSdkUtils.initSdk reads it back into HttpHelper on a later
                // start.
                HttpHelper.sessionId = sessionId;
                Hawk.put("USERINFO", response);
                Hawk.put("SESSIONID", sessionId);
                Hawk.put("AVATAR", response.getAvatar());
                Hawk.put("SESSIONID", sessionId);
                Hawk.put("PHONE", response.getPhone());
                Hawk.put("USERID", response.getId());
                Hawk.put("NICKNAME", response.getNickname());
            }


        });
    }

    private void userBind() {
        startActivity(null, YktBindActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key. The string event is posted to the default EventBus before
            // finishing, so any subscriber for "go_to_main" is notified as this activity closes.
            EventBus.getDefault().post("go_to_main");
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
