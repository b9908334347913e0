/*
 * Shows a paged grid of video, course or SOP entries, where the "type" argument chooses the
 * endpoint and the adapter's image source. Each request carries the current category, subcategory
 * and trimmed search text, so filter() and the search box both work by changing state and then
 * reloading. Pressing Enter in the search box hides the keyboard and requests fresh data. A tap
 * opens a detail activity chosen by the item's own type string, and the no-data view follows the
 * adapter count after each load or error.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.VideoRoomAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoSpaceEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.VideoSpaceRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.Util;

public class VideoBaseFragment extends RefreshGridWithHeaderAndFooterFragment<VideoSpaceEntity> {
    private static final String TAG = VideoBaseFragment.class.getSimpleName();
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_COURSE = 2;
    public static final int TYPE_SOP = 3;
    private View searchLayout;
    int pendingFlag = 0;
    /**
     * Category and subcategory start at "-1" and are sent unchanged until filter() replaces them.
     */
    private String category = "-1";
    private VideoRoomAdapter adapter;
    private View noDataView;
    private View noDataIcon;
    private EditText searchEditText;
    String subCategory = "-1";
    private int type;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_video, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Grows the bar from zero height scale over 500 ms. It does nothing if the bar is already
     * visible.
     */
    private void showSearchBar() {
        if (searchLayout.getVisibility() != View.VISIBLE) {
            searchLayout.setScaleY(0);
            searchLayout.animate().scaleY(1).setDuration(500).start();
        }
    }

    private void initViews(View view) {
        // Defaults to 0, which matches no TYPE_ constant, so onRequest then sets no URL on the
        // request.
        this.type = getArguments().getInt("type", 0);
        noDataView = view.findViewById(R.id.tv_no_data);

        searchLayout = view.findViewById(R.id.ll_search);
        searchEditText = (EditText) view.findViewById(R.id.et_search);
        noDataView = view.findViewById(R.id.tv_no_data);
        noDataIcon = view.findViewById(R.id.iv_no_data);
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-up of Enter, so one press triggers one reload rather than
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Util.hideSoftInput(getActivity(), searchEditText);
                    requestData(true);
                }
                // Returning false lets the EditText still process the key event.
                return false;
            }
        });

        initRefreshView(view, R.id.video_space_gv, false);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<VideoSpaceEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // The search text is read at request time, so the reload from the Enter key picks up what
        // was typed; "basic" is fixed for this grid.
        VideoSpaceRequest videoSpaceRequest = new VideoSpaceRequest(TAG, getPageHelper(), "basic", category, subCategory, searchEditText.getText().toString().trim());
        switch (type) {
            case TYPE_VIDEO:
                videoSpaceRequest.setHttpUrl("http://api.courseapp.example/android/app/android/video.php");
                break;
            case TYPE_COURSE:
                videoSpaceRequest.setHttpUrl("http://api.courseapp.example/android/app/android/course.php");
                break;
            case TYPE_SOP:
                videoSpaceRequest.setHttpUrl("http://api.courseapp.example/android/app/android/sop.php");
                break;
        }
        videoSpaceRequest.send(callback);
    }

    @Override
    protected ABaseAdapter<VideoSpaceEntity> createAdapter() {
        // Reads type, so the adapter must be created after initViews has copied it from the
        // arguments.
        adapter = new VideoRoomAdapter(getActivity(), 1);
        adapter.setImageSource(type);
        return adapter;
    }

    /**
     * 筛选
     *
     * @param categoryId    一级分类id
     * @param subCategoryId 二级分类id
     */
    public void filter(String categoryId, String subCategoryId) {
        // Both ids are stored before refresh(true) so the next request carries them.
        this.category = categoryId;
        this.subCategory = subCategoryId;
        this.refresh(true);
    }


    @Override
    protected void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoSpaceEntity item = (VideoSpaceEntity) parent.getItemAtPosition(position);
        openDetail(item);
    }

    private void openDetail(VideoSpaceEntity item) {
        MycsLog.debug("item:" + item);
        // This local shadows the fragment's type field. Routing follows the item's string, and a
        // string other than "video", "course" or "sop" opens nothing.
        String type = item.getType();
        MycsLog.debug("type:" + type);
        if ("video".equals(type))
            startDetailActivity(VideoDetailActivity.class, "video_id", item.getId());
        else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", item.getId());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", item.getId());
        }
    }

    private void startDetailActivity(Class<?> cls, String id, String value) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(id, value);
        // Every detail screen opened from here gets videoDetailFromType 1, next to its own id key.
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    @Override
    protected void handleData(DataList<VideoSpaceEntity> dataList) {
        super.handleData(dataList);
        // Called after super so the count includes the page just added.
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The no-data view is hidden when the grid holds any item and shown otherwise.
        if (adapter.getCount() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleError(String msg) {
        super.handleError(msg);
        // Updated on failure too, so an empty grid still shows the no-data view.
        updateEmptyView();
    }

}
