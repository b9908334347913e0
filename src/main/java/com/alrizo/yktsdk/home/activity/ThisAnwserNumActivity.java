/*
 * Shows the result screen after a question session and sends the user on to review, resume or
 * records. onGetBundle reads an integer type plus ids, names and a result bean into fields, and
 * init then fills the accuracy ring, time, wrong-question row and continue row from the bean that
 * type carries. At the end of init a type 4 record is recast as type 2 or 3, so later clicks
 * branch only on types 1 to 3 (or on 4 when its bean was null). onViewClicked reads the same
 * fields to build the next screen's Bundle. For types 2 and 3, finish also asks AppManager to
 * close ZujuanAnswerActivity.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StatusBarUtil;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.mine.activity.ExerciseRecordActivity;
import com.alrizo.yktsdk.network.ResponseBean.FindMyRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.FinishRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.HomeBean;
import com.alrizo.yktsdk.weight.RxRoundProgress;

public class ThisAnwserNumActivity extends BaseActivity {

    @BindView(R2.id.iv_back1)
    ImageView mIvBack;
    @BindView(R2.id.tv_toptitle)
    TextView mTvToptitle;
    @BindView(R2.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.roundProgressBar1)
    RxRoundProgress mRoundProgressBar1;
    @BindView(R2.id.tv_score)
    TextView mTvScore;
    @BindView(R2.id.tv_correct)
    TextView mTvCorrect;
    @BindView(R2.id.ll_mid)
    LinearLayout mLlMid;
    @BindView(R2.id.iv_1eft)
    ImageView mIv1eft;
    @BindView(R2.id.tv_rightsorce)
    TextView mTvRightsorce;
    @BindView(R2.id.tv_midsorce)
    TextView mTvMidsorce;
    @BindView(R2.id.ll_bg)
    LinearLayout mLlBg;
    @BindView(R2.id.iv_one)
    ImageView mIvOne;
    @BindView(R2.id.tv_cuoti)
    TextView mTvCuoti;
    @BindView(R2.id.rl_checkcuoti)
    RelativeLayout mRlCheckcuoti;
    @BindView(R2.id.iv_2)
    ImageView mIv2;
    @BindView(R2.id.tv_continue)
    TextView mTvContinue;
    @BindView(R2.id.rl_continue)
    RelativeLayout mRlContinue;
    @BindView(R2.id.iv_two)
    ImageView mIvTwo;
    @BindView(R2.id.tv_3)
    TextView mTv3;
    @BindView(R2.id.rl_jilv)
    RelativeLayout mRlJilv;
    @BindView(R2.id.view_status_bar)
    View view_status_bar;
    @BindView(R2.id.view_need_offset)
    CoordinatorLayout mViewNeedOffset;
    @BindView(R2.id.tv_continuetitle)
    TextView tv_continuetitle;
    @BindView(R2.id.iv_share)
    ImageView iv_share;

    /**
     * Class id from the extras; for type 4 it is the record's class id. It is sent as classId to
     * the review and record screens, and under the id key when resuming type 2.
     */
    private long classId;
    private FinishRecordBean allbean;
    /**
     * Passed on as time when resuming in ZujuanAnswerActivity; type 4 reads it from the
     * examinationTime extra instead.
     */
    private long time;
    /**
     * Record id: the id extra for types 2 and 3. For type 4 it is the record's realId, or its
     * classId when realId is 0. It goes out as id to the review screen and as readid when resuming
     * type 3.
     */
    private long id_2;
    private String className;
    /**
     * Always 1 for type 4. For type 1 it decides isshunxu on continue: 2 gives false, any other
     * value gives true.
     */
    private int entertype;
    private String shareUrl;
    private HomeBean.RecordBean allbean2;
    /**
     * Session kind chosen by the caller. init may change 4 to 2 or 3, and every later branch reads
     * the changed value.
     */
    private int type;
    /**
     * Wrong-answer count copied from the bean in init. If it is 0, including the default when init
     * filled nothing, the review click only shows a toast.
     */
    private int errNum;
    /**
     * Raised by the continue row before any finish call made from that click.
     */
    private boolean isonclick = false;
    /**
     * Type 1 only: session duration here, then the total and answered question counts and the
     * score text.
     */
    private long shichang;
    private int zTiShu;
    private int mDqTiShu;
    private FindMyRecordBean mFindMyRecordBean;
    private int mDdCount;


    @Override
    public void finish() {
        // For types 2 and 3 the answering screen is closed through AppManager before this activity
        // finishes. Type 1, and a type 4 that was never recast, only finish themselves.
        if (type == 2) {
            if (isonclick) {
                AppManager.getInstance().finishActivity(ZujuanAnswerActivity.class);
            } else {
                AppManager.getInstance().finishActivity(ZujuanAnswerActivity.class);
            }
        } else if (type == 3) {
            if (isonclick) {
                AppManager.getInstance().finishActivity(ZujuanAnswerActivity.class);
            } else {
                AppManager.getInstance().finishActivity(ZujuanAnswerActivity.class);
            }
        }
        super.finish();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_this_anwser_num;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Below API 19 the placeholder view is hidden. Otherwise StatusBarUtil makes the bar
        // translucent over mViewNeedOffset with 50 as its second argument, and the placeholder is
        // shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view_status_bar.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, 50, mViewNeedOffset);
            view_status_bar.setVisibility(View.VISIBLE);
        }
        // Depends on fields set by onGetBundle, so that must run first. Type 1 reads
        // mFindMyRecordBean, which must be non-null here. Share, the left icon, both score labels
        // and the records row are hidden.
        if (type == 1) {
            iv_share.setVisibility(View.GONE);
            mIv1eft.setVisibility(View.GONE);
            mTvMidsorce.setVisibility(View.GONE);
            mTvRightsorce.setVisibility(View.GONE);
            mRlJilv.setVisibility(View.GONE);
            double accuracyRate = mFindMyRecordBean.getAccuracyRate();
            mRoundProgressBar1.setProgress(accuracyRate);
            String durationText = DateUtil.formatDuration(shichang);
            mTvTime.setText(durationText);
            // Concatenating a double keeps its decimal part, so 85.0 shows as 85.0%.
            mTvCorrect.setText(accuracyRate + "%");
            errNum = mFindMyRecordBean.getErrorNum();

            mTvCuoti.setText("错题" + mFindMyRecordBean.getErrorNum() + "题, 快来回顾");
            tv_continuetitle.setText("继续做题");
            mTvContinue.setText("已做" + mDqTiShu + "题, 共" + zTiShu + "题");
            // Appending an empty string turns the count into text. TextView.setText(int) would
            // instead look up a string resource with that id.
            mTvScore.setText(mDdCount + "");
        } else if (type == 2) {
            iv_share.setVisibility(View.GONE);
            mTvRightsorce.setVisibility(View.GONE);
            mTvMidsorce.setVisibility(View.VISIBLE);
            FinishRecordBean.UserRecordBean userRecord = allbean.getUserRecord();
            shareUrl = allbean.getShareUrl();
            mIv1eft.setVisibility(View.GONE);
            mTvToptitle.setText("考试结果");
            mTvRightsorce.setText("积分+" + userRecord.getIntegral());
            double accuracyRate = userRecord.getAccuracyRate();
            mRoundProgressBar1.setProgress(accuracyRate);
            mTvCorrect.setText(accuracyRate + "%");
            String durationText = DateUtil.formatDuration(userRecord.getDurationTime());
            mTvTime.setText(durationText);
            mTvMidsorce.setText("历史最高分: " + userRecord.getMaxFraction());
            mTv3.setText("考试记录");
            errNum = userRecord.getErrNum();
            mTvCuoti.setText("错题" + userRecord.getErrNum() + "题, 快来回顾");
            tv_continuetitle.setText("继续考试");
            mTvContinue.setText("已做" + userRecord.getWriteNum() + "题, 共" + userRecord.getQuestionNum() + "题");
            mTvScore.setText(userRecord.getTrueNum() + "");

        } else if (type == 3) {
            iv_share.setVisibility(View.GONE);
            mTvRightsorce.setVisibility(View.GONE);
            shareUrl = allbean.getShareUrl();
            mTvMidsorce.setVisibility(View.VISIBLE);
            FinishRecordBean.UserRecordBean userRecord = allbean.getUserRecord();
            mIv1eft.setVisibility(View.GONE);
            mTvToptitle.setText("考试结果");
            mTvRightsorce.setText("积分+" + userRecord.getIntegral());
            double accuracyRate = userRecord.getAccuracyRate();
            mRoundProgressBar1.setProgress(accuracyRate);
            mTvCorrect.setText(accuracyRate + "%");
            String durationText = DateUtil.formatDuration(userRecord.getDurationTime());
            mTvTime.setText(durationText);
            mTvMidsorce.setText("历史最高分: " + userRecord.getMaxFraction());
            mTv3.setText("考试记录");
            errNum = userRecord.getErrNum();
            mTvCuoti.setText("错题" + userRecord.getErrNum() + "题, 快来回顾");
            tv_continuetitle.setText("继续考试");
            mTvContinue.setText("已做" + userRecord.getWriteNum() + "题, 共" + userRecord.getQuestionNum() + "题");
            mTvScore.setText(userRecord.getTrueNum() + "");
        } else if (type == 4) {
            // Type 4 draws from allbean2. When it is null the layout keeps its defaults and errNum
            // stays 0.
            if (allbean2 != null) {
                iv_share.setVisibility(View.GONE);
                mTvRightsorce.setVisibility(View.GONE);
                mTvMidsorce.setVisibility(View.VISIBLE);
                mIv1eft.setVisibility(View.GONE);
                mTvToptitle.setText("考试结果");
                mTvRightsorce.setText("积分+" + allbean2.getIntegral());
                double accuracyRate = allbean2.getAccuracyRate();
                mRoundProgressBar1.setProgress(accuracyRate);
                mTvCorrect.setText(accuracyRate + "%");
                String durationText = DateUtil.formatDuration(allbean2.getDurationTime());
                mTvTime.setText(durationText);
                mTvMidsorce.setText("历史最高分: " + allbean2.getMaxFraction());
                mTv3.setText("考试记录");
                errNum = allbean2.getErrNum();
                mTvCuoti.setText("错题" + allbean2.getErrNum() + "题, 快来回顾");
                tv_continuetitle.setText("继续考试");
                mTvContinue.setText("已做" + allbean2.getWriteNum() + "题, 共" + allbean2.getQuestionNum() + "题");
                mTvScore.setText(allbean2.getTrueNum() + "");
            }
        }
        // A record opened from the home page continues as type 2 (no real id) or type 3
        if (type == 4) {
            if (allbean2 != null) {
                // Recast after the views are filled, so the type 4 layout stays. Example: realId 0
                // with classId 12 gives type 2, and continue resumes with id 12. realId 7 gives
                // type 3 with id_2 7, and continue resumes with readid 7. A null allbean2 leaves
                // type at 4.
                if (allbean2.getRealId() == 0) {
                    type = 2;
                } else {
                    type = 3;
                }
            }
        }
    }


    private static final String TAG = "bxjThisAnwserNumActivity";

    /**
     * Fills the fields that init reads. Type 1 takes a Parcelable bean, types 2 and 3 a
     * Serializable FinishRecordBean, and type 4 a Serializable HomeBean.RecordBean. A missing type
     * key reads as 0, which matches no branch and leaves every field at its default.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        type = bundle.getInt("type");
        if (type == 1) {
            classId = bundle.getLong("classId");
            className = bundle.getString("className");
            entertype = bundle.getInt("entertype");
            mFindMyRecordBean = bundle.getParcelable("bean");
            shichang = bundle.getLong("shichang");
            zTiShu = bundle.getInt("zongtishu");
            mDqTiShu = bundle.getInt("dangqiantishu");
            mDdCount = bundle.getInt("ddCount");
        } else if (type == 2) {
            id_2 = bundle.getLong("id");
            classId = bundle.getLong("classId");
            className = bundle.getString("className");
            entertype = bundle.getInt("entertype");
            allbean = (FinishRecordBean) bundle.getSerializable("bean");
            time = bundle.getLong("time");
        } else if (type == 3) {
            id_2 = bundle.getLong("id");
            classId = bundle.getLong("classId");
            className = bundle.getString("className");
            entertype = bundle.getInt("entertype");
            allbean = (FinishRecordBean) bundle.getSerializable("bean");
            time = bundle.getLong("time");
        } else if (type == 4) {
            shareUrl = bundle.getString("shareUrl");
            time = bundle.getLong("examinationTime");
            allbean2 = (HomeBean.RecordBean) bundle.getSerializable("bean2");
            // Both branches set entertype to 1. A realId of 0 falls back to the class id as the
            // record id.
            if (allbean2 != null) {
                if (allbean2.getRealId() == 0) {
                    entertype = 1;
                    id_2 = allbean2.getClassId();
                } else {
                    entertype = 1;
                    id_2 = allbean2.getRealId();
                }
                classId = allbean2.getClassId();
                className = allbean2.getClassName();
            }
        }
        LogUtil.e(TAG, "entertype" + entertype + " type" + type);


    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    /**
     * The annotation lists R2 ids while the body compares R.id values; both hold the same ids at
     * runtime.
     */
    @OnClick({R2.id.rl_checkcuoti, R2.id.rl_continue, R2.id.rl_jilv, R2.id.iv_share, R2.id.iv_back1})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back1) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
            // Returns without action when no share URL was set.
            if (shareUrl == null) {
                return;
            }
        } else if (view.getId() == R.id.rl_checkcuoti) {
            // With no wrong answers the review screen is not opened; only a toast is shown.
            if (errNum == 0) {
                showToast("本次没有错题");
                return;
            }
            // Types 2 and 3 differ only in cuotitype, 1 or 2. Each closes the answering screen and
            // opens the review with the record id.
            if (type == 2) {
                AppManager.getInstance().finishActivity(ZujuanAnswerActivity.class);
                Bundle bun = new Bundle();
                bun.putLong("classId", classId);
                bun.putInt("entertype", entertype);
                bun.putString("className", className);
                bun.putInt("cuotitype", 1);
                bun.putBoolean("isthiscuotienter", true);
                bun.putInt("cuotinum", errNum);
                bun.putLong("id", id_2);
                startActivity(bun, SeeAnswerDetailActivity.class);
            } else if (type == 3) {
                AppManager.getInstance().finishActivity(ZujuanAnswerActivity.class);
                Bundle bun = new Bundle();
                bun.putLong("classId", classId);
                bun.putInt("entertype", entertype);
                bun.putString("className", className);
                bun.putInt("cuotitype", 2);
                bun.putBoolean("isthiscuotienter", true);
                bun.putInt("cuotinum", errNum);
                bun.putLong("id", id_2);
                startActivity(bun, SeeAnswerDetailActivity.class);
            } else {
                AppManager.getInstance().finishActivity(SeeAnswerDetailActivity.class);
                Bundle bun = new Bundle();
                bun.putLong("classId", classId);
                bun.putInt("entertype", entertype);
                bun.putString("className", className);
                bun.putBoolean("isthiscuotienter", true);
                bun.putInt("cuotinum", errNum);
                startActivity(bun, SeeAnswerDetailActivity.class);
            }
        } else if (view.getId() == R.id.rl_continue) {
            isonclick = true;
            // Type 1 fills a Bundle whose isshunxu depends on entertype, then finishes this
            // screen.
            if (type == 1) {
                Bundle bun = new Bundle();
                bun.putLong("classId", classId);
                bun.putString("className", className);
                bun.putInt("entertype", entertype);
                if (entertype == 2) {
                    bun.putBoolean("isshunxu", false);
                } else {
                    bun.putBoolean("isshunxu", true);
                }
                finish();
            } else if (type == 2) {
                Bundle bun = new Bundle();
                bun.putLong("id", classId);
                bun.putString("className", className);
                bun.putInt("type", 2);
                bun.putLong("time", time);
                startActivity(bun, ZujuanAnswerActivity.class);
                finish();
            } else {
                Bundle bun = new Bundle();
                bun.putLong("readid", id_2);
                bun.putString("className", className);
                bun.putInt("type", 4);
                bun.putLong("time", time);
                startActivity(bun, ZujuanAnswerActivity.class);
                finish();
            }
        } else if (view.getId() == R.id.rl_jilv) {
            // Both types open ExerciseRecordActivity with type 2 for this class; resulttype is 2
            // for type 2 and 1 for type 3. init hides this row for type 1, and any other type does
            // nothing here.
            if (type == 2) {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 2);
                bundle1.putInt("resulttype", 2);
                bundle1.putLong("classId", classId);
                startActivity(bundle1, ExerciseRecordActivity.class);
            } else if (type == 3) {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 2);
                bundle1.putInt("resulttype", 1);
                bundle1.putLong("classId", classId);
                startActivity(bundle1, ExerciseRecordActivity.class);
            }
        }
    }
}
