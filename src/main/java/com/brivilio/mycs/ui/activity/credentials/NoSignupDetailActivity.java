/*
 * Shows the detail page of a certificate the user can sign up for. On each onResume it fetches the
 * certificate detail, fills the header views and rebuilds the tab pages and bottom buttons from
 * it. Signing up goes through an agreement dialog. On confirm, a free certificate first fetches
 * the exam-auth detail and then either reports payment or creates an order. A paid one either
 * reports the existing payment or opens the fee popup. certDetailBean, joinFee and isJoin are set
 * by the detail fetch and later read by the click handlers and the sign-up chain.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.BizCertExamineOrderRespDto;
import com.brivilio.mycs.entity.CertDetailBean;
import com.brivilio.mycs.entity.CreditOrCertExamAuthDetailBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.ExamineJoinRequest;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.train.ObtainedCertificateFragment;
import com.brivilio.mycs.ui.fragment.train.TrainCatalogFragment;
import com.brivilio.mycs.ui.fragment.train.TrainIntroFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.SignUpDialog;
import com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 未报名证书详情
 */
public class NoSignupDetailActivity extends BaseActivity {
    /**
     * The view fields below are assigned by NoSignupDetailActivity_ViewBinding from the ids in
     * their annotations. They are null until that binding runs and again after it is unbound.
     */
    @BindView(R.id.vp_trains)
    ViewPager vp_trains;
    @BindView(R.id.tab_activity_plan)
    TabLayout tab_activity_plan;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.ll_signup)
    LinearLayout ll_signup;
    @BindView(R.id.tv_signup)
    TextView tv_signup;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_cert_name)
    TextView tv_cert_name;
    @BindView(R.id.tv_cert_unit)
    TextView tv_cert_unit;
    @BindView(R.id.tv_cert_executive)
    TextView tv_cert_executive;
    @BindView(R.id.tv_cert_deadline)
    TextView tv_cert_deadline;
    @BindView(R.id.tv_test_limit)
    TextView tv_test_limit;
    @BindView(R.id.tv_train_number)
    TextView tv_train_number;

    /**
     * mTitles and mFragments are parallel lists: the title at index i labels the page at index i.
     * initFragment clears and refills both, and MyPagerAdapter reads these same list objects.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    TrainIntroFragment trainIntroFragment;
    TrainCatalogFragment trainCatalogFragment;
    ObtainedCertificateFragment obtainedCertificateFragment;
    PayCertificateFeePopupWindow payCertificateFeePopupWindow;
    /**
     * Read from the intent extra in initView and reused for every request and for opening
     * CertificateInfoActivity.
     */
    String certId;
    /**
     * Copy of the detail's join fee. In showAgreementDialog, 0 selects the free sign-up path and
     * any other value selects the paid path.
     */
    float joinFee;
    /**
     * Set from the detail on every fetch. It decides whether the third tab exists and which bottom
     * control is visible.
     */
    boolean isJoin;
    CertDetailBean certDetailBean;
    /**
     * Becomes true when a result with request code 1008 arrives. It makes initFragment open the
     * second tab instead of the first.
     */
    boolean isFromDetail;

    @Override
    protected void initView() {
        // Stays null when the activity is started without the extra, and that null is then passed
        // on to every request.
        certId = getIntent().getStringExtra("certId");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-up bar and the sign-up text both open the same dialog, using the join
                // notes from the most recently loaded detail.
                showAgreementDialog(certDetailBean.getJoinNotes());
            }
        });
        tv_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgreementDialog(certDetailBean.getJoinNotes());
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_next is shown only for a joined user whose detail reports a certificate; the
                // visibility rules are applied in initFragment.
                CertificateInfoActivity.open(NoSignupDetailActivity.this, 1, certId, "");
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_no_signup_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from any Context, not only from an
     * Activity.
     */
    public static void open(Context context, String certId) {
        Intent intent = new Intent(context, NoSignupDetailActivity.class);
        intent.putExtra("certId", certId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Runs after every successful detail fetch. Clearing both lists first stops pages and titles
     * from piling up across repeated onResume calls. Example: a user who has not joined gets two
     * tabs, and a joined user gets three.
     */
    private void initFragment(CertDetailBean certDetailBean) {
        mFragments.clear();
        mTitles.clear();
        // 培训介绍
        trainIntroFragment = new TrainIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("des", certDetailBean.getDescription());
        trainIntroFragment.setArguments(bundle);
        mFragments.add(trainIntroFragment);
        // 培训目录
        trainCatalogFragment = new TrainCatalogFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 3);
        bundle1.putSerializable("certDetailBean", certDetailBean);
        bundle1.putBoolean("isJoin", isJoin);
        trainCatalogFragment.setArguments(bundle1);
        mFragments.add(trainCatalogFragment);

        mTitles.add("培训介绍");
        mTitles.add("培训目录");
        if (isJoin) {
            // 已获得的证书
            mTitles.add("已获证书");
            obtainedCertificateFragment = new ObtainedCertificateFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("certDetailBean", certDetailBean);
            obtainedCertificateFragment.setArguments(bundle2);
            mFragments.add(obtainedCertificateFragment);
        }


        // A new adapter is set on each call, replacing the pages built on the previous fetch.
        vp_trains.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        // Index 1 is the catalog page and index 0 is the intro page.
        if (isFromDetail) {
            vp_trains.setCurrentItem(1);
        } else {
            vp_trains.setCurrentItem(0);
        }
        // A limit of 3 keeps every page alive, since there are never more than three.
        vp_trains.setOffscreenPageLimit(3);
        //为TabLayout添加tab名称
        tab_activity_plan.setupWithViewPager(vp_trains);
        // Each tab click reapplies the same visibility rule used at the end of this method,
        // reading isJoin and certDetailBean at the moment of the click.
        tab_activity_plan.getTabAt(0).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJoin) {
                    ll_signup.setVisibility(View.GONE);
                    if (certDetailBean.isHaveCert()) {
                        btn_next.setVisibility(View.VISIBLE);
                    } else {
                        btn_next.setVisibility(View.GONE);
                    }

                } else {
                    ll_signup.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                }
            }
        });
        tab_activity_plan.getTabAt(1).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJoin) {
                    ll_signup.setVisibility(View.GONE);
                    if (certDetailBean.isHaveCert()) {
                        btn_next.setVisibility(View.VISIBLE);
                    } else {
                        btn_next.setVisibility(View.GONE);
                    }

                } else {
                    ll_signup.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                }
            }
        });
        // Only a joined user has a third tab. For everyone else getTabAt(2) has nothing to return,
        // so the listener is attached only when more than two tabs exist.
        if (tab_activity_plan.getTabCount() > 2)
        tab_activity_plan.getTabAt(2).view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJoin) {
                    ll_signup.setVisibility(View.GONE);
                    if (certDetailBean.isHaveCert()) {
                        btn_next.setVisibility(View.VISIBLE);
                    } else {
                        btn_next.setVisibility(View.GONE);
                    }

                } else {
                    ll_signup.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                }
            }
        });
        // Initial state: a joined user never sees the sign-up bar and sees btn_next only if
        // isHaveCert is true. A user who has not joined sees the sign-up bar and no btn_next.
        if (isJoin) {
            ll_signup.setVisibility(View.GONE);
            if (certDetailBean.isHaveCert()) {
                btn_next.setVisibility(View.VISIBLE);
            } else {
                btn_next.setVisibility(View.GONE);
            }

        } else {
            ll_signup.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers onActivityResult before onResume, so the refetch in onResume rebuilds
        // the pages with the second tab selected.
        if (requestCode == 1008) {
            isFromDetail = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume brings the screen up to date after returning from the
        // sign-up, payment or certificate screens.
        certExamineDetail(certId);
    }

    public void certExamineDetail(String certId) {
        // A result code of 1 means success. The subscriber is created with a loading message, and
        // onFinish does nothing further.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamineDetail(certId), new RxSubscriber<Result>(this, "获取数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    certDetailBean = result.getData(CertDetailBean.class);
                    if (certDetailBean != null) {
                        // Example: a fee of 0 shows the free label, and a fee of 99.5 shows
                        // "￥99.5".
                        joinFee = certDetailBean.getJoinFee().floatValue();
                        tv_fee.setText(joinFee == 0 ? "免费" : "￥" + joinFee);
                        GlideUtil.loadDefault(certDetailBean.getCoverImg(), iv_bg);
                        tv_cert_name.setText(certDetailBean.getName());
                        tv_cert_executive.setText("执  行  方:" + certDetailBean.getExecuteOwner());
                        tv_cert_unit.setText("发证单位:" + certDetailBean.getIssueOrgz());
                        tv_cert_deadline.setText("截止日期:" + certDetailBean.getJoinEndTime());
                        // isJoin must be set before initFragment runs, because that method reads
                        // it to build the tabs.
                        isJoin = certDetailBean.isJoined();
                        // A joined user sees the actual start and end times. Otherwise limitDays
                        // is shown, and 0 is displayed as unlimited.
                        if (isJoin) {
                            tv_test_limit.setText("考核期限:" + certDetailBean.getStartTime() + " ~ " + certDetailBean.getEndTime());
                        } else {
                            if (certDetailBean.getLimitDays() == 0) {
                                tv_test_limit.setText("考核期限:不限");
                            } else {
                                tv_test_limit.setText("考核期限:" + certDetailBean.getLimitDays() + "天");
                            }
                        }

                        // limitUsers 0 means unlimited seats. Otherwise the text shows joined over
                        // limit, for example 12/50.
                        if (certDetailBean.getLimitUsers() == 0) {
                            tv_train_number.setText("培训名额:不限");
                        }else{
                            tv_train_number.setText("培训名额:" + certDetailBean.getJoinedNum() + "/" + certDetailBean.getLimitUsers());
                        }
                        initFragment(certDetailBean);
                    }
                } else {
                    // When the result code is not 1, the message is toasted and the views keep
                    // whatever the previous fetch set.
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Any popup that is still showing is dismissed before a new one is built, so only one fee
     * popup is on screen at a time.
     */
    private void showPayDialog() {
        if (payCertificateFeePopupWindow != null && payCertificateFeePopupWindow.isShowing()) {
            payCertificateFeePopupWindow.dismiss();
            payCertificateFeePopupWindow = null;
        }
        payCertificateFeePopupWindow = new PayCertificateFeePopupWindow(this, certId, 1);
        payCertificateFeePopupWindow.showShareWindow();
    }

    /**
     * Does nothing when no popup exists or the popup is not showing.
     */
    private void closePopopwindow() {
        if (payCertificateFeePopupWindow != null && payCertificateFeePopupWindow.isShowing()) {
            payCertificateFeePopupWindow.dismiss();
            payCertificateFeePopupWindow = null;
        }
    }

    /**
     * Free sign-up path. It fetches the user's audit status and then either reports payment
     * directly (already paid) or creates an order first with pay type 0. Nothing happens if either
     * the auth detail or certDetailBean is null.
     */
    public void certExamAuthDetail() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamAuthDetail(), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    CreditOrCertExamAuthDetailBean creditOrCertExamAuthDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                    if (creditOrCertExamAuthDetailBean != null) {
                        if (certDetailBean != null) {
                            if (certDetailBean.isPay()) {
                                askPaySuccess(certId, "0", "1", "0", creditOrCertExamAuthDetailBean.getAuditStatus());
                            } else {
                                createOrder(certId, 0, creditOrCertExamAuthDetailBean.getAuditStatus());
                            }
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


    /**
     * Paid path for a certificate that is already paid. It reports payment using the order id and
     * record id from the loaded detail, passing the audit status through.
     */
    public void certExamAuthDetailPayed() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamAuthDetail(), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    CreditOrCertExamAuthDetailBean creditOrCertExamAuthDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                    if (creditOrCertExamAuthDetailBean == null) {
                        return;
                    }
                    if (creditOrCertExamAuthDetailBean != null) {
                        askPaySuccess(certId, certDetailBean.getOrderId(), "1", certDetailBean.getRecordId(), creditOrCertExamAuthDetailBean.getAuditStatus());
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

    /**
     * On success, the string form of the response data is handed to the next screen. An
     * auditStatus of 2 opens SignupInfoConfirmActivity, and any other value opens
     * SignupConfirmActivity, both with type 6.
     */
    public void askPaySuccess(String joinId, String orderId, String askType, String reason, int auditStatus) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).askPaySuccess(joinId, orderId, askType, reason), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {

                    String string = result.getData().toString();
                    if (auditStatus == 2) {
                        SignupInfoConfirmActivity.open(NoSignupDetailActivity.this, string, 6);
                    } else {
                        SignupConfirmActivity.open(NoSignupDetailActivity.this, string, 6);
                    }
                } else {
                    Toast.makeText(NoSignupDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * Builds the join-order request with device 3. After success, the returned order is used only
     * to check for null before askPaySuccess runs with order id "0".
     */
    public void createOrder(String certId, int payType, int auditStatus) {
        ExamineJoinRequest requestBody = new ExamineJoinRequest();
        requestBody.setDevice(3);
        requestBody.setCertId(certId);
        requestBody.setPayType(payType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).createJoinOrder(requestBody), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    BizCertExamineOrderRespDto bizCertExamineOrderRespDto = result.getData(BizCertExamineOrderRespDto.class);
                    if (bizCertExamineOrderRespDto != null) {
                        askPaySuccess(certId, "0", "1", "0", auditStatus);
                    }
                } else {
                    Toast.makeText(NoSignupDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * On confirm, a fee of 0 goes to certExamAuthDetail, which checks certDetailBean itself.
     * Otherwise the detail must already be loaded. A paid detail goes to certExamAuthDetailPayed,
     * and an unpaid one opens the fee popup. Cancel does nothing.
     */
    private void showAgreementDialog(String joinNotes) {
        new SignUpDialog(getContext(), new SignUpDialog.AnswerDialogCallback() {
            @Override
            public void sureCallback() {
                if (joinFee == 0) {
                    certExamAuthDetail();
                } else {
                    if (certDetailBean == null) {
                        showToast("正在加载中...");
                        return;
                    }
                    if (certDetailBean.isPay()) {
                        certExamAuthDetailPayed();
                    } else {
                        showPayDialog();
                    }
                }
            }

            @Override
            public void cancelCallback() {

            }
        }, joinNotes).show();
    }

    /**
     * Serves the pages straight from the list it is given and takes titles from mTitles, so the
     * two lists must keep the same length and order.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> all;

        MyPagerAdapter(FragmentManager fm, List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public int getCount() {
            return all.size();

        }

        @Override
        public Fragment getItem(int position) {

            return all.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Indexed exactly like the fragment list, so position i names page i.
            return mTitles.get(position);
        }


    }
}
