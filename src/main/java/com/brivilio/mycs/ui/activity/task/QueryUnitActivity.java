/*
 * Lets the user search organisation units by name and pick exactly one, then hands the pick back
 * over EventBus. The keyboard's search action runs searchChildOrg, which sends a paged request and
 * copies the returned records into taskStaffsBeans. The adapter callback stores the tapped unit
 * and unselects every other row. tv_ok posts the unit with action "selectunit" only while it is
 * still selected; otherwise a toast asks for a choice.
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
import com.brivilio.mycs.entity.OrgChildData;
import com.brivilio.mycs.entity.OrgResultData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SearchChildReq;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.QuerySearchAdapter;
import com.brivilio.mycs.widget.AutoClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**选择单位*/
public class QueryUnitActivity extends BaseActivity {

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
     * Adapter over taskStaffsBeans; its OnSelectListener drives the single-selection logic below.
     */
    QuerySearchAdapter subordinateAdapter;
    /**
     * Shared with the adapter by reference, so refreshes clear and refill this same list before
     * notifying it.
     */
    List<OrgChildData> taskStaffsBeans = new ArrayList<>();
    /**
     * These are the pager values sent with every search; this class never changes them, so each
     * search asks for page 1 with 20 rows.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Set from the adapter callback and cleared after each successful search, so confirming always
     * refers to the current results.
     */
    OrgChildData orgChildSelectData;

    @Override
    protected int setLayoutId() {
        return  R.layout.act_select_search;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Opens the screen with no extras; the result travels back only through the "selectunit"
     * EventBus post.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, QueryUnitActivity.class);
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
                // Null means no tap since the last search; a non-null item whose select flag is
                // off is also rejected.
                if(orgChildSelectData!=null && orgChildSelectData.isSelect()){

                    // The content is the chosen OrgChildData, and the action string "selectunit"
                    // tells it apart from the major screen's event.
                    BaseApplication.destroyByActivity("SelectUnitActivity");
                    BusAction busAction = new BusAction();
                    busAction.setAction("selectunit");
                    busAction.setContent(orgChildSelectData);
                    EventBus.getDefault().post(busAction);

                    finish();
                }else{
                    showToast("请选择一个！");
                }
            }
        });
        // Gives rows full width and wrapped height by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_subordinate.setLayoutManager(linearLayoutManager);
        rv_activity_subordinate.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        subordinateAdapter = new QuerySearchAdapter(getContext(), taskStaffsBeans);
        // The row at pos is left as the adapter set it; only the others are forced off.
        subordinateAdapter.setOnSelectListener(new QuerySearchAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean selectall, OrgChildData selectData, int pos) {
                orgChildSelectData = selectData;
                // Example: 4 rows, tap at pos 2, so rows 0, 1 and 3 are set to false.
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

        acet_activity_subordinate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions fall through without searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchChildOrg(acet_activity_subordinate.getText().toString().trim());
                }
                // False keeps the key event unconsumed for the default handling.
                return false;
            }
        });
        acet_activity_subordinate.requestFocus();
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a SearchChildReq from an optional name plus the fixed pager and sends it to
     * searchChildOrg; a result code of 1 replaces the rows with the returned records.
     */
    private void searchChildOrg(String unitName) {
        SearchChildReq req = new SearchChildReq();
        SearchChildReq.Condition condition = new SearchChildReq.Condition();
        // An empty name is simply left unset on the condition, unlike the major search, which
        // sends "".
        if(!TextUtils.isEmpty(unitName)){ //name是选填
            condition.setOrgName(unitName);
        }
        SearchChildReq.Pager pager = new SearchChildReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setCondition(condition);
        req.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).searchChildOrg(req), new RxSubscriber<Result>(QueryUnitActivity.this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    orgChildSelectData = null;
                    // The payload is read as a single OrgResultData whose records hold the rows
                    // for this page.
                    OrgResultData data = result.getData(OrgResultData.class);
                    if (data != null) {
                        List<OrgChildData> orgChildData = data.getRecords();
                        // An empty or null record list shows the empty view but leaves the
                        // previous rows in taskStaffsBeans.
                        if (orgChildData != null && orgChildData.size() > 0) {
                            vs_activity_subordinate.setVisibility(View.GONE);
                            rv_activity_subordinate.setVisibility(View.VISIBLE);
                            taskStaffsBeans.clear();
                            taskStaffsBeans.addAll(orgChildData);
                            subordinateAdapter.notifyDataSetChanged();
                        } else {
                            vs_activity_subordinate.setVisibility(View.VISIBLE);
                            rv_activity_subordinate.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any code other than 1 shows the empty view and hides the list.
                    vs_activity_subordinate.setVisibility(View.VISIBLE);
                    rv_activity_subordinate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }
}
