/*
 * Runs a timed exam screen that shows one question at a time, with currentposition as the 1-based
 * index of the question on display. Each move calls getRealdata (type 4) or getdata (any other
 * type). Either one fetches the question at that index, renders its HTML stem in the WebView,
 * fills the option list and reapplies any saved pick. A pick is graded against the key and sent
 * through validate, whose success marks the matching cell in a question-grid popup that getpopdata
 * fills page by page. One Handler drives both the countdown (message 100, one tick per second) and
 * the delayed move to the next question (message 200). The hand-in button, the pause dialog and
 * the time-out dialog all end in saveAssessmentRecord and a switch to ThisAnwserNumActivity.
 */
package com.alrizo.yktsdk.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.ScreeenUtils;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.dialog.LoadingYktDialog;
import com.alrizo.yktsdk.eventbus.UpdatapopEvent;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ChoiceBean;
import com.alrizo.yktsdk.network.ResponseBean.FindUnfinishedNumBean;
import com.alrizo.yktsdk.network.ResponseBean.FinishRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestionBean;
import com.alrizo.yktsdk.network.ResponseBean.RecordListBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.alrizo.yktsdk.utils.URLImageParser;
import com.alrizo.yktsdk.weight.SupportPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ZujuanAnswerActivity extends BaseActivity {

    @BindView(R2.id.tv_last)
    TextView mTvLast;
    @BindView(R2.id.tv_jiaojuan)
    TextView mTvJiaojuan;
    @BindView(R2.id.tv_stop)
    TextView mTvStop;
    @BindView(R2.id.tv_next)
    TextView mTvNext;
    @BindView(R2.id.iv_back1)
    ImageView mIvBack;
    /**
     * Shows "current/total", for example "3/50", and opens the question-grid popup when tapped.
     */
    @BindView(R2.id.tv_rightnum)
    TextView mTvRightnum;
    @BindView(R2.id.bt_type)
    BGButton mBtType;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.webView)
    WebView webView;
    /**
     * Receives the remaining time, formatted by DateUtil.formatTimeLeft on each countdown tick.
     */
    @BindView(R2.id.tv_answermode)
    TextView mTvAnswermode;
    /**
     * Anchor view under which the question-grid popup is dropped.
     */
    @BindView(R2.id.rl_top)
    RelativeLayout rl_top;
    /**
     * Gets a single-choice or multiple-choice label in getRealdata.
     */
    @BindView(R2.id.tv_danorduo)
    TextView tv_danorduo;
    /**
     * Confirm button for multiple-choice questions; it is visible only while the current key holds
     * more than one letter.
     */
    @BindView(R2.id.tv_duoxuan)
    TextView tv_duoxuan;
    /**
     * Adapter over list; each ChoiceBean's select flag decides how its row is coloured in
     * ViewHolder.build.
     */
    private RecyclerAdapter<ChoiceBean> adapter;
    /**
     * Options of the current question, cleared and refilled on every load, so an option's index is
     * also its letter index in strings.
     */
    private List<ChoiceBean> list;
    /**
     * Id read from the bundle key "id"; it goes into every request and into the results bundle.
     */
    private long classid;
    /**
     * Mode from the bundle: 4 loads questions through getRealQuesstionList, 2 sends examType 2
     * with a zero related id, and any other value sends examType 1 with mReadid.
     */
    private int type;
    private long mReadid;
    /**
     * Question now on screen; grading writes 1 or 2 into its answer status locally before the
     * server is told.
     */
    private QuestionBean.QuestionAnalysisDtosBean mBean;
    /**
     * Answer key of the current question, with letters joined by commas, e.g. "B" or "A,C"; picks
     * are compared with it as whole strings.
     */
    private String answer;
    /**
     * 1-based index of the question shown; passed as the last argument of each question request
     * and as the position in validate.
     */
    private int currentposition = 1;
    /**
     * Maps an option's position to its letter, so index 0 is "A" and index 3 is "D"; eleven
     * letters cover positions 0 to 10.
     */
    private String[] strings = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K"};
    /**
     * True when the key splits into more than one letter; switches option taps from grade-at-once
     * to toggle-then-confirm.
     */
    private boolean isduoxuan = false;
    /**
     * Remaining time in milliseconds, lowered by 1000 on each countdown tick.
     */
    private long time;
    private String className = "";
    /**
     * Pull-to-load container inside the grid popup; its spinner is stopped at the end of each
     * getpopdata call.
     */
    private RefreshLayout refreshLayout;
    private RecyclerAdapter<RecordListBean.QuestionsBean> popadapter;
    /**
     * Grid records gathered across every page loaded so far; index k holds question k + 1 once
     * enough pages are in.
     */
    private List<RecordListBean.QuestionsBean> poplist;
    private PopupWindow popupWindow;
    private GridLayoutManager manager;
    /**
     * 1-based page number of the grid; reset to 1 when question 1 loads, raised before each
     * further page request.
     */
    private int popnum = 1;
    /**
     * Records asked for per grid page.
     */
    private int popsize = 48;
    /**
     * Full time allowance from the bundle; totaltime - time gives the elapsed milliseconds, e.g.
     * 600000 - 420000 = 180000, sent as 180 seconds.
     */
    private Long totaltime;
    private Handler handler;
    /**
     * Set while the pause dialog is up, so a second tap on the pause button does nothing.
     */
    private boolean isstop = false;
    private Bundle bundletiqian;
    private boolean isOverTwoSecondTime = true;

    /**
     * Total question count reported with each question; upper bound for the next button and for
     * automatic moves.
     */
    private int questionNum;

    /**
     * Loads the question at currentposition through getRealQuesstionList with mReadid and closes
     * the activity if the request fails. Then it rebuilds list from the option string, sets the
     * type label and the single or multiple mode, and reselects any saved answer.
     */
    private void getRealdata() {
        Api.getQuestionApi().getRealQuesstionList(mReadid, 1, 1, currentposition)
                .compose(setThread())
                .subscribe(new RequestCallback<QuestionBean>() {

                    @Override
                    public void fail(final String errorCode, final String errorMessage) {
                        // The loading dialog is dismissed and nulled on the first reply, so later
                        // loads run without it.
                        if (loadingYktDialog != null) {
                            loadingYktDialog.dismiss();
                            loadingYktDialog = null;
                        }
                        ToastUtils.show(mContext, errorCode, errorMessage);
                        finish();
                    }

                    @Override
                    public void success(final QuestionBean questionBean) {
                        if (loadingYktDialog != null) {
                            loadingYktDialog.dismiss();
                            loadingYktDialog = null;
                        }
                        // A null body or an empty list leaves the previous question on screen
                        // untouched.
                        if (questionBean == null)
                            return;
                        List<QuestionBean.QuestionAnalysisDtosBean> tempList = questionBean.getRealQuestionList();


                        if (tempList != null && tempList.size() > 0) {
                            QuestionBean.QuestionAnalysisDtosBean bean = tempList.get(0);
                            mBean = bean;
                            list.clear();
                            questionNum = questionBean.getQuestionNum();

                            // Question 1 acts as a reset point whether it is reached at start-up
                            // or by navigation: the counter is set here and the grid reloads from
                            // page 1. Other moves set the counter before they request.
                            if (currentposition == 1) {
                                mTvRightnum.setText(currentposition + "/" + questionNum);
                                poplist.clear();
                                popnum = 1;
                                getpopdata();
                            }
                            String title = mBean.getTitle();
                            int questionType = mBean.getOptionType();
                            answer = mBean.getAnswer();
                            mBean.getErrorRate();
                            String optionValue = mBean.getOptionValue();
                            // A key of "A" splits to one part and stays single choice; "A,C"
                            // splits to two parts and turns on the confirm button.
                            String[] ss = answer.split(",");
                            if (ss != null && ss.length > 1) {
                                isduoxuan = true;
                                tv_danorduo.setText("【多选】");
                                tv_duoxuan.setVisibility(View.VISIBLE);
                                tv_duoxuan.setText("确认\n选择");
                            } else {
                                tv_danorduo.setText("【单选】");
                                isduoxuan = false;
                                tv_duoxuan.setVisibility(View.GONE);
                            }

                            // Maps option type codes 1 to 10 to their labels; any other code
                            // leaves the previous label in place.
                            if (questionType == 1) {
                                mBtType.setText("[A1型]");
                            } else if (questionType == 2) {
                                mBtType.setText("[A2型]");
                            } else if (questionType == 3) {
                                mBtType.setText("[A3/4型]");
                            } else if (questionType == 4) {
                                mBtType.setText("[B1型]");
                            } else if (questionType == 5) {
                                mBtType.setText("简答题");
                            } else if (questionType == 6) {
                                mBtType.setText("名词解释");
                            } else if (questionType == 7) {
                                mBtType.setText("[A型]");
                            } else if (questionType == 8) {
                                mBtType.setText("判断题");
                            } else if (questionType == 9) {
                                mBtType.setText("[X型]");
                            } else if (questionType == 10) {
                                mBtType.setText("填空题");
                            }
                            // Loaded with a null base URL after getHtmlContent has capped image
                            // widths to the screen.
                            webView.loadDataWithBaseURL(null, getHtmlContent(title), "text/html", "UTF-8", null);
                            // Options arrive in one string split on "###", e.g. "x###y###z"
                            // becomes three rows lettered A, B and C.
                            String[] answers = optionValue.split("###");
                            List<String> oList = new ArrayList<>(Arrays.asList(answers));
                            if (oList != null && oList.size() > 0) {
                                for (int i = 0; i < oList.size(); i++) {
                                    String content = oList.get(i);
                                    ChoiceBean tempbean = new ChoiceBean();
                                    tempbean.setContent(content);
                                    list.add(tempbean);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // Status 0 or 3 leaves the rows as freshly built; any other status
                            // clears the flags and reapplies the user's saved answer.
                            int answerstatuu = mBean.getAnswerStatus();
                            if (answerstatuu == 0 || answerstatuu == 3) {
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelect(false);
                                }
                                // Saved letters are matched back to positions through strings: "B"
                                // selects row 1, and in multiple mode "A,C" selects rows 0 and 2.
                                String canswer = mBean.getUserAnswer();
                                if (!isduoxuan) {
                                    for (int i = 0; i < strings.length; i++) {
                                        if (canswer.equals(strings[i])) {
                                            list.get(i).setSelect(true);
                                            break;
                                        }
                                    }
                                } else {
                                    String[] cas = canswer.split(",");
                                    for (int i = 0; i < cas.length; i++) {
                                        String temp = cas[i];
                                        for (int j = 0; j < strings.length; j++) {
                                            if (temp.equals(strings[j])) {
                                                list.get(j).setSelect(true);
                                                break;
                                            }

                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });


    }

    /**
     * Same flow as getRealdata, but it reads the question through getPaperQuestion with classid. A
     * failed request only shows a toast and keeps the activity open, and the single or multiple
     * label view is left unchanged.
     */
    private void getdata() {
        Api.getQuestionApi().getPaperQuestion(classid, 1, 1, currentposition)
                .compose(setThread())
                .subscribe(new RequestCallback<QuestionBean>() {

                    @Override
                    public void fail(final String errorCode, final String errorMessage) {
                        if (loadingYktDialog != null) {
                            loadingYktDialog.dismiss();
                            loadingYktDialog = null;
                        }
                        ToastUtils.show(mContext, errorCode, errorMessage);
                    }

                    @Override
                    public void success(final QuestionBean questionBean) {
                        if (loadingYktDialog != null) {
                            loadingYktDialog.dismiss();
                            loadingYktDialog = null;
                        }
                        if (questionBean == null)
                            return;
                        List<QuestionBean.QuestionAnalysisDtosBean> tempList = questionBean.getQuestionAnalysisDtos();


                        if (tempList != null && tempList.size() > 0) {
                            QuestionBean.QuestionAnalysisDtosBean bean = tempList.get(0);
                            mBean = bean;
                            list.clear();
                            questionNum = questionBean.getQuestionNum();

                            // As in getRealdata, landing on question 1 resets the counter and
                            // reloads the grid from page 1.
                            if (currentposition == 1) {
                                mTvRightnum.setText(currentposition + "/" + questionNum);
                                poplist.clear();
                                popnum = 1;
                                getpopdata();
                            }
                            String title = mBean.getTitle();
                            int questionType = mBean.getOptionType();
                            answer = mBean.getAnswer();
                            mBean.getErrorRate();
                            String optionValue = mBean.getOptionValue();
                            // The key's comma count alone decides single or multiple mode for this
                            // question.
                            String[] ss = answer.split(",");
                            if (ss != null && ss.length > 1) {
                                isduoxuan = true;
                                tv_duoxuan.setVisibility(View.VISIBLE);
                                tv_duoxuan.setText("确认\n选择");
                            } else {
                                isduoxuan = false;
                                tv_duoxuan.setVisibility(View.GONE);
                            }

                            if (questionType == 1) {
                                mBtType.setText("[A1型]");
                            } else if (questionType == 2) {
                                mBtType.setText("[A2型]");
                            } else if (questionType == 3) {
                                mBtType.setText("[A3/4型]");
                            } else if (questionType == 4) {
                                mBtType.setText("[B1型]");
                            } else if (questionType == 5) {
                                mBtType.setText("简答题");
                            } else if (questionType == 6) {
                                mBtType.setText("名词解释");
                            } else if (questionType == 7) {
                                mBtType.setText("[A型]");
                            } else if (questionType == 8) {
                                mBtType.setText("判断题");
                            } else if (questionType == 9) {
                                mBtType.setText("[X型]");
                            } else if (questionType == 10) {
                                mBtType.setText("填空题");
                            }
                            webView.loadDataWithBaseURL(null, getHtmlContent(title), "text/html", "UTF-8", null);
                            String[] answers = optionValue.split("###");
                            List<String> oList = new ArrayList<>(Arrays.asList(answers));
                            if (oList != null && oList.size() > 0) {
                                for (int i = 0; i < oList.size(); i++) {
                                    String content = oList.get(i);
                                    ChoiceBean tempbean = new ChoiceBean();
                                    tempbean.setContent(content);
                                    list.add(tempbean);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // Saved picks are restored the same way as in getRealdata: statuses 0
                            // and 3 are skipped, and letters are mapped back to rows through
                            // strings.
                            int answerstatuu = mBean.getAnswerStatus();
                            if (answerstatuu == 0 || answerstatuu == 3) {
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelect(false);
                                }
                                String canswer = mBean.getUserAnswer();
                                if (!isduoxuan) {
                                    for (int i = 0; i < strings.length; i++) {
                                        if (canswer.equals(strings[i])) {
                                            list.get(i).setSelect(true);
                                            break;
                                        }
                                    }
                                } else {
                                    String[] cas = canswer.split(",");
                                    for (int i = 0; i < cas.length; i++) {
                                        String temp = cas[i];
                                        for (int j = 0; j < strings.length; j++) {
                                            if (temp.equals(strings[j])) {
                                                list.get(j).setSelect(true);
                                                break;
                                            }

                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });


    }


    /**
     * The layout supplies its own top bar, so the base title bar is switched off.
     */
    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_zujuan_answer;
    }

    /**
     * Loading dialog shown once in init; question callbacks dismiss it and set it to null.
     */
    LoadingYktDialog loadingYktDialog;

    /**
     * Uses type and time, which onGetBundle must already have filled. The lists are created before
     * initRecyclerView and initPopwindow because both adapters wrap them. The first question
     * request and the first countdown tick are queued only after that.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void init(Bundle savedInstanceState) {

        loadingYktDialog = new LoadingYktDialog.Builder(mContext)
                .setMessage("正在加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        loadingYktDialog.show();
        // A single Handler carries two message codes: 100 for the countdown and 200 for the
        // delayed move to the next question.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Each tick takes 1000 from time and reposts itself while the result is zero
                    // or more. For example, 2000 shows 1000, then 0, and the next tick reaches
                    // -1000, opens the time-out dialog and stops reposting.
                    case 100:
                        time = time - 1000;
                        if (time >= 0) {
                            String distence = DateUtil.formatTimeLeft(time);
                            mTvAnswermode.setText(distence);
                            handler.sendEmptyMessageDelayed(100, 1000);
                        } else {
                            showtimediagal();
                        }
                        break;
                    // Queued one second after a graded pick; it steps forward and sets the counter
                    // itself, because no button handler runs on this path.
                    case 200:
                        currentposition++;
                        mTvRightnum.setText(currentposition + "/" + questionNum);
                        if (type == 4) {
                            getRealdata();
                        } else {
                            getdata();
                        }
                        break;
                }
            }
        };
        // Question stems are full HTML documents produced by getHtmlContent, shown with JavaScript
        // enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        // 支持访问文件
        webView.getSettings().setAllowFileAccess(true);
        // The cache is bypassed so every stem is rendered from the string just passed in.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Must exist before the adapters are built, because the adapters wrap these same list
        // objects.
        list = new ArrayList<>();
        poplist = new ArrayList<>();
        initRecyclerView();
        initPopwindow();
        // The first question load, chosen by type as in every later move.
        if (type == 4) {
            getRealdata();
        } else {
            getdata();
        }

        // Starts the countdown even when time is 0; in that case the first tick drops it to -1000
        // and the time-out dialog opens at once.
        if (time >= 0) {
            handler.sendEmptyMessageDelayed(100, 1000);
        }
    }

    /**
     * Back is routed through the hand-in button, so leaving always goes through the
     * unanswered-count confirmation.
     */
    @Override
    public void onBackPressed() {
        mTvJiaojuan.performClick();
    }

    /**
     * Jsoup parses the fragment into a full document and sets the style of every img to a 100%
     * maximum width with auto height, replacing any inline style. The returned markup includes the
     * html, head and body wrappers.
     */
    public String getHtmlContent(String htmlContent) {
        org.jsoup.nodes.Element doc = Jsoup.parse(htmlContent);
        Elements newsContent = doc.select("img");

        if (newsContent.size() != 0) {//判断是否存在图片
            for (Element img : newsContent) {
                img.attr("style", "max-width:100%;height:auto;");
            }
        }
        // Serialising the whole document rather than the body keeps the wrappers that Jsoup added.
        htmlContent = doc.toString();
        return htmlContent;
    }

    /**
     * Drops every pending message before teardown, so neither a countdown tick nor a queued move
     * runs after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Reads every start value; time doubles as the first value of totaltime, so elapsed time is
     * measured from the full allowance.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        classid = bundle.getLong("id");
        className = bundle.getString("className");
        // A missing name becomes an empty string, so requests and the results bundle never receive
        // null for it.
        if (className == null) {
            className = "";
        }
        type = bundle.getInt("type");
        mReadid = bundle.getLong("readid");
        time = bundle.getLong("time");
        totaltime = time;
    }


    /**
     * Handles every bound button and the back arrow.
     */
    @OnClick({R2.id.tv_last, R2.id.tv_jiaojuan, R2.id.tv_stop, R2.id.tv_next, R2.id.tv_duoxuan, R2.id.tv_rightnum, R2.id.iv_back1})
    public void onViewClicked(View v) {
        // Any tap first cancels a queued automatic move, so a manual action wins over the
        // one-second advance.
        handler.removeMessages(200);
        int i = v.getId();
        if (i == R.id.tv_jiaojuan) {
            showFinishdialog();
        } else if (i == R.id.tv_stop) {
            // Pausing removes the pending tick, which freezes time until a dialog callback posts
            // message 100 again.
            if (!isstop) {
                isstop = true;
                handler.removeMessages(100);
                showstopdialog();
            }
        } else if (i == R.id.tv_last) {
            // Stops at question 1; the counter is set before the request, while getRealdata or
            // getdata only sets it on question 1.
            if (currentposition - 1 > 0) {
                mTvRightnum.setText(currentposition - 1 + "/" + questionNum);
                currentposition--;
                if (type == 4) {
                    getRealdata();
                } else {
                    getdata();
                }
            } else {
                showToast("当前已经是第一题");
            }
        } else if (i == R.id.tv_next) {
            // Stops at questionNum; the index moves first, and the new question then replaces
            // list.
            if (currentposition + 1 <= questionNum) {
                mTvRightnum.setText(currentposition + 1 + "/" + questionNum);
                currentposition++;
                if (type == 4) {
                    getRealdata();
                } else {
                    getdata();
                }
            } else {
                showToast("当前已经是最后一题");
            }
        } else if (i == R.id.tv_duoxuan) {
            // Confirms a multiple-choice pick. Selected rows are read in list order and joined
            // with commas, so rows 1 and 3 give "B,D". The result is compared with answer as one
            // string, and validate gets true so its success queues the next question.
            if (!isduoxuan) return;
            List<String> tempselect = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).isSelect()) {
                    tempselect.add(strings[k]);
                }
            }
            for (int l = 0; l < tempselect.size(); l++) {
                if (l == (tempselect.size() - 1)) {
                    builder.append(tempselect.get(l));
                } else {
                    builder.append(tempselect.get(l) + ",");
                }
            }
            // An exact match grades as status 1 and anything else as status 2; the status goes to
            // the server and into the grid cell.
            if (answer.equals(builder.toString())) {
                mBean.setAnswerStatus(1);
                validate(mBean.getId(), currentposition, builder.toString(), 1, true);
            } else {
                mBean.setAnswerStatus(2);
                validate(mBean.getId(), currentposition, builder.toString(), 2, true);
            }
        } else if (i == R.id.tv_rightnum) {
            // While only page 1 has been used, the grid is cleared and refetched, so opening it
            // shows fresh statuses.
            if (popnum == 1) {
                poplist.clear();
                getpopdata();
            }
            // Dropped below rl_top at full width.
            popupWindow.showAsDropDown(rl_top, 0, 0, Gravity.TOP);
        } else if (i == R.id.iv_back1) {
            showFinishdialog();
        }
    }

    /**
     * Fetches page popnum of the answer records, popsize at a time, and appends them to poplist.
     * If currentposition lies past the records loaded so far, it asks for the next page at once.
     * For example, question 60 with 48 records loaded fetches page 2 and then scrolls the grid.
     */
    private void getpopdata() {
        int examType = 1;
        // examType and id follow the same type rule as validate and the hand-in calls: type 2
        // sends 2 and 0, and any other type sends 1 and mReadid.
        Long id = mReadid;
        if (type == 2) {
            examType = 2;
            id = 0L;
        }
        Api.getQuestionApi().findExaminationRecord(classid, examType, id, popnum, popsize, questionNum)
                .compose(setThread())
                .subscribe(new RequestCallback<RecordListBean>() {

                    @Override
                    public void fail(final String errorCode, final String errorMessage) {
                        refreshLayout.setRefreshing(false);
                        ToastUtils.show(mContext, errorCode, errorMessage);
                    }

                    @Override
                    public void success(final RecordListBean bean) {
                        refreshLayout.setRefreshing(false);
                        if (bean == null)
                            return;
                        List<RecordListBean.QuestionsBean> tempList = bean.getQuestions();


                        // Pages are appended, never replaced, so callers clear poplist and reset
                        // popnum before reloading from page 1.
                        if (tempList != null && tempList.size() > 0) {
                            poplist.addAll(tempList);
                        }
                        popadapter.notifyDataSetChanged();
                        // The size check ends the chaining when nothing has been loaded, so an
                        // empty reply does not request more pages.
                        if (currentposition > poplist.size() && poplist.size() > 0) {
                            popnum++;
                            getpopdata();
                        } else {
                            // Once enough records are loaded, the grid scrolls so the current
                            // question's cell is in view.
                            if (currentposition != 0) {
                                manager.scrollToPosition(currentposition);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the question-grid popup: six cells per row, pulling up from the bottom loads the next
     * page, and tapping a cell jumps to that question and closes the popup.
     */
    private void initPopwindow() {
        int screenheight = getResources().getDisplayMetrics().heightPixels;
        View popwindowview = View.inflate(this, R.layout.popwindow_choice, null);
        refreshLayout = popwindowview.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = popwindowview.findViewById(R.id.recyclerview);
        refreshLayout.setDirection(RefreshLayoutDirection.BOTTOM);
        // Pulling up raises the page number first, so getpopdata asks for the page after the last
        // one loaded.
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                popnum++;
                getpopdata();
            }

            @Override
            public void onPullDownToRefresh() {

            }
        });
        popadapter = new RecyclerAdapter<RecordListBean.QuestionsBean>(poplist, R.layout.item_popwindowchoice) {
            @Override
            public BaseViewHolder holder(View view, int viewType) {
                return new PopViewHolder(view);
            }
        };
        // Cell positions are 0-based and question indexes are 1-based, so cell 0 opens question 1.
        popadapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                mTvRightnum.setText(position + 1 + "/" + questionNum);
                RecordListBean.QuestionsBean questionsBean = poplist.get(position);
                currentposition = position + 1;
                if (type == 4) {
                    getRealdata();
                } else {
                    getdata();
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Kept in a field so getpopdata and refreshpop can scroll the grid.
        manager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(popadapter);

        // Full width and content height; outside touches and focus let a tap outside the popup
        // close it.
        popupWindow = new SupportPopupWindow(popwindowview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popwindowview);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // On dismiss, ScreeenUtils.dimBackground is called with 0.7 and 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreeenUtils.dimBackground(mContext, 0.7f, 1f);
            }
        });
    }

    /**
     * Sets up the option list. In multiple mode a tap only toggles that row and grading waits for
     * the confirm button. In single mode a tap selects one row, grades it at once and queues the
     * next question one second later unless this is the last one.
     */
    private void initRecyclerView() {
        adapter = new RecyclerAdapter<ChoiceBean>(list, R.layout.item_answer_detail2) {
            @Override
            public BaseViewHolder holder(View view, int viewType) {
                return new ViewHolder(view);
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Toggling changes only the tapped row; letters are read from the flags when the
                // confirm button is pressed.
                if (isduoxuan) {//多选

                    ChoiceBean bean2 = list.get(position);
                    if (bean2.isSelect()) {
                        bean2.setSelect(false);
                    } else {
                        bean2.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {//单选
                    // Cancels a move already queued, so quick repeated taps on one question never
                    // queue two steps.
                    handler.removeMessages(200);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();

                    // The row's position gives its letter, so the third row sends "C"; a match
                    // with answer grades as status 1, anything else as status 2.
                    String s = strings[position];
                    if (answer.equals(s)) {
                        mBean.setAnswerStatus(1);
                        validate(mBean.getId(), currentposition, s, 1, false);
                    } else {
                        mBean.setAnswerStatus(2);
                        validate(mBean.getId(), currentposition, s, 2, false);
                    }
                    // The single-choice path queues its move here without waiting for validate,
                    // which queues a move only when its last argument is true.
                    if (currentposition < questionNum) {
                        handler.sendEmptyMessageDelayed(200, 1000);
                    }
                }
            }
        });
        // Vertical list; rows are rebuilt through notifyDataSetChanged whenever a select flag
        // changes.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * One option row: the letter comes from strings at the row's position, the content is parsed
     * as HTML with URLImageParser loading inline images, and colours follow the select flag.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.ll_main)
        LinearLayout ll_main;
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_content)
        TextView tv_content;
        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
            }
        };

        /**
         * ButterKnife binds the row's views here.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the whole row on each bind, so recycled rows never keep an earlier option's
         * colours.
         */
        @Override
        public void build(Object item, int position) {
            ChoiceBean item1 = (ChoiceBean) item;
            String tempstring = strings[position];
            tv_title.setText(tempstring);

            // The parser loads images into tv_content, so option pictures appear inside the text.
            URLImageParser p = new URLImageParser(tv_content);
            Spanned htmlSpan = Html.fromHtml(item1.getContent(), p, null);

            tv_content.setText(htmlSpan);

            // A selected row gets the filled blue circle with a white letter and blue text; any
            // other row gets the plain grey circle with grey text.
            if (item1.isSelect()) {
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue_all));
                tv_title.setTextColor(Color.WHITE);
                tv_content.setTextColor(getResources().getColor(R.color.blue_0C3E));
            } else {
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_graynull));
                tv_title.setTextColor(getResources().getColor(R.color.grayF9));
                tv_content.setTextColor(getResources().getColor(R.color.grayF9));
            }
        }


    }

    /**
     * One grid cell showing the question's own index from the record rather than the cell
     * position.
     */
    class PopViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_title)
        TextView tv_title;
        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
            }
        };

        PopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Statuses 1 and 2 share the same blue look, so the grid shows answered or not, but not
         * right or wrong.
         */
        @Override
        public void build(Object item, int position) {
            RecordListBean.QuestionsBean item1 = (RecordListBean.QuestionsBean) item;
            int questionIndex = item1.getQuestionIndex();
            tv_title.setText(questionIndex + "");
            int answerstatus = item1.getAnswerStatus();
            if (answerstatus == 1) {
                tv_title.setTextColor(getResources().getColor(R.color.blue_0C3E));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));
            } else if (answerstatus == 2) {
                tv_title.setTextColor(getResources().getColor(R.color.blue_0C3E));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.grayF9));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_graynull));
            }
        }


    }

    /**
     * Applies a graded result to the grid cell at position - 1, e.g. question 5 updates poplist
     * index 4. If that question lies beyond the loaded records, the next page is fetched instead.
     */
    private void refreshpop(UpdatapopEvent event) {
        if (event.getPosition() > poplist.size()) {
            popnum++;
            getpopdata();
        } else {
            // The record's status and answer are changed in place, so the grid reflects the pick
            // without a reload.
            RecordListBean.QuestionsBean tempbeaaan = poplist.get(event.getPosition() - 1);
            tempbeaaan.setAnswerStatus(event.getAnswerstatus());
            tempbeaaan.setAnswer(event.getAnswer());
            popadapter.notifyDataSetChanged();

            // Scrolls the grid so the question just answered is in view.
            manager.scrollToPosition(currentposition - 1);

        }
    }

    /**
     * Hand-in flow for the hand-in button, the back arrow and the back key. It asks the server how
     * many questions are unanswered and shows a confirmation. On confirm it stops the countdown,
     * saves the record with the elapsed seconds, opens the results screen and closes this one.
     */
    private void showFinishdialog() {
        Long usetime = totaltime - time;
        Long relid = 0L;
        int examType = 2;
        if (type != 2) {
            examType = 1;
            relid = mReadid;
        }
        // The count request uses the same type rule as the other calls: type 2 sends examType 2
        // with 0, and any other type sends 1 with mReadid.
        Api.getQuestionApi().findUnfinishedNum(examType, questionNum, relid)
                .compose(setThread())
                .subscribe(new RequestCallback<FindUnfinishedNumBean>() {

                    @Override
                    public void fail(final String errorCode, final String errorMessage) {
                        ToastUtils.show(mContext, errorCode, errorMessage);
                    }

                    @Override
                    public void success(final FindUnfinishedNumBean bean) {
                        if (bean == null)
                            return;
                        int num = bean.getUnfinishedNum();
                        String btnString[] = {"取消", "交卷"};
                        String content = "是否确认提前交卷？\n您还有" + "<font color='#0C3E7F'>" + num + "</font>" + "道题未答。";
                        // A count of zero or less swaps in the message without a number.
                        if (num <= 0) {
                            content = "您已完成试卷？\n是否确认提前交卷？";
                        }
                        HintDialog dialog = new HintDialog(mContext, "交卷", content, btnString);
                        dialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                // The countdown stops before saving, and elapsed time is
                                // recomputed here from the current time rather than taken from
                                // when the dialog opened.
                                handler.removeMessages(100);
                                Long usetime = totaltime - time;
                                Long relid = 0L;
                                int examType = 2;
                                if (type != 2) {
                                    examType = 1;
                                    relid = mReadid;
                                }
                                // Elapsed milliseconds are sent as whole seconds, e.g. 185400
                                // becomes 185.
                                Api.getQuestionApi().saveAssessmentRecord(classid, className, examType, questionNum, usetime / 1000, relid, 0L)
                                        .compose(setThread())
                                        .subscribe(new RequestCallback<FinishRecordBean>() {

                                            @Override
                                            public void fail(String errorCode, String errorMessage) {
                                                ToastUtils.show(mContext, errorCode, errorMessage);
                                            }

                                            @Override
                                            public void success(final FinishRecordBean bean) {
                                                if (bean == null)
                                                    return;
                                                // Results bundle: type 2 maps to 2 and any other
                                                // type to 3; "id" carries classid for type 2 and
                                                // mReadid otherwise; "time" carries the full
                                                // allowance.
                                                Bundle bundle = new Bundle();
                                                if (type == 2) {
                                                    bundle.putInt("type", 2);
                                                } else {
                                                    bundle.putInt("type", 3);
                                                }
                                                bundle.putSerializable("bean", bean);
                                                bundle.putLong("classId", classid);
                                                bundle.putString("className", className);
                                                bundle.putInt("entertype", 1);
                                                bundle.putLong("time", totaltime);
                                                if (type == 2) {
                                                    bundle.putLong("id", classid);
                                                } else {
                                                    bundle.putLong("id", mReadid);
                                                }
                                                // The results screen is started before this activity
                                                // finishes.
                                                startForResult(bundle, 999, ThisAnwserNumActivity.class);
                                                finish();
                                            }

                                        });

                            }

                            @Override
                            public void cancle() {
                            }
                        });
                        dialog.show();

                    }

                });
    }

    /**
     * Pause dialog shown after the countdown has been stopped; it cannot be cancelled, so one of
     * its two callbacks must run. callback resumes the countdown, and cancle moves on to the
     * hand-in confirmation.
     */
    private void showstopdialog() {
        String btStrings[] = {"交卷", "继续答题"};
        HintDialog dialog = new HintDialog(mContext, "", "暂停答题中", btStrings);
        dialog.setCancelable(false);
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                // Clearing isstop lets the pause button work again, and the reposted message
                // restarts the one-second ticks from the frozen time.
                isstop = false;
                handler.sendEmptyMessageDelayed(100, 1000);
            }

            @Override
            public void cancle() {
                // The countdown stays stopped while the hand-in confirmation is open.
                showtiqiandialog();
            }
        });
        dialog.show();

    }

    /**
     * Hand-in confirmation reached from the pause dialog. It shows the unanswered count as
     * showFinishdialog does, but the elapsed time and type values are captured when it opens.
     * Saving leads to the results screen, and cancelling resumes the countdown.
     */
    private void showtiqiandialog() {
        int examType = 2;
        Long relid = 0L;
        if (type != 2) {
            examType = 1;
            relid = mReadid;
        }
        // Captured once; the countdown is paused here, so this equals the elapsed time when the
        // pause began.
        final Long atime = totaltime - time;
        final int fExamType = examType;
        final Long fRelid = relid;
        Api.getQuestionApi().findUnfinishedNum(examType, questionNum, relid)
                .compose(setThread())
                .subscribe(new RequestCallback<FindUnfinishedNumBean>() {

                    @Override
                    public void fail(String errorCode, String errorMessage) {
                        ToastUtils.show(mContext, errorCode, errorMessage);
                    }

                    @Override
                    public void success(final FindUnfinishedNumBean numBean) {
                        if (numBean == null)
                            return;
                        int unanswered = numBean.getUnfinishedNum();


                        String btnString[] = {"取消", "交卷"};
                        String content = "是否确认提前交卷？\n您还有" + "<font color='#0C3E7F'>" + unanswered + "</font>" + "道题未答。";
                        // Zero or fewer unanswered questions swaps in the message without a
                        // number.
                        if (unanswered <= 0) {
                            content = "您已完成试卷？\n是否确认提前交卷？";
                        }
                        HintDialog dialog = new HintDialog(mContext, "", content, btnString);
                        // Not cancellable, so either callback always runs and the countdown is
                        // never left stopped with no dialog on screen.
                        dialog.setCancelable(false);
                        dialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                // Saves with the captured elapsed seconds and keeps the results
                                // bundle in bundletiqian before switching screens.
                                Api.getQuestionApi().saveAssessmentRecord(classid, className, fExamType, questionNum, atime / 1000, fRelid, 0L)
                                        .compose(setThread())
                                        .subscribe(new RequestCallback<FinishRecordBean>() {

                                            @Override
                                            public void fail(String errorCode, String errorMessage) {
                                                ToastUtils.show(mContext, errorCode, errorMessage);
                                            }

                                            @Override
                                            public void success(final FinishRecordBean bean) {
                                                if (bean == null)
                                                    return;
                                                bundletiqian = new Bundle();
                                                if (type == 2) {
                                                    bundletiqian.putInt("type", 2);
                                                } else {
                                                    bundletiqian.putInt("type", 3);
                                                }
                                                bundletiqian.putSerializable("bean", bean);
                                                bundletiqian.putLong("classId", classid);
                                                bundletiqian.putString("className", className);
                                                bundletiqian.putInt("entertype", 1);
                                                bundletiqian.putLong("time", totaltime);
                                                if (type == 2) {
                                                    bundletiqian.putLong("id", classid);
                                                } else {
                                                    bundletiqian.putLong("id", mReadid);
                                                }
                                                startForResult(bundletiqian, 999, ThisAnwserNumActivity.class);
                                                finish();
                                            }
                                        });
                            }

                            @Override
                            public void cancle() {
                                // Returning from this confirmation resumes the countdown and
                                // re-enables the pause button.
                                isstop = false;
                                handler.sendEmptyMessageDelayed(100, 1000);
                            }
                        });
                        dialog.show();

                    }

                });
    }

    /**
     * Time-out dialog with a single button; its callback saves the record with the full allowance
     * as the time used and opens the results screen.
     */
    private void showtimediagal() {
        String buttonname[] = {"查看考试结果"};
        HintDialog dialog2 = new HintDialog(mContext, "交卷", "时间已到，停止答题。", buttonname);
        dialog2.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                Long relid = 0L;
                int examType = 2;
                if (type != 2) {
                    examType = 1;
                    relid = mReadid;
                }
                // The whole allowance is sent as the time used, e.g. 600000 ms as 600 seconds.
                Api.getQuestionApi().saveAssessmentRecord(classid, className, examType, questionNum, totaltime / 1000, relid, 0L)
                        .compose(setThread())
                        .subscribe(new RequestCallback<FinishRecordBean>() {

                            @Override
                            public void fail(String errorCode, String errorMessage) {
                                ToastUtils.show(mContext, errorCode, errorMessage);
                            }

                            @Override
                            public void success(final FinishRecordBean bean) {
                                if (bean == null)
                                    return;
                                Bundle bundle = new Bundle();
                                if (type == 2) {
                                    bundle.putInt("type", 2);
                                } else {
                                    bundle.putInt("type", 3);
                                }
                                bundle.putSerializable("bean", bean);
                                bundle.putLong("classId", classid);
                                bundle.putString("className", className);
                                bundle.putInt("entertype", 1);
                                bundle.putLong("time", totaltime);
                                if (type == 2) {
                                    bundle.putLong("id", classid);
                                } else {
                                    bundle.putLong("id", mReadid);
                                }
                                startForResult(bundle, 999, ThisAnwserNumActivity.class);
                                finish();
                            }

                        });

            }

            @Override
            public void cancle() {

            }
        });
        dialog2.show();
    }

    /**
     * Sends one graded answer for the question at position, with the elapsed seconds and the same
     * type rule as the other calls. Success mirrors the result into the grid through refreshpop.
     * The isduoxuan parameter hides the field, so only callers passing true get the automatic move
     * from here.
     */
    private void validate(Long id, final int position, final String answerString, final int status, final boolean isduoxuan) {
        // Elapsed time in whole seconds, e.g. totaltime 600000 and time 540500 give 59.
        Long realtime = (totaltime - time) / 1000;
        Long readid = 0L;
        int examType = 2;
        if (type != 2) {
            examType = 1;
            readid = mReadid;
        }
        Api.getQuestionApi().saveExaminationSituation(id, status, className, classid, readid, examType, position, answerString, realtime)
                .compose(this.setThread())
                .subscribe(new RequestCallback<Object>() {

                    @Override
                    public void fail(String s, String s1) {
                        ToastUtils.show(mContext, s, s1);
                    }

                    @Override
                    public void success(Object o) {
                        // The event object only carries the result to refreshpop, which updates
                        // the grid cell at the position that was graded.
                        UpdatapopEvent event = new UpdatapopEvent();
                        event.setAnswerstatus(status);
                        event.setPosition(position);
                        event.setAnswer(answerString);
                        refreshpop(event);
                        // The single-choice listener has already queued its own move, so here the
                        // next question is queued only for a confirmed multiple-choice pick that
                        // is not the last question.
                        if (currentposition < questionNum) {
                            if (isduoxuan) {
                                handler.sendEmptyMessageDelayed(200, 1000);
                            }

                        }
                    }
                });
    }
}
