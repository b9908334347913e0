/*
 * Lets the user pick units from a server-fetched list and returns the picked ones to the caller. A
 * caller starts it with open(), which uses startActivityForResult with requestCode, and reads the
 * list from the "taskStaffsSource" extra. initView wires the search box, back and confirm buttons,
 * list adapter and check-all box, and initData fetches the list once. The institution list is
 * shared in place with the adapter. The num counter is kept in step with it by the adapter
 * callback, the check-all box and each successful fetch.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SubUnitReq;
import com.brivilio.mycs.entity.task.DirectlyOrgPageList;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SubordinateAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择单位
 */
public class DirectlyUnderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_select)
    TextView tv_title_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_activity_directlyunder)
    RecyclerView rv_activity_subordinate;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    /**
     * Shown instead of the list when a fetch returns no units.
     */
    @BindView(R.id.vs_activity_directlyunder)
    ViewStub vs_activity_subordinate;
    @BindView(R.id.acet_activity_directlyunder)
    AutoClearEditText acet_activity_subordinate;
    /**
     * Built in initView around the same institution list object, so in-place changes to that list
     * show after a notify call.
     */
    SubordinateAdapter subordinateAdapter;

    /**
     * Passed to startActivityForResult by open(), so the caller can match the result to this
     * screen.
     */
    public static final int requestCode = 889;

    String keyword;
    /**
     * Count of selected units shown in tv_title_select. It is kept in step by the adapter callback
     * and the check-all box, and recounted from the list when a search replaces it.
     */
    int num;
    int total, pageSize = 10;
    int page;
    /**
     * Backing list of the adapter, so it is only cleared and refilled, never replaced; a new list
     * object would leave the adapter showing the old one.
     */
    List<DirectlyOrgPageList.DirectlyOrgPage> institution = new ArrayList<>();

    /**
     * 获取直属医院数据
     */
    private void directlyOrgPageList(boolean showToast) {
        // The type is fixed. An org name is set only when the trimmed search text is non-empty, so
        // a blank box leaves orgName unset.
        SubUnitReq body = new SubUnitReq();
        body.setType(1183L);
        keyword = acet_activity_subordinate.getText().toString().trim();
        if(!TextUtils.isEmpty(keyword)){
            body.setOrgName(keyword);
        }
        RxSubscriber rxSubscriber = new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled as success; any other code shows the server's message and
                // leaves the list as it was.
                if (result.getCode() == 1) {
                    // The data is turned into a string and parsed by fastjson into unit objects.
                    List<DirectlyOrgPageList.DirectlyOrgPage> orgs = JSON.parseArray(result.getData().toString(), DirectlyOrgPageList.DirectlyOrgPage.class);
                    // A null or empty result only swaps in the empty stub, so the old institution
                    // contents stay in memory although hidden.
                    if (orgs != null && orgs.size() > 0) {
                        vs_activity_subordinate.setVisibility(View.GONE);
                        rv_activity_subordinate.setVisibility(View.VISIBLE);
                        // Refilled in place so the adapter keeps the same list reference.
                        institution.clear();
                        institution.addAll(orgs);
                        // Recounted rather than reset, because items may arrive already flagged as
                        // selected; for example, 3 flagged of 10 gives num 3.
                        num = getSelectedStaffList(institution).size();
                        // Unchecked on every successful load, even if every new item arrives
                        // selected.
                        cb_check_all.setChecked(false);
                        tv_title_select.setText("已选：" + num + "个单位");
                        subordinateAdapter.notifyDataSetChanged();
                    }else{
                        vs_activity_subordinate.setVisibility(View.VISIBLE);
                        rv_activity_subordinate.setVisibility(View.GONE);
                    }
                }else{
                    DirectlyUnderActivity.this.showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        };
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).directlyOrgList(body), rxSubscriber);
    }

    /**
     * 返回选中的单位
     */
    private List<DirectlyOrgPageList.DirectlyOrgPage> getSelectedStaffList(List<DirectlyOrgPageList.DirectlyOrgPage> institution) {
        // Walks the list in order and keeps items whose select flag is set; it returns a new,
        // possibly empty, ArrayList and leaves the input unchanged.
        List<DirectlyOrgPageList.DirectlyOrgPage> selectList = new ArrayList<>();
        for (int i = 0; i < institution.size(); i++) {
            DirectlyOrgPageList.DirectlyOrgPage institutionBean = institution.get(i);
            if (institutionBean.isSelect()) {
                selectList.add(institutionBean);
            }
        }
        return selectList;
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, DirectlyUnderActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_task_select_unit;
    }

    @Override
    protected void initData() {
        directlyOrgPageList(true);
    }

    @Override
    protected void initView() {
        tv_title.setText("选择直属医院");
        acet_activity_subordinate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action triggers a fetch. Returning false lets the input method
                // still handle the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = acet_activity_subordinate.getText().toString().trim();
                    directlyOrgPageList(true);
                }
                return false;
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回传值为List
                List<DirectlyOrgPageList.DirectlyOrgPage> list_DirectlyOrgItem = getSelectedStaffList(institution);
                Intent intent = new Intent();
                intent.putExtra("taskStaffsSource", (Serializable) list_DirectlyOrgItem);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Gives each row full width and wrapping height by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_subordinate.setLayoutManager(layoutManager);
        //条目间距，未添加到列表
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_subordinate.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        subordinateAdapter = new SubordinateAdapter(getContext(), institution);
        // Moves num by one per toggle. The floor at 0 keeps the label from going negative; for
        // example, after uncheck-all sets num to 0, an unchecked row cannot drive it to -1.
        subordinateAdapter.setOnSelectListener(new SubordinateAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isChecked) {
                if (isChecked) {
                    num++;
                } else {
                    num--;
                    if (num < 0) {
                        num = 0;
                    }
                }
                tv_title_select.setText("已选：" + num + "个单位");
            }
        });
        rv_activity_subordinate.setAdapter(subordinateAdapter);

        // On check, only rows not yet selected are flagged and counted; for example, num 2 with 5
        // rows flags 3 more and gives num 5. On uncheck, every row is cleared and num becomes 0.
        cb_check_all.setOnClickListener(new View.OnClickListener() {//注意是click而不是checkedChange
            @Override
            public void onClick(View view) {
                boolean isCheckAll = cb_check_all.isChecked();
                if (isCheckAll) {
                    int newSelectNum = 0;
                    for (int i = 0; i < institution.size(); i++) {
                        DirectlyOrgPageList.DirectlyOrgPage bean = institution.get(i);
                        if (!bean.isSelect()) {
                            newSelectNum++;
                            bean.setSelect(true);
                        }
                    }
                    num = num + newSelectNum;
                    tv_title_select.setText("已选：" + num + "个单位");
                } else {
                    for (int i = 0; i < institution.size(); i++) institution.get(i).setSelect(false);
                    num = 0;
                    tv_title_select.setText("已选：" + num + "个单位");
                }
                subordinateAdapter.notifyDataSetChanged();
            }
        });

        // Shows the starting count, 0, before any data arrives.
        tv_title_select.setText("已选：" + num + "个单位");
    }

    @Override
    protected void OnDestroy() {

    }
}
