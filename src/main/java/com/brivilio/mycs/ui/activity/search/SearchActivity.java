/*
 * Runs the search entry screen: it takes a query from the text box, keeps a most-recent-first
 * search history of at most eight titles, and shows server-supplied hot words as tappable tags.
 * The history and hot-word lists share one HistoryInfo object. That object is saved as JSON in
 * shared preferences and loaded again on start. Every search path goes through searchAction. It
 * reorders the history, stores the query in the static SEARCH_KEYWORD for other screens, opens
 * SearchResultActivity and then saves and redraws the tags. A second path fetches per-keyword
 * snapshot items and lists them by category, each opening its own detail screen once the user is
 * logged in.
 */
package com.brivilio.mycs.ui.activity.search;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.HistoryInfo;
import com.brivilio.mycs.entity.HotWordData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SearchSnapData;
import com.brivilio.mycs.entity.body.KeywordV2SearchBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.widget.TagGroup;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout comes from setLayoutId. initView wires the listeners and loads the cached lists, and
 * initData starts the hot-word request. The base class is expected to call these before the UI is
 * used.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_activity_search_back)
    TextView tvBack;

    /*输入搜索内容*/
    @BindView(R.id.et_activity_search_content)
    EditText etContent;
    @BindView(R.id.iv_activity_search_clean)
    ImageView ivClean;
    @BindView(R.id.tv_activity_search_search)
    TextView tvSearch;

    /*历史记录*/
    @BindView(R.id.tg_activity_search_history)
    TagGroup tgHistory;
    @BindView(R.id.tv_activity_search_trash)
    TextView tvTrash;

    /*搜索热词*/
    @BindView(R.id.tg_activity_search_hot)
    TagGroup tgHot;

    @BindView(R.id.ll_activity_search_bottom)
    LinearLayout llBottom;

    /*搜索头部区域*/
    @BindView(R.id.sv_activity_search_top)
    ScrollView svTop;

    //视频
    @BindView(R.id.view_activity_search_video_body)
    View viewVideoBody;
    @BindView(R.id.ll_activity_search_video_body)
    LinearLayout llVideoBody;
    @BindView(R.id.ll_activity_search_video_snap)
    LinearLayout llVideoSnap;

    //课程
    @BindView(R.id.view_activity_search_course_body)
    View viewCourseBody;
    @BindView(R.id.ll_activity_search_course_body)
    LinearLayout llCourseBody;
    @BindView(R.id.ll_activity_search_course_snap)
    LinearLayout llCourseSnap;

    //文章
    @BindView(R.id.view_activity_search_article_body)
    View viewArticleBody;
    @BindView(R.id.ll_activity_search_article_body)
    LinearLayout llArticleBody;
    @BindView(R.id.ll_activity_search_article_snap)
    LinearLayout llArticleSnap;

    //陪伴
    @BindView(R.id.view_activity_search_doula_body)
    View viewDoulaBody;
    @BindView(R.id.ll_activity_search_doula_body)
    LinearLayout llDoulaBody;
    @BindView(R.id.ll_activity_search_doula_snap)
    LinearLayout llDoulaSnap;

    @BindView(R.id.ll_activity_search_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_activity_search_hot)
    LinearLayout llHot;

    //搜索历史数据
    HistoryInfo historyInfo;
    //搜索框选择的直达数据
    SearchSnapData searchSnapData;
    /**
     * A fresh dialog is created on each trash click and kept here so that its own callbacks can
     * dismiss it.
     */
    AnswerDialog answerDialog;
    //搜索关键词：用于页面间传值设置
    public static String SEARCH_KEYWORD = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // The fast-click guard stops a rapid double tap from running finish twice.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        etContent.requestFocus();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit writes the current text into SEARCH_KEYWORD, so the static value
                // always follows the box, including changes made by setText in onResume or the
                // clear icon.
                String value = etContent.getText().toString();
                SEARCH_KEYWORD = value;
                // The search button is clickable only while the box holds at least one character.
                if (value.length() > 0) {
                    tvSearch.setClickable(true);
                } else {
                    tvSearch.setClickable(false);
                }

                // Both branches here and in the next check hide the snapshot area, so typing never
                // shows it whatever the text length.
                if (value.length() > 1) {
                    svTop.setVisibility(View.GONE);

                } else {
                    svTop.setVisibility(View.GONE);
                }

                if (value.length() < 2) {
                    svTop.setVisibility(View.GONE);
                } else {
                    svTop.setVisibility(View.GONE);
                }
            }
        });

        /*键盘soft点击响应*/
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action lets the system handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Here the text is trimmed, so input made only of spaces is rejected with a
                    // toast instead of being searched.
                    String keyword = etContent.getText().toString().trim();
                    if (keyword.length() < 1) {
                        showToast("请输入搜索内容");
                        return true;
                    }
                    searchAction(keyword);
                    return true;
                }

                return false;
            }
        });

        /*清除输入框内容*/
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which clears SEARCH_KEYWORD and makes the
                // search button unclickable.
                etContent.setText("");
            }
        });

        /*搜索点击,为空不能点击*/
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button path passes the text untrimmed, so a trailing space makes it a
                // different history title than the keyboard path would store.
                String keyword = etContent.getText().toString();
                if (keyword.length() < 1) {
                    showToast("请输入搜索内容");
                    return;
                }
                searchAction(keyword);
            }
        });

        /*清空历史记录弹窗*/
        tvTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming clears only the search history; the hot-word list stays as it is.
                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        //清空历史记录
                        historyInfo.setSearchInfoList(new ArrayList<HistoryInfo.SearchInfo>());
                        // Saving also redraws the tags, and with an empty list updateHistoryView
                        // hides the history section.
                        saveHistoryInfo();
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定删除全部历史记录？");
                answerDialog.setCanceledOnTouchOutside(true);
                answerDialog.setCancelable(true);
                answerDialog.show();
            }
        });

        //从缓存中获取 搜索历史记录 和 搜索热词
        historyInfo = new HistoryInfo();
        // historyInfo is given an empty object just before this call. If reading or parsing the
        // stored JSON throws, the field still points to a usable object rather than null.
        pickHistoryInfo();
    }

    @Override
    protected void initData() {
        // Hot words are fetched on every start, and a successful reply overwrites the cached list
        // loaded in initView.
        getSearchHotWords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置关键词
        if (!TextUtils.isEmpty(SEARCH_KEYWORD)) {
            // Another screen may have changed SEARCH_KEYWORD, so the box is refilled from it on
            // every resume. The watcher then writes the same value back.
            etContent.setText(SEARCH_KEYWORD);
        } else {
            etContent.setText("");
        }
        // The cursor goes to the end of the restored text, so for "sleep" the selection is set to
        // 5.
        int position = etContent.getText().toString().length();
        etContent.setSelection(position);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Updates the in-memory history, records the keyword for other screens, opens the results
     * screen and then saves. History taps and hot-word taps call it too, so a hot word also enters
     * the history.
     */
    private void searchAction(String keyword) {
        //存到搜索历史里并更新页面，跳转到搜索结果页
        System.out.println("searchAction->keyword:" + keyword);
        boolean isExix = false;
        // index starts at -1 and is raised before each comparison, so when the loop breaks it
        // equals the position of the matching title.
        int index = -1;
        if (historyInfo.getSearchInfoList() != null) {
            for (HistoryInfo.SearchInfo info : historyInfo.getSearchInfoList()) {
                index++;
                // Matching uses exact, case-sensitive String.equals on the title.
                if (info.getTitle().equals(keyword)) {
                    isExix = true;
                    break;
                }
            }

            // A repeated keyword is moved, not duplicated. With history [A, B, C], searching "C"
            // removes position 2 and reinserts it at 0, giving [C, A, B].
            if (isExix) {
                HistoryInfo.SearchInfo temp = historyInfo.getSearchInfoList().remove(index);
                //放到第一个
                historyInfo.getSearchInfoList().add(0, temp);
            } else {
                // New keywords go to the head. Once eight entries exist, the last one is dropped
                // first, so searching X on [A..H] gives [X, A..G] and the size stays eight.
                if (historyInfo.getSearchInfoList().size() < 8) {
                    HistoryInfo.SearchInfo info = new HistoryInfo.SearchInfo();
                    info.setTitle(keyword);
                    historyInfo.getSearchInfoList().add(0, info);
                } else {
                    //到第8条的话，从尾部删除一个，放到头部
                    historyInfo.getSearchInfoList().remove(historyInfo.getSearchInfoList().size() - 1);
                    HistoryInfo.SearchInfo info = new HistoryInfo.SearchInfo();
                    info.setTitle(keyword);
                    historyInfo.getSearchInfoList().add(0, info);
                }
            }
        } else {
            // A null list, for example from stored JSON without that field, is replaced by a new
            // list that holds just this keyword.
            historyInfo.setSearchInfoList(new ArrayList<HistoryInfo.SearchInfo>());
            HistoryInfo.SearchInfo info = new HistoryInfo.SearchInfo();
            info.setTitle(keyword);

            historyInfo.getSearchInfoList().add(info);
        }

        // The keyword is set here, before the results screen starts, because that screen reads it
        // from this static field.
        SEARCH_KEYWORD = keyword;

        Intent intent = new Intent(this, SearchResultActivity.class);
        startActivity(intent);

        // Saving after startActivity still rebuilds this screen's tags, so returning shows the new
        // order.
        saveHistoryInfo();
    }

    private void saveHistoryInfo() {
        // The whole HistoryInfo, both lists, is written as one JSON string under the key
        // historyInfo.
        SharedPreferences sp = getSP("historyInfo");
        String jsString = new Gson().toJson(historyInfo);
        // commit writes synchronously on the calling thread, and the redraw follows only after
        // that.
        sp.edit().putString("historyInfo", jsString).commit();
        updateHistoryView();
    }

    private void pickHistoryInfo() {
        try {
            SharedPreferences sp = getSharedPreferences("historyInfo", MODE_PRIVATE);
            // The default JSON has both lists empty, so a first launch parses to an object with
            // empty lists. It does not produce null.
            String jsString = sp.getString("historyInfo", "{\"hotInfoList\":[],\"searchInfoList\":[]}");
            // Gson builds the object from the stored string. Fields missing from the JSON stay at
            // the values HistoryInfo's own constructor gives them.
            historyInfo = new Gson().fromJson(jsString, HistoryInfo.class);
            //更新现在的视图数据
            updateHistoryView();
        } catch (Exception e) {
            // On failure historyInfo keeps the empty object from initView, and no tags are drawn.
            System.out.println("获取用户信息失败:" + e.getMessage());
        }
    }

    private void updateHistoryView() {
        //搜索历史
        if (historyInfo.getSearchInfoList() == null || historyInfo.getSearchInfoList().size() < 1) {
            //不显示
            llHistory.setVisibility(View.GONE);
        } else {
            //显示
            llHistory.setVisibility(View.VISIBLE);
            // A new title list is built on each redraw, and the click listener below captures it,
            // so a tag position always maps to the titles shown at that moment.
            final List<String> searchWords = new ArrayList<>();
            for (HistoryInfo.SearchInfo info : historyInfo.getSearchInfoList()) {
                searchWords.add(info.getTitle());
            }

            tgHistory.setTagView(searchWords);
            // Tapping a history tag searches it again, which moves that title to the front and
            // redraws the tags.
            tgHistory.setTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onClick(int position) {
                    //点击某一项进行搜索
                    searchAction(searchWords.get(position));
                }
            });
        }

        // The hot section is hidden when the list is null or empty, just as the history section
        // is.
        if (historyInfo.getHotInfoList() == null || historyInfo.getHotInfoList().size() <= 0) {
            llHot.setVisibility(View.GONE);
        } else {
            llHot.setVisibility(View.VISIBLE);
            //搜索热词
            final List<String> searchWords = new ArrayList<>();
            for (HistoryInfo.HotInfo info : historyInfo.getHotInfoList()) {
                searchWords.add(info.getTitle());
            }
            // Hot tags use the same tap-to-search path, so picking one also adds it to the search
            // history.
            tgHot.setTagView(searchWords);
            tgHot.setTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onClick(int position) {
                    //点击某一项进行搜索
                    searchAction(searchWords.get(position));
                }
            });
        }
    }

    //添加文本
    private void addTextView(LinearLayout container, final String keyword, final int type, final SearchSnapData.Snap snap) {
        // Builds one full-width row for a snapshot item with its title highlighted. The type code
        // picks the target screen: 1 course, 2 platform video, 3 article, 4 newer video page, 5
        // doula content.
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setPadding(5, 20, 5, 20);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#191919"));
        // The item title is passed first and the typed keyword second, matching highlightKeyword's
        // parameter order.
        textView.setText(highlightKeyword(snap.getTitle(), keyword));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every type needs a logged-in user; otherwise the tap opens LoginActivity
                // instead.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    // 跳转到对应的页面
                    if (type == 1) {
                        //课程
                        Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                        intent.putExtra("courseId", snap.getId());
                        // An empty or null image URL is sent as an empty string, so the extra is
                        // always present.
                        if (TextUtils.isEmpty(snap.getImgUrl())) {
                            intent.putExtra("imageUrl", "");
                        } else {
                            intent.putExtra("imageUrl", snap.getImgUrl());
                        }
                        startActivity(intent);
                    }

                    if (type == 2) {
                        //视频
                        Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                        intent.putExtra("videoId", snap.getId());
                        // categoryId arrives as a string and is parsed to a long here, so it must
                        // hold a decimal number or parseLong throws.
                        intent.putExtra("categoryId", Long.parseLong(snap.getCategoryId()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //这里添加清除上方其它页面
                        startActivity(intent);
                    }

                    if (type == 3) {
                        //文章
                        WebviewActivity.open("https://m.app.example/#/marketingArticle?articleId=" + snap.getId() + "&source=3", snap.getId(), "finish");
                    }

                    if (type == 4) {
                        //新视频
                        VideoDetailNewActivity.open(snap.getId(), snap.getImgUrl());
                    }

                    if (type == 5) {
                        // Doula videos open a native player built from the item's data. All other
                        // doula items open a web page with the item id.
                        if (snap.getArticleType().equals("DOULA_VIDEO")){
                            SearchSnapData.Snap.DoulaResp doulaResp = snap.getDoulaResp();
                            // Without the nested doula data there is nothing to build the player
                            // from, so the tap does nothing.
                            if (doulaResp == null){
                                return;
                            }
                            // The player takes a VideoInfo, so author details, counters, flags and
                            // playback fields are copied from the doula data one by one. The title
                            // comes from the snap itself.
                            VideoInfo videoInfo = new VideoInfo();
                            videoInfo.setArticleType(snap.getArticleType());
                            videoInfo.setAuthorId(doulaResp.getAuthorId());
                            VideoInfo.AuthorInfoResp s = new VideoInfo.AuthorInfoResp();
                            s.setAuthorId(doulaResp.getAuthorId());
                            s.setAuthorName(doulaResp.getRealName());
                            s.setAcademic(doulaResp.getAcademicName());
                            s.setAvatar(doulaResp.getAvatarUrl());
                            s.setCompany(doulaResp.getCompany());
                            s.setDepartment(doulaResp.getDepartment());
                            videoInfo.setAuthorInfoResp(s);
                            videoInfo.setId(doulaResp.getId());
                            videoInfo.setDescription(doulaResp.getDescription());

                            videoInfo.setTitle(snap.getTitle());
                            videoInfo.setCollect(doulaResp.isCollect());
                            videoInfo.setCurrUserLike(doulaResp.isCurrUserLike());
                            videoInfo.setFollowAuthor(doulaResp.isFollowAuthor());
                            videoInfo.setViewNum(doulaResp.getViewNum());
                            videoInfo.setViewNumStr(doulaResp.getViewNumStr()+"");
                            VideoInfo.ContentObj obj = new VideoInfo.ContentObj();
                            // contentObj is read for each playback field, so it must be non-null
                            // whenever doulaResp is present.
                            obj.setUrl(doulaResp.getContentObj().getUrl());
                            obj.setUrlTitle(doulaResp.getContentObj().getUrlTitle());
                            obj.setVodId(doulaResp.getContentObj().getVodId());
                            obj.setVodUrl(doulaResp.getContentObj().getVodUrl());
                            obj.setVodHeight(doulaResp.getContentObj().getVodHeight());
                            obj.setVodWidth(doulaResp.getContentObj().getVodWidth());
                            videoInfo.setContentObj(obj);

                            AUIVideoFunctionListsActivity.open(getContext(), videoInfo,false);
                        }else {
                            WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + snap.getId() + "&source=3", snap.getId(), "finish");
                        }
                    }
                } else {
                    //没有登录信息则跳转到登录页
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // Login is started with the activity context, so it stacks on top of this
                    // screen.
                    getContext().startActivity(intent);
                }
            }
        });

        // Rows are appended, so their order follows the server list and any divider added just
        // before.
        container.addView(textView);
    }

    //更新快照数据到界面
    private void updateSnapView(String keyword) {
        //开始更新快照区域数据
        if (searchSnapData == null) {
            //防止数据丢失的情况
            svTop.setVisibility(View.GONE);
            return;
        }

        // Only videos and course packs decide whether the area is shown. If both are null it stays
        // hidden, even when articles or doula items exist.
        if (searchSnapData.getVideos() == null && searchSnapData.getCoursePack() == null) {
            //无相关数据的话，不显示
            svTop.setVisibility(View.GONE);
            return;
        }

        svTop.setVisibility(View.VISIBLE);

        //更新视频
        ArrayList<SearchSnapData.Snap> videos = searchSnapData.getVideos();
        // Each section is emptied before it is filled, so calling this again for a new keyword
        // replaces rows instead of adding to them.
        llVideoSnap.removeAllViews();
        if (videos != null && videos.size() > 0) {
            llVideoBody.setVisibility(View.VISIBLE);
            viewVideoBody.setVisibility(View.VISIBLE);
            int index = 0;
            for (SearchSnapData.Snap snap : videos) {
                // A divider goes before every item except the first, so three items give item,
                // divider, item, divider, item: five children.
                if (index > 0) {
                    llVideoSnap.addView(LayoutInflater.from(getContext()).inflate(R.layout.divide_horizontal, llVideoSnap, false));
                }

                index++;
                // Videos whose article type is VIDEO_PLATFORM open the train detail screen (type
                // 2). All others, including those with no type, use the newer video page (type 4).
                if (!TextUtils.isEmpty(snap.getArticleType()) && snap.getArticleType().equals("VIDEO_PLATFORM")) {
                    //跳转的页面不一样
                    addTextView(llVideoSnap, keyword, 2, snap);
                } else {
                    addTextView(llVideoSnap, keyword, 4, snap);
                }
            }
        } else {
            llVideoBody.setVisibility(View.GONE);
            viewVideoBody.setVisibility(View.GONE);
        }


        //更新课程
        ArrayList<SearchSnapData.Snap> courses = searchSnapData.getCoursePack();
        llCourseSnap.removeAllViews();
        if (courses != null && courses.size() > 0) {
            llCourseBody.setVisibility(View.VISIBLE);
            viewCourseBody.setVisibility(View.VISIBLE);
            int index = 0;
            for (SearchSnapData.Snap snap : courses) {
                if (index > 0) {
                    llCourseSnap.addView(LayoutInflater.from(getContext()).inflate(R.layout.divide_horizontal, llCourseSnap, false));
                }

                index++;
                // Course packs always use type 1. Articles and doula items below use types 3 and
                // 5.
                addTextView(llCourseSnap, keyword, 1, snap);
            }
        } else {
            llCourseBody.setVisibility(View.GONE);
            viewCourseBody.setVisibility(View.GONE);
        }

        //更新文章
        ArrayList<SearchSnapData.Snap> articles = searchSnapData.getArticle();
        llArticleSnap.removeAllViews();
        if (articles != null && articles.size() > 0) {
            llArticleBody.setVisibility(View.VISIBLE);
            viewArticleBody.setVisibility(View.VISIBLE);
            int index = 0;
            for (SearchSnapData.Snap snap : articles) {
                if (index > 0) {
                    llArticleSnap.addView(LayoutInflater.from(getContext()).inflate(R.layout.divide_horizontal, llArticleSnap, false));
                }

                index++;
                addTextView(llArticleSnap, keyword, 3, snap);
            }
        } else {
            llArticleBody.setVisibility(View.GONE);
            viewArticleBody.setVisibility(View.GONE);
        }

        //更新陪伴
        ArrayList<SearchSnapData.Snap> doula = searchSnapData.getDoula();
        llDoulaSnap.removeAllViews();
        if (doula != null && doula.size() > 0) {
            llDoulaBody.setVisibility(View.VISIBLE);
            viewDoulaBody.setVisibility(View.VISIBLE);
            int index = 0;
            for (SearchSnapData.Snap snap : doula) {
                if (index > 0) {
                    llDoulaSnap.addView(LayoutInflater.from(getContext()).inflate(R.layout.divide_horizontal, llDoulaSnap, false));
                }

                index++;
                // Doula rows use type 5, which branches on each item's article type when tapped.
                addTextView(llDoulaSnap, keyword, 5, snap);
            }
        } else {
            llDoulaBody.setVisibility(View.GONE);
            viewDoulaBody.setVisibility(View.GONE);
        }
    }

    /**
     * Requests snapshot items for a keyword. Apart from the keyword, the request body is built
     * from fixed constructor arguments.
     */
    private void getSearchSnap(final String keyword) {
        //到服务端接口获取对应关键词的数据
        KeywordV2SearchBody searchBody = new KeywordV2SearchBody(1, 20, keyword, 0, 0, 1);
        // RxSubscriber is given this activity. onNext does the work, and onFinish is left empty.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).appSearchKeyword(searchBody), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 is treated as success. Any other code is only logged, and the
                // previous snapshot stays on screen.
                if (result.getCode() == 1) {
                    // The reply is kept in searchSnapData before rendering, because updateSnapView
                    // reads the field rather than a parameter.
                    searchSnapData = result.getData(SearchSnapData.class);
                    updateSnapView(keyword);
                } else {
                    System.out.println("getSearchHotWords->code:" + result.getCode());
                }
            }
        });
    }

    /**
     * Fetches the server's hot words and stores them in the shared HistoryInfo, next to the search
     * history.
     */
    private void getSearchHotWords() {
        //到服务端接口获取热点关键词
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSearchHotWords(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // An anonymous TypeToken subclass keeps the generic list type for Gson, so the
                    // data parses into HotWordData objects rather than plain maps.
                    List<HotWordData> data = result.getData(new TypeToken<ArrayList<HotWordData>>() {
                    });
                    // If the data is null, the cached hot list is kept and nothing is saved.
                    if (data != null) {
                        //获取关键词
                        ArrayList<HistoryInfo.HotInfo> hotInfoList = new ArrayList<>();
                        for (HotWordData hwd : data) {
                            HistoryInfo.HotInfo hot = new HistoryInfo.HotInfo();
                            hot.setTitle(hwd.getName());
                            hotInfoList.add(hot);
                        }

                        //更新热度列表
                        historyInfo.setHotInfoList(hotInfoList);
                        // The new hot list replaces the old one in full, and saving persists it
                        // with the current history and redraws both tag groups.
                        saveHistoryInfo();
                    }

                } else {
                    System.out.println("getSearchHotWords->code:" + result.getCode());
                }
            }
        });
    }

    /*高亮设置 -- 搜索结果*/
    private SpannableStringBuilder highlightKeyword(String keyword, String search) {
        // keyword here is the text being displayed and search is the typed query. The whole text
        // is always appended, and styling is added only if it contains the query.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(keyword);
        // contains is case-sensitive, so "Sleep" typed against "sleep tips" returns the text
        // without any styling.
        if (!keyword.contains(search)) {
            return spannableString;
        }

        // Only the first match is styled. For the text "baby sleep sleep" and query "sleep",
        // indexOf gives 5 and the end is 10, so just characters 5 to 9 turn green.
        int startPosition = keyword.indexOf(search);
        int endPosition = startPosition + search.length();
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The background span uses the transparent color resource, so the match is marked by the
        // green text color alone.
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
