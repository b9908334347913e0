/*
 * Lets the user search majors by keyword and pick exactly one, then hands the pick back over
 * EventBus. Pressing the keyboard's search action calls listTreeByKeyword, which fills
 * taskStaffsBeans from the server and refreshes the list. The adapter's select callback records
 * the tapped item in orgChildSelectData and clears every other row. tv_ok posts that item only if
 * it is still marked selected; otherwise it shows a toast and the screen stays open.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.KeywordBean;
import com.brivilio.mycs.entity.MajorTreeData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.QueryMajorAdapter;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**选择专业*/
public class QueryMajorActivity extends BaseActivity {

    @BindView(R.id.tv_title_select)
    TextView tv_title_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_activity_directlyunder)
    RecyclerView rv_activity_subordinate;
    @BindView(R.id.vs_activity_directlyunder)
    ViewStub vs_activity_subordinate;
    @BindView(R.id.acet_activity_directlyunder)
    AutoClearEditText acet_activity_subordinate;
    /**
     * Built in initView over taskStaffsBeans; its select callback is what keeps the single-choice
     * rule.
     */
    QueryMajorAdapter subordinateAdapter;
    /**
     * The same list object is handed to the adapter, so results are written into it in place with
     * clear and addAll rather than by assigning a new list.
     */
    List<MajorTreeData> taskStaffsBeans = new ArrayList<>();
    int page = 1;
    int pageSize = 20;
    /**
     * Last row the adapter reported as tapped; reset to null after each successful search, so a
     * pick never survives a new result set.
     */
    MajorTreeData orgChildSelectData;

    @Override
    protected int setLayoutId() {
        return  R.layout.act_select_search;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Starts this screen without extras; the choice returns only through the EventBus post, not as
     * an activity result.
     */
    public static void open(Context context){
        Intent intent=new Intent(context, QueryMajorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tv_title_select.setText("");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: the field can be null before any tap or after a search,
                // and the adapter may report a row whose select flag is now off, which counts as
                // no choice.
                if(orgChildSelectData!=null && orgChildSelectData.isSelect()){

                    // The "selectmajor" action string is the only tag separating this event from
                    // the unit screen's "selectunit" event, and the content is the chosen
                    // MajorTreeData.
                    BaseApplication.destroyByActivity("SelectMajorActivity");
                    BusAction busAction = new BusAction();
                    busAction.setAction("selectmajor");
                    busAction.setContent(orgChildSelectData);
                    EventBus.getDefault().post(busAction);

                    finish();
                }else{
                    showToast("请选择一个！");
                }
            }
        });
        // The override makes each row fill the list's width and wrap its own height by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_subordinate.setLayoutManager(linearLayoutManager);
        rv_activity_subordinate.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        subordinateAdapter = new QueryMajorAdapter(getContext(), taskStaffsBeans);
        // Only the other rows are cleared; the row at pos keeps whatever select state the adapter
        // gave it.
        subordinateAdapter.setOnSelectListener(new QueryMajorAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean selectall, MajorTreeData selectData, int pos) {
                orgChildSelectData = selectData;
                // Example: with 3 rows and a tap at pos 1, rows 0 and 2 get setSelect(false) and
                // row 1 is untouched.
                for (int i = 0; i < taskStaffsBeans.size(); i++) {
                    if (i != pos) {
                        //只能同时选中一个
                        taskStaffsBeans.get(i).setSelect(false);
                    }
                }
                subordinateAdapter.notifyDataSetChanged();
            }
        });
        rv_activity_subordinate.setAdapter(subordinateAdapter);

        // Only the IME search action triggers a query; other editor actions are ignored.
        acet_activity_subordinate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    listTreeByKeyword(acet_activity_subordinate.getText().toString().trim());
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        acet_activity_subordinate.requestFocus();
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the keyword to listTreeByKeyword and, if the result code is 1, swaps in the returned
     * tree data. The subscriber is given this activity and a loading message.
     */
    private void listTreeByKeyword(String unitName) {
        KeywordBean keywordBean = new KeywordBean();
        // An empty or whitespace-only entry (already trimmed by the caller) is sent as "" rather
        // than left unset, so every request carries a keyword.
        if(!TextUtils.isEmpty(unitName)){ //name是选填
            keywordBean.setKeyword(unitName);
        }else{
            keywordBean.setKeyword("");
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).listTreeByKeyword(keywordBean), new RxSubscriber<Result>(QueryMajorActivity.this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    orgChildSelectData = null;
                    try {
                        // The TypeToken keeps the element type ArrayList<MajorTreeData> at run
                        // time, which generic erasure would otherwise lose.
                        List<MajorTreeData> data = result.getData(new TypeToken<ArrayList<MajorTreeData>>() { });
                        // A null or empty list shows the ViewStub's empty view and hides the list,
                        // but leaves the old rows in taskStaffsBeans.
                        if (data != null && data.size() > 0) {
                            vs_activity_subordinate.setVisibility(View.GONE);
                            rv_activity_subordinate.setVisibility(View.VISIBLE);
                            taskStaffsBeans.clear();
                            taskStaffsBeans.addAll(data);
                            subordinateAdapter.notifyDataSetChanged();
                        } else {
                            vs_activity_subordinate.setVisibility(View.VISIBLE);
                            rv_activity_subordinate.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception while reading the data is treated like no results: the
                        // empty view is shown.
                        vs_activity_subordinate.setVisibility(View.VISIBLE);
                        rv_activity_subordinate.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }
}
