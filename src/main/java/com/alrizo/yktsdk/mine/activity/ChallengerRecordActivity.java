/*
 * Shows one user's challenge result, filled in from a single network call: a title naming the
 * user, the duration, score, accuracy, question-bank name and the user's best score. onGetBundle
 * reads the name and the two ids, and init adjusts the status-bar placeholder and starts the
 * request. The success callback then writes the result into the bound views. The overridden hooks
 * tell BaseActivity which layout to use and turn off both the base title bar and dark status-bar
 * mode.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.StatusBarUtil;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ChallengeDetailBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.alrizo.yktsdk.weight.RxRoundProgress;

public class ChallengerRecordActivity extends BaseActivity {


    /**
     * Read from the launch bundle; Bundle.getLong gives 0 when the key is missing, and that 0 is
     * sent to the server as is.
     */
    private long id;
    private long userId;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_toptitle)
    TextView mTvToptitle;
    @BindView(R2.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.roundProgressBar1)
    RxRoundProgress mRoundProgressBar1;
    @BindView(R2.id.tv_sorce)
    TextView mTvSorce;
    @BindView(R2.id.tv_correctlv)
    TextView mTvCorrectlv;
    @BindView(R2.id.ll_mid)
    LinearLayout mLlMid;
    @BindView(R2.id.tv_bottomsorce)
    TextView mTvBottomsorce;
    @BindView(R2.id.ll_bg)
    LinearLayout mLlBg;
    @BindView(R2.id.tv_tikunum)
    TextView mTvTikunum;
    @BindView(R2.id.bt_go)
    Button mBtGo;
    @BindView(R2.id.view_need_offset)
    CoordinatorLayout mViewNeedOffset;
    @BindView(R2.id.view_status_bar)
    View view_status_bar;

    private void getdata() {
        // The request reads id and userId as they stand at the moment it is built.
        Api.getAccount().userChallengeView(id, userId)
                .compose(setThread())
                .subscribe(new RequestCallback<ChallengeDetailBean>() {
                    @Override
                    public void fail(String code, String msg) {
                        // A failure shows a toast built from the server's code and message, and
                        // the views are left unchanged.
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(ChallengeDetailBean bean) {
                        // A null body leaves every view at its layout default.
                        if (bean == null) return;
                        int maxFraction = bean.getMaxFraction();
                        // The best score is shown after a fixed text label, e.g. 95 gives the
                        // label followed by "95".
                        mTvBottomsorce.setText("历史最高分" + maxFraction);

                        ChallengeDetailBean.UserRecordBean record = bean.getUserRecord();
                        String timestr = DateUtil.formatDuration(record.getDurationTime());
                        mTvTime.setText(timestr);

                        int fraction = record.getFraction();
                        // Concatenating with "" turns the int into text; an int passed straight to
                        // setText would be read as a string resource id.
                        mTvSorce.setText("" + fraction);

                        // The rate is shown as returned, with a percent sign appended, e.g. 85
                        // becomes "85%".
                        mTvCorrectlv.setText(record.getAccuracyRate() + "%");

                        mTvTikunum.setText(record.getClassesName());
                    }


                });

    }


    @Override
    protected int getViewId() {
        return R.layout.activity_challenger_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Below KitKat the placeholder status-bar view is hidden. From KitKat on, the status bar
        // is made translucent over mViewNeedOffset and the placeholder is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view_status_bar.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, 50, mViewNeedOffset);
            view_status_bar.setVisibility(View.VISIBLE);
        }
        getdata();

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // mTvToptitle must already be bound here, because the title is set straight from the
        // bundle. A missing name key gives null, which string concatenation renders as "null".
        String name = bundle.getString("name");
        id = bundle.getLong("id");
        userId = bundle.getLong("userId");
        mTvToptitle.setText(name + "的考试记录");
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @OnClick(R2.id.bt_go)
    public void onViewClicked() {
    }
}
