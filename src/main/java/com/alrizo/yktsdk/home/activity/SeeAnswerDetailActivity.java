package com.alrizo.yktsdk.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.YktSdkActivity;
import com.alrizo.yktsdk.dialog.ExerciseFinishDialog;
import com.alrizo.yktsdk.dialog.LoadingYktDialog;
import com.alrizo.yktsdk.eventbus.QuestionEvent;
import com.alrizo.yktsdk.eventbus.UpdatapopEvent;
import com.alrizo.yktsdk.home.TryEndFinishActivity;
import com.alrizo.yktsdk.home.fragment.AnswerModeFragment;
import com.alrizo.yktsdk.home.fragment.ReciteModeFragment;
import com.alrizo.yktsdk.mine.activity.RechargeActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.FinishRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestionBean;
import com.alrizo.yktsdk.network.ResponseBean.RecordListBean;
import com.alrizo.yktsdk.network.ResponseBean.TikuChoiceNextBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.alrizo.yktsdk.weight.SupportPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class SeeAnswerDetailActivity extends BaseActivity {


    /**
     * tv_answermode and tv_recitemode switch modes, tv_rightnum shows "current/total" and opens
     * the popup, tv_last and tv_next move by one, and tv_end ends the session; all six are routed
     * through onViewClicked.
     */
    @BindView(R2.id.tv_answermode)
    TextView mTvAnswermode;
    @BindView(R2.id.tv_recitemode)
    TextView mTvRecitemode;
    @BindView(R2.id.tv_rightnum)
    TextView mTvRightnum;
    @BindView(R2.id.tv_last)
    TextView mTvLast;
    @BindView(R2.id.tv_end)
    TextView mTvEnd;
    @BindView(R2.id.tv_next)
    TextView mTvNext;
    @BindView(R2.id.framelayout)
    FrameLayout framelayout;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.ll_testuse)
    LinearLayout mLlTestuse;
    @BindView(R2.id.ll_main)
    LinearLayout ll_main;

    /**
     * Sent only to the exam-paper endpoint in getthiscuotizujuan.
     */
    private long mId;


    /**
     * Six-column grid for the popup; getpopdata and refreshdata also use it to scroll the grid to
     * a given cell.
     */
    private GridLayoutManager manager;

    /**
     * Popup cells in question order, appended page by page, so index i is question i + 1; it is
     * cleared whenever popup page 1 is reloaded.
     */
    private List<RecordListBean.QuestionsBean> list;
    /**
     * The current question page: element k is question number startFromIndex + k, and the whole
     * list is replaced on each fetch that returns questions.
     */
    private List<QuestionBean.QuestionAnalysisDtosBean> mlist;
    private RecyclerAdapter<RecordListBean.QuestionsBean> adapter;

    private SupportPopupWindow popupWindow;
    @BindView(R2.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R2.id.tv_shiyong)
    TextView tv_shiyong;

    /**
     * num is never changed and is sent as page 1 to the question endpoints; the page is located by
     * the position argument instead, and size bounds both the request and the cache window.
     */
    private int num = 1;
    private int size = 50;//列表分页size

    private int shiyongtype;
    private int entertype;//列表类别 1是题库 2是章节 3是收藏 4是错题 5是试用题库 6是每日随机练习
    private int type;//答题模式：1 刷题模式 2 背题模式
    private AnswerModeFragment answerModeFragment;
    private ReciteModeFragment reciteModeFragment;
    private FragmentTransaction fragmentTransaction;
    private long mClassId;
    private String className;

    private boolean isfirst = true;

    /**
     * Page number and page size of the popup record list; popnum grows with pull-ups and next-page
     * fetches and is reset to 1 when question 1 is fetched.
     */
    private int popnum = 1;
    private int popsize = 48;

    private int lastIndex;
    /**
     * When 1, confirming the summary dialog clears the activity stack and restarts YktSdkActivity
     * instead of only finishing this screen.
     */
    private int tikuchoiceenter;
    /**
     * Set for sequential practice so the first tikuenter response refreshes the counter and popup
     * even if the requested number is not 1; cleared after that response.
     */
    private boolean isIsfirst = false;
    private TikuChoiceNextBean.ChildClassInfosBean mChoicebean;
    private boolean isshunxu = false;//入口唯一标识，如果是顺序练习的入口，需要在返回的时候，调取接口
    /**
     * Zero-based: the label shows it plus one, getdata adds one before requesting, and finish
     * sends it as is for sequential practice.
     */
    private int mCurrentposition1;//当前题目的位置
    /**
     * Taken from the latest question response; it stays 0 until the first one arrives, so until
     * then tv_next reports the last question because 0 + 1 >= 0.
     */
    private int questionNum;//题目总数
    /**
     * Copied onto the event only by errorenter, on its network path.
     */
    private boolean isclear;

    private boolean isthiscuotienter;//只做错题重练是的入口标识
    /**
     * Picks the retry endpoint in getdata: 1 or 2 go to the exam-paper loader, any other value to
     * findErrQuestions.
     */
    private int cuotitype;
    /**
     * Sent as the second argument of both retry endpoints.
     */
    private int cuotinum;
    private int typemode;//答题模式，2为背题模式
    /**
     * Null whenever no loading dialog is showing; closeDialog restores that after each fetch.
     */
    LoadingYktDialog loadingYktDialog;
    private RefreshLayout refreshLayout;
    private long endtime;//结束时间
    private long entertime;//进入时间
    /**
     * Cleared by a move just before getdata and set back by the loader on a cached hit, on
     * failure, or after a non-null response.
     */
    private boolean isLoadded = true;//是不是判断成功加载了页面
    private Handler handler;
    /**
     * Example with size 50: a fetch at number 51 sets it to 51, so numbers 51 to 100 are served
     * from mlist at index number minus 51.
     */
    int startFromIndex = 0;//当前这个集合是从第几题开始的
    @Override
    protected int getViewId() {
        return R.layout.activity_see_answer_detail;
    }

    /**
     * Sets up the auto-advance handler, the session timer, the lists and the popup, then triggers
     * the first load through a mode click.
     */
    @Override
    protected void init(Bundle bundle) {
        // Registers for the sticky UpdatapopEvent handled in refreshdata; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Message 100 is the delayed auto-advance sent by refreshdata; it simulates a tap on
        // tv_next, so it passes through the same last-question and loading checks as a real tap.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 100){
                    mTvNext.performClick();
                }
            }
        };
        // Start of the timed session; showFinishdialog reports the whole seconds since this point.
        entertime = System.currentTimeMillis();
        mlist = new ArrayList<>();
        list = new ArrayList<>();
        // Built before the first load starts, because that load's first-question response fills
        // the popup's list and notifies its adapter.
        initPopwindow();
        // A simulated click so the starting mode goes through the same path as a user tap: set
        // type, load the current question and show the matching fragment; typemode 2 starts in
        // recite mode, anything else in answer mode.
        if (typemode == 2) {
            mTvRecitemode.performClick();
        } else {
            mTvAnswermode.performClick();//点击做题模式，默认为做题模式
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering and dropping pending messages here keeps a delayed message 100 from
        // tapping tv_next after the activity is gone.
        EventBus.getDefault().unregister(this);
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Absent keys read as 0, false or null from the Bundle, so for example a missing entertype
        // without the retry flag matches no loader in getdata.
        mId = bundle.getLong("id");
        mClassId = bundle.getLong("classId");
        className = bundle.getString("className");
        entertype = bundle.getInt("entertype");
        LogUtil.e("bxj", "entertype" + entertype);
        shiyongtype = bundle.getInt("type");
        isshunxu = bundle.getBoolean("isshunxu");
        isclear = bundle.getBoolean("isclear");
        typemode = bundle.getInt("typemode");

        isthiscuotienter = bundle.getBoolean("isthiscuotienter");
        tikuchoiceenter = bundle.getInt("tikuchoiceenter");
        // Wrong-question practice uses a fixed title, overriding any className passed in; that
        // title is what saveUserRecord receives.
        if (entertype == 4) {
            className = "错题练习";
        }
        // These three strings feed the purchase prompt attached to tv_shiyong, which opens only
        // when all three are non-empty.
        if (entertype == 5) {//试用题库
            price = bundle.getString("price");
            title = bundle.getString("title");
            backValidity = bundle.getString("backValidity");
        }
        if (isthiscuotienter) {
            cuotitype = bundle.getInt("cuotitype");
            cuotinum = bundle.getInt("cuotinum");
        }


        // Type 1 shows the trial bar and keeps mChoicebean for the trial-end screen; type 3 and
        // every other value hide it. setPadding takes pixels, so the 20 is not scaled by screen
        // density.
        if (shiyongtype == 1) {//需要购买
            mLlTestuse.setVisibility(View.VISIBLE);
            framelayout.setPadding(0, 20, 0, 0);
            mChoicebean = (TikuChoiceNextBean.ChildClassInfosBean) bundle.getSerializable("mChoicebean");
        } else if (shiyongtype == 3) {//隐藏
            mLlTestuse.setVisibility(View.GONE);
            framelayout.setPadding(0, 0, 0, 0);
        } else {//不要显示布局
            mLlTestuse.setVisibility(View.GONE);
            framelayout.setPadding(0, 0, 0, 0);
        }
        // Sequential practice always starts at the first question here and forces the first
        // tikuenter response to refresh the counter and popup.
        if (isshunxu) {
            isIsfirst = true;
            mCurrentposition1 = 0;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press ends the session through the same save-record flow as tv_end
        // instead of closing at once; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showFinishdialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R2.id.tv_answermode, R2.id.tv_recitemode, R2.id.tv_rightnum, R2.id.tv_last, R2.id.tv_end, R2.id.tv_next})
    public void onViewClicked(View view) {
        // Any tap cancels a pending auto-advance, so a manual choice made within two seconds of a
        // correct answer is not followed by a second jump.
        handler.removeMessages(100);
        int id = view.getId();
        if (id == R.id.tv_answermode) { //刷题模式
            type = 1;
            // Reloads the current question for the new mode; because the event is posted sticky, a
            // fragment that subscribes when it is first added can still receive it.
            getdata(mClassId, mCurrentposition1);
            mTvAnswermode.setTextColor(getResources().getColor(R.color.blackF3));
            mTvAnswermode.setTextSize(22);
            mTvRecitemode.setTextColor(getResources().getColor(R.color.grayF9));
            mTvRecitemode.setTextSize(14);
            replaceFragment(AnswerModeFragment.class.getName());
            // The label is 1-based: index 0 of 20 questions shows 1/20.
            mTvRightnum.setText("" + (mCurrentposition1 + 1) + "/" + questionNum + "");

        } else if (id == R.id.tv_recitemode) {//背题模式
            type = 2;
            getdata(mClassId, mCurrentposition1);
            mTvRecitemode.setTextColor(getResources().getColor(R.color.blackF3));
            mTvRecitemode.setTextSize(22);
            mTvAnswermode.setTextColor(getResources().getColor(R.color.grayF9));
            mTvAnswermode.setTextSize(14);
            replaceFragment(ReciteModeFragment.class.getName());
            mTvRightnum.setText("" + (mCurrentposition1 + 1) + "/" + questionNum + "");

        } else if (id == R.id.tv_rightnum) {//右边的题数
            // Reloads only while still on the first popup page, so each opening rebuilds the
            // statuses from page 1; once a pull-up has loaded page 2 or later, the grid reopens
            // with what it already holds.
            if (popnum == 1) {
                list.clear();
                getpopdata(0);
            }
            // Anchored directly under the top bar with no offset.
            popupWindow.showAsDropDown(rl_top, 0, 0, Gravity.TOP);

        } else if (id == R.id.tv_last) {//上一题
            if (type == 1) {//刷题模式
                // Moving back from index 0 only shows a toast; otherwise the move is refused while
                // an earlier load is pending.
                if (mCurrentposition1 - 1 < 0) {

                    showToast("当前已经是第一题");
                } else {
                    if (!isLoadded){
                        showToast("加载数据中...");
                        return;
                    }
                    // The flag is cleared before getdata because a cached hit sets it back at once
                    // and a network fetch sets it in its callback; the index and label change
                    // immediately, before any fetch completes.
                    isLoadded = false;
                    getdata(mClassId, mCurrentposition1 - 1);
                    mCurrentposition1--;
                    mTvRightnum.setText("" + (mCurrentposition1 + 1) + "/" + questionNum + "");

                }
            } else if (type == 2) {//背题模式
                // Same flow as the answer-mode branch; the two differ only in the type they run
                // under.
                if (mCurrentposition1 - 1 < 0) {
                    showToast("当前已经是第一题");
                } else {
                    if (!isLoadded){
                        showToast("加载数据中...");
                        return;
                    }
                    isLoadded = false;
                    getdata(mClassId, mCurrentposition1 - 1);
                    mCurrentposition1--;
                    mTvRightnum.setText("" + (mCurrentposition1 + 1) + "/" + questionNum + "");
                }
            }


        } else if (id == R.id.tv_end) {//结束答题
            showFinishdialog();

        } else if (id == R.id.tv_next) {//下一题
            if (type == 1) {//刷题
                // Example: with 20 questions, index 19 gives 20 >= 20 and stays put, while index
                // 18 moves to 19 and requests number 20.
                if (mCurrentposition1 + 1 >= questionNum) {
                    showToast("当前已经是最后一题");
                } else {
                    if (!isLoadded){
                        showToast("加载数据中...");
                        return;
                    }
                    isLoadded = false;
                    getdata(mClassId, mCurrentposition1 + 1);
                    mCurrentposition1++;
                    mTvRightnum.setText("" + (mCurrentposition1 + 1) + "/" + questionNum + "");
                }
            } else if (type == 2) {//背题
                // Identical to the answer-mode branch above.
                if (mCurrentposition1 + 1 >= questionNum) {
                    showToast("当前已经是最后一题");
                } else {
                    if (!isLoadded){
                        showToast("加载数据中...");
                        return;
                    }
                    isLoadded = false;
                    getdata(mClassId, mCurrentposition1 + 1);
                    mCurrentposition1++;
                    mTvRightnum.setText("" + (mCurrentposition1 + 1) + "/" + questionNum + "");
                }
            }


        }

    }

    //分发请求
    private void getdata(long classId, int position) {
        // Loaders take 1-based numbers, so index 4 becomes number 5; each loader gets the same
        // value twice, one copy for the request and cache lookup and one for the event.
        int location = position + 1;
        // The retry flag takes priority over entertype; cuotitype 1 and 2 both use the exam-paper
        // loader, which maps them to its own request type.
        if (isthiscuotienter) {//改过的错题重练
            if (cuotitype == 1) {//这个走的是组卷模式的接口
                getthiscuotizujuan(classId, location, location);
            } else if (cuotitype == 2) {//组卷接口

                getthiscuotizujuan(classId, location, location);

            } else {
                getthiscuoti(classId, location, location);
            }
        } else {
            // An entertype with no branch here loads nothing.
            if (entertype == 1) {//题库进入
                tikuenter(classId, location, location);
            } else if (entertype == 3) {//收藏进入
                collectenter(classId, location, location);
            } else if (entertype == 4) {//错题进入
                errorenter(classId, location, location);
            } else if (entertype == 2) {//章节进入
                zhangjieenter(classId, location, location);
            } else if (entertype == 5) {//试用题库进入
                shiyongtikuenter(classId, location, location);
            } else if (entertype == 6) {//每日随机练习进入
                suijilianxi(classId, location, location);
            }
        }

    }

    //题库任务点入口请求接口
    private void tikuenter(long classId, final int position, final int finalPosition) {
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && position >= startFromIndex && position < size + startFromIndex){
            // Cache hit: the number lies in startFromIndex to startFromIndex + size - 1, so it is
            // served from mlist without a request; for a window starting at 51, number 60 reads
            // mlist.get(9).
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            // The event carries the question, its number, the total and the session flags;
            // postSticky keeps only the latest QuestionEvent, so a subscriber registering later
            // sees the current question.
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
        }else {
            // Cache miss: the loading dialog stays up until the callback closes it, and the
            // response is treated as a page that begins at the requested number.
            showLoadding();

            Api.getQuestionApi().getQuesstionByClassId(classId, 1, num, size, position)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            // On failure mlist and startFromIndex keep their old values, so the
                            // next move to a number outside the window requests again.
                            ToastUtils.show(mContext, code, msg);
                            isLoadded = true;
                            closeDialog();
                        }

                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            // The cache window now begins at the requested number.
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            // Loading number 1, or the first response of a sequential session,
                            // resets the label and rebuilds the popup from page 1; this runs after
                            // questionNum is set because getpopdata sends that total with its
                            // request.
                            if (finalPosition == 1 || isIsfirst) {
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);
                                isIsfirst = false;

                            }
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            // An empty or missing question list leaves the previous page in place
                            // and posts nothing, but still ends the loading state below.
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                // A fresh page begins at the requested number, so its first
                                // element is the requested question.
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);
                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }


    }
    //每日随机练习入口任务点接口
    private void suijilianxi(final long classId,final int position,final int finalPosition){
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && position >= startFromIndex && position < size + startFromIndex){
            // Same cache window as tikuenter; the random-practice endpoint is called only when the
            // number falls outside it.
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
        }else {
            showLoadding();
            Api.getQuestionApi().getClassQuestionRandom(classId, 1, num, size, position)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                            isLoadded = true;
                            closeDialog();
                        }

                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            // Unlike tikuenter, only number 1 triggers the counter and popup
                            // reset; the sequential-start flag is not checked here.
                            if (finalPosition == 1) {
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);

                            }
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);
                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }

    }

    //章节任务点入口请求接口
    private void zhangjieenter(long classId, final int position, final int finalPosition) {
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && position >= startFromIndex && position < size + startFromIndex){
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
        }else {
            showLoadding();
            // Chapter source: same cache, event and reset flow as tikuenter, with
            // findChapterQuestionList supplying the page.
            Api.getQuestionApi().findChapterQuestionList(classId, 1, num, size, position)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                            isLoadded = true;
                            closeDialog();
                        }

                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            if (finalPosition == 1) {
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);

                            }
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);
                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }

    }

    //收藏任务点入口请求接口
    private void collectenter(long classId, final int position, final int finalPosition) {
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && position >= startFromIndex && position < size + startFromIndex){
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
        }else {
            showLoadding();

            // Favourites source: same cache, event and reset flow as tikuenter, with
            // getCollectQuestionList supplying the page.
            Api.getQuestionApi().getCollectQuestionList(classId, 1, num, size, position)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                            closeDialog();
                            isLoadded = true;
                        }

                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            if (finalPosition == 1) {
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);
                            }
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);
                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }

    }

    //错题入口请求接口
    private void errorenter(long classId, final int position, final int finalPosition) {
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && position >= startFromIndex && position < size + startFromIndex){
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
        }else {
            showLoadding();
            // Wrong-question source: getErrorQuestionList with the same arguments as the other
            // list loaders.
            Api.getQuestionApi().getErrorQuestionList(classId, 1, num, size, position)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                            isLoadded = true;
                            closeDialog();
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            if (finalPosition == 1) {//请求的是第一题，需要重新请求弹窗数据并改变题号
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);

                            }
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);
                                // Only this loader copies isclear onto the event, and only here on
                                // its network path; a cache hit above posts without setting it.
                                event.setIsclear(isclear);
                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }

    }

    //组卷接口
    private void getthiscuotizujuan(long classId, final int position, final int finalPosition) {
        // A local type shadowing the mode field: cuotitype 1 sends 2, and cuotitype 2, the other
        // value routed here, sends 1.
        int type = 1;
        if (cuotitype == 1) {//组卷
            type = 2;
        }
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && (position - startFromIndex) >= 0 && (position - startFromIndex) < size){
            // Same window test as the other loaders, written as an offset: 0 <= number -
            // startFromIndex < size.
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
        }else {
            showLoadding();
            // This request sends the local type, cuotinum, size, the number and mId rather than a
            // class id and page number.
            Api.getQuestionApi().findExaminationQuestion(type, cuotinum, size, position, mId)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                            isLoadded = true;
                            closeDialog();
                        }

                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            if (finalPosition == 1) {
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);

                            }
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);

                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }

    }

    //改过的错题重练的接口
    private void getthiscuoti(long classId, final int position, final int finalPosition) {
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && position >= startFromIndex && position < size + startFromIndex){
            // Same cache window as the other loaders; only the endpoint below differs.
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
        }else {
            showLoadding();
            // Sends entertype, cuotinum, size and the requested number twice.
            Api.getQuestionApi().findErrQuestions(entertype, cuotinum, size, position, position)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                            isLoadded = true;
                            closeDialog();
                        }

                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            if (finalPosition == 1) {
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);

                            }
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);
                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }

    }

    /**
     * Set from the bundle only for entertype 5; they fill the purchase prompt.
     */
    String price, title, backValidity;

    //试用题库的接口
    private void shiyongtikuenter(long classId, final int position, final int finalPosition) {
        //题目在当前缓存范围内直接使用，否则重新请求一下
        if (mlist.size() > 0 && position >= startFromIndex && position < size + startFromIndex){
            QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(position - startFromIndex);
            QuestionEvent event = new QuestionEvent();
            event.setPosition(finalPosition);
            event.setBean(bean2);
            event.setClassId(mClassId);
            event.setClassNmae(className);
            event.setEntertype(entertype);
            event.setShiyongtype(shiyongtype);
            event.setQuestionNume(questionNum);
            event.setIscuotienter(isthiscuotienter);
            EventBus.getDefault().postSticky(event);
            isLoadded = true;
            // The trial bar text follows the current number on both the cached and fetched paths,
            // e.g. number 3 of 10 shows 3/10.
            tv_shiyong.setText("当前已试用" + finalPosition + "/" + questionNum + "题试用结束后需购买");
        }else {
            showLoadding();

            // The trial endpoint takes no type argument: classId, num, size and the number.
            Api.getQuestionApi().trialQuestionBank(classId, num, size, position)
                    .compose(setThread())

                    .subscribe(new RequestCallback<QuestionBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                            isLoadded = true;
                            closeDialog();
                        }

                        @Override
                        public void success(QuestionBean bean) {
                            if (bean == null) return;
                            startFromIndex = position;
                            questionNum = bean.getQuestionNum();
                            if (finalPosition == 1) {
                                mTvRightnum.setText("" + finalPosition + "/" + questionNum + "");
                                popnum = 1;
                                list.clear();
                                getpopdata(0);

                            }
                            tv_shiyong.setText("当前已试用" + finalPosition + "/" + questionNum + "题试用结束后需购买");
                            // Reattached on every fetch; a tap opens the purchase prompt only when
                            // price, title and validity are all non-empty.
                            tv_shiyong.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(backValidity)) {
                                        showPaydialog(mClassId, price, title, backValidity);
                                    }
                                }
                            });
                            List<QuestionBean.QuestionAnalysisDtosBean> dtos = bean.getQuestionAnalysisDtos();
                            if (dtos != null && dtos.size() > 0) {
                                mlist.clear();
                                mlist.addAll(dtos);
                                QuestionBean.QuestionAnalysisDtosBean bean2 = mlist.get(0);
                                QuestionEvent event = new QuestionEvent();
                                event.setPosition(finalPosition);
                                event.setBean(bean2);
                                event.setClassId(mClassId);
                                event.setClassNmae(className);
                                event.setEntertype(entertype);
                                event.setShiyongtype(shiyongtype);
                                event.setQuestionNume(questionNum);
                                event.setIscuotienter(isthiscuotienter);
                                EventBus.getDefault().postSticky(event);
                            }
                            isLoadded = true;
                            closeDialog();

                        }
                    });
        }

    }


    //初始化弹窗
    private void initPopwindow() {
        // Builds the popup once: a pull-up refresh layout around a six-column grid over list,
        // later shown under rl_top.
        View inflate = View.inflate(this, R.layout.popwindow_choice, null);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview);
        // Only pull-up loads more: each pull asks for the next page with target 0, so the grid
        // does not scroll.
        refreshLayout.setDirection(RefreshLayoutDirection.BOTTOM);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                popnum++;
                getpopdata(0);
            }

            @Override
            public void onPullDownToRefresh() {

            }
        });
        // The adapter is built over list, and getpopdata and refreshdata notify it after changing
        // that list.
        adapter = new RecyclerAdapter<RecordListBean.QuestionsBean>(list, R.layout.item_popwindowchoice) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, final int position) {
                // Grid taps share the isLoadded guard with the arrows; the cell's 0-based position
                // becomes the current index and getdata turns it into number position + 1.
                if (!isLoadded){
                    showToast("加载数据中...");
                    return;
                }
                isLoadded = false;
                // Example: tapping the eighth cell, position 7, shows 8/total and requests number
                // 8.
                mTvRightnum.setText(position + 1 + "/" + questionNum);
                if (type == 1) {//刷题
                    mCurrentposition1 = position;
                    RecordListBean.QuestionsBean bean = list.get(position);
                    getdata(mClassId, position);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else if (type == 2) {
                    //背题的选择
                    mCurrentposition1 = position;
                    getdata(mClassId, position);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }

            }
        });
        manager = new GridLayoutManager(this, 6);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);

        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        // Full width and as tall as its content; being focusable and outside-touchable lets a tap
        // outside or the back key dismiss it.
        popupWindow = new SupportPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);// 设置点击外部可关闭
        popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        popupWindow.setContentView(inflate);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, ScreeenUtils.dimBackground is called with 0.7 and 1.0.
                ScreeenUtils.dimBackground(mContext, 0.7f, 1.0f);
            }
        });
    }


    /**
     * One grid cell, styled by the answer status carried by its record.
     */
    class ViewHolder extends BaseViewHolder {


        @BindView(R2.id.tv_title)
        TextView tv_title;

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
            }
        };

        ViewHolder(View view) {
            super(view);
            // Binds tv_title inside this cell's view.
            ButterKnife.bind(this, view);
        }


        @Override
        public void build(Object model, int position) {
            RecordListBean.QuestionsBean bean = (RecordListBean.QuestionsBean) model;
            // Shows the record's own question index, not the adapter position.
            int questionIndex = bean.getQuestionIndex();
            tv_title.setText("" + questionIndex);
            int answerStatus = bean.getAnswerStatus();
            // Status 1 is styled blue, status 2 pink, and any other value gray.
            if (answerStatus == 1) {//答对了
                tv_title.setTextColor(getResources().getColor(R.color.blue_0C3E));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));
            } else if (answerStatus == 2) {
                tv_title.setTextColor(getResources().getColor(R.color.pinkDD));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_pink));
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.grayF9));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_graynull));
            }

        }
    }

    /**
     * loaclpositon is a 0-based cell to reveal after loading; 0 means load without scrolling.
     */
    private void getpopdata(int loaclpositon) {
        // Retry sessions report as type 7 instead of entertype; showFinishdialog uses the same
        // mapping.
        int type = entertype;
        if (isthiscuotienter) {
            type = 7;
        }
        // Requests page popnum of popsize records and also sends the current total, which is 0 if
        // no question response has arrived yet.
        Api.getQuestionApi().findRecordList(mClassId, type, popnum, popsize, (long) questionNum)
                .compose(setThread())
                .subscribe(new RequestCallback<RecordListBean>() {
                    @Override
                    public void fail(String code, String msg) {

                        // Stops the pull-up spinner on both outcomes.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(RecordListBean bean) {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);

                        }
                        if (bean == null) return;
                        List<RecordListBean.QuestionsBean> questions = bean.getQuestions();
                        // Pages are appended, so callers wanting a fresh grid clear list and set
                        // popnum to 1 before calling.
                        if (questions != null && questions.size() > 0) {
                            list.addAll(questions);
                        }
                        adapter.notifyDataSetChanged();
                        // The check on questions stops the chaining when a page comes back
                        // empty.
                        if (loaclpositon > (list.size() - 1) && questions != null && questions.size() > 0) {
                            //请求下一页
                            int pos = loaclpositon;
                            // Keeps fetching pages until the target cell exists: for target 100
                            // with pages of 48, pages 1, 2 and 3 give 48, 96 and 144 cells, then
                            // the grid scrolls to 100; an empty page stops the chain.
                            popnum++;
                            getpopdata(pos);
                        } else {
                            if (loaclpositon != 0) {
                                // Target 0 is never scrolled to.
                                manager.scrollToPosition(loaclpositon);
                            }
                        }

                    }
                });
    }

    /**
     * Sticky subscription on the main thread: an UpdatapopEvent posted before registration is
     * still delivered once this activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshdata(UpdatapopEvent event) {
        if (event != null) {
            // position is 1-based; past the loaded cells it fetches the next page and reveals cell
            // position - 1.
            int position = event.getPosition();
            if (position > list.size()) {
                //需要请求下一页
                popnum++;
                getpopdata(position - 1);
            } else {
                // Updates the cached record in place so the grid shows the new answer without a
                // reload.
                RecordListBean.QuestionsBean bean = list.get(position - 1);
                bean.setAnswerStatus(event.getAnswerstatus());
                bean.setAnswer(event.getAnswer());
                if (event.getAnswerstatus() == 1){//答对后2秒自动跳到下一题
                    // Message 100 reaches the handler from init two seconds later and taps
                    // tv_next; any tap before then cancels it.
                    handler.sendEmptyMessageDelayed(100,2000);
                }
                adapter.notifyDataSetChanged();
                manager.scrollToPosition(position - 1);

            }

        }

    }


    /**
     * Fragments are looked up and created by class name, which also serves as the tag, so a mode
     * fragment found by tag is reused and later switches only show or hide.
     */
    protected void replaceFragment(String fragName) {
        Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(fragName);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment2 == null) {
            try {
                // Reflection needs a public no-argument constructor; any failure is printed and
                // nothing is added.
                Class<?> fragClass = Class.forName(fragName);
                Fragment fragment = (Fragment) fragClass.newInstance();
                ft.add(R.id.framelayout, fragment, fragName);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fragment added in this transaction is not yet returned by getFragments, so it is not
        // hidden and appears on commit; each existing fragment is shown only when its tag matches.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment.getTag().equals(fragName)) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
            }
        }
        // Allows the commit even after the activity state is saved, at the cost of the change
        // being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    public void showLoadding() {
        // Creates a new cancelable dialog each time; closeDialog dismisses it and clears the
        // reference.
        loadingYktDialog = new LoadingYktDialog.Builder(mContext)
                .setMessage("正在加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        loadingYktDialog.show();
    }

    public void closeDialog() {
        // Does nothing when no dialog is showing.
        if (loadingYktDialog != null) {
            loadingYktDialog.dismiss();
            loadingYktDialog = null;
        }
    }

    private void showFinishdialog() {
        // Elapsed whole seconds since init, truncated: 125400 ms sends 125.
        endtime = System.currentTimeMillis();
        long aa = endtime - entertime;
        long l = aa / 1000;
        int type = entertype;
        if (isthiscuotienter) {
            type = 7;
        }
        // The record is saved first; the end screen or dialog appears only after success, and a
        // failure leaves the user on the question page with a toast.
        Api.getQuestionApi().saveUserRecord(mClassId, className, questionNum, type, l)
                .compose(setThread())
                .subscribe(new RequestCallback<FinishRecordBean>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(FinishRecordBean bean) {
                        if (bean == null) return;
                        FinishRecordBean.UserRecordBean userRecord = bean.getUserRecord();
                        // Trial sessions go to TryEndFinishActivity with the record and the choice
                        // bean instead of the dialog; the finish after it also stores the position
                        // for sequential practice.
                        if (shiyongtype == 1) {//需要购买的才要跳转这个结束页
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", userRecord);
                            bundle.putSerializable("mChoicebean", mChoicebean);

                            startActivity(bundle, TryEndFinishActivity.class);
                            finish();
                            return;
                        }
                        // The summary dialog shows the saved record; cancelling it keeps the user
                        // on this screen.
                        ExerciseFinishDialog dialog = new ExerciseFinishDialog(mContext, userRecord);
                        dialog.setCallback(new ExerciseFinishDialog.Callback() {
                            @Override
                            public void callback() {
                                // Confirming first closes ThisAnwserNumActivity through
                                // AppManager, then either restarts at the main activity or just
                                // finishes this one.
                                AppManager.getInstance().finishActivity(ThisAnwserNumActivity.class);
                                if (tikuchoiceenter == 1) {
                                    //跳转到主界面
                                    AppManager.getInstance().finishAllActivity();
                                    startActivity(null, YktSdkActivity.class);
                                } else {
                                    finish();
                                }


                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        dialog.show();

                    }
                });
    }

    //顺序练习退出时保存当前做到的位置
    @Override
    public void finish() {
        // Every exit through finish, including the end flows above, stores the 0-based index for
        // sequential practice; the request is not awaited, and a failure only shows a toast.
        if (isshunxu) {
            Api.getQuestionApi().updateUserLastBank(mClassId, mCurrentposition1)
                    .compose(setThread())
                    .subscribe(new RequestCallback<Object>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                        }

                        @Override
                        public void success(Object bean) {
                        }
                    });
        }
        // This String event is posted on every finish, sequential or not, before the activity
        // closes.
        EventBus.getDefault().post("refreshtichoice");
        super.finish();
    }

    /**
     * 购买题库的dialog
     *
     * @param classId   题库id
     * @param price     价格（金币）
     * @param name      题库名称
     * @param validDays 有效期天数
     */
    private void showPaydialog(final Long classId, final String price, final String name, String validDays) {
        // The content wraps the price in an HTML font tag; HintDialog gets the title, this content
        // and two button labels, cancel first.
        String content = "确认扣除<font color = '#DD177D'>" + price + "</font>金币购买题库《" + name + "》（有效期" + validDays + "天）";
        String[] arr = new String[2];
        arr[0] = "取消";
        arr[1] = "确定";
        HintDialog dialog1 = new HintDialog(mContext, "确认购买？", content, arr);
        dialog1.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                // Any purchase failure, whatever its code, leads to the recharge prompt.
                Api.getQuestionApi().buyQuestionBank(classId, price, name)
                        .compose(setThread())
                        .subscribe(new RequestCallback<Object>() {
                            @Override
                            public void fail(String code, String msg) {
                                //应该去充值
                                recharge();
                            }

                            @Override
                            public void success(Object bean) {
                                // On success the trial bar is hidden and shiyongtype cleared, so
                                // ending the session afterwards shows the summary dialog instead
                                // of the trial-end screen.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(SeeAnswerDetailActivity.this, "购买成功", Toast.LENGTH_SHORT).show();

                                        mLlTestuse.setVisibility(View.GONE);
                                        shiyongtype = 0;
                                    }
                                });


                            }
                        });
            }

            @Override
            public void cancle() {

            }
        });
        dialog1.show();

    }

    //余额不足，提示去充值
    private void recharge() {
        // Confirming opens RechargeActivity, and this screen stays open beneath it.
        String[] arr = new String[2];
        arr[0] = "取消";
        arr[1] = "去充值";
        HintDialog dialog1 = new HintDialog(mContext, "余额不足", "你的金币余额不足，去到我的页面充值", arr);
        dialog1.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                startActivity(null, RechargeActivity.class);
            }

            @Override
            public void cancle() {

            }
        });
        dialog1.show();
    }

}
