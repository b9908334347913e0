/*
 * Shows a paged, searchable list of video sources for picking one course or one SOP, and hands the
 * picked item's id and name back to the caller. The "type" extra, read at the start of initViews,
 * sets the title, the adapter mode and the list name each page request asks for. The keyword,
 * vipId and selectedIds fields are shared by every page request; a search or a category result
 * changes them and then calls refresh(true). Category filters come back from
 * SelectCategroyActivity through onActivityResult, and the right button returns the adapter's
 * current selection.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.VideoSourseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.VideoSourseEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.VideoSourseRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

@SuppressWarnings("unused")
public class SelectVideoActivity extends RefreshListActivity<VideoSourseEntity>
        implements TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.OnRightBtnClickedListener {
    /**
     * Also passed as the first argument of every VideoSourseRequest built here.
     */
    public static final String TAG = SelectVideoActivity.class.getSimpleName();
    private TopNavigationBar topNavigationBar;
    private RelativeLayout searchLayout;
    private ImageButton searchButton;
    private EditText searchInput;
    private LinearLayout searchFlagLayout;
    private RelativeLayout startLayout;
    /**
     * search() only stores non-empty text, but the keyboard search action stores whatever was
     * typed, including an empty string.
     */
    private String keyword = "";
    private VideoSourseAdapter adapter;
    private VideoSourseEntity selectedEntity;
    /**
     * Any value other than course or sop leaves the title unset and makes sendRequest send
     * nothing.
     */
    private String type = "";// 跳转到该页面的类型，course=教程，sop=sop

    /**
     * 上个页面选择类型Id，过滤筛选的时候用,默认-1
     */
    private String vipId = "-1";

    /**
     * 上个页面选择的二级分类Id，过滤筛选的时候用,默认-1
     */
    private String selectedIds = "-1";
    /**
     * Tapping it opens the category picker with the current filter.
     */
    private View categoryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_task_video);
        initViews();
    }

    @Override
    protected int getPageSize() {
        // Page size this screen reports to the base list class.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<VideoSourseEntity>> listener) {
        // Returns no request because sendRequest below builds and sends its own.
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        VideoSourseRequest request = null;

        // Chooses the list name from type and sends the current page, keyword and both filters.
        // With type "sop", no search and no category picked, this is VideoSourseRequest(TAG, page,
        // "", "sopList", "-1", "-1").
        if (type.equals("course")) {
            request = new VideoSourseRequest(TAG, getPageHelper().currentPage(), keyword, "courseList", vipId, selectedIds);
        } else if (type.equals("sop")) {
            request = new VideoSourseRequest(TAG, getPageHelper().currentPage(), keyword, "sopList", vipId, selectedIds);

        }

        // When type matched neither branch, nothing is sent and the callback is never called.
        if (request != null) request.send(callback);
    }


    @Override
    protected ABaseAdapter<VideoSourseEntity> createAdapter() {
        // Kept in a field because handleItemClick and onRightBtnClicked read and write the
        // selection through it. It copies type when created, so type must already be set.
        adapter = new VideoSourseAdapter(context);
        adapter.setType(type);
        return adapter;
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is stored in the adapter, and onRightBtnClicked reads it back with
        // getSelected.
        VideoSourseEntity itemAtPosition = (VideoSourseEntity) parent.getItemAtPosition(position);
        adapter.setSelected(itemAtPosition);
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    private void initViews() {
        // Read first because the title, the adapter and every request below branch on it. A
        // missing key gives "".
        type = getIntent().getExtras().getString("type", "");

        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        if (type.equals("course")) {
            topNavigationBar.setTitle("选择教程");
        } else if (type.equals("sop")) {
            topNavigationBar.setTitle("选择sop");
        }

        searchLayout = (RelativeLayout) findViewById(R.id.search_rl);
        startLayout = (RelativeLayout) findViewById(R.id.rl_start);
        searchFlagLayout = (LinearLayout) findViewById(R.id.search_flag);
        categoryView = findViewById(R.id.tv_categroy);
        searchButton = (ImageButton) findViewById(R.id.search_btn_mail_box);
        searchInput = (EditText) findViewById(R.id.input_edt_mail_box);
        // Tapping the search area hides the start layout, shows the search flag layout and makes
        // the input focusable.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.hideView(startLayout);
                UIUtils.showView(searchFlagLayout);
                searchInput.setFocusable(true);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        //二级列表分类
        categoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectCategroyActivity.class);
                // Both filters start as "-1", so the extra is normally sent, for example as
                // "-1,-1" before any category is picked.
                if (!TextUtils.isEmpty(selectedIds) || !TextUtils.isEmpty(vipId)) {
                    intent.putExtra("selected_id", vipId + "," + selectedIds);
                }
                // onActivityResult does not check this request code.
                startActivityForResult(intent, 0);
            }
        });

        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isAction = false;
                // Besides the search key, this also accepts actionId 0, the value of
                // KeyEvent.ACTION_DOWN. Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == KeyEvent.ACTION_DOWN) {
                    isAction = true;
                    String key = searchInput.getText().toString().trim();
                    keyword = key;
                    refresh(true);
                }

                return isAction;
            }
        });

        // Called last so that type and the other views are already set up when the list is bound.
        initRefreshView(R.id.lv_video);
    }

    public void search() {
        String key = searchInput.getText().toString().trim();
        // Input of spaces trims to "", so the toast is shown and the previous keyword stays.
        if (!TextUtils.isEmpty(key)) {
            keyword = key;
            refresh(true);
        } else {
            showToast("关键字不能为空!", false);
        }
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // Stays null unless the selected entity has both an id and a name.
        Intent data = null;
        // Only type "sop" sets this to true. Any other type returns false and shows the course
        // toast.
        boolean isSop = false;
        if (type.equals("course")) {
            isSop = false;
        } else if (type.equals("sop")) {
            isSop = true;
        }

        VideoSourseEntity entity = adapter.getSelected();
        if (entity != null) {
            String courseId = entity.getId();
            String courseName = entity.getName();
            if (courseId != null && courseName != null) {
                data = new Intent();
                data.putExtra("id", courseId);
                data.putExtra("name", courseName);
                data.putExtra("isSop", isSop);
            }
            // A selection with a null id or name still closes with RESULT_OK and no data.
            setResult(RESULT_OK, data);
            finish();
        } else {
            // With nothing selected the screen stays open.
            if (isSop) {
                showToast("未选择SOP", false);
            } else {
                showToast("未选择教程", false);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data replaces both filters, whatever its request or result code,
        // and then the list is reloaded.
        if (data != null) {
            vipId = data.getStringExtra("vip_id");
            selectedIds = data.getStringExtra("ids");
            //选择分类之后重新刷新
            refresh(true);
        }

    }
}
