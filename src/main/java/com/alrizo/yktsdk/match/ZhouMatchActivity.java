/*
 * Shows one round of a weekly, monthly or yearly match and guards the entry button. getdata
 * fetches the match detail for matchId, copies it into fields and redraws the views. It runs on
 * first load, on pull-down refresh, on a "refreshmatchdetail" bus event, and when the start
 * countdown ends. A tap on the entry button reads promotionStatus and takes one of three paths:
 * direct entry, a revival dialog or a pay dialog. Each path sets tempPromotionStatus, type and
 * jType and then calls judgeQualification, which checks balance and headcount on the device, asks
 * the server, and opens MatchAnswerActivity with those values. Click handlers read the fields that
 * the last successful fetch wrote, so taps before that fetch see default values.
 */
package com.alrizo.yktsdk.match;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.dialog.EntryModeDialog;
import com.alrizo.yktsdk.home.activity.MatchAnswerActivity;
import com.alrizo.yktsdk.mine.activity.ExChangeActivity;
import com.alrizo.yktsdk.mine.activity.WebYktViewActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.JudgeMatchBean;
import com.alrizo.yktsdk.network.ResponseBean.MatchDetailBean;
import com.alrizo.yktsdk.network.ResponseBean.RankMatchBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ZhouMatchActivity extends BaseActivity {

    /**
     * Only the top direction is enabled. Both the success and failure callbacks of getdata stop
     * its spinner.
     */
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.tv_rank)
    TextView mTvRank;
    @BindView(R2.id.tv_matchtitle)
    TextView tv_matchtitle;
    @BindView(R2.id.tv_toplunnum)
    TextView tv_toplunnum;
    @BindView(R2.id.ll_lastlun)
    LinearLayout ll_lastlun;
    @BindView(R2.id.tv_1)
    TextView mTv1;
    @BindView(R2.id.tv_2)
    TextView mTv2;
    @BindView(R2.id.tv_3)
    TextView mTv3;
    @BindView(R2.id.tv_4)
    TextView mTv4;
    @BindView(R2.id.tv_5)
    TextView mTv5;
    @BindView(R2.id.tv_6)
    TextView mTv6;
    @BindView(R2.id.tv_shuoming)
    TextView mTvShuoming;
    @BindView(R2.id.tv_matchnum)
    TextView mTvMatchnum;
    @BindView(R2.id.tv_starttime)
    TextView mTvStarttime;
    @BindView(R2.id.ll_start)
    LinearLayout mLlStart;
    @BindView(R2.id.tv_bottomtime)
    TextView mTvBottomtime;
    /**
     * Shows "免费", the entry cost, or "请等待比赛结果" once the user has already joined the round.
     */
    @BindView(R2.id.tv_consumeIntegral)
    TextView tv_consumeIntegral;

    /**
     * At most one timer is kept. A new fetch cancels the previous one before making another, and
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Stays null until a fetch succeeds. The tv_shuoming click does nothing while it is null.
     */
    private String matchDescURL;
    /**
     * The current round number. A value above 1 means a previous round exists, and the rank query
     * then asks for number - 1.
     */
    private int number;
    /**
     * 上一轮参与状态
     * -1.首轮比赛
     * 1.上轮参与并晋级
     * 2.上轮参与未晋级
     * 3.上轮未参与
     */
    private int promotionStatus;
    /**
     * 未参与者复活卡----复活卡状态
     * 1.可以复活
     * 2.不可以复活
     */
    private int cardStatus;
    /**
     * 积分处理状态
     * 1.未参与该轮赛事，扣除门槛分积分
     * 2.不允许上轮未参与者参与
     */
    private int integralStatus;
    /**
     * Entry price for users who skipped the last round. The pay dialog shows it through
     * toPlainString.
     */
    private BigDecimal roundIntegral;
    /**
     * Price shown on the paid option of the revival dialog.
     */
    private BigDecimal cardIntegral;
    /**
     * Picks type 1 when no cards are held and type 2 otherwise, and also decides whether the
     * revival dialog opens.
     */
    private int cardNum;//持有复活卡数量
    private long matchId;
    /**
     * Kept as the server's string. It is parsed with Double.valueOf in judgeQualification and
     * compared as text against "0" in getdata.
     */
    private String consumeIntegral;//门槛积分
    private int maxNumber; //本轮参赛人数限制
    /**
     * Compared with maxNumber to decide whether the round is full.
     */
    private int realNum; //当期参加人数
    /**
     * Compared with the parsed consumeIntegral before a paid entry is sent to the server.
     */
    private double integralBalance;//积分余额
    /**
     * Boxed, but unboxed when put into the bundle for MatchAnswerActivity.
     */
    private Long roundId;
    private long endDateLong;
    /**
     * A value of 3 means the whole match period has ended. It switches the rank link's label and
     * where that link leads.
     */
    private int matchStatus;
    /**
     * Refreshed only when the previous-round panel is shown, so otherwise it keeps its earlier
     * value.
     */
    private double rewardIntegral;
    private long startDateLong;
    /**
     * These four constants mirror the promotionStatus codes that the server sends.
     */
    public static final int FIRST_ROUND = -1;
    public static final int PARTICIPATE_LAST_ROUND_AND_ADVANCE = 1;
    public static final int PARTICIPATE_LAST_ROUND_NOT_ADVANCE = 2;
    public static final int NOT_PARTICIPATE_LAST_ROUND = 3;
    /**
     * 0 for direct entry, 1 for a non-advanced user with no cards, 2 for one holding cards. It is
     * forwarded to the answer screen as "type".
     */
    private int type;
    /**
     * Sent to judgeQualification. It is 0 for direct or paid entry and 2 when the first mode is
     * confirmed in the revival dialog.
     */
    private int jType;
    /**
     * Forwarded to the answer screen under the "promotionStatus" key.
     */
    private int tempPromotionStatus; //1.首轮或上轮晋级者直接参加；2.上轮参与者未晋级；3.上轮未参与者
    @Override
    protected int getViewId() {
        // BaseActivity inflates this layout.
        return R.layout.activity_zhou_match;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Registration is paired with unregister in onDestroy. Without it, refreshdata never
        // receives events.
        EventBus.getDefault().register(this);
        setTitle("周赛");
        refreshLayout.setDirection(RefreshLayoutDirection.TOP);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Reuses the same matchId, so a pull-down refresh reloads the same match.
                getdata(matchId);
            }

            @Override
            public void onPullUpToRefresh() {
            }
        });
        // The first load uses whatever matchId holds here, which onGetBundle fills from the "id"
        // extra. No loading dialog is shown for this call.
        getdata(matchId);

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getLong returns 0 when the "id" key is absent.
        matchId = bundle.getLong("id");
    }

    /**
     * Receives every String posted on the default bus, but only "refreshmatchdetail" triggers a
     * reload. MAIN delivery lets the reload touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String type) {
        if ("refreshmatchdetail".equals(type)) {
            getdata(matchId);
        }
    }


    /**
     * Fetches the match detail, stores every field the click paths need, then updates labels, the
     * previous-round panel, the title and the entry button state. On failure it only stops the
     * loading states and shows a toast, so the fields keep their previous values.
     */
    private void getdata(final Long matchId) {
        Api.getMatchApi().matchView(matchId)
                .compose(this.setThread())
                .subscribe(new RequestCallback<MatchDetailBean>() {
                    @Override
                    public void fail(String resultcode, String msg) {
                        // Also closes the loading dialog that the countdown's onFinish opens
                        // before it refetches.
                        dismissLoading();
                        refreshLayout.setRefreshing(false);
                        ToastUtils.show(mContext, resultcode, msg);
                    }

                    @Override
                    public void success(MatchDetailBean data) {
                        dismissLoading();
                        refreshLayout.setRefreshing(false);
                        // A null body leaves all fields and views as they were.
                        if (data == null) {
                            return;
                        }
                        mTvRank.setEnabled(true);
                        matchDescURL = data.getMatchDescURL();//赛事说明
                        matchStatus = data.getMatchStatus();//比赛状态
                        // After the match ends, the same link shows this period's result instead
                        // of the previous round's ranking.
                        if (matchStatus == 3) {
                            mTvRank.setText("查看本期结果>>");
                        } else {
                            mTvRank.setText("查看上轮排行>>");
                        }
                        cardNum = data.getCardNum();//现有复活卡数量
                        promotionStatus = data.getPromotionStatus();//上一轮参与状态
                        cardIntegral = data.getCardIntegral();//复活卡价格
                        roundIntegral = data.getRoundIntegral();//未参与者积分
                        cardStatus = data.getCardStatus();//本轮复活卡是否可以使用
                        integralStatus = data.getIntegralStatus();//积分处理状态 1.未参与该轮赛事，扣除门槛分积分 2.不允许上轮未参与者参与
                        MatchDetailBean.MatchRoundDtoBean matchRoundDtoBean = data.getMatchRoundDto();
                        integralBalance = data.getIntegralBalance(); //积分余额

                        roundId = matchRoundDtoBean.getId();
                        number = matchRoundDtoBean.getNumber();
                        endDateLong = matchRoundDtoBean.getEndDateLong();
                        startDateLong = matchRoundDtoBean.getStartDateLong();
                        int promotionIntegral = matchRoundDtoBean.getPromotionIntegral();//晋级积分
                        int promotionNumber = matchRoundDtoBean.getPromotionNumber();//晋级人数
                        int questionNum = matchRoundDtoBean.getQuestionNum();//每轮题目数量
                        maxNumber = matchRoundDtoBean.getMaxNumber();//最大参与人数
                        realNum = matchRoundDtoBean.getRealNum(); //当前实际参与人数
                        String matchName = data.getMatchName();
                        int matchType = data.getMatchType(); //1,周赛，2.月赛,3.年赛
                        consumeIntegral = matchRoundDtoBean.getConsumeIntegral();//消费门槛
                        // Rounds after the first show last-round stats. Round 1 shows the same
                        // panel only when the match is over; otherwise it is hidden. For example,
                        // round 3 shows it and round 1 in progress hides it.
                        if (number > 1) { //第一轮没有上轮排行
                            ll_lastlun.setVisibility(View.VISIBLE);
                            rewardIntegral = matchRoundDtoBean.getRewardIntegral();//奖励积分
                            String ranking = matchRoundDtoBean.getRanking();//上轮排名
                            String correct = matchRoundDtoBean.getCorrect();//上轮正确率
                            // rewardIntegral is a double, so 12 is shown as "12.0分".
                            mTv4.setText(rewardIntegral + "分");
                            mTv5.setText(ranking);
                            mTv6.setText(correct + "%");
                        } else if (number == 1 && matchStatus == 3) {
                            ll_lastlun.setVisibility(View.VISIBLE);
                            rewardIntegral = matchRoundDtoBean.getRewardIntegral();//奖励积分
                            String ranking = matchRoundDtoBean.getRanking();//上轮排名
                            String correct = matchRoundDtoBean.getCorrect();//上轮正确率
                            mTv4.setText(rewardIntegral + "分");
                            mTv5.setText(ranking);
                            mTv6.setText(correct + "%");
                        } else {
                            ll_lastlun.setVisibility(View.GONE);

                        }
                        tv_toplunnum.setText("第" + number + "轮");
                        mTv1.setText(promotionIntegral + "分");
                        mTv2.setText(promotionNumber + "人");
                        mTv3.setText(questionNum + "题");
                        // For realNum 12 and maxNumber 50 this renders as "本轮参赛人数：12/50人", with
                        // the first number inside a font tag.
                        String myname = "本轮参赛人数：" + "<font color=''>" + realNum + "</font>" + "/" + maxNumber + "人";
                        mTvMatchnum.setText(Html.fromHtml(myname));
                        tv_matchtitle.setText(matchName);
                        mTvBottomtime.setText(matchRoundDtoBean.getDateString());
                        // Only the exact text "0" counts as free here. Any other string, such as
                        // "0.0", takes the else branch.
                        if (consumeIntegral.equals("0")) {
                            tv_consumeIntegral.setText("免费");
                        } else {
                            tv_consumeIntegral.setText("消耗积分: " + consumeIntegral);
                        }

                        // Any other matchType leaves the title from init or from a previous fetch.
                        if(matchType == 1) {
                            setTitle("周赛·第" + number + "轮");
                        }else if(matchType == 2){
                            setTitle("月赛·第" + number + "轮");
                        }else if(matchType == 3){
                            setTitle("年赛·第" + number + "轮");
                        }

                        // Status of this round, which decides the entry button's look, enabled
                        // state and label.
                        int status = matchRoundDtoBean.getStatus(); //集合状态：1.未开始；2.进行中；3已结束
                        int currentIsJoin = data.getCurrentIsJoin();
                        if (status == 1) { //1.未开始
                            // A user who has already joined gets a grey, disabled button. The cost
                            // label is overwritten with a waiting message.
                            if (currentIsJoin == 1) {
                                mLlStart.setBackground(getResources().getDrawable(R.drawable.shape_rect_allgrayf9));
                                mLlStart.setEnabled(false);
                                mTvStarttime.setText("参与比赛");
                                tv_consumeIntegral.setText("请等待比赛结果");
                            } else {
                                long curTime = System.currentTimeMillis();
                                // The countdown runs only while the start time is still ahead. If
                                // it has passed, the join label is set at once.
                                if (startDateLong > curTime) {
                                    long milliesMax = startDateLong - curTime;
                                    // Cancelling first stops two timers from writing the label
                                    // when several fetches run.
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    // Ticks once a second until the start time, showing the
                                    // remaining time in the button label.
                                    countDownTimer = new CountDownTimer(milliesMax, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Skips label updates while the activity is closing.
                                            if (isFinishing()) {
                                                return;
                                            }
                                            String timeStr = DateUtil.formatTimeLeft(millisUntilFinished);
                                            mTvStarttime.setText("暂未开始(" + timeStr + ")");
                                        }

                                        @Override
                                        public void onFinish() {
                                            mTvStarttime.setText("参与比赛");
                                            LogUtil.e("刷新了~~~");
                                            // Shows a loading dialog before refetching. getdata's
                                            // callbacks close it.
                                            showLoading(false);
                                            // Uses the activity's field explicitly, because
                                            // getdata's parameter has the same name.
                                            getdata(ZhouMatchActivity.this.matchId);
                                        }
                                    };
                                    countDownTimer.start();
                                } else {
                                    mTvStarttime.setText("参与比赛");
                                }
                                mLlStart.setBackground(getResources().getDrawable(R.drawable.shape_bg_login));
                            }
                        } else if (status == 2) { //2.进行中
                            if (currentIsJoin == 1) {
                                mLlStart.setBackground(getResources().getDrawable(R.drawable.shape_rect_allgrayf9));
                                mLlStart.setEnabled(false);
                                mTvStarttime.setText("参与比赛");
                                tv_consumeIntegral.setText("请等待比赛结果");
                            } else {
                                // Sets the join label that both judgeQualification's free path and
                                // the click handler check for.
                                mTvStarttime.setText("参与比赛");
                                // Re-enables the button, since an earlier fetch may have disabled
                                // it.
                                mLlStart.setEnabled(true);
                                mLlStart.setBackground(getResources().getDrawable(R.drawable.shape_bg_login));
                            }
                        } else if (status == 3) {
                            // A finished round hides both the entry button and the time line.
                            mTvStarttime.setText("比赛已结束");
                            mLlStart.setVisibility(View.GONE);
                            mTvBottomtime.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Paid rounds check the balance, then headcount, then the server. Free rounds also require the
     * button label to read "参与比赛". For example, consumeIntegral "50" with a balance of 30 shows
     * the top-up dialog and makes no request.
     */
    private void judgeQualification() {
        if (Double.valueOf(consumeIntegral) > 0) { //需要消耗积分
            if (integralBalance >= Double.valueOf(consumeIntegral)) { //积分充足
                // The round counts as full only when realNum exceeds maxNumber. With maxNumber 50,
                // realNum 50 still goes to the server, while 51 shows the full dialog.
                if (maxNumber < realNum) { //人数已满
                    showallpeoplenum();
                } else {
                    // The server makes the final decision, using the current roundId and the jType
                    // chosen by the click path.
                    Api.getMatchApi().judgeQualification(roundId, jType)
                            .compose(this.setThread())
                            .subscribe(new RequestCallback<JudgeMatchBean>() {
                                @Override
                                public void fail(String code, String msg) {
                                    ToastUtils.show(mContext, code, msg);
                                }

                                @Override
                                public void success(JudgeMatchBean data) {
                                    if (data == null) {
                                        return;
                                    }
                                    int isEnough = data.getIsEnough();
                                    int isJoin = data.getIsJoin();
                                    int isLimit = data.getIsLimit();
                                    // Entry needs all three flags to match: isJoin 2, isEnough 1
                                    // and isLimit 2. Any other combination shows the round-full
                                    // dialog.
                                    if (isJoin == 2 && isEnough == 1 && isLimit == 2) {
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("roundId", roundId);
                                        // Passes the values that the click path set just before
                                        // this call.
                                        bundle.putInt("promotionStatus", tempPromotionStatus);
                                        bundle.putInt("type", type);
                                        startActivity(bundle, MatchAnswerActivity.class);
                                    } else { //不满足参赛条件
                                        showallpeoplenum();
                                    }
                                }
                            });
                }

            } else { //积分不足
                showbuzujifen();
            }

        } else {
            // During the countdown the label reads "暂未开始(...)", so a free entry does nothing until
            // the timer finishes.
            if (mTvStarttime.getText().toString().trim().equals("参与比赛")) {
                if (maxNumber < realNum) { //人数已满
                    showallpeoplenum();
                } else {
                    // Same request and success handling as the paid branch above.
                    Api.getMatchApi().judgeQualification(roundId,jType)
                            .compose(this.setThread())
                            .subscribe(new RequestCallback<JudgeMatchBean>() {
                                @Override
                                public void fail(String code, String msg) {
                                    ToastUtils.show(mContext, code, msg);
                                }

                                @Override
                                public void success(JudgeMatchBean data) {
                                    if (data == null) {
                                        return;
                                    }
                                    int isEnough = data.getIsEnough();
                                    int isJoin = data.getIsJoin();
                                    int isLimit = data.getIsLimit();
                                    if (isJoin == 2 && isEnough == 1 && isLimit == 2) {
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("roundId", roundId);
                                        bundle.putInt("promotionStatus", tempPromotionStatus);
                                        bundle.putInt("type", type);
                                        startActivity(bundle, MatchAnswerActivity.class);
                                    } else { //不满足参赛条件
                                        showallpeoplenum();
                                    }
                                }
                            });
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in init.
        EventBus.getDefault().unregister(this);
        // Cancelling keeps onFinish from starting a fetch after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R2.id.tv_rank, R2.id.ll_start, R2.id.tv_shuoming})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_rank) { //排名，上轮结果直接跳转排名

            // The round to rank is the previous one: number 3 gives 2. Round 1 has no earlier
            // round, so 1 is used.
            final int sumNum;
            if (number > 1) {
                sumNum = number - 1;
            } else {
                sumNum = number;
            }
            // Navigation happens only when this request succeeds, and the response body is not
            // read. A failure always shows the settling message.
            Api.getMatchApi().previousRound(matchId,sumNum)
                    .compose(this.setThread())
                    .subscribe(new RequestCallback<RankMatchBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext,code,"赛事结算中");
                        }

                        @Override
                        public void success(RankMatchBean data) {
                            // For a finished match, ZhouMatchEndActvity opens with type 2 and the
                            // current round. Otherwise it opens with type 1 and the previous
                            // round.
                            if (matchStatus == 3) { //本期比赛已完成 ，直接跳转本期结果
                                Bundle bundle = new Bundle();
                                bundle.putLong("matchId", matchId);
                                bundle.putInt("number", number);
                                bundle.putInt("type",2);
                                startActivity(bundle, ZhouMatchEndActvity.class);
                            } else { //跳转上期排行
                                Bundle bundle = new Bundle();
                                bundle.putLong("matchId", matchId);
                                bundle.putInt("number", sumNum);
                                bundle.putInt("type",1);
                                startActivity(bundle, ZhouMatchEndActvity.class);
                            }

                        }
                    });

        }
        else if (id == R.id.ll_start) {
            // Only acts when the button shows the join label, which rules out the countdown and
            // finished states.
            if (mTvStarttime.getText().toString().trim().equals("参与比赛")) {
                // First-round users and those who advanced go straight to the server check with
                // type and jType set to 0.
                if (promotionStatus == FIRST_ROUND || promotionStatus == PARTICIPATE_LAST_ROUND_AND_ADVANCE) { //第一轮直接参加,上轮晋级者直接参加
                    tempPromotionStatus = 1;
                    type = 0;
                    jType = 0;
                    judgeQualification();
                } else if (promotionStatus == PARTICIPATE_LAST_ROUND_NOT_ADVANCE) {  //上轮参与者未晋级 ，使用复活卡---门槛掉的分数
                    tempPromotionStatus = 2;
                    if(cardNum < 1) {
                        type = 1;
                    }else{
                        type = 2;
                    }
                    showParticipateLastRoundNotAdvanceDialog();
                } else if (promotionStatus == NOT_PARTICIPATE_LAST_ROUND) {   //上轮未参与者，门槛掉的积分
                    tempPromotionStatus = 3;
                    showNotParticipateLastRoundDialog();
                }
            }
        }
        else if (id == R.id.tv_shuoming) {
            // Does nothing until a fetch has supplied the description URL.
            if (matchDescURL == null) {
                return;
            }
            WebYktViewActivity.startActivity(mContext, "赛事说明", matchDescURL, null, false);
        }
    }

    /**
     * 上轮未参与者参加
     */
    private void showNotParticipateLastRoundDialog() {
        // integralStatus 1 offers paid entry showing roundIntegral. Confirming sets jType to 0 and
        // runs the same checks as direct entry. Status 2 shows a refusal toast, and any other
        // value does nothing.
        if (integralStatus == 1) {
            String[] btns = {"取消", "确认支付"};
            HintDialog hintDialog = new HintDialog(mContext, "", "由于您没有全部参加上一轮比\n赛，直接进入该轮比赛需支付\n" + roundIntegral.toPlainString() + "积分", btns);
            hintDialog.setCallback(new HintDialog.Callback() {
                @Override
                public void callback() {
                    jType = 0;
                    judgeQualification();
                }

                @Override
                public void cancle() {

                }
            });
            hintDialog.show();
        } else if (integralStatus == 2) {
            showToast("该轮赛事不允许上轮未参加者参加！");
        }
    }


    /**
     * 上轮参赛者，没有晋级
     */
    private void showParticipateLastRoundNotAdvanceDialog() {
        // Revival is offered only when cardStatus is 1 and the user holds at least one card.
        // Otherwise a toast explains why entry is refused.
        if (cardStatus == 1) { //可以复活
            if(cardNum > 0) {
                EntryModeDialog dialog = new EntryModeDialog(mContext, "很遗憾，您上一轮没有晋级\n请选择参赛方式", "支付" + cardIntegral.toPlainString() + "积分", "复活卡（持有" + cardNum + "张）");
                dialog.setOnClickViewListener(new EntryModeDialog.OnClickViewListener() {
                    @Override
                    public void onClickConfirm() {
                        // Only entry mode 1 continues, with jType 2. Any other mode shows a prompt
                        // and keeps the dialog's flow waiting.
                        if (dialog.getCurrentEntryMode() == 1) {
                            jType = 2;
                            judgeQualification();
                        } else {
                            showToast("请选择参赛方式");
                        }

                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                dialog.show();
            }else{
                // Reached when revival is allowed but the user holds no cards.
                showToast("您没有复活卡，请购买复活卡！");
            }
        } else if (cardStatus == 2) { //本轮不能复活
            // Status 2 blocks revival for this round. Any other cardStatus value shows nothing.
            showToast("本轮不能复活，感谢你的参与！");
        }
    }

    /**
     * Also shown when the server rejects entry for any flag, not only when the round is full. Both
     * callbacks are empty.
     */
    private void showallpeoplenum(){
        String[] btns = {"确定"};
        HintDialog hintDialog = new HintDialog(mContext, "", "抱歉，参赛人数已满。\n谢谢您的关注！",btns);
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {

            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();
    }

    /**
     * Confirming opens ExChangeActivity with type 1. Cancelling does nothing.
     */
    private void showbuzujifen(){
        String[] btns = {"取消", "前往充值"};
        HintDialog hintDialog = new HintDialog(mContext, "", "您的积分不足，\n是否充值积分？\n", btns);
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(bundle, ExChangeActivity.class);
            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();
    }
}
