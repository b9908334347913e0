/*
 * Home screen fragment. On each resume it either greys out the feature icons for a logged-out user
 * or loads the home index from the question API. The response fills the banner and stores the last
 * bank, last index, bank ownership flag and current class id and name. Those fields are read later
 * by onViewClicked and clearshunji. A click before the response arrives sees the defaults:
 * isHaveBank is 0, so every feature except the bank-choice row shows the purchase dialog. Clicks
 * go to the login screen first when no one is logged in. Otherwise they open the screen for that
 * entry, passing classId and className in a Bundle.
 */
package com.alrizo.yktsdk.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.BannerView;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.home.activity.ChapterpracticeActivity;
import com.alrizo.yktsdk.home.activity.IntegralTaskActivity;
import com.alrizo.yktsdk.home.activity.MyErrorActivity;
import com.alrizo.yktsdk.home.activity.RealTiExamActivity;
import com.alrizo.yktsdk.home.activity.SeeAnswerDetailActivity;
import com.alrizo.yktsdk.home.activity.SubjectCollectActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceActivity;
import com.alrizo.yktsdk.home.activity.ZuJuanActivity;
import com.alrizo.yktsdk.manager.Usermanager;
import com.alrizo.yktsdk.mine.activity.ExerciseRecordActivity;
import com.alrizo.yktsdk.mine.activity.LoginActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.HomeBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {

    @BindView(R2.id.bannerview)
    BannerView mBanner;
    @BindView(R2.id.iv_choice)
    ImageView iv_choice;
    @BindView(R2.id.tv_choicename)
    TextView mTvChoicename;
    @BindView(R2.id.ll_choice)
    LinearLayout mLlChoice;
    @BindView(R2.id.ll_1)
    LinearLayout mLl1;
    @BindView(R2.id.ll_2)
    LinearLayout mLl2;
    @BindView(R2.id.ll_3)
    LinearLayout mLl3;
    @BindView(R2.id.ll_4)
    LinearLayout mLl4;
    @BindView(R2.id.iv_1)
    ImageView mIv1;
    @BindView(R2.id.iv_2)
    ImageView mIv2;
    @BindView(R2.id.iv_3)
    ImageView mIv3;
    @BindView(R2.id.iv_4)
    ImageView mIv4;
    @BindView(R2.id.iv_5)
    ImageView mIv5;
    @BindView(R2.id.iv_6)
    ImageView mIv6;
    @BindView(R2.id.iv_7)
    ImageView mIv7;
    @BindView(R2.id.iv_10)
    ImageView mIv10;
    @BindView(R2.id.iv_8)
    ImageView mIv8;
    @BindView(R2.id.iv_9)
    ImageView mIv9;
    @BindView(R2.id.iv_home_back)
    ImageView iv_home_back;

    /**
     * Layout resource whose ids match the bindings above.
     */
    @Override
    protected int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(Bundle bundle) {

    }

    @Override
    protected void firstInit(Bundle bundle) {

    }

    /**
     * Id of the bank the user last worked in, as sent by the server. The sequential-practice click
     * compares it with classesId.
     */
    private Long lastBank;
    /**
     * Position in the last bank, passed on so sequential practice can resume there.
     */
    private int lastIndex;
    /**
     * Server flag for whether the user owns a question bank. 0 means none, and it stays 0 until a
     * successful response.
     */
    private int isHaveBank;
    /**
     * Stays null until a response with isHaveBank not 0 sets it. The feature buttons put it into
     * their Bundles.
     */
    private Long classesId;
    private String classesName;
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the home data and icons are refreshed each time the user comes
        // back to this screen.
        if (!Usermanager.getInstance().hasLogined()) {
            setcolor(false);
        } else {
            getdata();
        }
    }

    /**
     * Asynchronous request. setThread from the base fragment is composed in so the callbacks can
     * touch views.
     */
    private void getdata() {
        Api.getQuestionApi().getQuestionIndex()
                .compose(setThread())
                .subscribe(new RequestCallback<HomeBean>() {
                    @Override
                    public void fail(String code, String msg) {
                        // On failure only a toast is shown. The fields keep their previous values,
                        // so the last successful response still drives the clicks.
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(HomeBean o) {
                        // A null body leaves every field and view unchanged.
                        if (o == null) return;
                        List<HomeBean.AdInfosBean> adInfos = o.getAdInfos();
                        // The banner is replaced only when the list is non-empty. An empty or
                        // missing list keeps whatever images it already shows.
                        if (adInfos != null && adInfos.size() > 0) {
                            List<String> urls = new ArrayList<>();
                            for (int i = 0; i < adInfos.size(); i++) {
                                urls.add(adInfos.get(i).getImage());
                            }
                            mBanner.setViewUrls(urls);
                        }
                        lastBank = o.getLastBank();
                        lastIndex = o.getLastIndex();
                        isHaveBank = o.getIsHaveBank();
                        // Choose the header icon and text and the icon colouring from ownership.
                        // classesId and classesName are updated only when a bank is owned.
                        if (isHaveBank == 0) {
                            iv_choice.setImageResource(R.drawable.ic_weixuan);
                            mTvChoicename.setText("您尚未购买题库");
                            setcolor(false);
                        } else {
                            iv_choice.setImageResource(R.drawable.ic_yixuan);
                            classesId = o.getClassesId();
                            classesName = o.getClassesName();
                            mTvChoicename.setText(classesName);
                            setcolor(true);
                        }
                        o.getUserRecord();
                    }
                });
    }

    /**
     * Despite its name, the flag means the features are usable: it is true only when a bank is
     * owned and false for logged-out users or users without a bank. It swaps mIv1 to mIv6, mIv8
     * and mIv9 between their _s and _n drawables. mIv7 and mIv10 are not touched.
     */
    private void setcolor(boolean hasLogin) {
        if (hasLogin) {
            mIv1.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_random_s));
            mIv2.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_practice_s));
            mIv3.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_section_s));
            mIv4.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_zhenti_s));
            mIv5.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_test_s));
            mIv6.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_recode_s));
            mIv8.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_02));
            mIv9.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_03));
        } else {
            mIv1.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_random_n));
            mIv2.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_practice_n));
            mIv3.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_section_n));
            mIv4.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_zhenti_n));
            mIv5.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_test_n));
            mIv6.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_recode_n));
            mIv8.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_02_n));
            mIv9.setImageDrawable(getResources().getDrawable(R.drawable.home_ic_03_n));
        }
    }

    @OnClick({R2.id.ll_choice, R2.id.iv_2, R2.id.iv_3, R2.id.iv_4, R2.id.iv_5, R2.id.iv_6, R2.id.iv_1, R2.id.ll_1, R2.id.ll_2, R2.id.ll_3, R2.id.ll_4, R2.id.iv_home_back})
    public void onViewClicked(View view) {
        // The login check comes first, so every bound view, including back, opens the login screen
        // while no one is logged in.
        if (!Usermanager.getInstance().hasLogined()) {
            startActivity(null, LoginActivity.class);
            return;
        }
        if (view.getId() == R.id.ll_choice) {
            startActivity(null, TikuChoiceActivity.class);
            return;
        }
        // Posts the string event "go_to_main" on the default EventBus before finishing, so
        // whatever subscribes to it can switch screens.
        if (view.getId() == R.id.iv_home_back){
            EventBus.getDefault().post("go_to_main");
            finish();
            return;
        }
        // ll_1 is exempt because it opens bank selection, the same place as the dialog's purchase
        // button. Every other remaining id needs an owned bank.
        if (isHaveBank == 0 && view.getId() != R.id.ll_1) {
            String[] btText = {"取消", "去购买"};
            HintDialog hintDialog = new HintDialog(getContext(), null, "您尚未购买题库，\n不可使用此功能。", btText);
            hintDialog.setCallback(new HintDialog.Callback() {
                @Override
                public void cancle() {
                }

                @Override
                public void callback() {
                    startActivity(null, TikuChoiceActivity.class);
                }
            });
            hintDialog.show();
            return;
        }
        // With isHaveBank already known to be non-zero here, iv_1 clears the cache first and
        // clearshunji opens the question screen afterwards.
        if (view.getId() == R.id.iv_1) {
            if (isHaveBank != 0){
                clearshunji();
            }
        } else if (view.getId() == R.id.iv_2) {
            if (isHaveBank != 0){
                //连续作答
                if (lastBank != null && lastBank.equals(classesId)) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("classId", classesId);
                    bundle.putString("className", classesName);
                    bundle.putInt("entertype", 1);
                    bundle.putBoolean("isshunxu",true);
                    bundle.putInt("lastIndex", lastIndex);
                    startActivity(bundle, SeeAnswerDetailActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("classId", classesId);
                    bundle.putString("className", classesName);
                    bundle.putInt("entertype", 1);
                    bundle.putBoolean("isshunxu",true);
                    startActivity(bundle, SeeAnswerDetailActivity.class);
                }
            }
        } else if (view.getId() == R.id.iv_3) {
            //练习
            Bundle bundle = new Bundle();
            bundle.putLong("classId", classesId);
            bundle.putString("className", classesName);
            startActivity(bundle, ChapterpracticeActivity.class);
        } else if (view.getId() == R.id.iv_4) {
            Bundle bundle = new Bundle();
            bundle.putLong("classId", classesId);
            bundle.putString("className", classesName);
            startActivity(bundle, RealTiExamActivity.class);
        } else if (view.getId() == R.id.iv_5) {
            Bundle bundle = new Bundle();
            bundle.putLong("classId", classesId);
            bundle.putString("className", classesName);
            startActivity(bundle, ZuJuanActivity.class);
        } else if (view.getId() == R.id.iv_6) {
            // The remaining entries open their screens without extra arguments. ll_1 goes to bank
            // selection like the choice row.
            startActivity(null, ExerciseRecordActivity.class);
        }else if (view.getId() == R.id.ll_1){
            startActivity(null, TikuChoiceActivity.class);
        }else if (view.getId() == R.id.ll_2){
            startActivity(null, SubjectCollectActivity.class);
        }else if (view.getId() == R.id.ll_3){
            startActivity(null, MyErrorActivity.class);
        }else if (view.getId() == R.id.ll_4){
            startActivity(null, IntegralTaskActivity.class);
        }
    }

    /**
     * The detail screen opens with entertype 6 and type 3 whether or not clearCache succeeds. On
     * failure the toast is shown first, so a failed clear never blocks the practice.
     */
    private void clearshunji(){
        Api.getQuestionApi().clearCache(6,0)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                        Bundle bundle = new Bundle();
                        bundle.putLong("classId", classesId);
                        bundle.putString("className", classesName);
                        bundle.putInt("entertype", 6);
                        bundle.putInt("type", 3);
                        startActivity(bundle, SeeAnswerDetailActivity.class);
                    }

                    @Override
                    public void success(Object o) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("classId", classesId);
                        bundle.putString("className", classesName);
                        bundle.putInt("entertype", 6);
                        bundle.putInt("type", 3);
                        startActivity(bundle, SeeAnswerDetailActivity.class);
                    }
                });
    }
}
