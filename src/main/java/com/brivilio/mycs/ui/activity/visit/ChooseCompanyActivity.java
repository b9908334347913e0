/*
 * Shows a paged server list of hospitals, drugstores or business companies, chosen by the type
 * extra, and returns the one the user picks to the caller as an activity result. initView reads
 * the type, sets the hint and title, builds the adapter over the shared list all, and then calls
 * initListener to wire refresh, load-more, search, clear, cancel, add and OK. Every fetch goes
 * through getVisitCompanyList using the shared page counter mPage. Page 1 replaces all and drops
 * the selection; later pages append. Empty or failed responses end in endEmptyPage, and onResume
 * clears the search and reloads page 1.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CustomerInQuery;
import com.brivilio.mycs.entity.DepartmentBean;
import com.brivilio.mycs.entity.DepartmentInfosBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.DepartAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompanyActivity extends BaseActivity {
    /**
     * Intent extra key holding the list type; initView shows a toast and closes the screen when it
     * is absent.
     */
    public static final String TYPE = "type";

    String type;

    @BindView(R.id.tdv_choose_title)
    TitleDefaultView titleView;

    @BindView(R.id.et_client_search_keyword)
    EditText et_search;

    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.btn_visited_add)
    Button btn_visited_add;

    @BindView(R.id.btn_visit_ok)
    Button btn_visit_ok;

    @BindView(R.id.srl_fm_solicat)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rl_client)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata)
    LinearLayout cl_no_data;

    @BindView(R.id.rl_visit)
    RelativeLayout rl_visit;

    @BindView(R.id.iv_search_clean)
    ImageView iv_clear;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * The three type values compared against the extra; the same string is also sent as the type
     * condition of the query.
     */
    private String HOSPITAL = "HOSPITAL";
    private String DRUGSTORE = "DRUGSTORE";
    private String BIZ = "BIZ";

    /**
     * Rows shown by the adapter, which receives this list at construction; each change to it is
     * followed by notifyDataSetChanged.
     */
    List<DepartmentBean> all = new ArrayList<>();
    DepartAdapter departAdapter = null;

    /**
     * One-based page of the current request: refresh, search, cancel and onResume reset it to 1,
     * load-more raises it before asking, and a failed later page lowers it back.
     */
    private int mPage = 1;
    private int pageSize = 20;

    /**
     * The single picked row, or null when nothing is picked; it is cleared whenever page 1 is
     * reloaded.
     */
    DepartmentBean selectedBean;

    /**
     * The caller receives RESULT_OK with the extras id, name and showname only after the OK button
     * is pressed with a row selected.
     */
    public static void open(Activity context, String type, int requestcode) {
        Intent intent = new Intent(context, ChooseCompanyActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivityForResult(intent, requestcode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_client;
    }

    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TYPE)) {
            showToast("缺少必要参数");
            finish();
            return;
        }

        type = getIntent().getStringExtra(TYPE);

        // A type other than the three known values keeps the layout's default hint and title.
        if (type.equals(HOSPITAL)) {
            et_search.setHint("医院名称搜索");
            titleView.setTitle("选择医院");
        } else if(type.equals(DRUGSTORE)){
            et_search.setHint("药店名称搜索");
            titleView.setTitle("选择药店");
        }else if(type.equals(BIZ)){
            et_search.setHint("商业名称搜索");
            titleView.setTitle("选择商业公司");
        }

        departAdapter = new DepartAdapter(this, all, type);
        // Keeps at most one row selected: every other row is cleared and the tapped row takes
        // isSelected. For example, tapping row 2 while row 0 is selected clears row 0, marks row 2
        // and sets selectedBean to all.get(2); tapping row 2 again with isSelected false leaves
        // selectedBean null.
        departAdapter.setOnItemClickListener(new DepartAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos, boolean isSelected) {
                for (int i = 0; i < all.size(); i++) {
                    DepartmentBean vi = all.get(i);
                    if (i != pos) {
                        vi.setSelected(false);
                    } else {
                        if (isSelected) {
                            selectedBean = all.get(pos);
                        } else {
                            selectedBean = null;
                        }
                        vi.setSelected(isSelected);
                    }
                }
                // The redraw is posted 100 ms later through a Handler on the current thread's
                // looper instead of running inside the click callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        departAdapter.notifyDataSetChanged();
                    }
                }, 100);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(departAdapter);

        initListener();
    }

    private void initListener() {
        titleView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // Pull-to-refresh restarts at page 1 with the trimmed search text. Both branches amount to
        // passing that text, because an empty keyword is simply sent as "", which queries all
        // entries.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                String id_waid = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(id_waid)) {
                    getVisitCompanyList(id_waid, type);
                } else {
                    getVisitCompanyList("", type);//查询全部
                }
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if the server answers with a failure
                // code, onNext lowers it again so the same page is retried next time.
                mPage++;
                String id_waid = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(id_waid)) {
                    getVisitCompanyList(id_waid, type);
                } else {
                    getVisitCompanyList("", type);//查询全部
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the keyboard's search action starts a query. Returning false leaves the
                    // event to the editor's default handling.
                    case EditorInfo.IME_ACTION_SEARCH:
                        //根据名称搜索
                        mPage = 1;
                        String id_waid = et_search.getText().toString().trim();
                        if (!TextUtils.isEmpty(id_waid)) {
                            getVisitCompanyList(id_waid, type);
                        } else {
                            getVisitCompanyList("", type);//查询全部
                        }
                        break;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon follows whether there is text, but the cancel label is only shown
                // here and is hidden only by its own click handler.
                String s = charSequence.toString();
                if (!TextUtils.isEmpty(s)) {
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires onTextChanged, which hides the clear icon; the list is
                // not reloaded until a search, refresh or cancel.
                et_search.setText("");
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the text is emptied first, the keyword read back below is always empty,
                // so cancel always reloads the unfiltered list from page 1.
                iv_clear.setVisibility(View.GONE);
                et_search.setText("");
                tv_cancel.setVisibility(View.GONE);
                closeInputMethod(et_search);
                mPage = 1;
                // 根据名称搜索
                String id_waid = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(id_waid)) {
                    getVisitCompanyList(id_waid, type);
                } else {
                    getVisitCompanyList("", type);//查询全部
                }
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the creation screen for the current type; when the user comes back,
                // onResume reloads the list so a new entry can show up.
                if(type.equals(HOSPITAL)){
                    NewHospitalActivity.open(ChooseCompanyActivity.this);
                }else if(type.equals(DRUGSTORE)){
                    NewDrugStoreActivity.open(ChooseCompanyActivity.this);
                }else if(type.equals(BIZ)){
                    NewBIZActivity.open(ChooseCompanyActivity.this);
                }
            }
        });

        btn_visited_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as btn_add for the other add button in the layout.
                if(type.equals(HOSPITAL)){
                    NewHospitalActivity.open(ChooseCompanyActivity.this);
                }else if(type.equals(DRUGSTORE)){
                    NewDrugStoreActivity.open(ChooseCompanyActivity.this);
                }else if(type.equals(BIZ)){
                    NewBIZActivity.open(ChooseCompanyActivity.this);
                }
            }
        });

        btn_visit_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // showname joins name and level type with a space, so name "A" and level "B" give
                // "A B".
                if (selectedBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("id", selectedBean.getId());
                    intent.putExtra("name", selectedBean.getName());
                    intent.putExtra("showname", selectedBean.getName() +" "+selectedBean.getLevelType());
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    showToast("请选择一项");
                }
            }
        });


    }

    @Override
    protected void initData() {
    }

    /**
     * 关闭键盘事件
     */
    private void closeInputMethod(EditText editText) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The hide request is only made while the input method reports itself active.
        if (imm.isActive() ) {
            //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }



    //查询回访客户
    private void getVisitCompanyList(String keyword, String type) {
        // Name and type conditions are set only when non-empty, so an empty keyword leaves the
        // name filter unset; the pager carries mPage and the page size of 20.
        CustomerInQuery query = new CustomerInQuery();

        CustomerInQuery.Condition condition = new CustomerInQuery.Condition();
        if (!TextUtils.isEmpty(keyword)) {
            condition.setName(keyword);
        }
        if (!TextUtils.isEmpty(type)) {
            condition.setType(type);
        }
        query.setCondition(condition);

        CustomerInQuery.PagerDTO pagerDTO = new CustomerInQuery.PagerDTO();
        pagerDTO.setPage(mPage);
        pagerDTO.setPageSize(pageSize);
        query.setPager(pagerDTO);

        // The RxSubscriber is built with a wait message, and onFinish shows the message as a toast
        // when the code is -1.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getVisitCompanyList(query)
                , new RxSubscriber<Result>(this, "请稍候...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A code of 1 is handled as success; any other code ends the pending
                        // refresh or load, undoes a load-more page step and shows the server
                        // message.
                        if (result.getCode() == 1) {
                            try {
                                DepartmentInfosBean infosBean = result.getData(DepartmentInfosBean.class);
                                // A missing data object counts as an empty page.
                                if (infosBean == null) {
                                    endEmptyPage();
                                    return;
                                }
                                List<DepartmentBean> dtos = infosBean.getRecords();
                                // A page with records makes the list and OK bar visible again, in
                                // case an earlier empty result hid them behind the empty view.
                                if (dtos != null && dtos.size() > 0) {
                                    //设置可见
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    rl_visit.setVisibility(View.VISIBLE);
                                    // Page 1 replaces the rows and drops the selection, because
                                    // the picked row belongs to the old list; later pages append
                                    // and end the load-more spinner instead.
                                    if (mPage == 1) {
                                        all.clear();
                                        selectedBean = null;
                                        all.addAll(dtos);
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishRefresh();
                                        }
                                    } else {
                                        all.addAll(dtos);
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishLoadMore();
                                        }
                                    }
                                    departAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty record list on page 1 shows the empty view; on a
                                    // later page it only stops the load-more spinner and keeps the
                                    // rows already shown.
                                    endEmptyPage();
                                }
                            } catch (JSONException e) {
                                // A parse failure is logged and ends the spinner like a failed
                                // request.
                                e.printStackTrace();
                                endEmptyPage();
                            }
                        } else {
                            endEmptyPage();
                            // A failed later page is asked for again by the next load-more.
                            if (mPage > 1) {
                                mPage--;
                            }

                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Swaps the list and the OK bar for the empty view, with a message that matches the type; an
     * unknown type keeps the text the view already has.
     */
    private void showNoData() {
        cl_no_data.setVisibility(View.VISIBLE);
        if(type.equals(HOSPITAL)){
            tv_nodata.setText("暂无医院");
        }else if(type.equals(DRUGSTORE)){
            tv_nodata.setText("暂无药店");
        }else if(type.equals(BIZ)){
            tv_nodata.setText("暂无商业公司");
        }
        recyclerView.setVisibility(View.GONE);
        rl_visit.setVisibility(View.GONE);
    }

    /**
     * Ends the pending load-more on a later page. On page 1 it ends the refresh and shows the
     * empty view in place of the list and the OK bar.
     */
    private void endEmptyPage() {
        if (mPage > 1) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
            showNoData();
        }
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Runs each time the screen returns to the front, including the first time it is shown after
     * onCreate. It clears the search, which also hides the clear icon, and loads page 1
     * unfiltered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        et_search.setText("");
        mPage = 1;
        getVisitCompanyList("", type);//查询全部
    }
}
