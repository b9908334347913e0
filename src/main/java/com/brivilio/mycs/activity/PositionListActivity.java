/*
 * Shows the positions of one department, named in the intent, in a paged grid of ten per page,
 * with an edit mode for deleting several at once. Selection lives in a selected flag on each
 * entity in the adapter's list. Select-all, single taps, the delete count and the delete request
 * all read or write that flag. Delete sends the selected ids in one PositionDeleteRequest and, on
 * success, removes those entities from the list locally. Outside edit mode a tap opens the video,
 * course or sop detail screen.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshGridViewActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.PositionListAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoSpaceEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.PositionDeleteRequest;
import com.brivilio.mycs.http.request.PositionListRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class PositionListActivity extends
        RefreshGridViewActivity<VideoSpaceEntity> implements TopNavigationBar.OnCancelBtnClickedListener,
        TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    private TopNavigationBar topNavigationBar;
    /**
     * This is the adapter returned to the base class in createAdapter, so edit actions read and
     * change the same data.
     */
    private PositionListAdapter adapter4;

    private TextView selectAllView;
    private TextView deleteView;
    /**
     * isEditing mirrors the adapter's edit mode, and allSelected tracks the select-all toggle;
     * both start off.
     */
    private boolean isEditing = false;
    private boolean allSelected = false;
    /**
     * Department id sent with every page request; empty when the extra is missing.
     */
    private String deptId = "";
    private static final String className = PositionListActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_list);
        initViews();
    }


    private void initViews() {
        selectAllView = (TextView) findViewById(R.id.tv_select_all);
        deleteView = (TextView) findViewById(R.id.tv_delet);
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);

        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        topNavigationBar.setCancelBtnClickedListener(this);
        // getExtras() must be non-null, so the intent has to carry extras; missing keys default to
        // empty strings.
        deptId = getIntent().getExtras().getString("deptId", "");
        String deptName = getIntent().getExtras().getString("deptName", "");
        topNavigationBar.setTitle(deptName + "岗位");
        // deptId is read before this, so it is set for any load that starts from here on.
        initRefreshView(R.id.gv_position);
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all does nothing outside edit mode. The labels are set from the old value
                // before allSelected flips, so the first tap selects everything and offers "取消全选";
                // the delete label shows no count here.
                if (isEditing) {
                    if (!allSelected) {
                        selectAllView.setText("取消全选");
                        deleteView.setText("删除");
                        deleteView.setTextColor(getResources().getColor(R.color.train_check_status));
                    } else {
                        selectAllView.setText("全选");
                        deleteView.setText("删除");
                        deleteView.setTextColor(getResources().getColor(R.color.text_color_gray_6));
                    }
                    allSelected = !allSelected;
                    setAllItemsSelected(allSelected);
                    adapter4.notifyDataSetChanged();
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });

    }

    private void setAllItemsSelected(boolean selected) {
        // The flags are set on the adapter's own entities, so a later notifyDataSetChanged shows
        // them; the cast assumes getData returns an ArrayList.
        ArrayList<VideoSpaceEntity> s = (ArrayList<VideoSpaceEntity>) adapter4.getData();
        for (int i = 0; i < s.size(); i++) {
            s.get(i).setSelected(selected);
        }
    }

    private void deleteSelected() {
        // The selected ids go out in one request; on failure only the error is shown and the
        // selection stays as it was.
        PositionDeleteRequest positionDeleteRequest = new PositionDeleteRequest(className, getSelectedIds());
        positionDeleteRequest.send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object returnValue) {
                // The local list is trimmed only after the server confirms, and the delete label
                // goes back to plain text and the grey colour.
                removeSelectedItems();
                showToast("删除成功", false);
                deleteView.setText("删除");
                deleteView.setTextColor(getResources().getColor(R.color.text_color_gray_6));
            }

            @Override
            public void onFailure(String error) {
                showToast(error, false);
            }
        });
    }

    /**
     * Removes selected entities from the adapter's list in place and redraws.
     */
    private void removeSelectedItems() {
        ArrayList<VideoSpaceEntity> s = (ArrayList<VideoSpaceEntity>) adapter4.getData();
        // Walk backwards so removals do not skip the following item
        for (int i = s.size() - 1; i >= 0; i--) {
            VideoSpaceEntity selectItem = s.get(i);
            if (selectItem.isSelected())
                s.remove(selectItem);
        }
        adapter4.notifyDataSetChanged();
    }

    /**
     * Joins the ids of selected items, each followed by a comma: ids 3 and 7 give "3,7,", and no
     * selection gives an empty string.
     */
    private String getSelectedIds() {
        StringBuffer ids = new StringBuffer();
        ArrayList<VideoSpaceEntity> s = (ArrayList<VideoSpaceEntity>) adapter4.getData();
        for (int i = 0; i < s.size(); i++) {
            VideoSpaceEntity selectItem = s.get(i);
            if (selectItem.isSelected())
                ids.append(selectItem.getId() + ",");
        }
        return ids.toString();
    }

    private int getSelectedCount() {
        int count = 0;
        ArrayList<VideoSpaceEntity> s = (ArrayList<VideoSpaceEntity>) adapter4.getData();
        for (int i = 0; i < s.size(); i++) {
            if (s.get(i).isSelected())
                count++;
        }
        return count;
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
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        //请求岗位数据
        PositionListRequest positionRequest = new PositionListRequest(className, getPageHelper(), deptId);

        // The request is scoped to deptId and uses the base page helper; its result goes to the
        // callback given to this method.
        positionRequest.send(callback);
    }

    @Override
    protected ABaseAdapter<VideoSpaceEntity> createAdapter() {
        adapter4 = new PositionListAdapter(context);
        return adapter4;
    }


    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * Flips edit mode and the right button label ("取消" while editing, "编辑" otherwise) without
     * clearing selections or the select-all state.
     */
    @Override
    public void onRightBtnClicked() {
        if (!isEditing) {
            topNavigationBar.setRightTv("取消");
        } else {
            topNavigationBar.setRightTv("编辑");
        }
        isEditing = !isEditing;
        adapter4.setEditMode(isEditing);
    }


    /**
     * Also flips edit mode, and in addition clears every selection, resets allSelected and the
     * select-all text, and returns the delete label to its plain grey form.
     */
    @Override
    public void onCancelBtnClicked() {
        if (!isEditing) {
            topNavigationBar.setRightTv("取消");
        } else {
            topNavigationBar.setRightTv("编辑");
        }
        isEditing = !isEditing;
        setAllItemsSelected(false);
        allSelected = false;
        selectAllView.setText("全选");
        adapter4.setEditMode(isEditing);
        deleteView.setText("删除");
        deleteView.setTextColor(getResources().getColor(R.color.text_color_gray_6));
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoSpaceEntity videoSpaceEntity = (VideoSpaceEntity) parent
                .getItemAtPosition(position);
        // In edit mode a tap toggles the item's flag and refreshes the delete label from the new
        // count, so two selected items show "删除(2)"; the return keeps the detail screen from
        // opening.
        if (isEditing) {
            videoSpaceEntity.setSelected(!videoSpaceEntity.isSelected());
            adapter4.notifyDataSetChanged();
            int count = getSelectedCount();
            if (count != 0) {
                deleteView.setText("删除(" + getSelectedCount() + ")");
                deleteView.setTextColor(getResources().getColor(R.color.train_check_status));
            } else {
                deleteView.setText("删除");
                deleteView.setTextColor(getResources().getColor(R.color.text_color_gray_6));
            }
            return;
        }
        openDetail(videoSpaceEntity);
    }

    private void openDetail(VideoSpaceEntity item) {
        MycsLog.info("item:" + item);
        String type = item.getType();
        MycsLog.info("type:" + type);
        // Unlike the history screens, each type takes its id from its own getter: getId for video,
        // getCourseId for course, getSopId for sop; other types open nothing.
        if ("video".equals(type)) {
            startDetail(VideoDetailActivity.class, "video_id", item.getId(), item.getUploader());
        } else if ("course".equals(type)) {
            startDetail(CourseDetailActivity.class, "course_id", item.getCourseId(), item.getUploader());
        } else if ("sop".equals(type)) {
            startDetail(SopDetailActivity.class, "sop_id", item.getSopId(), item.getUploader());
        }
    }

    private void startDetail(Class<?> cls, String key, String value, String owner) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        // Each launch carries videoDetailFromType 1 with the id extra.
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }
}
