/*
 * Shows the ranking for one round of a match, with buttons to leave, to go to the next round or to
 * revive. onGetBundle stores the match id, round number and view type, and init relies on those
 * values to load either the latest result (getresult) or a chosen round (getdata). Both loaders
 * fill the header, replace the shared row list, set the labels and visibility of both buttons, and
 * record the current and maximum round before updating the round arrows. Button clicks are decided
 * by the button's current label text. The revive path runs from a choice dialog to a server
 * request, then to a success dialog that closes the screen.
 */
package com.alrizo.yktsdk.match;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.dialog.EntryModeDialog;
import com.alrizo.yktsdk.home.activity.MatchAnswerActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.MatchDetailBean;
import com.alrizo.yktsdk.network.ResponseBean.RankMatchBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhouMatchEndActvity extends BaseActivity {
    /**
     * These are the only values init acts on; any other type value loads nothing and leaves the
     * list empty.
     */
    public static final int VIEW_LAST_ROUND = 1;        //查看上一轮的比赛结果
    public static final int VIEW_CURRENT_RESULTS = 2;   //查看本轮比赛结果
    @BindView(R2.id.mApptoolbar)
    AppBarLayout mApptoolbar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R2.id.tv_right)
    TextView mTvRight;
    @BindView(R2.id.tv_sorce)
    TextView mTvSorce;
    @BindView(R2.id.tv_toptitle)
    TextView tv_toptitle;
    @BindView(R2.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R2.id.tv_lunshu)
    TextView tv_lunshu;
    @BindView(R2.id.tv_people)
    TextView tv_people;
    @BindView(R2.id.tv_questionnum)
    TextView tv_questionnum;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.bt_1)
    BGButton mBt1;
    @BindView(R2.id.bt_2)
    BGButton mBt2;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_jinjitime)
    TextView mTvJinjitime;
    @BindView(R2.id.ll_jinji)
    LinearLayout mLlJinji;
    @BindView(R2.id.iv_last_round)
    ImageView pIvLastRound;
    @BindView(R2.id.iv_next_round)
    ImageView pIvNextRound;

    /**
     * The adapter wraps the list below, which is never replaced; each loader clears it and refills
     * it in place, so the adapter keeps seeing the same instance.
     */
    private RecyclerAdapter<RankMatchBean.UserMatchListsBean> adapter;
    private List<RankMatchBean.UserMatchListsBean> list = new ArrayList<RankMatchBean.UserMatchListsBean>();

    private long matchId;   //参赛的比赛Id
    /**
     * After each load this is overwritten with the round actually shown, and the arrow clicks step
     * from it.
     */
    private int mNumber;    //查看第几轮的数据，从1开始计数
    private int mType;      //查看数据类型
    private int mMaxNumber; //本场比赛的最大轮数
    private String shareUrl;
    /**
     * Set only in getRefreshdata, from the round returned by matchView, and passed on as the round
     * id.
     */
    private Long rounid;

    /**
     * Set only by getdata. A value of 1 lets the revive dialog check the card count, 2 shows a
     * refusal toast, and any other value makes a revive click do nothing.
     */
    private int cardStatus;

    private int cardNum;

    /**
     * Only getdata sets this. getdata is also the only loader that labels a button for reviving,
     * so the value is present when the revive dialog reads it.
     */
    private BigDecimal cardIntegral;

    /**
     * Sent with the resurrection request; it is set to 2 only when entry mode 1 is chosen in the
     * dialog.
     */
    private int jType;

    /**
     * In getdata, 1 enables the revive button and 2 disables it; any other value leaves its
     * enabled state as it was.
     */
    private int resurrectionStatus;//复活状态

    @Override
    protected int getViewId() {
        return R.layout.activity_zhou_match_end_actvity;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("周赛");
        initRecyclerView();
        if (mType == VIEW_CURRENT_RESULTS) {
            getresult();
        } else if (mType == VIEW_LAST_ROUND) {
            getdata(mNumber);
        }

        mIvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl1 = shareUrl;
            }
        });

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle getters return 0 for missing keys, so a missing number gives round 0 and a
        // missing type loads nothing.
        matchId = bundle.getLong("matchId");
        mNumber = bundle.getInt("number");
        mType = bundle.getInt("type");
    }

    /**
     * Loads the latest round's ranking by match id alone; unlike getdata it stores no card or
     * resurrection fields.
     */
    private void getresult() {
        Api.getMatchApi().getLastRoundRanking(matchId)
                .compose(setThread())
                .subscribe(new RequestCallback<RankMatchBean>() {
                    @Override
                    public void success(final RankMatchBean bean) {
                        // A null response changes nothing on screen.
                        if (bean == null) return;
                        shareUrl=bean.getShareUrl();
                        String bann = bean.getMatchName();
                        int lunshu = bean.getNumber();
                        String renshu = bean.getPromotionNumber();
                        String timuNumber = bean.getQuestionNum();
                        String send = "";
                        tv_toptitle.setText(bann);
                        tv_lunshu.setText("第" + lunshu + "轮 战况");
                        tv_people.setText(renshu);
                        tv_questionnum.setText(timuNumber + "题");
                        int getJifen = bean.getPromotionIntegral();
                        mTvSorce.setText(getJifen + "分");

                        // A null row list keeps the rows that were shown before.
                        List<RankMatchBean.UserMatchListsBean> list1 = bean.getUserMatchLists();
                        if (list1 != null) {
                            list.clear();
                            list.addAll(list1);
                            adapter.notifyDataSetChanged();
                        }

                        long time = bean.getStartDateLong();
                        // Re-enabled here because an earlier getdata call may have disabled this
                        // button when it served as the revive button.
                        mBt2.setEnabled(true);

                        if (bean.getPromotion().equals("晋级")) {
                            mBt1.setVisibility(View.GONE);
                            mBt2.setVisibility(View.VISIBLE);
                            mBt2.setText("返回主页");
                            // Types 1, 2 and 3 choose the title and the congratulation wording;
                            // any other type leaves send empty and keeps the old title.
                            if (bean.getMatchType() == 1) {
                                send = "本周周赛";
                                mTvTitle.setText("周赛");
                            } else if (bean.getMatchType() == 2) {
                                send = "本月月赛";
                                mTvTitle.setText("月赛");
                            } else if (bean.getMatchType() == 3) {
                                send = "本年年赛";
                                mTvTitle.setText("年赛");
                            }
                            mTvJinjitime.setText("恭喜您已获得" + send + "! 获取积分：" + getJifen + "分");
                        } else {
                            mBt1.setVisibility(View.GONE);
                            mBt2.setVisibility(View.VISIBLE);
                            mBt2.setText("返回主页");
                            mTvJinjitime.setText("很遗憾，您未获取积分。");
                        }
                        //设置最大轮数
                        mMaxNumber = bean.getMaxNumber();
                        //第几轮
                        mNumber = mMaxNumber;
                        // By this point mNumber has been set equal to mMaxNumber, because this
                        // shows the last round, so the next-round arrow ends up hidden when there
                        // is more than one round.
                        setLastOrNextRoundVisibility();
                    }

                    @Override
                    public void fail(final String code, final String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    /**
     * 返回指定轮排行榜数据
     */
    private void getdata(int number) {
        // Loads the ranking for the given round. Besides the display fields, it stores the card
        // and resurrection fields that the revive dialog reads later.
        Api.getMatchApi().previousRound(matchId, number)
                .compose(setThread())
                .subscribe(new RequestCallback<RankMatchBean>() {
                    @Override
                    public void success(final RankMatchBean bean) {
                        shareUrl=bean.getShareUrl();
                        String bann = bean.getMatchName();
                        int lunshu = bean.getNumber();
                        String renshu = bean.getPromotionNumber();
                        String timuNumber = bean.getQuestionNum();
                        tv_toptitle.setText(bann);
                        tv_lunshu.setText("第" + lunshu + "轮 战况");
                        tv_people.setText(renshu);
                        tv_questionnum.setText(timuNumber + "题");
                        int getJifen = bean.getPromotionIntegral();
                        mTvSorce.setText(getJifen + "分");

                        // These are kept in fields for showParticipateLastRoundNotAdvanceDialog
                        // and are refreshed on every round switch.
                        cardIntegral = bean.getCardIntegral();
                        cardNum = bean.getCardNum();
                        cardStatus = bean.getCardStatus();

                        resurrectionStatus = bean.getResurrectionStatus();

                        List<RankMatchBean.UserMatchListsBean> list1 = bean.getUserMatchLists();
                        if (list1 != null) {
                            list.clear();
                            list.addAll(list1);
                            adapter.notifyDataSetChanged();
                        }

                        if (bean.getMatchType() == 1) {
                            mTvTitle.setText("周赛");
                        } else if (bean.getMatchType() == 2) {
                            mTvTitle.setText("月赛");
                        } else if (bean.getMatchType() == 3) {
                            mTvTitle.setText("年赛");
                        }
                        long time = bean.getStartDateLong();

                        if (bean.getPromotion().equals("晋级")) {

                            // Both buttons are shown only for a positive start time that is not
                            // yet past. For example, a time of 0 or a time already passed shows
                            // only the return button.
                            if (time > 0 && time >= System.currentTimeMillis()) {
                                mBt1.setVisibility(View.VISIBLE);
                                mBt1.setText("进入下一轮");
                                mBt2.setVisibility(View.VISIBLE);
                                mBt2.setText("返回等候");
                            } else {
                                mBt2.setVisibility(View.VISIBLE);
                                mBt2.setText("返回等候");
                                mBt1.setVisibility(View.GONE);
                            }

                            mBt2.setEnabled(true);
                            mTvJinjitime.setText("恭喜您已晋级\n" + bean.getDateString());
                        } else {
                            // For a player who was not promoted, bt_1 becomes the return button
                            // and bt_2 becomes the revive button, which is the reverse of the
                            // promoted layout.
                            mBt1.setVisibility(View.VISIBLE);
                            mBt2.setVisibility(View.VISIBLE);
                            mBt1.setText("返回主页");
                            mBt2.setText("复活");

                            if (resurrectionStatus == 1) {
                                mBt2.setEnabled(true);
                            } else if (resurrectionStatus == 2) {
                                mBt2.setEnabled(false);
                            }

                            mTvJinjitime.setText("很遗憾您本轮未晋级\n" + bean.getDateString());
                        }
                        //设置最大轮数
                        mMaxNumber = bean.getMaxNumber();
                        //第几轮
                        mNumber = lunshu;
                        // By this point mNumber has been set from the round number in the
                        // response, not from the requested number, so the arrows follow what the
                        // server returned.
                        setLastOrNextRoundVisibility();
                    }

                    @Override
                    public void fail(final String code, final String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    private void initRecyclerView() {
        // Each row uses item_zhoumatchend and is bound by the inner ViewHolder.
        adapter = new RecyclerAdapter<RankMatchBean.UserMatchListsBean>(list, R.layout.item_zhoumatchend) {
            @Override
            public BaseViewHolder holder(final View view, final int viewType) {
                return new ViewHolder(view);
            }
        };
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager2);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Actions depend on the label set by the loaders, so changing any label string also means
     * changing the matching comparison here.
     */
    @OnClick({R2.id.bt_1, R2.id.bt_2, R2.id.iv_last_round, R2.id.iv_next_round})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_1) {
            if (mBt1.getText().toString().equals("返回主页")) {
                // The refresh event is posted before the screen closes, so listeners on the
                // default EventBus can reload the match detail.
                EventBus.getDefault().post("refreshmatchdetail");
                finish();

            } else if (mBt1.getText().toString().equals("进入下一轮")) {
                // The request is started before the screen finishes, and its success callback is
                // what opens the answer screen.
                getRefreshdata(matchId);
                finish();
            }
        } else if (id == R.id.bt_2) {
            if (mBt2.getText().toString().equals("返回等候") || mBt2.getText().toString().equals("返回主页")) {
                EventBus.getDefault().post("refreshmatchdetail");
                finish();
            } else if (mBt2.getText().toString().equals("复活")) {
                showParticipateLastRoundNotAdvanceDialog();
            }
        } else if (id == R.id.iv_last_round) {
            //上一轮
            getdata(mNumber - 1);

        } else if (id == R.id.iv_next_round) {
            //下一轮
            if (mMaxNumber - mNumber == 1) {
                // When the next round is the maximum round, the latest-result call is used
                // instead. For example, with a maximum of 3 and a current round of 2, 3 - 2 = 1
                // leads to getresult; with a current round of 1 it calls getdata(2).
                getresult();
            } else {
                getdata(mNumber + 1);
            }
        }
    }

    /**
     * Fetches the match detail, maps its promotion status and card count into the status and type
     * values, and opens MatchAnswerActivity with them.
     */
    private void getRefreshdata(Long matchId) {
        Api.getMatchApi().matchView(matchId)
                .compose(setThread())
                .subscribe(new RequestCallback<MatchDetailBean>() {
                    @Override
                    public void success(MatchDetailBean matchDetailBean) {
                        if (matchDetailBean == null) return;
                        MatchDetailBean.MatchRoundDtoBean matchRoundDtoBean = matchDetailBean.getMatchRoundDto();
                        rounid = matchRoundDtoBean.getId();
                        int promotionStatus = matchDetailBean.getPromotionStatus();
                        int type = 0;
                        int cardNum = matchDetailBean.getCardNum(); // 复活卡数量
                        // Statuses -1 and 1 map to 1 and status 3 stays 3; everything else maps to
                        // 0. Status 2 also sets type to 1 when there are no revive cards and to 2
                        // when there is at least one. For example, status 2 with cardNum 0 gives
                        // status 2 and type 1.
                        if (promotionStatus == -1 || promotionStatus == 1) {
                            promotionStatus = 1;
                        } else if (promotionStatus == 2) {
                            if (cardNum < 1) {
                                promotionStatus = 2;
                                type = 1;
                            } else {
                                promotionStatus = 2;
                                type = 2;
                            }
                        } else if (promotionStatus == 3) {
                            promotionStatus = 3;
                        } else {
                            promotionStatus = 0;
                        }
                        // Although the status and type values are ints, all three are stored with
                        // putLong.
                        Bundle bundle = new Bundle();
                        bundle.putLong("roundId", rounid);
                        bundle.putLong("promotionStatus", promotionStatus);
                        bundle.putLong("type", type);
                        startActivity(bundle, MatchAnswerActivity.class);
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    /**
     * Binds one ranking entry per row; its views are attached by the generated binding class
     * through ButterKnife.bind.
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
        @BindView(R2.id.tv_5)
        TextView tv_5;

        @BindView(R2.id.ci_head)
        CircleImageView ci_head;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(Object data, int position) {
            RankMatchBean.UserMatchListsBean bean = (RankMatchBean.UserMatchListsBean) data;
            String avatar = bean.getAvatar();
            // The adapter position starts at zero, so the rank shown is position + 1; for example,
            // the first row shows 1.
            tv_1.setText(position + 1 + "");
            tv_2.setText(bean.getNickname());
            tv_3.setText(bean.getCorrectQuestionNum() + "");
            int time1 = bean.getTimeMinute();
            // The time value from the entry is formatted by DateUtil.formatDuration before it is
            // shown.
            String tim = DateUtil.formatDuration(time1);
            tv_4.setText(tim);
            tv_5.setText("+" + bean.getIntegral());
            GlideUtil.loadPicture(avatar, ci_head);

        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final int tag = (int) v.getTag();
            }
        };
    }

    /**
     * Sets the arrows from mMaxNumber and mNumber. With a maximum of 3: round 1 shows only the
     * next arrow, round 3 shows only the previous arrow, and round 2 shows both. A single-round
     * match hides both. A round outside 1..maximum, such as 0, matches no branch and leaves the
     * arrows unchanged.
     */
    private void setLastOrNextRoundVisibility() {
        if (mMaxNumber == 1) {//赛事为一轮，不可点击切换
            pIvLastRound.setVisibility(View.GONE);
            pIvNextRound.setVisibility(View.GONE);
        } else {
            if (mNumber == 1) {//当前赛事为第一轮，只能看下一轮数据
                pIvLastRound.setVisibility(View.GONE);
                pIvNextRound.setVisibility(View.VISIBLE);
            }
            if (mMaxNumber == mNumber) {//当前赛事为赛事最大轮数，只能看上一轮数据
                pIvLastRound.setVisibility(View.VISIBLE);
                pIvNextRound.setVisibility(View.GONE);
            }
            if (mNumber > 1 && mNumber < mMaxNumber) {//当前赛事大于1轮，切小于最大轮数，可看上下一轮响应数据
                pIvLastRound.setVisibility(View.VISIBLE);
                pIvNextRound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 点击复活弹出的弹窗
     */

    private void showParticipateLastRoundNotAdvanceDialog() {
        // The dialog opens only when cardStatus is 1 and at least one card is held; otherwise a
        // toast is shown or, for other statuses, nothing happens.
        if (cardStatus == 1) {

            if (cardNum > 0) {
                EntryModeDialog dialog = new EntryModeDialog(mContext, "确认复活\n\n请选择复活方式？", "支付" + cardIntegral.toPlainString() + "积分", "复活卡（持有" + cardNum + "张）");
                dialog.setOnClickViewListener(new EntryModeDialog.OnClickViewListener() {
                    @Override
                    public void onClickConfirm() {

                        // Only entry mode 1 continues, and it sends jType 2; any other mode shows
                        // a toast and returns without sending a request.
                        if (dialog.getCurrentEntryMode() == 1) {
                            jType = 2;
                        } else {
                            showToast("请选择参赛方式");
                            return;
                        }
                        requestRoundResurrection();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                dialog.show();
            } else {
                showToast("您没有复活卡，请购买复活卡！");
            }
        } else if (cardStatus == 2) {
            showToast("本轮不能使用复活卡，感谢你的参与！");

        }
    }

    /**
     * 请求本轮复活
     */

    private void requestRoundResurrection() {
        // The request uses the current jType. A failure shows the server message.
        Api.getMatchApi().roundResurrection(matchId, jType)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object userAttenedBean) {
                        // The refresh event is posted before the success dialog, so other screens
                        // are updated even if the user dismisses the dialog without confirming.
                        EventBus.getDefault().post("refreshmatchdetail");
                        showResurrectionSuccessDialog();
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    /**
     * 复活成功提醒弹框
     */
    private void showResurrectionSuccessDialog() {
        // There is a single confirm button. Confirming closes this screen, and cancelling does
        // nothing.
        String[] buttonNames = new String[]{"确认"};
        HintDialog dialog = new HintDialog(mContext, "复活成功", "请等待下一轮比赛开始", buttonNames);
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                finish();
            }

            @Override
            public void cancle() {

            }
        });
        dialog.show();

    }
}
