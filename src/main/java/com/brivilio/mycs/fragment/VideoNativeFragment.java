/*
 * Shows a paged grid of video, course or SOP entries, with the kind chosen by the "type" argument
 * that is read when the view is built. onRequest builds each page request from the current page,
 * the keyword given to setKeyword and the trimmed search-box text, and sends it to one of three
 * endpoints picked by type. handleData and handleError pass results and failures to the inherited
 * grid and then toggle the no-data label. Tapping a cell opens a detail activity chosen by that
 * item's own type string. The fragment observes Session only while its view exists.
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
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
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

import java.util.Observable;
import java.util.Observer;

/**
 * 视频，sop，课程公用的Fragment，传入的参数type用于区分展示的内容
 */
public class VideoNativeFragment extends RefreshGridWithHeaderAndFooterFragment<VideoSpaceEntity> implements Observer {

    /**
     * Values of the "type" argument; onRequest maps each one to its endpoint, and createAdapter
     * passes it to the adapter as the image source.
     */
    public static final int TYPE_VIDEO = 1;//视频空间
    public static final int TYPE_COURSE = 2;//课程
    public static final int TYPE_SOP = 3;//sop
    private static final String TAG = VideoNativeFragment.class.getSimpleName();
    private View llSearch;
    private EditText etSearch;
    private View tvNoData, ivNoData;
    private VideoRoomAdapter videoAdapter;
    int pageIndex = 0;
    private int type;
    /**
     * Starts as an empty string rather than null, so the request always receives a string even
     * before setKeyword is called.
     */
    private String keyword = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with deleteObserver in onDestroyView, so Session notifies this fragment only
        // between view creation and destruction.
        Session.getInstance().addObserver(this);
        return inflater.inflate(R.layout.fragment_nativie_video, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Grows the search bar from scale 0 to 1 over 500 ms, and only when it is not already visible;
     * the method does not change its visibility.
     */
    private void showSearchBar() {
        if (llSearch.getVisibility() != View.VISIBLE) {
            llSearch.setScaleY(0f);
            llSearch.animate().scaleY(1f).setDuration(500).start();

        }
    }

    private void initViews(View view) {
         // A missing argument gives 0, which matches none of the TYPE_ constants, so no switch
         // case in onRequest sets a URL.
         type = getArguments().getInt("type",0);
        llSearch = view.findViewById(R.id.ll_search);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        tvNoData = view.findViewById(R.id.tv_no_data);
        ivNoData = view.findViewById(R.id.iv_no_data);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so a single press does not send two requests;
                // returning false still lets the EditText handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Util.hideSoftKeyboard(getActivity(), etSearch);
                    requestData(true);
                }
                return false;
            }
        });

        // Runs after type is read, because createAdapter hands type to the adapter.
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
        // Two search terms are sent: keyword from setKeyword and the trimmed box text, so typing "
        // knee " sends "knee". The page comes from the inherited page helper.
        VideoSpaceRequest videoSpaceRequest = new VideoSpaceRequest(TAG, getPageHelper(), "lists", keyword, etSearch.getText().toString().trim());
        // For a type outside the three constants, no URL is set here before the request is sent.
        switch (type) {
            case TYPE_VIDEO:
                videoSpaceRequest.setHttpUrl("http://service.example/android/app/android/video.php");
                break;
            case TYPE_COURSE:
                videoSpaceRequest.setHttpUrl("http://service.example/android/app/android/course.php");
                break;
            case TYPE_SOP:
                videoSpaceRequest.setHttpUrl("http://service.example/android/app/android/sop.php");
                break;
        }
        videoSpaceRequest.send(callback);
    }

    @Override
    protected ABaseAdapter<VideoSpaceEntity> createAdapter() {
        // Kept in a field because updateEmptyView counts its items.
        videoAdapter = new VideoRoomAdapter(getActivity(), 0);
        videoAdapter.setImageSource(type);
        return videoAdapter;
    }

    @Override
    protected void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoSpaceEntity item = (VideoSpaceEntity) parent.getItemAtPosition(position);
        openItemDetail(item);
    }

    /**
     * 设置搜索关键字
     */
    public void setKeyword(String keyword) {
        // Stores the keyword first, so that the reload started by refresh(true) carries it in its
        // onRequest.
        this.keyword = keyword;
        refresh(true);
    }

    /**
     * The branch follows the item's type string, not the fragment's type. A null or unknown string
     * matches no equals check and opens nothing.
     */
    private void openItemDetail(VideoSpaceEntity item) {
        MycsLog.debug("item:" + item);
        String type = item.getType();
        MycsLog.debug("type:" + type);
        if ("video".equals(type)) {
            startDetailActivity(VideoDetailActivity.class, "video_id", item.getId(), item.getUploader());
        } else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", item.getId(), item.getUploader());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", item.getId(), item.getUploader());
        }
    }

    /**
     * Puts the id under the caller's key and the uploader under "msg", adds videoDetailFromType 1,
     * and starts with FLAG_ACTIVITY_NEW_TASK.
     */
    private void startDetailActivity(Class<?> clazz, String key, String id, String msg) {
        Intent i = new Intent(getActivity(), clazz);
        i.putExtra(key, id);
        i.putExtra("msg", msg);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("videoDetailFromType", 1);
        startActivity(i);
    }

    @Override
    public void update(Observable observable, Object data) {
        // The payload is cast to SessionInfo, so anything Session notifies with must be of that
        // type.
        SessionInfo info = (SessionInfo) data;
        if (info.getCount() == 36 && info.getItemType() == 0) {
        }
    }

    @Override
    protected void handleData(DataList<VideoSpaceEntity> dataList) {
        super.handleData(dataList);
        updateEmptyView();
    }

    /**
     * Shows the no-data label when the adapter holds no items after a load or an error; for
     * example, a search that returns nothing shows it.
     */
    private void updateEmptyView() {
        if (videoAdapter.getCount() > 0) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleError(String errMsg) {
        // The label is also updated after a failure, so a failed first load with nothing in the
        // grid still shows it.
        super.handleError(errMsg);
        updateEmptyView();
    }


}
