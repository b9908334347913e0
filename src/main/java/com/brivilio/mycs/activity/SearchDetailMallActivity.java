/*
 * Lists paged search results for one kind of mall item, chosen by the integer "type" extra: video,
 * course or SOP. The keyword comes from the "keywords" extra. The base class runs the paging and
 * calls sendRequest, which builds the matching request model from the type, page helper, keyword
 * and pay filter; createAdapter also sets up the adapter from the type. The nav-bar search and the
 * filter popup's three choices change keyword or payFilter and call refresh(true) to reload the
 * list. Tapping an item opens the matching detail screen.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshGridViewActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.MallVideoAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchDetailsCourseRequest;
import com.brivilio.mycs.http.request.SearchDetailsSopRequest;
import com.brivilio.mycs.http.request.SearchDetailsVideoRequest;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

public class SearchDetailMallActivity extends
        RefreshGridViewActivity<MallItemEntity> implements
        TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener,
        TopNavigationBar.SearchBtnClickedListener {
    /**
     * Values that callers put in the "type" extra. The type decides the title, the request model,
     * the adapter keyword and the detail screen.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_COURSE = 2;
    public static final int TYPE_SOP = 3;

    private static final String tag = SearchDetailMallActivity.class
            .getSimpleName();

    private int type;

    private PullToRefreshListView listView;
    private TopNavigationBar navBar;
    private MallVideoAdapter mallAdapter;
    private RequestQueue volleyQueue;
    private TextView titleText;
    private PopupWindow filterPopup;
    private String keyword = "";
    /**
     * Sent with every request. It starts empty, and the popup choices set it to "0" (all), "2"
     * (paid) or "1" (free).
     */
    private String payFilter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);
        initViews();
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(
            BaseRequest.IResponseListener<DataList<MallItemEntity>> listener) {
        // This class builds its requests in sendRequest through a data model instead, so it
        // returns null here.
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        // Calls the base implementation first, then sends through the model chosen by type. Each
        // model is built when this is called from the current keyword and payFilter, so the latest
        // search text and filter apply.
        super.sendRequest(callback);
        BaseDataModel<DataList<MallItemEntity>> model = null;
        if (type == TYPE_VIDEO) {
            model = new SearchDetailsVideoRequest(tag, getPageHelper(),
                    keyword, payFilter);
        } else if (type == TYPE_COURSE) {
            model = new SearchDetailsCourseRequest(tag, getPageHelper(),
                    keyword, payFilter);
        } else if (type == TYPE_SOP) {
            model = new SearchDetailsSopRequest(tag, getPageHelper(), keyword,
                    payFilter);
        }
        model.send(callback);
    }

    @Override
    protected ABaseAdapter<MallItemEntity> createAdapter() {
        // Only videos show a title; the type strings set here match the type values that
        // SearchAllListActivity checks when opening mall items.
        mallAdapter = new MallVideoAdapter(context);
        if (type == TYPE_VIDEO) {
            mallAdapter.setShowTitle(true);
            mallAdapter.setKeyword("video");
        } else if (type == TYPE_COURSE) {
            mallAdapter.setKeyword("course");
        } else if (type == TYPE_SOP) {
            mallAdapter.setKeyword("sop");
        }
        return mallAdapter;
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        MallItemEntity entity = (MallItemEntity) parent
                .getItemAtPosition(position);
        openMallItem(entity);
    }

    @Override
    public void onSearchBtnClicked(String keywords) {
        keyword = keywords;
        refresh(true);
    }

    private void initViews() {
        // Read before initRefreshView runs. A missing "type" extra gives 0, which matches none of
        // the constants, so the title text is not changed.
        type = getIntent().getIntExtra("type", 0);
        keyword = getIntent().getExtras().getString("keywords", "");
        volleyQueue = Volley.newRequestQueue(this);
        navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        titleText = (TextView) findViewById(R.id.title_notify);
        navBar.setLeftBtnOnClickedListener(this);
        navBar.setRightBtnOnClickedListener(this);
        navBar.setSearchBtnOnClickedListener(this);
        navBar.setNotifyText("请输入关键字...");
        navBar.setEditText(keyword);

        if (type == TYPE_VIDEO) {
            titleText.setText("视频");
        } else if (type == TYPE_COURSE) {
            titleText.setText("课程");
        } else if (type == TYPE_SOP) {
            titleText.setText("SOP");
        }

        initRefreshView(R.id.grid_view);
    }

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
        // Courses open by getCourseId, while videos and SOPs use getId; SearchAllListActivity uses
        // getId for all three.
        if (type == TYPE_VIDEO) {
            startDetail(VideoDetailActivity.class, "video_id",
                    entity.getId());
        } else if (type == TYPE_COURSE) {
            startDetail(CourseDetailActivity.class,
                    "course_id", entity.getCourseId());
        } else if (type == TYPE_SOP) {
            startDetail(SopDetailActivity.class, "sop_id",
                    entity.getId());
        }
    }

    public void onLeftBtnClicked() {
        finish();
    }

    public void onRightBtnClicked() {
        // A new popup is built whenever none is showing, so a second tap while it is open does
        // nothing.
        if (filterPopup == null) {
            showFilterPopup(context, navBar);
        } else {
            if (!filterPopup.isShowing()) {
                showFilterPopup(context, navBar);
            }
        }
    }

    @Override
    protected void onDestroy() {
        volleyQueue.stop();
        super.onDestroy();
    }

    private void showFilterPopup(Context ctx, View anchor) {
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popwindow_item_pay_method,
                null);

        // Focusable, with outside touches allowed, so tapping outside closes it; a background
        // drawable is also set.
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        filterPopup.setAnimationStyle(R.style.PopupTitleBarAnim);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setTouchable(true);
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(loadDrawable(R.drawable.bg_popwindow));

        // 全部
        popupView.findViewById(R.id.tv_all).setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        payFilter = "0";
                        // Each choice also reads the nav-bar text again, so a keyword that was
                        // edited but not submitted is applied together with the new filter.
                        keyword = navBar.getEditText();
                        refresh(true);
                        if (filterPopup.isShowing()) {
                            filterPopup.dismiss();
                        }
                    }
                });
        // 付费
        popupView.findViewById(R.id.tv_pay).setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        payFilter = "2";
                        keyword = navBar.getEditText();
                        refresh(true);
                        if (filterPopup.isShowing()){
                            filterPopup.dismiss();
                        }

                    }
                });
        // 免费
        popupView.findViewById(R.id.tv_free).setOnClickListener(
                new View.OnClickListener() {

                    public void onClick(View v) {
                        payFilter = "1";
                        keyword = navBar.getEditText();
                        refresh(true);
                        if (filterPopup.isShowing()) {
                            filterPopup.dismiss();
                        }
                    }
                });

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // Drops the popup just below the navigation bar.
        filterPopup.showAsDropDown(anchor);
    }

    private Drawable loadDrawable(int resId) {
        // The resource is decoded as a bitmap and wrapped in a BitmapDrawable for the popup
        // background.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), resId);
        return new BitmapDrawable(bmp);
    }
}
