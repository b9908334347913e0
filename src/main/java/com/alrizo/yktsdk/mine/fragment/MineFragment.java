/*
 * Shows the signed-in user's profile and balances and sends taps on its rows to other screens.
 * init registers the fragment with the default EventBus and hides the invite and setting rows, and
 * onDestroyView unregisters it. getdata fetches the user data each time the fragment resumes and
 * whenever a "refreshmine" string event arrives, but only while Usermanager reports a login.
 * onViewClicked passes the isMember value from the last fetch to the VIP screen, and it sends
 * every tap to LoginActivity instead while nobody is logged in.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.android.utils.StringUtils;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.home.activity.IntegralMallActivity;
import com.alrizo.yktsdk.manager.Usermanager;
import com.alrizo.yktsdk.mine.activity.AlreadyBuyTikuActivity;
import com.alrizo.yktsdk.mine.activity.ExerciseRecordActivity;
import com.alrizo.yktsdk.mine.activity.InitveFriendActivity;
import com.alrizo.yktsdk.mine.activity.IntegralWalletActivity;
import com.alrizo.yktsdk.mine.activity.LoginActivity;
import com.alrizo.yktsdk.mine.activity.MyChallengeActivity;
import com.alrizo.yktsdk.mine.activity.MyKuaijiaActivity;
import com.alrizo.yktsdk.mine.activity.MypostActivity;
import com.alrizo.yktsdk.mine.activity.RaceRecordActivity;
import com.alrizo.yktsdk.mine.activity.SettingActivity;
import com.alrizo.yktsdk.mine.activity.SystemMsgActivity;
import com.alrizo.yktsdk.mine.activity.VipCenterActivity;
import com.alrizo.yktsdk.mine.activity.WallletActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.UserInfoBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment {


    @BindView(R2.id.ci_head)
    CircleImageView mCiHead;
    @BindView(R2.id.ll_name)
    LinearLayout mLlName;
    @BindView(R2.id.ll_openvip)
    LinearLayout mLlOpenvip;
    @BindView(R2.id.iv_next)
    ImageView mIvNext;
    @BindView(R2.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R2.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R2.id.ll_wallet)
    LinearLayout mLlWallet;
    @BindView(R2.id.ll_integal)
    LinearLayout mLlIntegal;
    @BindView(R2.id.ll_contact)
    LinearLayout mLlContact;
    @BindView(R2.id.ll_kaohe)
    LinearLayout mLlKaohe;
    @BindView(R2.id.ll_match)
    LinearLayout mLlMatch;
    @BindView(R2.id.ll_challenger)
    LinearLayout mLlChallenger;
    @BindView(R2.id.ll_alreadypay)
    LinearLayout mLlAlreadypay;
    @BindView(R2.id.ll_mykuanjia)
    LinearLayout mLlMykuanjia;
    @BindView(R2.id.ll_mypost)
    LinearLayout mLlMypost;
    @BindView(R2.id.ll_invite)
    LinearLayout mLlInvite;
    @BindView(R2.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R2.id.tv_messagenum)
    TextView mTvMessagenum;
    @BindView(R2.id.tv_walletnum)
    TextView mTvWalletnum;
    @BindView(R2.id.tv_integralnum)
    TextView mTvIntegralnum;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_account)
    TextView mTvAccount;
    @BindView(R2.id.ll_vip)
    LinearLayout mLlVip;
    /**
     * Written only by a successful getdata. It keeps Java's default of 0 until then, so a tap on
     * either VIP row before the first fetch sends 0.
     */
    private int isMember;

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView. EventBus rejects a second register of the
        // same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // Both rows are hidden every time init runs, although onViewClicked still has branches for
        // them.
        mLlInvite.setVisibility(View.GONE);
        mLlSetting.setVisibility(View.GONE);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }


    @Override
    public void onDestroyView() {
        // Unregistering here stops refreshdata from starting a fetch that would write to views
        // after they are released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // While logged out, no request is made and the views keep whatever they showed before.
        if (Usermanager.getInstance().hasLogined()) {
            getdata();
        }

        super.onResume();
    }

    /**
     * Requests the user info and, on success, copies it into the bound views. A failure only shows
     * the server's code and message in a toast, leaving the views unchanged.
     */
    private void getdata() {
        Api.getAccount().getUserInfo().compose(setThread())
                .subscribe(new RequestCallback<UserInfoBean>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(UserInfoBean data) {
                        // A null payload counts as success but changes nothing, and isMember keeps
                        // its previous value.
                        if (data == null) {
                            return;
                        }
                        String account = data.getAccount();
                        String balance = data.getGoldcoinBalance();
                        String integal = data.getIntegralBalance();
                        isMember = data.getIsMember();
                        String nickname = data.getNickname();
                        int msgNumber = data.getMsgNumber();
                        GlideUtil.loadPicture(data.getAvatar(), mCiHead);
                        // The empty-string concatenation turns the count into text. setText with a
                        // bare int would treat it as a string resource id.
                        mTvMessagenum.setText("" + msgNumber);
                        // Falls back to the account when the nickname is null or empty: nickname
                        // "" with account "abc" shows "abc" in both the name and account views.
                        mTvName.setText(StringUtils.isNullOrEmpty(nickname) ? data.getAccount() : nickname);
                        mTvAccount.setText(account);
                        mTvIntegralnum.setText(integal + "积分");
                        mTvWalletnum.setText(balance + "金币");
                        // Both VIP rows are hidden after every successful fetch, whatever isMember
                        // holds.
                        mLlOpenvip.setVisibility(View.GONE);
                        mLlVip.setVisibility(View.GONE);

                    }
                });


    }


    /**
     * One handler serves every listed row. A logged-out user always goes to LoginActivity,
     * whichever row was tapped. A logged-in user is dispatched by view id, and an id with no
     * matching branch does nothing.
     */
    @OnClick({R2.id.ll_openvip, R2.id.ll_mall, R2.id.ll_message, R2.id.ll_wallet, R2.id.ll_integal,
            R2.id.ll_contact, R2.id.ll_kaohe, R2.id.ll_match, R2.id.ll_challenger, R2.id.ll_alreadypay,
            R2.id.ll_mykuanjia, R2.id.ll_mypost, R2.id.ll_invite, R2.id.ll_setting, R2.id.ll_vip})
    public void onViewClicked(View view) {

        if (!Usermanager.getInstance().hasLogined()) {
            startActivity(null, LoginActivity.class);
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_mall) {
            startActivity(null, IntegralMallActivity.class);
        } else if (id == R.id.ll_vip) {
            // ll_vip and ll_openvip open the same screen with the same "isMember" extra.
            Bundle mBundle = new Bundle();
            mBundle.putInt("isMember", isMember);
            startActivity(mBundle, VipCenterActivity.class);
        } else if (id == R.id.ll_openvip) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("isMember", isMember);
            startActivity(mBundle, VipCenterActivity.class);
        } else if (id == R.id.ll_top) {
        } else if (id == R.id.ll_message) {
            startActivity(null, SystemMsgActivity.class);
        } else if (id == R.id.ll_wallet) {
            startActivity(null, WallletActivity.class);
        } else if (id == R.id.ll_integal) {
            startActivity(null, IntegralWalletActivity.class);
        } else if (id == R.id.ll_contact) {
            // ll_contact and ll_kaohe share ExerciseRecordActivity and differ only by the "type"
            // extra, 1 or 2.
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", 1);
            startActivity(mBundle, ExerciseRecordActivity.class);
        } else if (id == R.id.ll_kaohe) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", 2);
            startActivity(mBundle, ExerciseRecordActivity.class);
        } else if (id == R.id.ll_match) {
            startActivity(null, RaceRecordActivity.class);
        } else if (id == R.id.ll_challenger) {
            startActivity(null, MyChallengeActivity.class);
        } else if (id == R.id.ll_alreadypay) {
            startActivity(null, AlreadyBuyTikuActivity.class);
        } else if (id == R.id.ll_mykuanjia) {
            startActivity(null, MyKuaijiaActivity.class);
        } else if (id == R.id.ll_mypost) {
            startActivity(null, MypostActivity.class);
        } else if (id == R.id.ll_invite) {
            startActivity(null, InitveFriendActivity.class);
        } else if (id == R.id.ll_setting) {
            startActivity(null, SettingActivity.class);
        }
    }


    /**
     * Receives every String posted to the default EventBus, delivered on the main thread so
     * getdata may touch views. Comparing with the constant first lets a null event simply fail the
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String event) {
        if ("refreshmine".equals(event)) {
            if (Usermanager.getInstance().hasLogined()) {
                getdata();
            }
        }
    }
}
