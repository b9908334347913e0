/*
 * Lets the user search candidate administrators page by page and add the selected one to the
 * object whose id and type arrive in the launching Intent. A search click, a pull-to-refresh or a
 * load-more calls adminList. adminList merges each server page into adminStatusResps, the list the
 * adapter was built with, and switches between the list and the empty-state view. The add button
 * scans that same list for a selected entry and passes its userId to addAdmin, which finishes the
 * screen on success. page and total are shared between the listeners and the response handler, so
 * each listener sets page before it issues a request.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.DelOrAdAddminRequest;
import com.brivilio.mycs.doula.bean.QueryAdminRequest;
import com.brivilio.mycs.doula.bean.QuerySearchRespBean;
import com.brivilio.mycs.entity.AdminRespBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.AdminSearchAdapter;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddAdminActivity extends BaseActivity {
    @BindView(R.id.srl_add_admin)
    SmartRefreshLayout srl_add_admin;
    @BindView(R.id.rv_add_admin)
    RecyclerView rv_add_admin;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_query)
    AutoClearEditText et_query;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    /**
     * Number of the last page requested. Search and refresh reset it to 1, and each load-more
     * raises it by one before the request.
     */
    int page = 1;
    /**
     * Record count from the latest successful response. Load-more stops once adminStatusResps
     * holds this many entries.
     */
    int total;
    int pageSize = 20;
    AdminSearchAdapter adapter;
    /**
     * Kept as the strings read from the Intent and parsed only when the add button is clicked.
     * objId must be decimal long text and objType decimal int text, or that click throws
     * NumberFormatException.
     */
    String objId, objType;

    /**
     * Both ids travel unparsed as String extras, under the keys that initView reads back.
     */
    public static void open(Context context, String objId, String objType) {
        Intent inte = new Intent(context, AddAdminActivity.class);
        inte.putExtra("objId", objId);
        inte.putExtra("objType", objType);
        context.startActivity(inte);
    }

    /**
     * 添加管理员
     */
    private void addAdmin(long objId, int objType, long userId){
        DelOrAdAddminRequest delOrAdAddminRequest = new DelOrAdAddminRequest();
        delOrAdAddminRequest.setObjId(objId);
        delOrAdAddminRequest.setObjType(objType);
        delOrAdAddminRequest.setUserId(userId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addAdmin(delOrAdAddminRequest), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {

            }
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 means success: after a toast, "AdminActivity" is passed to
                // BaseApplication.destroyByActivity and this screen finishes. Any other code keeps
                // the screen open and shows the server message.
                if (result.getCode() == 1) {
                    showToast("添加成功");
                    BaseApplication.destroyByActivity("AdminActivity");
                    finish();
                } else {
                    showToast(result.getMessage());

                }
            }
        });

    }
    /**
     * 查询管理员
     */
    List<AdminRespBean> adminStatusResps = new ArrayList<>();
    /**
     * Requests one page of candidates matching keyword and renders the result. Callers keep the
     * page field equal to pageNum so that later load-more steps continue from it.
     */
    private void adminList(String keyword, int pageNum, int pageSize){
        QueryAdminRequest queryAdminRequest = new QueryAdminRequest();
        QueryAdminRequest.Condition condition = new QueryAdminRequest.Condition();
        condition.setKeyword(keyword);
        queryAdminRequest.setCondition(condition);
        QueryAdminRequest.Pager pager = new QueryAdminRequest.Pager();
        pager.setPageSize(pageSize);
        pager.setPage(pageNum);
        queryAdminRequest.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).pageList(queryAdminRequest), new RxSubscriber<Result>(this, "正在查询...") {
            @Override
            public void onFinish(String msg, int code) {

            }
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    QuerySearchRespBean querySearchRespBean = result.getData(QuerySearchRespBean.class);
                    if (querySearchRespBean != null){
                        // total is refreshed on each successful page, so the load-more check uses
                        // the latest count from the server.
                        total = querySearchRespBean.getTotal();
                        List<AdminRespBean> records = querySearchRespBean.getRecords();
                        if (records != null && records.size() > 0 ){
                            cl_no_data.setVisibility(View.GONE);
                            srl_add_admin.setVisibility(View.VISIBLE);
                            // A first page replaces the list and later pages append to it. For
                            // example, with total 45 and pageSize 20, pages 1, 2 and 3 leave 20,
                            // 40 and 45 entries.
                            if (pageNum == 1 ){
                                adminStatusResps.clear();;
                            }
                            adminStatusResps.addAll(records);
                            adapter.notifyDataSetChanged();
                        }else {
                            // An empty first page means no match, so the list is emptied and the
                            // empty-state view is shown. An empty later page leaves the entries
                            // already loaded on screen.
                            if (pageNum == 1 ){
                                adminStatusResps.clear();
                                adapter.notifyDataSetChanged();
                                cl_no_data.setVisibility(View.VISIBLE);
                                srl_add_admin.setVisibility(View.GONE);
                            }else {
                                cl_no_data.setVisibility(View.GONE);
                                srl_add_admin.setVisibility(View.VISIBLE);
                            }

                        }
                    }else {
                        cl_no_data.setVisibility(View.VISIBLE);
                        srl_add_admin.setVisibility(View.GONE);

                    }
                } else {
                    // A failure code shows the empty-state view and the server message.
                    // adminStatusResps is left unchanged.
                    cl_no_data.setVisibility(View.VISIBLE);
                    srl_add_admin.setVisibility(View.GONE);
                    showToast(result.getMessage());

                }

                // Both indicators are closed whatever the outcome. The null check covers the field
                // that unbind clears.
                if (srl_add_admin != null) {
                    srl_add_admin.finishLoadMore();
                    srl_add_admin.finishRefresh();
                }
            }
        });
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_admin;
    }

    @Override
    protected void initView() {
        objId = getIntent().getStringExtra("objId");
        objType = getIntent().getStringExtra("objType");
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = et_query.getText().toString().trim();
                // A new search starts over at page 1, so adminList replaces the list instead of
                // appending to it.
                page = 1;
                adminList(keyword, page, pageSize);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_add_admin.setLayoutManager(linearLayoutManager);
        adapter = new AdminSearchAdapter(R.layout.item_add_admin, adminStatusResps);
        rv_add_admin.setAdapter(adapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl_add_admin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                String keyword = et_query.getText().toString().trim();
                page = 1;
                adminList(keyword, page, pageSize);
            }
        });
        srl_add_admin.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches the next page only while fewer entries are held than total. With 45 of
                // 45 loaded, it shows a toast and closes the footer itself, because no response
                // will arrive to do it.
                if (adminStatusResps.size() < total) {
                    String keyword = et_query.getText().toString().trim();
                    page = page + 1;
                    adminList(keyword, page, pageSize);
                } else {
                    Toast.makeText(AddAdminActivity.this, "没有更多内容", Toast.LENGTH_SHORT).show();
                    if (srl_add_admin != null) {
                        srl_add_admin.finishLoadMore();
                    }
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdminRespBean selectAdmin = null;
                // The loop does not stop at the first match, so if several entries are marked
                // selected, the last one wins.
                for (int w = 0; w < adminStatusResps.size(); w++){
                    if (adminStatusResps.get(w).isSelect()){
                        selectAdmin = adminStatusResps.get(w);
                    }
                }
                if (selectAdmin != null){
                    addAdmin(Long.parseLong(objId), Integer.parseInt(objType), selectAdmin.getUserId());
                }else {
                    showToast("请选择一位管理员");
                }

            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {

    }
}
