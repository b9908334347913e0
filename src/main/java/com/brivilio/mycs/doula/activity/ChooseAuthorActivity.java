/*
 * An author picker started for a result. It pages through authors from the server, optionally
 * filtered by a phone keyword typed in the search box, and lets the user mark one row. Confirming
 * returns that author's name and id as "author" and "authorId" with RESULT_OK. Every load goes
 * through getVisitCompanyList, which sends the shared mPage and pageSize. Refresh, search and
 * cancel reset mPage to 1 first, load-more increments it, and the response replaces or extends the
 * all list the adapter shows.
 */
package com.brivilio.mycs.doula.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.adapter.SelectAuthorAdapter;
import com.brivilio.mycs.doula.bean.UserAuthorReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SelectAuthorBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseAuthorActivity extends BaseActivity {


    private static final String Type = "Type";
    private static final int CHOOSECLIENT = 100;
    @BindView(R.id.rl_client)
    RecyclerView recyclerView;
    @BindView(R.id.et_client_search_keyword)
    EditText et_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_search_clean)
    ImageView iv_clear;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_nodata)
    LinearLayout cl_no_data;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.srl_fm_solicat)
    SmartRefreshLayout smartRefreshLayout;

    private String HOSPITAL = "HOSPITAL";
    private String DRUGSTORE = "DRUGSTORE";
    private String BIZ = "BIZ";
    /**
     * Shared with the adapter and never reassigned: it is cleared and refilled in place, so
     * notifyDataSetChanged alone shows new rows.
     */
    List<SelectAuthorBean> all = new ArrayList<>();
    SelectAuthorAdapter departAdapter = null;
    /**
     * The currently marked author, or null when none is marked; tv_ok does nothing while it is
     * null.
     */
    SelectAuthorBean selectAuthorBean;
    private int mPage = 1;//当前加载页数
    private int pageSize = 20;//每页加载条数

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_author;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Single selection: every other row's flag is cleared, and the tapped row takes the new
        // isSelect state. A tap that passes isSelect false therefore leaves no author marked.
        departAdapter = new SelectAuthorAdapter(R.layout.item_author, all, new SelectAuthorAdapter.OnEnterHomePageListenner() {
            @Override
            public void onSelect(View view, final SelectAuthorBean selectCustomerBean, final int position, final boolean isSelect) {
                for (int i = 0; i < all.size(); i++) {
                    final SelectAuthorBean selectCustomerBean1 = all.get(i);
                    if (i != position) {
                        selectCustomerBean1.setSelect(false);
                    } else {
                        if (isSelect) {
                            selectAuthorBean = all.get(position);
                        } else {
                            selectAuthorBean = null;
                        }
                        selectCustomerBean1.setSelect(isSelect);

                    }

                }
                // The redraw is posted to a Handler on the current thread and runs 100 ms later,
                // instead of running inside the adapter callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        departAdapter.notifyDataSetChanged();
                    }
                }, 100);
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(departAdapter);
        initListener();

    }

    /**
     * Launches the picker with startActivityForResult, so the chosen author comes back under
     * requestCode.
     */
    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseAuthorActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with an empty keyword, ignoring any text still in the search
        // box. The reload restarts from page 1.
        mPage = 1;
        getVisitCompanyList("");
    }

    /**
     * 关闭键盘事件
     */
    private void closeInputMethod(EditText mEditText) {
        // isActive() reports whether the input method is active for any view. The keyboard is
        // hidden only then, using the edit field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the trimmed keyword. A keyword of only
                // spaces trims to empty and is sent as the empty string, the same request onResume
                // makes.
                mPage = 1;
                String keyWord = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    getVisitCompanyList(keyWord);
                } else {
                    getVisitCompanyList("");
                }

            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page with the current keyword. Example: after pages
                // 1 and 2, mPage becomes 3; if that request returns a non-success code,
                // getVisitCompanyList steps mPage back to 2.
                mPage++;
                String keyWord = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    getVisitCompanyList(keyWord);
                } else {
                    getVisitCompanyList("");
                }
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the field; the text watcher then hides this icon, and no reload
                // happens here.
                et_search.setText("");
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a page-1 search. Returning false leaves
                // the event unconsumed, so the input method's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    String keyWord = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyWord)) {
                        getVisitCompanyList(keyWord);
                    } else {
                        getVisitCompanyList("");
                    }
                }
                return false;
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPage = 1;
                String keyWord = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    getVisitCompanyList(keyWord);
                } else {
                    getVisitCompanyList("");
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows whether the field has text. The cancel button appears on
                // typing but is hidden only by its own click.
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
                // Cancel resets the search: it clears the text, hides both controls and the
                // keyboard, then reloads page 1. The field was just emptied, so the keyword read
                // afterwards is always empty.
                mPage = 1;
                iv_clear.setVisibility(View.GONE);
                et_search.setText("");
                tv_cancel.setVisibility(View.GONE);
                closeInputMethod(et_search);
                String keyWord = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    getVisitCompanyList(keyWord);
                } else {
                    getVisitCompanyList("");
                }
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no author marked, the tap is ignored and the screen stays open.
                if (selectAuthorBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("author", selectAuthorBean.getAuthorName());
                    intent.putExtra("authorId", selectAuthorBean.getAuthorId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


    }


    /**
     * 按手机号获取作者列表
     */
    private void getVisitCompanyList(String phone) {
        // Builds the request from the shared paging state, so callers set mPage before calling.
        // The phone argument is the trimmed keyword or the empty string.
        final UserAuthorReq userAuthorReq = new UserAuthorReq();
        userAuthorReq.setPage(mPage);
        userAuthorReq.setPageSize(pageSize);
        userAuthorReq.setPhone(phone);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaByAuthorId(userAuthorReq), new RxSubscriber<Result>(ChooseAuthorActivity.this, "请稍候...") {
            @Override
            public void onFinish(String e, int code) {
                // Only code -1 shows the error text here; responses that carry data are handled in
                // onNext.
                if (code == -1) {
                    showToast(e);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is success. Page 1 replaces the list and ends the refresh animation,
                // while later pages append and end the load-more animation. Example: page 1
                // returns 20 rows, so all holds 20; page 2 returns 5, so all holds 25.
                if (result.getCode() == 1) {
                    try {
                        // Parses the data through its toString() form. Malformed JSON is
                        // logged, and the refresh or load-more is still finished.
                        List<SelectAuthorBean> list = JSON.parseArray(result.getData().toString(), SelectAuthorBean.class);
                        if (list != null) {
                            if (list != null && list.size() > 0) {
                                cl_no_data.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                if (mPage == 1) {
                                    all.clear();
                                    all.addAll(list);
                                    if (smartRefreshLayout != null) {
                                        smartRefreshLayout.finishRefresh();
                                    }
                                } else {
                                    all.addAll(list);
                                    if (smartRefreshLayout != null) {
                                        smartRefreshLayout.finishLoadMore();
                                    }
                                }
                                departAdapter.notifyDataSetChanged();

                            } else {
                                // An empty page after the first only stops the load-more spinner
                                // and keeps the rows already shown. An empty first page shows the
                                // no-data view instead of the list.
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
                                }
                            }
                        } else {
                            // A null parse result is handled the same way as an empty page.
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
                            }
                        }

                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        if (smartRefreshLayout != null) {
                            if (mPage > 1) {
                                smartRefreshLayout.finishLoadMore();
                            } else {
                                smartRefreshLayout.finishRefresh();
                            }
                        }
                    }

                } else {
                    // On a failure code, a failed load-more steps the page counter back, so the
                    // next load-more asks for the same page again. A failed first page shows the
                    // no-data view, and the server message is shown in either case.
                    if (mPage > 1) {
                        mPage--;
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                        }
                        cl_no_data.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    showToast(result.getMessage());
                }

            }
        });
    }


}
