/*
 * Shows one practice question at a time and records the user's answer. A sticky QuestionEvent,
 * delivered on the main thread, fills the title web view, the option list and the answer panel,
 * and stores the current question in fields. The click handlers read those fields, so refreshdata
 * must run before any tap on an option, confirm or collect. A single-choice pick is judged on tap,
 * and a multi-choice pick is judged on confirm. Both paths call validate, which reports the result
 * to the server, then posts UpdatapopEvent and may remove the question from the wrong-answer list.
 * The same screen also loads, posts and likes comments for the current question, and the summary
 * button opens a record screen.
 */
package com.alrizo.yktsdk.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.eventbus.QuestionEvent;
import com.alrizo.yktsdk.eventbus.UpdatapopEvent;
import com.alrizo.yktsdk.home.activity.FeedbackActivity;
import com.alrizo.yktsdk.home.activity.ThisAnwserNumActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ChoiceBean;
import com.alrizo.yktsdk.network.ResponseBean.FindMyRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestCommentBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestionAnswerBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestionBean;
import com.alrizo.yktsdk.utils.ImageGetterYktUtils;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.alrizo.yktsdk.utils.URLImageParser;

import io.reactivex.Observable;
import com.norsarix.simgalibrary.http.JsonResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AnswerModeFragment extends BaseFragment {


    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_cuowulv)
    TextView mTvCuowulv;
    @BindView(R.id.tv_duoxuan)
    TextView tv_duoxuan;
    @BindView(R.id.tv_jiexi)
    TextView mTvJiexi;
    @BindView(R.id.tv_cuoti)
    TextView mTvCuoti;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Option rows for the current question; row i is labelled strings[i].
     */
    private RecyclerAdapter<ChoiceBean> adapter;
    /**
     * Options of the current question, cleared and refilled on each event; each select flag holds
     * the user's choice.
     */
    private List<ChoiceBean> list;
    @BindView(R.id.tv_backtop)
    TextView mTvBacktop;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.ll_wechatmonunt)
    LinearLayout mLlWechatmonunt;
    @BindView(R.id.ll_qq)
    LinearLayout mLlQq;
    @BindView(R.id.ll_room)
    LinearLayout mLlRoom;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.ll_mid)
    LinearLayout mLlMid;
    @BindView(R.id.tv_jiucuo)
    TextView mTvJiucuo;
    @BindView(R.id.srcollview)
    NestedScrollView srcollview;
    @BindView(R.id.tv_danorduo)
    TextView tv_danorduo;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_kaodian)
    TextView mTvKaodian;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Current question, null until the first event; the click handlers dereference it.
     */
    private QuestionBean.QuestionAnalysisDtosBean mBean;
    /**
     * Correct answer letters; for multi choice they are comma separated, e.g. "A,C".
     */
    private String answer;
    @BindView(R.id.bt_type)
    BGButton mBtType;
    private long entertime;
    private long endtime;

    /**
     * Counts correct answers across every question shown in this fragment instance. It is never
     * reset per question and is passed to the summary screen.
     */
    private int ddCount; //答对题目总数
    /**
     * Position whose comments were last requested. 0 also means nothing loaded, so an event for
     * position 0 always refetches.
     */
    private int lastPosition;
    @BindView(R.id.commitrecyclerview)
    RecyclerView mCommitrecyclerview;
    @BindView(R.id.et_commitcontent)
    EditText et_commitcontent;
    private RecyclerAdapter<QuestCommentBean.QuestionCommentDtosBean> mCommitadapter;
    private List<QuestCommentBean.QuestionCommentDtosBean> commitlist;
    /**
     * Page number and page size for the comment request; neither changes, so only the first 15
     * comments are fetched.
     */
    private int commitnum = 1;
    private int commitsize = 15;
    private int mCurrentposition;
    private Long classId;
    private String classNmae;
    /**
     * Entry type sent to the server; 4 hides the summary button and fixes the class name.
     */
    private int entertype;
    private Long id_2;
    private boolean iscuotienter;
    private int questionNume;
    private String shareUrl;
    /**
     * When true, a correct answer also deletes the question from the wrong-answer list through
     * clear.
     */
    private boolean isclear;
    /**
     * Letter per option index; with 11 entries, only options and answer letters A to K can be
     * mapped.
     */
    private String[] strings = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K"};
    @BindView(R.id.rl_shouchang)
    RelativeLayout mRlShouchang;
    /**
     * True when the answer holds more than one comma-separated letter.
     */
    private boolean isduoxuan = false;

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_anwsermode;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Start time for the elapsed seconds reported by cuotiben.
        entertime = System.currentTimeMillis();
        list = new ArrayList<>();
        commitlist = new ArrayList<>();
        initRecyclerView();
        initCommitRecyclerView();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // With no cache, each question's title HTML is loaded fresh through loadDataWithBaseURL.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Because refreshdata is sticky, a QuestionEvent posted before this registration is
        // delivered right away. onDestroyView pairs it with unregister.
        EventBus.getDefault().register(this);


        et_commitcontent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits, and returning true consumes it. Other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = et_commitcontent.getText().toString().trim();
                    // Input that is blank after trimming shows a toast and sends no request.
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入评论内容");
                        return true;
                    }
                    commit(content);
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * type 1 collects and 2 uncollects. On success the local flag and the star icon follow the
     * type, and the flag keeps that value until the next event replaces mBean.
     */
    private void collect(int type) {
        Api.getQuestionApi().collectionQuestion(type, mBean.getId(), classId, classNmae).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(Object o) {
                if (type == 1) {
                    showToast("收藏成功");
                    mBean.setIsCollection(1);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_collect_s);
                    mTvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (type == 2) {
                    showToast("取消收藏成功");
                    mBean.setIsCollection(2);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_collect);
                    mTvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        });
    }

    private void cuotiben() {
        // Entries from the wrong-answer book report type 7, the same rule validate uses.
        int finalType = entertype;
        if (iscuotienter) {
            finalType = 7;
        }
        endtime = System.currentTimeMillis();
        long l = endtime;
        // Whole seconds since init, e.g. 125400 ms gives 125.
        long temp = (l - entertime) / 1000;
        LogUtil.e("finalType", finalType + "");
        // This request is subscribed only in the success callback below. If saving the last
        // position fails, no record is fetched and no summary opens.
        Observable<JsonResult<FindMyRecordBean>> record = Api.getQuestionApi().findMyRecord(classId, finalType).compose(setThread());
        // Effectively final copy so the anonymous callback can capture it.
        int finalType1 = finalType;
        Api.getQuestionApi().updateUserLastBank(classId, mCurrentposition).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(Object o) {
                record.subscribe(new RequestCallback<FindMyRecordBean>() {


                    @Override
                    public void success(FindMyRecordBean findMyRecordBean) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);

                        bundle.putParcelable("bean", findMyRecordBean);
                        bundle.putLong("classId", classId);
                        bundle.putString("className", classNmae);
                        bundle.putInt("entertype", finalType1);
                        bundle.putLong("shichang", temp);
                        bundle.putInt("zongtishu", questionNume);
                        bundle.putInt("dangqiantishu", mCurrentposition);
                        bundle.putInt("ddCount", ddCount);
                        startActivity(bundle, ThisAnwserNumActivity.class);
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
            }
        });

    }

    @OnClick({R.id.ll_wechat, R.id.ll_wechatmonunt, R.id.ll_qq, R.id.ll_room, R.id.tv_backtop, R.id.tv_collect, R.id.tv_jiucuo, R.id.tv_duoxuan, R.id.tv_cuoti})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_wechat || id == R.id.ll_wechatmonunt || id == R.id.ll_qq || id == R.id.ll_room) {
            // share entries do nothing
        } else if (id == R.id.tv_backtop) {
            // fling(0) stops any running fling so the smooth scroll to the top is not overridden.
            srcollview.fling(0);
            srcollview.smoothScrollTo(0, 0);
        } else if (id == R.id.tv_collect) {
            // Drops rapid repeat taps so one burst sends one collect request.
            if (isFastClick()) {
                return;
            }
            // 1 means collected, so the tap toggles; any other value collects.
            if (mBean.getIsCollection() == 1) {
                collect(2);
            } else {
                collect(1);
            }
        } else if (id == R.id.tv_jiucuo) {
            Bundle bundle = new Bundle();
            bundle.putLong("id",mBean.getId());
            startActivity(bundle, FeedbackActivity.class);
        } else if (id == R.id.tv_duoxuan) {
            // The confirm button is hidden first, so it can be used once per question; a non-multi
            // tap just hides it.
            tv_duoxuan.setVisibility(View.GONE);
            if (!isduoxuan) {
                return;
            }
            List<String> mlist = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            // Selected letters are gathered in option order, e.g. rows 0 and 2 selected give
            // "A,C". The comparison below is an exact string match, so the answer must list
            // letters in that order with bare commas.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    mlist.add(strings[i]);
                }
            }
            for (int i = 0; i < mlist.size(); i++) {
                if (i == mlist.size() - 1) {
                    sb.append(mlist.get(i));
                } else {
                    sb.append(mlist.get(i) + ",");
                }
            }

            if (answer.equals(sb.toString())) {
                showToast("答题正确");
                mLlRight.setVisibility(View.VISIBLE);
                mBean.setAnswerStatus(1);
                // Counted only for a correct confirm, like the single-choice path.
                ddCount++;
                validate(mCurrentposition, sb.toString(), 1);
            } else {
                showToast("啊哦，答错了");
                mLlRight.setVisibility(View.GONE);
                mBean.setAnswerStatus(2);
                validate(mCurrentposition, sb.toString(), 2);

            }
            mLlBottom.setVisibility(View.VISIBLE);
            mLlMid.setVisibility(View.VISIBLE);

            // Only the last setMovementMethod stays in effect, so the analysis text uses
            // LinkMovementMethod and its links respond to taps.
            mTvJiexi.setText(Html.fromHtml(mBean.getContent(), ImageGetterYktUtils.getImageGetter(getContext(), mTvJiexi), null));
            mTvJiexi.setMovementMethod(ScrollingMovementMethod.getInstance());
            mTvJiexi.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (id == R.id.tv_cuoti) {
            cuotiben();
        }


    }


    /**
     * Runs on the main thread for each QuestionEvent, including the sticky one replayed on
     * register. It replaces every per-question field before any tap can read them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshdata(QuestionEvent event) {
        if (event == null) {
            return;
        }
        // Shown by default; hidden again below for single choice or for an already answered
        // multi-choice question.
        tv_duoxuan.setVisibility(View.VISIBLE);
        QuestionBean.QuestionAnalysisDtosBean mbean1 = event.getBean();
        int position = event.getPosition();
        iscuotienter = event.isIscuotienter();
        //从错题本进
        if (iscuotienter) {
            mTvCuoti.setVisibility(View.GONE);
        } else {
            mTvCuoti.setVisibility(View.VISIBLE);
        }
        questionNume = event.getQuestionNume();
        // Shiyongtype 1 hides the collect area.
        if (event.getShiyongtype() == 1) {

            mRlShouchang.setVisibility(View.GONE);
        } else {
            mRlShouchang.setVisibility(View.VISIBLE);
        }
        entertype = event.getEntertype();
        isclear = event.isIsclear();
        // Type 4 hides the summary button even when not entered from the wrong-answer book.
        if (entertype == 4) {
            mTvCuoti.setVisibility(View.GONE);
        }
        if (entertype == 4) {
            classNmae = "错题练习";
        } else {
            classNmae = "";
            if (event.getClassNmae() != null) {
                classNmae = event.getClassNmae();
            }
        }
        // A null class id keeps the previous value.
        if (event.getClassId() != null) {
            classId = event.getClassId();
        }
        mCurrentposition = position;
        mBean = mbean1;
        // Clears the option list before the new question fills it. The comment list is cleared
        // only when the comments are fetched again below.
        list.clear();
        mLlMid.setVisibility(View.GONE);
        String content = mBean.getTitle();
        int optionType = mBean.getOptionType();
        answer = mBean.getAnswer();
        double errorRate = mBean.getErrorRate();
        String optionValue = mBean.getOptionValue();
        mTvCuowulv.setText("考友错误率:" + errorRate);
        // "A" splits to length 1 and counts as single choice; "A,C" splits to length 2 and counts
        // as multi choice.
        String[] split = answer.split(",");
        if (split != null && split.length > 1) {
            tv_danorduo.setText("【多选】");

            isduoxuan = true;
            tv_duoxuan.setVisibility(View.VISIBLE);
            tv_duoxuan.setText("确认\n选择");

        } else {
            tv_danorduo.setText("【单选】");
            isduoxuan = false;
            tv_duoxuan.setVisibility(View.GONE);
        }


        // Comments are refetched when the position changes. A repeated event for the same non-zero
        // position keeps the loaded list.
        if (lastPosition == 0 || lastPosition != position) {
            lastPosition = position;
            commitlist.clear();
            mCommitadapter.notifyDataSetChanged();
            getCommitdata(mBean.getId());
        }

        // Values outside 1 to 10 leave the label from the previous question.
        if (optionType == 1) {
            mBtType.setText("[A1型]");
        } else if (optionType == 2) {
            mBtType.setText("[A2型]");
        } else if (optionType == 3) {
            mBtType.setText("[A3/4型]");
        } else if (optionType == 4) {
            mBtType.setText("[B1型]");
        } else if (optionType == 5) {
            mBtType.setText("简答题");
        } else if (optionType == 6) {
            mBtType.setText("名词解释");
        } else if (optionType == 7) {
            mBtType.setText("[A型]");
        } else if (optionType == 8) {
            mBtType.setText("判断题");
        } else if (optionType == 9) {
            mBtType.setText("[X型]");
        } else if (optionType == 10) {
            mBtType.setText("填空题");
        }
        tv_answer.setText(mBean.getAnswer());
        // Title images are styled to fit the view width by getHtmlContent.
        mWebView.loadDataWithBaseURL(null, getHtmlContent(content), "text/html", "UTF-8", null);

        // Options are separated by "###", e.g. "x###y###z" gives rows A, B, C. A value with no
        // separator gives one option.
        String[] split1 = optionValue.split("###");
        List<String> mList = new ArrayList<>(Arrays.asList(split1));
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                String mString = mList.get(i);
                ChoiceBean bean = new ChoiceBean();
                bean.setContent(mString);
                list.add(bean);
            }
            adapter.notifyDataSetChanged();
        }
        // Status 0 or 3 is treated as unanswered: options stay clickable and the analysis is
        // hidden. Any other status replays the stored user answer.
        int status = mBean.getAnswerStatus();
        if (status == 0 || status == 3) {
            mLlBottom.setVisibility(View.GONE);
        } else {
            // Flags are cleared first so only the stored answer is marked.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            String userAnswer = mBean.getUserAnswer();
            if (!isduoxuan) {
                // The whole user answer is matched against one letter. If nothing matches, no row
                // is selected.
                for (int i = 0; i < strings.length; i++) {
                    if (userAnswer.equals(strings[i])) {
                        list.get(i).setSelect(true);
                        break;
                    }
                }

            } else {
                // Each stored letter is marked, e.g. "A,C" selects rows 0 and 2. Confirm stays
                // hidden because the question is already answered.
                tv_duoxuan.setVisibility(View.GONE);
                String[] split2 = userAnswer.split(",");
                for (int i = 0; i < split2.length; i++) {
                    String stri = split2[i];
                    for (int i1 = 0; i1 < strings.length; i1++) {
                        if (stri.equals(strings[i1])) {
                            list.get(i1).setSelect(true);
                            break;
                        }
                    }

                }
            }
            adapter.notifyDataSetChanged();
            mLlBottom.setVisibility(View.VISIBLE);
            mLlMid.setVisibility(View.VISIBLE);
            mTvJiexi.setText(Html.fromHtml(mBean.getContent(), ImageGetterYktUtils.getImageGetter(getContext(), mTvJiexi), null));
            mTvJiexi.setMovementMethod(ScrollingMovementMethod.getInstance());
            mTvJiexi.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (mBean.getIsCollection() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_collect_s);
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_collect);
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        }
        // The listener is replaced on each event and reads mBean and list when tapped, so it
        // always acts on the current question.
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int pos) {
                int status = mBean.getAnswerStatus();

                // Once the status is set to 1 or 2 by the first judgement, later taps return here,
                // which locks the choice.
                if (status == 0 || status == 3) {

                } else {
                    return;
                }

                // Multi choice only toggles the row; judging waits for the confirm button.
                if (isduoxuan) {
                    ChoiceBean bean = list.get(pos);
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Single choice keeps exactly one row selected and is judged at once against
                    // the row's letter.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(pos).setSelect(true);
                    adapter.notifyDataSetChanged();
                    String s = strings[pos];
                    if (answer.equals(s)) {
                        showToast("答题正确");
                        mLlRight.setVisibility(View.VISIBLE);
                        mBean.setAnswerStatus(1);
                        ddCount++;
                        validate(mCurrentposition, s, 1);
                    } else {
                        showToast("啊哦，答错了");
                        mLlRight.setVisibility(View.GONE);
                        mBean.setAnswerStatus(2);
                        UpdatapopEvent Event = new UpdatapopEvent();
                        validate(mCurrentposition, s, 2);
                    }
                    mLlBottom.setVisibility(View.VISIBLE);
                    mLlMid.setVisibility(View.VISIBLE);

                    mTvJiexi.setText(Html.fromHtml(mBean.getContent(), ImageGetterYktUtils.getImageGetter(getContext(), mTvJiexi), null));
                    mTvJiexi.setMovementMethod(ScrollingMovementMethod.getInstance());
                    mTvJiexi.setMovementMethod(LinkMovementMethod.getInstance());


                }


            }
        });


    }

    /**
     * Fetches the first comment page for a question into the shared comment list.
     */
    private void getCommitdata(Long id) {
        Api.getQuestionApi().getQuestionComment(id, commitnum, commitsize).compose(setThread()).subscribe(new RequestCallback<QuestCommentBean>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(QuestCommentBean bean) {
                // A reply for a question other than the current one is dropped, so a slow response
                // cannot show another question's comments. An empty result leaves the list as it
                // is.
                if (bean == null || !id.equals(mBean.getId())) {
                    return;
                }
                List<QuestCommentBean.QuestionCommentDtosBean> questionCommentDtos = bean.getQuestionCommentDtos();
                if (questionCommentDtos != null && questionCommentDtos.size() > 0) {
                    commitlist.clear();
                    commitlist.addAll(questionCommentDtos);
                    mCommitadapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void initCommitRecyclerView() {
        // The adapter holds commitlist itself, so changing that list and notifying refreshes the
        // rows.
        mCommitadapter = new RecyclerAdapter<QuestCommentBean.QuestionCommentDtosBean>(commitlist, R.layout.item_recitecommit) {
            @Override
            public BaseViewHolder holder(View inflate, int viewType) {
                return new BViewHolder(inflate);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mCommitrecyclerview.setLayoutManager(linearLayoutManager);
        mCommitrecyclerview.setAdapter(mCommitadapter);

    }

    private void initRecyclerView() {
        // The adapter holds list itself, so refreshdata and the tap handlers change rows by
        // changing list and notifying.
        adapter = new RecyclerAdapter<ChoiceBean>(list, R.layout.item_answer_detail2) {
            @Override
            public BaseViewHolder holder(View inflate, int viewType) {
                return new ViewHolder(inflate);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);


    }

    /**
     * Posts the comment, then reloads the first page so the new comment can appear.
     */
    private void commit(String content) {
        Api.getQuestionApi().commentQuestion(mBean.getId(), content).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(Object o) {
                showToast("评论成功");
                getCommitdata(mBean.getId());
            }
        });
    }

    /**
     * Option row: the letter comes from strings by position, and the colours show whether the
     * option is selected.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = (int) v.getTag();
            }
        };

        @Override
        public void build(Object object, int position) {
            ChoiceBean choiceBean = (ChoiceBean) object;
            String s = strings[position];
            tv_title.setText(s);
            // The parser supplies images for the option HTML inside tv_content.
            URLImageParser urlImageParser = new URLImageParser(tv_content);
            tv_content.setText(Html.fromHtml(choiceBean.getContent(), urlImageParser, null));
            if (choiceBean.isSelect()) {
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
     * Share result callbacks. An error is treated as a missing client when the throwable's text
     * contains that exception name; any other error shows a general failure toast.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtil.e("share", "成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if ((throwable + "").contains("WechatClientNotExistException")) {
                mContext.showToast("您尚未安装微信客户端");
            } else {
                mContext.showToast("分享失败");
                LogUtil.e("share", throwable.getMessage());
                LogUtil.e("share", i + "");
            }

            LogUtil.e("share", "失败");

        }

        @Override
        public void onCancel(Platform platform, int i) {
            mContext.showToast("取消分享");
            LogUtil.e("share", "取消");
        }
    };

    /**
     * Reports one judged answer. type follows the same type-7 rule as cuotiben. On success the
     * share url is stored, and UpdatapopEvent carries the status, position and answer to
     * subscribers.
     */
    private void validate(int position, String answer, int status) {
        int type = entertype;
        if (iscuotienter) {
            type = 7;
        }
        // The id is captured now so clear deletes the question that was answered even if mBean
        // changes before the reply.
        Long questionId = mBean.getId();
        Api.getQuestionApi().getQuesstionAnswer(classNmae, classId, (long) position, answer, mBean.getId(), status, type).compose(setThread()).subscribe(new RequestCallback<QuestionAnswerBean>() {

            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(QuestionAnswerBean bean) {
                shareUrl = bean.getShareUrl();
                UpdatapopEvent Event = new UpdatapopEvent();
                Event.setAnswerstatus(status);
                Event.setPosition(position);
                Event.setAnswer(answer);
                EventBus.getDefault().post(Event);

                // Only a correct answer, and only when isclear is set, removes the question from
                // the wrong-answer list.
                if (isclear) {
                    if (status == 1) {
                        clear(questionId);
                    }
                }

            }
        });
    }

    private void clear(Long questionId) {
        Api.getQuestionApi().deleteErrorQuestion(questionId).compose(setThread()).subscribe(new RequestCallback<Object>() {

            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(Object object) {

            }
        });
    }

    /**
     * Comment row showing avatar, nickname, text and like count.
     */
    class BViewHolder extends BaseViewHolder {

        @BindView(R.id.ci_head)
        CircleImageView ci_head;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_firstname)
        TextView tv_firstname;
        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;

        BViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = (int) v.getTag();
            }
        };

        @Override
        public void build(Object object, int position) {
            QuestCommentBean.QuestionCommentDtosBean dtosBean = (QuestCommentBean.QuestionCommentDtosBean) object;
            String avatar = dtosBean.getAvatar();
            String content = dtosBean.getContent();
            String nickname = dtosBean.getNickname();
            int num = dtosBean.getNum();
            int status = dtosBean.getStatus();
            // Status 1 means liked and shows the filled icon; the count text is the same in both
            // branches.
            if (status == 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_zan_s);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setText("" + num);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_zan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setText("" + num);
            }


            GlideUtil.loadPicture(avatar, ci_head);
            tv_firstname.setText(nickname);
            tv_content.setText(content);
            tv_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        return;
                    }

                    // status is captured when the row is built. After a successful like or unlike,
                    // notifyDataSetChanged rebuilds the row, so the next tap flips it back.
                    if (status == 1) {
                        dianzan(tv_dianzan, dtosBean, 2);
                    } else {
                        dianzan(tv_dianzan, dtosBean, 1);
                    }
                }
            });

        }
    }

    /**
     * status 1 likes and any other value unlikes. Local state changes only after the server
     * succeeds, and an unlike at count 0 stays 0.
     */
    private void dianzan(TextView textView, QuestCommentBean.QuestionCommentDtosBean bean, int status) {
        Api.getQuestionApi().updateLike(bean.getId(), status).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(Object o) {
                if (status == 1) {
                    showToast("点赞成功");
                    bean.setStatus(1);
                    int num = bean.getNum();
                    bean.setNum(num + 1);
                    mCommitadapter.notifyDataSetChanged();
                } else {
                    showToast("取消点赞成功");
                    bean.setStatus(2);
                    int num = bean.getNum();
                    bean.setNum(num - 1 < 0 ? 0 : num - 1);
                    mCommitadapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Parses the HTML with Jsoup and gives every img an inline style of max-width 100% and auto
     * height. It returns the whole document, including the html, head and body wrapper that Jsoup
     * adds.
     */
    public String getHtmlContent(String htmlText) {
        Document doc = Jsoup.parse(htmlText);
        Elements elements = doc.select("img");
        if (elements.size() != 0) {
            for (Element element : elements) {
                element.attr("style", "max-width:100%;height:auto;");
            }
        }
        return doc.toString();
    }


}
