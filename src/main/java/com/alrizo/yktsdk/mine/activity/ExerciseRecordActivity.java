/*
 * Shows either practice records or exam records in one vertical list under a summary header with a
 * time, a middle figure, a rate text and a round progress ring. onGetBundle stores type,
 * resulttype and classId, which init then reads to choose the mode: it sets the labels, builds the
 * matching adapter over a fresh list and starts one network request. Each request's success
 * callback saves shareUrl, appends the returned rows to the adapter's backing list, refreshes the
 * adapter and fills the header. Only the adapter and list pair for the chosen mode is ever
 * created, so the other pair stays null.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.StatusBarUtil;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ExerciseRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.PracticeRecordBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.alrizo.yktsdk.weight.RxRoundProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习记录,考试记录
 */
public class ExerciseRecordActivity extends BaseActivity {
    @BindView(R2.id.view_status_bar)
    View view_status_bar;
    @BindView(R2.id.iv_share)
    ImageView iv_share;

    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.tv_toptitle)
    TextView mTvToptitle;
    @BindView(R2.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.roundProgressBar1)
    RxRoundProgress mRoundProgressBar1;
    @BindView(R2.id.tv_mid)
    TextView mTvMid;
    @BindView(R2.id.tv_corretlv)
    TextView mTvCorretlv;
    @BindView(R2.id.tv_midtext)
    TextView tv_midtext;
    @BindView(R2.id.ll_mid)
    LinearLayout mLlMid;
    @BindView(R2.id.ll_bg)
    LinearLayout mLlBg;
    @BindView(R2.id.view_need_offset)
    CoordinatorLayout mViewNeedOffset;

    /**
     * These are used in exam mode, and each adapter wraps the list named below it, so rows reach
     * the screen by mutating that list and then notifying.
     */
    private RecyclerAdapter<ExerciseRecordBean.AssesStatisticListBean> adapter;
    /**
     * These are used in practice mode. BViewHolder renders their rows and ViewHolder renders the
     * exam rows.
     */
    private RecyclerAdapter<PracticeRecordBean.PracticeRecordListBean> practiceadapter;
    private List<ExerciseRecordBean.AssesStatisticListBean> list;
    private List<PracticeRecordBean.PracticeRecordListBean>practicelist;

    /**
     * It stays null until a success callback stores the server's link, which is what the share
     * icon checks.
     */
    private String shareUrl;
    /**
     * A value of 1 selects practice mode. Anything else, including 0 from a missing extra, selects
     * exam mode.
     */
    private int type;
    /**
     * In exam mode, 1 or 2 selects the filtered request that passes classId and this value to the
     * server.
     */
    private int resulttype;
    private long classId;

    @BindView(R2.id.tv_2)
    TextView tv_2;
    @BindView(R2.id.tv_1)
    TextView tv_1;

    @Override
    protected int getViewId() {
        return R.layout.activity_exercise_record;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The placeholder view is shown only where StatusBarUtil is applied (KitKat and later) and
        // is hidden on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view_status_bar.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, 50, mViewNeedOffset);
            view_status_bar.setVisibility(View.VISIBLE);
        }
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any request succeeds, a tap only raises a toast saying the share link
                // could not be fetched.
                if (shareUrl == null) {
                    showToast("分享链接获取失败");
                    return;
                }

            }
        });

        // type 1: practice records, otherwise exam records
        if (type == 1) {
            tv_2.setText("做题数");
            tv_1.setText("练习内容");
            mTvToptitle.setText("练习记录");
            // The list must exist before initpracticeRecyclerView because the adapter keeps this
            // instance, and getlianxidata later fills that same list.
            practicelist = new ArrayList<>();
            initpracticeRecyclerView();
            getlianxidata();
            tv_midtext.setText("练习题数");
        } else {
            tv_2.setText("用时");
            tv_midtext.setText("历史高分");
            tv_1.setText("考试内容");
            mTvToptitle.setText("考试记录");
            // Exam mode also sets the activity title, but practice mode only changes the top text
            // view.
            setTitle("考试记录");
            list = new ArrayList<>();
            initRecyclerView();
            // Both 1 and 2 take getdata2, which sends resulttype along. Any other value, for
            // example 0 when the extra is absent, falls to the unfiltered getdata.
            if (resulttype == 1) {
                getdata2();
            } else if(resulttype==2){
                getdata2();
            } else {
                getdata();
            }
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getInt and getLong return 0 for a missing key, so a bare launch gives exam mode,
        // the unfiltered request and classId 0.
        type = bundle.getInt("type");
        resulttype = bundle.getInt("resulttype");
        classId = bundle.getLong("classId");
    }

    /**
     * 请求练习记录接口
     */
    private void getlianxidata() {
        // The practice request takes no arguments. Its result arrives in either fail, which toasts
        // the code and message, or success.
        Api.getQuestionApi().findPracticeRecord().compose(setThread()).subscribe(new RequestCallback<PracticeRecordBean>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(PracticeRecordBean data) {
                // A null body leaves both the list and the header untouched.
                if(data==null){
                    return;
                }
                shareUrl=data.getShareUrl();
                List<PracticeRecordBean.PracticeRecordListBean> practiceList = data.getPracticeRecordList();
                // New rows are appended to whatever practicelist already holds, and an empty or
                // null list skips the refresh.
                if (practiceList != null && practiceList.size() > 0) {
                    practicelist.addAll(practiceList);
                    practiceadapter.notifyDataSetChanged();
                }
                //上面统计
                PracticeRecordBean.PracticeStatisticBean statisticBean = data.getPracticeStatistic();
                double avgRate = statisticBean.getAvgRate();
                //练习时间
                Long totalTime = statisticBean.getTotalTime();
                int totalQuestion = statisticBean.getTotalQuestion();
                // Practice mode puts the question count in the middle slot, for example 35 becomes
                // "35", under the label "练习题数" that init sets.
                mTvMid.setText(totalQuestion +"");
                String timeDistance = DateUtil.formatDuration(totalTime);
                mTvTime.setText(timeDistance);
                // The same double drives the text and the ring, so an avgRate of 87.5 shows as
                // "87.5%" with the ring at 87.5.
                mTvCorretlv.setText(avgRate + "%");
                mRoundProgressBar1.setProgress(avgRate);
            }
        });
    }

    /**
     * 请求考试接口
     */
    private void getdata2() {
        // The filtered overload receives an empty string, classId and resulttype. Its response
        // shape and handling match getdata.
        Api.getQuestionApi().findAssessRecord("", classId, resulttype).compose(setThread()).subscribe(new RequestCallback<ExerciseRecordBean>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(ExerciseRecordBean data) {
                if(data==null){
                    return;
                }
                shareUrl=data.getShareUrl();
                List<ExerciseRecordBean.AssesStatisticListBean> assesStatisticList = data.getAssesStatisticList();
                if (assesStatisticList != null && assesStatisticList.size() > 0) {
                    list.addAll(assesStatisticList);
                    adapter.notifyDataSetChanged();
                }
                //上面统计
                ExerciseRecordBean.PracticeStatisticBean statisticBean = data.getPracticeStatistic();
                // The exam average rate arrives as a String and is shown as is, followed by "%".
                String avgRate = statisticBean.getAvgRate();
                int maxFraction = statisticBean.getMaxFraction();
                Long totalTime = statisticBean.getTotalTime();
                // Exam mode shows the highest score in the middle slot, matching the "历史高分" label
                // set in init.
                mTvMid.setText(maxFraction + "");
                String timeDistance = DateUtil.formatDuration(totalTime);
                mTvTime.setText(timeDistance);
                mTvCorretlv.setText(avgRate + "%");
                // The ring follows maxPercentage rather than the displayed average rate, so for
                // example the text can read "70%" while the ring shows 95.
                double maxPercentage = statisticBean.getMaxPercentage();
                mRoundProgressBar1.setProgress(maxPercentage);
            }
        });
    }

    /**
     * 请求接口
     */
    private void getdata() {
        // The no-argument overload has no class or result-type filter, and its success handling
        // repeats getdata2's.
        Api.getQuestionApi().findAssessRecord().compose(setThread()).subscribe(new RequestCallback<ExerciseRecordBean>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(ExerciseRecordBean data) {
                if(data==null){
                    return;
                }
                shareUrl=data.getShareUrl();
                List<ExerciseRecordBean.AssesStatisticListBean> assesStatisticList = data.getAssesStatisticList();
                if (assesStatisticList != null && assesStatisticList.size() > 0) {
                    list.addAll(assesStatisticList);
                    adapter.notifyDataSetChanged();
                }
                //上面统计
                ExerciseRecordBean.PracticeStatisticBean statisticBean = data.getPracticeStatistic();
                String avgRate = statisticBean.getAvgRate();
                int maxFraction = statisticBean.getMaxFraction();
                Long totalTime = statisticBean.getTotalTime();
                mTvMid.setText(maxFraction + "");
                String timeDistance = DateUtil.formatDuration(totalTime);
                mTvTime.setText(timeDistance);
                mTvCorretlv.setText(avgRate + "%");
                double maxPercentage = statisticBean.getMaxPercentage();
                mRoundProgressBar1.setProgress(maxPercentage);

            }
        });
    }

    /**
     * The practice and exam lists share the item_exerciserecord layout. Only the holder class
     * differs, and it decides which bean type each row is cast to.
     */
    private void initpracticeRecyclerView() {
        practiceadapter = new RecyclerAdapter<PracticeRecordBean.PracticeRecordListBean>(practicelist, R.layout.item_exerciserecord) {
            @Override
            public BaseViewHolder holder(View itemview, int viewType) {
                return new BViewHolder(itemview);
            }
        };
        // A vertical LinearLayoutManager is set in both modes, so rows stack one per line in
        // server order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(practiceadapter);
    }

    private void initRecyclerView() {
        // ViewHolder.build casts each item to AssesStatisticListBean, so this adapter must only
        // ever be given the exam list.
        adapter = new RecyclerAdapter<ExerciseRecordBean.AssesStatisticListBean>(list, R.layout.item_exerciserecord) {
            @Override
            public BaseViewHolder holder(View itemview, int viewType) {
                return new ViewHolder(itemview);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * 考试记录
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_1)
        TextView tv_1;
        @BindView(R2.id.tv_2)
        TextView tv_2;
        @BindView(R2.id.tv_3)
        TextView tv_3;
        @BindView(R2.id.tv_4)
        TextView tv_4;

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();

            }
        };

        ViewHolder(View view) {
            super(view);
            // The bind fills tv_1 to tv_4 from this row view through
            // ExerciseRecordActivity$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(Object obj, int position) {
            // The columns are class name, creation time, duration formatted by
            // DateUtil.formatDuration, and accuracy rate with "%" appended.
            ExerciseRecordBean.AssesStatisticListBean bean = (ExerciseRecordBean.AssesStatisticListBean) obj;
            String accuracyRate = bean.getAccuracyRate();
            String className = bean.getClassName();
            Long durationTime = bean.getDurationTime();
            bean.getFraction();
            String createTimeStr = bean.getCreateTimeStr();
            tv_1.setText(className);
            tv_2.setText(createTimeStr);
            String timeDistance = DateUtil.formatDuration(durationTime);
            tv_3.setText(timeDistance);
            tv_4.setText(accuracyRate + "%");
        }
    }

    /**
     * 练习记录
     */
    class BViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_1)
        TextView tv_1;
        @BindView(R2.id.tv_2)
        TextView tv_2;
        @BindView(R2.id.tv_3)
        TextView tv_3;
        @BindView(R2.id.tv_4)
        TextView tv_4;

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();

            }
        };

        BViewHolder(View view) {
            super(view);
            // The bind fills tv_1 to tv_4 from this row view through
            // ExerciseRecordActivity$BViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(Object obj, int position) {
            // The cast holds only while this holder is used by practiceadapter, whose list
            // contains PracticeRecordListBean items.
            PracticeRecordBean.PracticeRecordListBean bean = (PracticeRecordBean.PracticeRecordListBean) obj;

            String accuracyRate=bean.getAccuracyRate();
            String className=bean.getClassName();
            int writeNum=bean.getWriteNum();
            int questionNum=bean.getQuestionNum();
            String createTimeStr=bean.getCreateTimeStr();

            tv_1.setText(className);
            tv_2.setText(createTimeStr);
            // The third column shows questions answered out of total, for example writeNum 8 and
            // questionNum 10 give "8/10".
            tv_3.setText(writeNum+"/"+questionNum);
            tv_4.setText(accuracyRate+"%");
        }
    }
}
