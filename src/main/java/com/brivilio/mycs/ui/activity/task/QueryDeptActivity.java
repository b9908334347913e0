/*
 * Lets the user search departments by keyword, pick exactly one, and send the choice back over
 * EventBus. Nothing loads at start: only the keyboard's search key calls searchChildOrg, whose
 * reply replaces the shared department list or shows the empty stub. The adapter's select callback
 * stores the tapped department in orgChildSelectData and clears the flag on every other row, which
 * keeps a single choice. The OK button posts that department as a "selectdept" BusAction, asks
 * BaseApplication to destroy the activity named SelectDeptActivity, and closes this screen.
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

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.DeptData;
import com.brivilio.mycs.entity.KeywordBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.QueryDeptAdapter;
import com.brivilio.mycs.widget.AutoClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description:选择部门
 */
public class QueryDeptActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_activity_directlyunder)
    RecyclerView rv_activity_subordinate;
    @BindView(R.id.vs_activity_directlyunder)
    ViewStub vs_activity_subordinate;
    QueryDeptAdapter subordinateAdapter;
    /**
     * Department rows handed to the adapter; the code only clears and refills this list in place.
     */
    List<DeptData> taskStaffsBeans = new ArrayList<>();
    int page = 1;
    int pageSize = 20;
    @BindView(R.id.acet_activity_directlyunder)
    AutoClearEditText acet_activity_subordinate;
    @BindView(R.id.tv_title_select)
    TextView tv_title_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * The department last tapped, or null; it is reset whenever a successful search replaces the
     * list, because it could point at a row that is no longer shown.
     */
    DeptData orgChildSelectData;

    public static void open(Context context) {
        Intent intent = new Intent(context, QueryDeptActivity.class);
        context.startActivity(intent);
    }

    private void searchChildOrg(String keyword) {
        KeywordBean keywordBean = new KeywordBean();
        // A null or empty keyword is sent as an empty string rather than left unset.
        if (!TextUtils.isEmpty(keyword)) {
            keywordBean.setKeyword(keyword);
        } else {
            keywordBean.setKeyword("");
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).listOrgDeptTree(keywordBean), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 changes the screen; any other code leaves the list and the selection
                // as they were.
                if (result.getCode() == 1) {
                    orgChildSelectData = null;
                    try {
                        // getData is parsed as a JSON array of DeptData. A null data value throws
                        // NullPointerException on toString and, like a parse failure, ends in the
                        // catch, which shows the empty stub.
                        List<DeptData> deptDataList
                                = JSON.parseArray(result.getData().toString(), DeptData.class);
                        if (deptDataList != null && deptDataList.size() > 0) {
                            // A ViewStub inflates its empty-state layout on the first VISIBLE
                            // call; GONE hides it, or leaves it not yet inflated.
                            vs_activity_subordinate.setVisibility(View.GONE);
                            rv_activity_subordinate.setVisibility(View.VISIBLE);
                            taskStaffsBeans.clear();
                            taskStaffsBeans.addAll(deptDataList);
                            subordinateAdapter.notifyDataSetChanged();
                        } else {
                            vs_activity_subordinate.setVisibility(View.VISIBLE);
                            rv_activity_subordinate.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        vs_activity_subordinate.setVisibility(View.VISIBLE);
                        rv_activity_subordinate.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.act_select_search;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The title text is left blank, and the requestFocus at the end puts the cursor in the
        // search box.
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
                // orgChildSelectData stays set until the next successful search, so its isSelect
                // flag must also be true; otherwise the toast asks for a choice and nothing is
                // posted.
                if (orgChildSelectData != null && orgChildSelectData.isSelect()) {
                    BaseApplication.destroyByActivity("SelectDeptActivity");
                    BusAction action = new BusAction();
                    action.setAction("selectdept");
                    action.setContent(orgChildSelectData);
                    EventBus.getDefault().post(action);
                    finish();
                } else {
                    showToast("请选择一个！");
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_subordinate.setLayoutManager(linearLayoutManager);
        rv_activity_subordinate.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        subordinateAdapter = new QueryDeptAdapter(getContext(), taskStaffsBeans);
        subordinateAdapter.setOnSelectListener(new QueryDeptAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean selected, DeptData orgChildSelectDataBean, int position) {
                // Every row except position is unselected. The tapped row's own flag is not
                // touched here, and that flag is what the OK button checks.
                orgChildSelectData = orgChildSelectDataBean;
                for (int i = 0; i < taskStaffsBeans.size(); i++) {
                    if (i != position) {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The old rows stay on screen until a code-1 reply replaces them, because the
                    // list is not cleared before searching.
                    searchChildOrg(acet_activity_subordinate.getText().toString().trim());
                }
                // Returning false leaves the search action unconsumed.
                return false;
            }
        });
        acet_activity_subordinate.requestFocus();
    }


}
