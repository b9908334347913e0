/*
 * Shows one question in recite mode: the stem in a WebView, its options with the correct ones
 * highlighted, the answer, the analysis, a collect toggle and a list of comments that can be
 * liked. init builds both lists and registers with EventBus. refreshdata then takes sticky
 * QuestionEvents on the main thread, stores the question in mBean and rebuilds every section from
 * it. The click handlers and the comment, like and collect requests all read mBean and refresh the
 * shared adapters when a request succeeds. onDestroyView unregisters from EventBus.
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
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.eventbus.QuestionEvent;
import com.alrizo.yktsdk.home.activity.FeedbackActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ChoiceBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestCommentBean;
import com.alrizo.yktsdk.network.ResponseBean.QuestionBean;
import com.alrizo.yktsdk.utils.ImageGetterYktUtils;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.alrizo.yktsdk.utils.URLImageParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ReciteModeFragment extends BaseFragment {

    @BindView(R2.id.et_commitcontent)
    EditText et_commitcontent;
    /**
     * Backs the option adapter. refreshdata clears it and refills it with one ChoiceBean per
     * option.
     */
    private List<ChoiceBean> list;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.tv_jiexi)
    TextView mTvJiexi;

    @BindView(R2.id.ll_mid)
    LinearLayout mLlMid;
    @BindView(R2.id.tv_collect)
    TextView mTvCollect;
    @BindView(R2.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R2.id.ll_wechatmonunt)
    LinearLayout mLlWechatmonunt;
    @BindView(R2.id.ll_qq)
    LinearLayout mLlQq;
    @BindView(R2.id.ll_room)
    LinearLayout mLlRoom;
    @BindView(R2.id.ll_right)
    LinearLayout mLlRight;
    private RecyclerAdapter<ChoiceBean> adapter;
    @BindView(R2.id.tv_kaodian)
    TextView mTvKaodian;//考点
    @BindView(R2.id.tv_jiucuo)
    TextView mTvJiucuo;//纠错
    @BindView(R2.id.srcollview)
    NestedScrollView srcollview;
    @BindView(R2.id.tv_backtop)
    TextView mTvBacktop;
    @BindView(R2.id.bt_type)
    BGButton mBtType;
    @BindView(R2.id.tv_cuowulv)
    TextView mTvCuowulv;
    /**
     * The question on screen, replaced on each refreshdata. Collect, feedback and comment requests
     * use its id.
     */
    private QuestionBean.QuestionAnalysisDtosBean mBean;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    private int mCurrentposition;
    @BindView(R2.id.tv_title)
    WebView mTvTitle;
    @BindView(R2.id.rl_shouchang)
    RelativeLayout mRlShouchang;

    /**
     * Maps an option's index to its letter, covering indexes 0 to 10. ViewHolder.build reads a
     * letter by row position, and refreshdata turns answer letters back into indexes with it.
     */
    private String[] strings = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K"};
    private String answer;
    @BindView(R2.id.tv_cuoti)
    TextView mTvCuoti;//错题本
    @BindView(R2.id.ll_testuse)
    LinearLayout mLlTestuse;
    private Long id_2;
    private RecyclerAdapter<QuestCommentBean.QuestionCommentDtosBean> mCommitadapter;
    private List<QuestCommentBean.QuestionCommentDtosBean> commitlist;
    /**
     * Page number and page size for the comment request, always page 1 of 15 comments.
     */
    private int commitnum = 1;
    private int commitsize = 15;
    @BindView(R2.id.commitrecyclerview)
    RecyclerView mCommitrecyclerview;
    private long entertime;
    private long endtime;
    private int entertype;
    private String shareUrl;
    private int questionNume;
    private String classNmae;
    private Long classId;
    @BindView(R2.id.tv_answer)
    TextView tv_answer;
    @BindView(R2.id.tv_danorduo)
    TextView tv_danorduo;
    private boolean isduoxuan;

    /**
     * Receives share results. Errors whose text contains WechatClientNotExistException get a
     * "WeChat not installed" toast, and other errors get a generic failure toast with the message
     * and code logged.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            mContext.showToast("取消分享");
            LogUtil.e("share", "取消");
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtil.e("share", "成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (("" + throwable).contains("WechatClientNotExistException")) {
                mContext.showToast("您尚未安装微信客户端");
            } else {
                mContext.showToast("分享失败");
                LogUtil.e("share", throwable.getMessage());
                LogUtil.e("share", "" + i);
            }
            LogUtil.e("share", "失败");
        }
    };

    @Override
    protected int getViewId() {
        return R.layout.fragment_recitemode;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Start time for the elapsed-seconds figure that cuotiben computes.
        entertime = System.currentTimeMillis();
        list = new ArrayList<>();
        commitlist = new ArrayList<>();
        initRecyclerView();
        initCommitRecyclerView();

        // Registration comes after both adapters exist, because a stored sticky QuestionEvent can
        // reach refreshdata during register and that method clears and notifies the lists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        //EditText软键盘点击发送
        et_commitcontent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled here. Blank input (after trim) shows a
                // toast, and the action is still consumed. Any other action returns false, so
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    String trim = et_commitcontent.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast("请输入评论内容");
                        return true;
                    }
                    commit(trim);
                    // The keyboard is hidden right after the request is sent, not when it
                    // succeeds.
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

    }

    private void initCommitRecyclerView() {
        // Backed by commitlist, which refreshdata and getCommitdata clear and refill before
        // calling notifyDataSetChanged on this adapter.
        mCommitadapter = new RecyclerAdapter<QuestCommentBean.QuestionCommentDtosBean>(commitlist, R.layout.item_recitecommit) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new BViewHolder(v);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mCommitrecyclerview.setLayoutManager(manager);

        mCommitrecyclerview.setAdapter(mCommitadapter);
    }

    private void initRecyclerView() {

        // Rows come from list, so every rebuild in refreshdata has to end with
        // adapter.notifyDataSetChanged.
        adapter = new RecyclerAdapter<ChoiceBean>(list, R.layout.item_answer_detail2) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerview.setLayoutManager(manager);

        recyclerview.setAdapter(adapter);
    }


    /**
     * Row for one option: its letter in a circle and its HTML content. Correct options, the ones
     * marked isSelect, show in blue, and all others in gray.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_content)
        TextView tv_content;
        @BindView(R2.id.ll_main)
        LinearLayout ll_main;


        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
            }
        };

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }

        @Override
        public void build(Object o, int position) {

            ChoiceBean choiceBean = (ChoiceBean) o;

            // The row position chooses the letter, so position 0 shows A and position 2 shows C.
            String s = strings[position];

            tv_title.setText(s);

            URLImageParser p = new URLImageParser(tv_content);

            // The URLImageParser is tied to tv_content so that images in the option HTML load into
            // this TextView.
            tv_content.setText(Html.fromHtml(choiceBean.getContent(), p, null));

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

    @OnClick({R2.id.ll_wechat, R2.id.ll_wechatmonunt, R2.id.ll_qq, R2.id.ll_room, R2.id.tv_backtop, R2.id.tv_collect, R2.id.tv_jiucuo, R2.id.tv_cuoti})
    public void onViewClicked(View view) {
        int i = view.getId();
        // The four share entries are bound but do nothing.
        if (i == R.id.ll_wechat || i == R.id.ll_wechatmonunt || i == R.id.ll_qq || i == R.id.ll_room) {
            // 分享按钮暂无操作

        } else if (i == R.id.tv_backtop) {
            srcollview.fling(0);
            srcollview.smoothScrollTo(0, 0);

        } else if (i == R.id.tv_collect) {

            // isFastClick drops quick repeated taps, so a second collect request is not sent while
            // the first is pending.
            if (isFastClick()) return;

            // An isCollection of 1 means collected, so the tap sends 2 to remove it. Any other
            // value sends 1. collect's success handler then stores the same number, so the icon
            // and the next tap follow it.
            if (mBean.getIsCollection() == 1) {
                collect(2);
            } else {

                collect(1);
            }

        } else if (i == R.id.tv_jiucuo) {
            Bundle bundle = new Bundle();
            // FeedbackActivity receives the current question's id under the key "id".
            bundle.putLong("id", mBean.getId());
            startActivity(bundle, FeedbackActivity.class);
        }
    }


    /**
     * Position of the last question whose comments were loaded, 0 until the first event. Comments
     * reload when this is 0 or differs from the event's position. For example, events at positions
     * 3 and then 3 load once, while events at 0 and then 0 load twice.
     */
    private int lastPosition;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshdata(QuestionEvent event) {

        if (event == null) return;
        QuestionBean.QuestionAnalysisDtosBean bean = event.getBean();

        shareUrl = bean.getShareUrl();
        int mCurrentposition2 = event.getPosition();
        questionNume = event.getQuestionNume();
        entertype = event.getEntertype();

        // A shiyongtype of 1 hides the collect area, and any other value shows it.
        if (event.getShiyongtype() == 1) {
            mRlShouchang.setVisibility(View.GONE);
        } else {
            mRlShouchang.setVisibility(View.VISIBLE);
        }

        // Entry type 4 fixes the class name to "错题练习". Otherwise the event's name is used, or an
        // empty string when it is null. classId keeps its earlier value when the event carries
        // none.
        if (entertype == 4) {
            classNmae = "错题练习";
        } else {
            classNmae = "";
            if (event.getClassNmae() != null) {
                classNmae = event.getClassNmae();
            }
        }
        if (event.getClassId() != null) {
            classId = event.getClassId();
        }
        mCurrentposition = mCurrentposition2;
        mBean = bean;
        // Options from the previous question are dropped before the new ones are
        // built. The mid section stays hidden until the rebuild finishes.
        list.clear();
        mLlMid.setVisibility(View.GONE);

        String title = mBean.getTitle();
        int optionType = mBean.getOptionType();
        answer = mBean.getAnswer();
        // The rate is shown as the raw double, so 0.25 displays as "考友错误率:0.25".
        double errorRate = mBean.getErrorRate();
        String optionValue = mBean.getOptionValue();
        mTvCuowulv.setText("考友错误率:" + errorRate);

        if (lastPosition == 0 || lastPosition != mCurrentposition2) {
            lastPosition = mCurrentposition2;
            // The old comments are cleared and shown as empty before the request, so a question
            // with no comments keeps an empty list. getCommitdata changes nothing on an empty
            // result.
            commitlist.clear();
            mCommitadapter.notifyDataSetChanged();
            getCommitdata(mBean.getId());
        }

        // Maps optionType to its label, following the key in the comment below. Values outside 1
        // to 10 leave the label from the previous question.
        if (optionType == 1) {
            mBtType.setText("[A1型]");//1:A1型  2:A2型 3:A3/A4型 4:B1型 5:简答题 6:名词解释 7:A型 8:判断题 9:X型 10:填空题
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


//答案
        tv_answer.setText(mBean.getAnswer());

        // The stem goes through getHtmlContent so that its images are capped at the WebView's
        // width.
        mTvTitle.loadDataWithBaseURL(null, getHtmlContent(title), "text/html", "UTF-8", null);


        // Options are separated by "###". For example "x###y###z" gives three ChoiceBeans, shown
        // as A, B and C.
        String[] split = optionValue.split("###");
        List<String> list2 = new ArrayList<>(Arrays.asList(split));


        if (list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                String string = list2.get(i);
                ChoiceBean bean1 = new ChoiceBean();
                bean1.setContent(string);
                list.add(bean1);
            }
        }
//        类型，多选还是单选

        String[] split2 = answer.split(",");
        if (split2 != null && split2.length > 1) {
            tv_danorduo.setText("【多选】");
            isduoxuan = true;
        } else {
            tv_danorduo.setText("【单选】");
            isduoxuan = false;

        }

        for (int i = 0; i < split2.length; i++) {

            String substring = split2[i];

            // Each answer letter is looked up in strings, and its index selects the option to
            // mark. A letter outside A to K marks nothing.
            for (int j = 0; j < strings.length; j++) {
                if (substring.equals(strings[j])) {
                    list.get(j).setSelect(true);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();


        // An isCollection of 1 shows the filled collect icon, and any other value shows the
        // outline icon, matching how onViewClicked toggles it.
        if (mBean.getIsCollection() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_collect_s);
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_collect);
            mTvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }


        // Shown again only after the options, answer and collect state have been rebuilt.
        mLlMid.setVisibility(View.VISIBLE);


        mTvJiexi.setText(Html.fromHtml(mBean.getContent(), ImageGetterYktUtils.getImageGetter(getContext(), mTvJiexi), null));

        // The second setMovementMethod replaces the first. LinkMovementMethod extends
        // ScrollingMovementMethod, so the analysis keeps scrolling and its links become clickable.
        mTvJiexi.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvJiexi.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Parses the HTML with Jsoup and gives every img an inline style with max-width 100% and auto
     * height, so images scale to the view's width and keep their aspect ratio. Without images, the
     * parsed document is returned as it is. Either way the result is the full serialized document
     * that Jsoup builds around the fragment.
     */
    public String getHtmlContent(String html) {

        Element doc = Jsoup.parse(html);
        Elements elementsImg = doc.select("img");
        if (elementsImg.size() == 0) {
            return doc.toString();
        }

        for (Element element : elementsImg) {
            // 限制图片宽度，高度自适应
            element.attr("style", "max-width:100%;height:auto;");
        }

        // 结果
        return doc.toString();
    }

    /**
     * Row for one comment: avatar, nickname, text and like count, with a like icon that shows
     * whether the user has liked it.
     */
    class BViewHolder extends BaseViewHolder {

        @BindView(R2.id.ci_head)
        CircleImageView ci_head;
        @BindView(R2.id.tv_content)
        TextView tv_content;
        @BindView(R2.id.tv_firstname)
        TextView tv_firstname;
        @BindView(R2.id.tv_dianzan)
        TextView tv_dianzan;


        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
            }
        };

        BViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }

        @Override
        public void build(Object o, int position) {

            QuestCommentBean.QuestionCommentDtosBean bean = (QuestCommentBean.QuestionCommentDtosBean) o;
            String avatar = bean.getAvatar();
            String content = bean.getContent();
            String nickname = bean.getNickname();
            int num = bean.getNum();
            int status = bean.getStatus();

            // A status of 1 means liked and shows the filled icon. The count shows in both cases.
            if (status == 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_zan_s);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setText(num + "");
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_zan);
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setText(num + "");
            }

            GlideUtil.loadPicture(avatar, ci_head);

            tv_firstname.setText(nickname);

            tv_content.setText(content);

            // The listener keeps the status from this bind. dianzan's success handler updates the
            // bean and rebinds through notifyDataSetChanged, so the next tap sends the opposite
            // request: 2 (unlike) when liked, 1 (like) otherwise.
            tv_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) return;
                    if (status == 1) {
                        dianzan(tv_dianzan, bean, 2);
                    } else {
                        dianzan(tv_dianzan, bean, 1);
                    }
                }
            });
        }

    }

    /**
     * Loads page commitnum (size commitsize) of comments for the given question and replaces
     * commitlist with the result. The parameter hides the field of the same name.
     */
    private void getCommitdata(Long id_2) {
        Api.getQuestionApi().getQuestionComment(id_2, commitnum, commitsize)
                .compose(setThread()).subscribe(new RequestCallback<QuestCommentBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(QuestCommentBean questionCommentBean) {
                // A reply for a question that is no longer mBean is ignored. Otherwise a slow
                // response after moving to the next question would show the previous question's
                // comments.
                if (questionCommentBean == null || !id_2.equals(mBean.getId())) return;
                List<QuestCommentBean.QuestionCommentDtosBean> questionCommentDtos = questionCommentBean.getQuestionCommentDtos();
                if (questionCommentDtos != null && questionCommentDtos.size() > 0) {
                    commitlist.clear();
                    commitlist.addAll(questionCommentDtos);
                    mCommitadapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Posts the comment on the current question and, on success, reloads the comment list so that
     * the new comment appears.
     */
    private void commit(String contentcommit) {
        Api.getQuestionApi().commentQuestion(mBean.getId(), contentcommit).compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(Object object) {
                        showToast("评论成功");
                        getCommitdata(mBean.getId());

                    }
                });
    }

    /**
     * Sends a like (status 1) or an unlike (status 2) for one comment. Only after the server
     * accepts it is the bean updated locally and the list rebound, so a failed request changes
     * nothing on screen.
     */
    private void dianzan(final TextView tv_dianzan, final QuestCommentBean.QuestionCommentDtosBean bean, final int status) {
        Api.getQuestionApi().updateLike(bean.getId(), status).compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);

                    }

                    @Override
                    public void success(Object object) {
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
                            // The count never drops below zero: a count of 0 stays 0 after an
                            // unlike, and 5 becomes 4.
                            bean.setNum(num - 1 < 0 ? 0 : num - 1);
                            mCommitadapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * type 1 collects the current question and type 2 removes it. The request carries the classId
     * and classNmae stored by refreshdata. On success, isCollection and the icon are updated to
     * match type.
     */
    private void collect(final int type) {
        Api.getQuestionApi().collectionQuestion(type, mBean.getId(), classId, classNmae).compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);

                    }

                    @Override
                    public void success(Object object) {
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


    @Override
    public void onDestroyView() {
        // Unregistering here stops refreshdata from touching views after they are torn down.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void cuotiben() {
        endtime = System.currentTimeMillis();

        // Whole seconds since init, with integer division dropping the rest, so 95,400 ms gives
        // 95.
        long l = (endtime - entertime) / 1000;//做题耗时（秒）
    }

}
