/*
 * Shows a combined search result screen: when it is created, it posts the keyword from the
 * "keywords" intent extra. When the response arrives, it fills four sections (videos, courses,
 * doctors, consults). A section whose list is null or empty is hidden, and a no-data text appears
 * when all four are hidden. The navigation bar's search button runs the query again with new text,
 * and each section's "more" link opens a detail list screen that carries the current keyword. The
 * activity observes the shared Session, which can close it. In onDestroy it unregisters from the
 * Session, cancels its tagged requests and stops its own request queue.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.ConsultAdapter;
import com.brivilio.mycs.adapter.DoctorAdapter;
import com.brivilio.mycs.adapter.MallAdapter;
import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.SearchListEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchListRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyGridView;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

/**
 * 搜索全部
 *
 */
public class SearchAllListActivity extends BaseActivity implements View.OnClickListener,
        TopNavigationBar.OnCancelBtnClickedListener, TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.SearchBtnClickedListener, Observer {
    private MyGridView videoGrid;
    /**
     * Each activity creates its own queue in initView; requests are added with the tag field, so
     * onDestroy can cancel them before it stops the queue.
     */
    private RequestQueue volleyQueue;
    /**
     * Section containers: showResults shows or hides each one, and updateEmptyView reads their
     * visibility afterwards to decide whether to show the no-data text.
     */
    private LinearLayout videoPager;
    private LinearLayout coursePager;
    private LinearLayout doctorPager;
    private LinearLayout consultPager;
    private View searchResultView;
    private TopNavigationBar navBar;
    private MyGridView courseGrid;
    private MyListView doctorList;
    private MyListView consultList;
    /**
     * "More" links are shown only when a section has at least four items; all four share onClick,
     * which tells them apart by view id.
     */
    private TextView moreVideo;
    private TextView moreCourse;
    private TextView videoTitle;
    private TextView moreDoctor;
    private TextView notifyText;

    private TextView courseTitle;
    private TextView doctorTitle;
    private TextView consultTitle;
    private TextView moreConsulting;
    /**
     * The current search text: set from the intent in initView and replaced on each nav-bar
     * search, so the "more" links always pass the latest text to the detail screens.
     */
    private String keyword = "";
    /**
     * Used as the request tag; onDestroy passes it to cancelAll.
     */
    private static final String tag = SearchAllListActivity.class.getSimpleName();
    private TextView noDataText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all_list);
        initView();
    }

    private void initView() {
        // Registered before the first request, so update can close this screen at any point;
        // onDestroy removes the observer again so the Session stops holding this activity.
        Session.getInstance().addObserver(this);

        volleyQueue = Volley.newRequestQueue(this);
        navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navBar.setLeftBtnOnClickedListener(this);
        navBar.setCancelBtnClickedListener(this);
        navBar.setSearchBtnOnClickedListener(this);
        navBar.setNotifyText("请输入关键字...");
        searchResultView = findViewById(R.id.view_search_list);
        videoPager = (LinearLayout) searchResultView.findViewById(R.id.pager_video);
        coursePager = (LinearLayout) searchResultView.findViewById(R.id.pager_course);
        doctorPager = (LinearLayout) searchResultView.findViewById(R.id.pager_doctor);
        consultPager = (LinearLayout) searchResultView.findViewById(R.id.pager_consulting);
        videoGrid = (MyGridView) searchResultView.findViewById(R.id.gv_video);
        courseGrid = (MyGridView) searchResultView.findViewById(R.id.gv_course);
        doctorList = (MyListView) searchResultView.findViewById(R.id.lv_doctors);
        consultList = (MyListView) searchResultView.findViewById(R.id.lv_consulting);
        moreVideo = (TextView) searchResultView.findViewById(R.id.more_video);
        moreCourse = (TextView) searchResultView.findViewById(R.id.more_course);
        moreDoctor = (TextView) searchResultView.findViewById(R.id.more_doctor);
        moreConsulting = (TextView) searchResultView.findViewById(R.id.more_consulting);
        noDataText= (TextView) findViewById(R.id.tv_no_data);
        moreVideo.setOnClickListener(this);
        moreCourse.setOnClickListener(this);
        moreDoctor.setOnClickListener(this);
        moreConsulting.setOnClickListener(this);
        // getExtras() is used without a check, so callers must start this activity with an extras
        // bundle; a missing "keywords" entry falls back to an empty string.
        keyword = getIntent().getExtras().getString("keywords", "");
        navBar.setEditText(keyword);
        // Runs the first search straight away, so the loading dialog appears as the screen opens.
        searchKeyword();
    }

    @Override
    public void onLeftBtnClicked() {
        // The Session is notified about search history before the screen closes.
        Session.getInstance().notifySearchHistoryChanged();
        finish();
    }

    @Override
    public void onCancelBtnClicked() {
        // Cancel is only passed on to the shared Session; this activity stays open unless update
        // later finishes it.
        Session.getInstance().cancelSearch();
    }

    @Override
    public void onSearchBtnClicked(String keywords) {
        // The field is stored first so that "more" links opened later carry the new text, even
        // though search takes the text as an argument.
        keyword = keywords;
        search(keywords);
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast is unchecked, so every notification from the Session must carry a SessionInfo.
        SessionInfo info = (SessionInfo) data;
        // Only a count of exactly 22 closes the screen; any other count is ignored.
        if (info.getCount() == 22) {
            finish();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // 进入视频列表
            case R.id.more_video:
                intent = new Intent(this, SearchDetailMallActivity.class);
                // Videos and courses share one detail activity, which chooses its request from
                // this type extra.
                intent.putExtra("type", SearchDetailMallActivity.TYPE_VIDEO);
                break;

            // 进入课程列表
            case R.id.more_course:
                intent = new Intent(this, SearchDetailMallActivity.class);
                intent.putExtra("type", SearchDetailMallActivity.TYPE_COURSE);
                break;

            // 进入医生列表
            case R.id.more_doctor:
                // Doctors and consults need no type extra, since each has its own detail activity.
                intent = new Intent(this, SearchDetailsDoctorsActivity.class);
                break;
            // 进入资讯列表
            case R.id.more_consulting:
                intent = new Intent(this, SearchDetailsNewsActivity.class);
                break;
            default:
                break;
        }

        // Every branch adds the current keyword, so the detail list repeats the same search.
        intent.putExtra("keywords", keyword);
        startActivity(intent);
    }
    /**
     * Differs from searchKeyword only in searching the argument instead of the keyword field.
     * Both success and failure close the loading dialog opened here.
     */
    private void search(String keywords) {
        showLoadingDialog();
        BaseRequest.IResponseListener<SearchListEntity> listener = new BaseRequest.IResponseListener<SearchListEntity>() {

            @Override
            public void onSucceed(SearchListEntity data) {
                handleResults(data);
            }

            public void handleResults(SearchListEntity data) {
                dismissLoadingDialog();
                showResults(data);
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                showToast(message, false);
            }
        };
        // The request is built with this activity and the tag, so cancelAll(tag) in onDestroy
        // reaches it if the screen closes before the reply.
        SearchListRequest request = new SearchListRequest(this, tag);
        PostRequest searchListRequest = request.postRequest(listener, keywords);
        volleyQueue.add(searchListRequest);
    }

    /**
     * 按当前关键字搜索
     */
    private void searchKeyword() {
        showLoadingDialog();
        BaseRequest.IResponseListener<SearchListEntity> listener = new BaseRequest.IResponseListener<SearchListEntity>() {

            @Override
            public void onSucceed(SearchListEntity data) {
                handleResults(data);
            }

            public void handleResults(SearchListEntity data) {
                dismissLoadingDialog();
                showResults(data);
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                showToast(message, false);
            }
        };
        SearchListRequest request = new SearchListRequest(this, tag);
        // Reads the keyword field when called, so the first search uses the text loaded from the
        // intent in initView.
        PostRequest searchListRequest = request.postRequest(listener, keyword);
        volleyQueue.add(searchListRequest);

    }

    private void showResults(SearchListEntity data) {
        // The result container is shown before section visibility is set, so it becomes visible
        // even when every section ends up hidden and only the no-data text explains why.
        UIUtils.showView(searchResultView);

        // 视频
        if (data.getVideos() == null || data.getVideos().size() == 0) {
            UIUtils.hideView(videoPager);
        } else {
            UIUtils.showView(videoPager);
            // Threshold of four: for example, three videos hide the "more" link, while four or
            // more show it.
            if (data.getVideos().size() < 4) {
                UIUtils.hideView(moreVideo);
            } else {
                UIUtils.showView((View) moreVideo);
            }

            // A new adapter is made on every response, so a new search replaces the previous
            // results rather than adding to them.
            MallAdapter adapter = new MallAdapter(this);
            videoGrid.setAdapter(adapter);
            adapter.setData(data.getVideos());
            // Taps go through openMallItem, which picks the detail screen from the item's own type
            // string, not from the section it sits in.
            videoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    MallItemEntity entity = (MallItemEntity) parent
                            .getItemAtPosition(position);
                    openMallItem(entity);
                }
            });
        }
        // 课程
        if (data.getCources() == null || data.getCources().size() == 0) {
            UIUtils.hideView(coursePager);
        } else {
            UIUtils.showView(coursePager);
            if (data.getCources().size() < 4) {
                UIUtils.hideView(moreCourse);
            } else {
                UIUtils.showView((View) moreCourse);
            }

            // Courses use the same MallAdapter and openMallItem path as videos.
            MallAdapter adapter = new MallAdapter(this);
            courseGrid.setAdapter(adapter);
            adapter.setData(data.getCources());
            courseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    MallItemEntity entity = (MallItemEntity) parent
                            .getItemAtPosition(position);
                    openMallItem(entity);
                }
            });
        }

        // 医生
        if (data.getDoctors() == null || data.getDoctors().size() == 0) {
            UIUtils.hideView(doctorPager);
        } else {
            UIUtils.showView(doctorPager);
            if (data.getDoctors().size() < 4) {
                UIUtils.hideView(moreDoctor);
            } else {
                UIUtils.showView((View) moreDoctor);
            }

            DoctorAdapter adapter = new DoctorAdapter(this);
            doctorList.setAdapter(adapter);
            adapter.setData(data.getDoctors());
            doctorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    DoctorEntity entity = (DoctorEntity) parent
                            .getItemAtPosition(position);
                    // Opens the doctor's home page with the tapped doctor's uid; setFlags replaces
                    // any flags on the intent instead of adding to them.
                    Intent intent = new Intent(context, HomePageActivity.class);
                    intent.putExtra("dovtor_uid", entity.getUid());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });
        }

        // 资讯
        if (data.getConsults() == null || data.getConsults().size() == 0) {
            UIUtils.hideView(consultPager);
        } else {
            UIUtils.showView(consultPager);
            if (data.getConsults().size() < 4) {
                UIUtils.hideView(moreConsulting);
            } else {
                UIUtils.showView((View) moreConsulting);
            }

            // Only logs each consult title; it does not change what is shown.
            for (int i = 0; i < data.getConsults().size(); i++) {
                MycsLog.info("资讯name:" + data.getConsults().get(i).getTitle());
            }

            ConsultAdapter adapter = new ConsultAdapter(this);
            consultList.setAdapter(adapter);
            adapter.setData(data.getConsults());
            consultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    ConsultEntity entity = (ConsultEntity) parent
                            .getItemAtPosition(position);
                    Intent intent = new Intent(context,
                            ConsultDetailActivity.class);
                    // Consult details are opened by link URL, not by id.
                    intent.putExtra("link_url", entity.getLinkUrl());
                    startActivity(intent);
                }
            });
        }
        // Must run after all four sections have set their visibility, because it reads them.
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The no-data text is shown only when all four sections are GONE; one section that is not
        // GONE hides it.
        if (consultPager.getVisibility() == View.GONE
                && doctorPager.getVisibility() == View.GONE
                && coursePager.getVisibility() == View.GONE
                && videoPager.getVisibility() == View.GONE) {
            noDataText.setVisibility(View.VISIBLE);
        } else {
            noDataText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the detail intent with one id extra plus videoDetailFromType set to 1, the same value
     * SearchDetailMallActivity sends.
     */
    private void startDetail(Class<?> clazz, String key, String value) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(key, value);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    /**
     * 按类型打开视频、课程或SOP详情
     *
     * @param entity
     */
    private void openMallItem(MallItemEntity entity) {
        // Picks the screen by the item's type string. An unknown or null type opens nothing, and
        // equals is called on the literal, so a null type cannot throw.
        String type = entity.getType();
        if ("video".equals(type)) {
            startDetail(VideoDetailActivity.class, "video_id",
                    entity.getId());
        } else if ("course".equals(type)) {
            startDetail(CourseDetailActivity.class,
                    "course_id", entity.getId());
        } else if ("sop".equals(type)) {
            startDetail(SopDetailActivity.class, "sop_id",
                    entity.getId());
        }
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        // Cancelling by tag stops the replies to pending requests from reaching listeners that
        // would touch views of a destroyed screen; stop then halts the queue's dispatchers.
        volleyQueue.cancelAll(tag);
        volleyQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = null;
        // Checks only on ACTION_DOWN, so one tap hides the keyboard once; the event is always
        // passed on, so normal touch handling goes on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击的区域是不是外部的EditText
     *
     * @param view
     *            要判断的View
     * @param ev
     *            touch事件
     * @return true如果是EditText之外，否则返回false
     */
    private boolean isOutsideEditText(View view, MotionEvent ev) {
        // If the focused view is not an EditText, the result is false, so the keyboard is left as
        // it is.
        if (view != null && (view instanceof EditText)) {
            int[] l = { 0, 0 };
            view.getLocationInWindow(l);
            // Compares window coordinates with the event's x and y. Example: an EditText at
            // (20,100) sized 300x40 spans x 20..320 and y 100..140, so a touch at (200,160) counts
            // as outside and hides the keyboard. Because the comparisons are strict, a touch
            // exactly on an edge also counts as outside.
            int left = l[0], top = l[1], bottom = top + view.getHeight(), right = left
                    + view.getWidth();
            boolean isInEt = ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    /**
     * 隐藏弹出的输入法
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
