/*
 * Lets the user pick one doctor, clerk or customer from a paged, searchable server list and
 * returns that choice to the calling screen. A caller starts it with open and a type string.
 * initView reads that type to set the title and build the adapter, and the same type decides which
 * add screen the add buttons open and how the returned name is built. Every list request goes
 * through getVisitCompanyList, which reads the shared page counter mPage. Refresh, search, cancel
 * and onResume reset it to 1, load-more raises it, and a failed later page lowers it again. Page 1
 * replaces the list and clears the selection, while later pages append.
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
import com.brivilio.mycs.entity.ClientInfoBean;
import com.brivilio.mycs.entity.ClientInfosBean;
import com.brivilio.mycs.entity.CustomerInQuery;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.ClientAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseClientActivity extends BaseActivity {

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
    @BindView(R.id.iv_search_clean)
    ImageView iv_clear;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rl_visit)
    RelativeLayout rl_visit;

    /**
     * Intent extra key under which open stores the list type and initView reads it back.
     */
    private static final String Type = "Type";
    private static final int CHOOSECLIENT = 100;

    /**
     * Accepted type values, compared with equals in initView, the add buttons and the OK button.
     * Any other value leaves the title unset, makes both add buttons do nothing, and returns only
     * id and companyId.
     */
    private String HOSPITAL = "HOSPITAL";
    private String DRUGSTORE = "DRUGSTORE";
    private String BIZ = "BIZ";

    /**
     * Starts this screen for a result. The caller gets RESULT_OK and the extras put by the OK
     * button under its own requestCode, or nothing if the user leaves without choosing.
     */
    public static void open(Activity activity,String type,int requestCode) {
        Intent intent = new Intent(activity, ChooseClientActivity.class);
        intent.putExtra(Type, type);

        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_client;
    }

    @Override
    protected void initData() {


    }

    /**
     * Rows behind the adapter. getVisitCompanyList changes this list in place, and each change is
     * followed by notifyDataSetChanged.
     */
    List<ClientInfoBean> all = new ArrayList<>();
    ClientAdapter departAdapter = null;
    /**
     * Current page number, starting at 1 and sent with pageSize rows per page. It must be set
     * before getVisitCompanyList runs, because the request reads it at call time.
     */
    private int mPage = 1;
    private int pageSize = 20;
    /**
     * List type taken from the intent. It stays empty until initView reads it.
     */
    String type = "";
    /**
     * Row chosen by the user, or null. The OK button returns only while it is set, and a fresh
     * page 1 clears it.
     */
    ClientInfoBean selectedBean;

    @Override
    protected void initView() {

        // Without the type extra, the screen shows a toast and closes at once, before any listener
        // is attached.
        if (!getIntent().hasExtra(Type)) {
            showToast("缺少必要参数");
            finish();
            return;
        }
        type = getIntent().getStringExtra(Type);
        if (type.equals(HOSPITAL)) {//医生列表
            titleView.setTitle("选择医生");
        } else if (type.equals(DRUGSTORE)){//药店列表
            titleView.setTitle("选择店员");
        } else if (type.equals(BIZ)){
            titleView.setTitle("选择客户");
        }
        et_search.setHint("姓名搜索");

        titleView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // The adapter gets this list and the type, and it reports taps through the listener set
        // below.
        departAdapter = new ClientAdapter(this,all,type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(departAdapter);

        departAdapter.setOnItemClickListener(new ClientAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelected) {
                // Guards the lookup. An out-of-range position matches no index in the loop, so
                // every row is deselected and selectedBean keeps its old value.
                if (position > -1 && position < all.size()) {
                    selectedBean = all.get(position);
                }
                // Keeps a single selection: every other row is cleared and the tapped row takes
                // isSelected. Example: with three rows and a selecting tap on 1, rows 0 and 2 are
                // cleared, row 1 is set, and selectedBean is row 1. If the tap unselects,
                // selectedBean becomes null.
                for (int i = 0; i < all.size(); i++) {
                    ClientInfoBean bean = all.get(i);
                    if (i != position) {
                        bean.setSelected(false);
                    }else {
                        if (isSelected){
                            selectedBean = all.get(position);
                        }else {
                            selectedBean = null;
                        }
                        bean.setSelected(isSelected);
                    }
                }

                // The redraw runs 100 ms later through a Handler on the current thread's looper,
                // not inside the click callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        departAdapter.notifyDataSetChanged();
                    }
                }, 100);
            }
        });

        initListener();
    }

    private void initListener() {
        // Both add buttons open the add screen that matches the type. When that screen closes,
        // onResume reloads the list.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals(HOSPITAL)) {//医生列表
                    AddDoctorActivity.open(ChooseClientActivity.this);
                } else if (type.equals(DRUGSTORE)){//药店列表
                    AddClerkActivity.open(ChooseClientActivity.this);
                } else if (type.equals(BIZ)){
                    AddPersonnelActivity.open(ChooseClientActivity.this);
                }
            }
        });
        btn_visited_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals(HOSPITAL)) {//医生列表
                    AddDoctorActivity.open(ChooseClientActivity.this);
                } else if (type.equals(DRUGSTORE)){//药店列表
                    AddClerkActivity.open(ChooseClientActivity.this);
                } else if (type.equals(BIZ)){
                    AddPersonnelActivity.open(ChooseClientActivity.this);
                }
            }
        });
        btn_visit_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns id and companyId for every type. The display name is joined with single
                // spaces, and by string concatenation a null part is written as the text null.
                if (selectedBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("id",selectedBean.getId());
                    intent.putExtra("companyId",selectedBean.getCompanyId());
                    // For HOSPITAL, name A, academic B and dept C give "A B C", and the company
                    // name is followed by its level. DRUGSTORE drops dept, while BIZ keeps dept
                    // but drops the level.
                    if (type.equals(HOSPITAL)) {//医生列表
                        intent.putExtra("name",selectedBean.getName()
                                + " " +selectedBean.getAcademic()
                                + " " +selectedBean.getDept());
                        intent.putExtra("companyName",selectedBean.getCompanyName()
                                + " " +selectedBean.getCompanyLevel());
                    } else if (type.equals(DRUGSTORE)){//药店列表
                        intent.putExtra("name",selectedBean.getName()
                                + " " + selectedBean.getAcademic());
                        intent.putExtra("companyName",selectedBean.getCompanyName()
                                + " " +selectedBean.getCompanyLevel());
                    } else if (type.equals(BIZ)){
                        intent.putExtra("name",selectedBean.getName()
                                + " " +selectedBean.getAcademic()
                                + " " +selectedBean.getDept());
                        intent.putExtra("companyName",selectedBean.getCompanyName());
                    }
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else {
                    showToast("请选择一项");
                }
            }
        });
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1. The keyword is sent trimmed, and an
                // empty keyword means no name filter, because getVisitCompanyList skips empty
                // names.
                mPage = 1;
                String trim = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    getVisitCompanyList(trim, type);
                } else {
                    getVisitCompanyList("", type);
                }
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is sent. A failed reply lowers it again in onNext.
                mPage++;
                String trim = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    getVisitCompanyList(trim, type);
                } else {
                    getVisitCompanyList("", type);
                }
            }
        });

        //输入框搜索
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//输入框删除
                et_search.setText("");
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a new page-1 query. Returning false
                // leaves the action unconsumed, so the editor still does its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//键入
                    mPage = 1;
                    String trim = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        getVisitCompanyList(trim, type);
                    } else {
                        getVisitCompanyList("",type);
                    }
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows both the clear icon and the cancel text. Empty text hides
                // only the clear icon, so cancel stays visible until it is tapped.
                if (!TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the keyword, hides both controls and the keyboard, then reloads page 1.
                // Since the text was just emptied, the query runs with no name filter.
                iv_clear.setVisibility(View.GONE);
                et_search.setText("");
                tv_cancel.setVisibility(View.GONE);
                closeInputMethod(et_search);
                mPage = 1;

                String trim = et_search.getText().toString().trim();

                if (!TextUtils.isEmpty(trim)) {
                    getVisitCompanyList(trim, type);
                } else {
                    getVisitCompanyList("",type);
                }
            }
        });



    }

    private void closeInputMethod(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only while an input method is active. HIDE_NOT_ALWAYS leaves the
        // keyboard shown if it was forced open.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, including from an add screen, reloads page 1 with no name
        // filter, even if a keyword is still typed.
        mPage = 1;
        //拜访客户
        getVisitCompanyList("",type);
    }


    //拜访客户
    private void getVisitCompanyList(String name,String type) {
        // Name and type go into the condition only when non-empty, so a blank keyword sends no
        // name at all.
        CustomerInQuery customerInQuery = new CustomerInQuery();
        CustomerInQuery.Condition condition = new CustomerInQuery.Condition();
        if (!TextUtils.isEmpty(name)) {
            condition.setName(name);
        }

        if (!TextUtils.isEmpty(type)) {
            condition.setType(type);
        }
        customerInQuery.setCondition(condition);

        CustomerInQuery.PagerDTO pagerDTO = new CustomerInQuery.PagerDTO();
        pagerDTO.setPage(mPage);
        pagerDTO.setPageSize(pageSize);
        customerInQuery.setPager(pagerDTO);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getCustomerList(customerInQuery), new RxSubscriber<Result>(this, "请稍候...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Only code -1 is reported here, as a toast of the message.
                        if (code == -1) {
                            showToast(message);

                        }
                    }

                    @Override
                    public void onNext(Result value) {
                        super.onNext(value);
                        // Code 1 means success. Any other code goes to the failure branch below.
                        if (value.getCode() == 1) {
                            ClientInfosBean result = null;
                            try {
                                result = value.getData(ClientInfosBean.class);
                                // A missing data object is handled like an empty page.
                                if (result == null){
                                    endEmptyPage();
                                    return;
                                }
                                List<ClientInfoBean> rows = result.getRecords();
                                if (rows != null && rows.size() > 0) {
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    rl_visit.setVisibility(View.VISIBLE);
                                    // Page 1 replaces the rows, drops selectedBean along with them
                                    // and ends the refresh. Later pages append, keep the selection
                                    // and end the load-more.
                                    if (mPage == 1) {
                                        all.clear();
                                        selectedBean = null;
                                        all.addAll(rows);
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishRefresh();
                                        }
                                    } else {
                                        all.addAll(rows);
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishLoadMore();
                                        }
                                    }
                                    departAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty page 1 shows the empty view. An empty later page
                                    // only stops the load-more, keeps the rows already shown, and
                                    // leaves mPage at that page.
                                    endEmptyPage();
                                }
                            } catch (JSONException e) {
                                // A parse failure is logged and ends the spinner like a failed
                                // request.
                                e.printStackTrace();
                                endEmptyPage();
                            }
                        } else {
                            // Runs before mPage is lowered, so it still sees the failed page.
                            // Example: on page 3 it ends the load-more rather than the refresh,
                            // and then mPage drops to 2.
                            endEmptyPage();
                            // A failed later page is asked for again by the next load-more.
                            if (mPage > 1) {
                                mPage--;
                            }
                            showToast(value.getMessage());
                        }
                    }
                });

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
            cl_no_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            rl_visit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void OnDestroy() {

    }

}
