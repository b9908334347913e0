/*
 * Lets the user pick one department of an organisation and hands it back to the calling screen as
 * an activity result. open() starts the screen for a result and passes orgId. initView reads orgId
 * and builds the adapter, and initData then fetches the department tree with that orgId. The field
 * all is both the adapter's list and the list being shown; drilling into a child list, tapping a
 * breadcrumb or tapping home replaces its contents and calls notifyDataSetChanged. orgSelectData
 * holds the current pick, and the OK button returns it only while its select flag is still set.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.DeptData;
import com.brivilio.mycs.entity.KeywordBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SelectDeptAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDeptActivity extends BaseActivity {
    /**
     * Passed to startActivityForResult in open(), so the caller can recognise this screen's result
     * by this code.
     */
    public static final int requestCode = 878;
    @BindView(R.id.rv_select_dept)
    RecyclerView rv_select_dept;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_unit_name)
    LinearLayout ll_unit_name;
    @BindView(R.id.acet_select)
    TextView acet_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    /**
     * Built over all, which is why every list change below edits all in place and then notifies
     * the adapter instead of making a new list.
     */
    SelectDeptAdapter selectDeptAdapter;
    /**
     * The department last tapped; it is reset to null whenever the shown level changes.
     */
    DeptData orgSelectData;
    /**
     * Tag given to the next breadcrumb: 0 after home, one more after each drill-down, and so + 1
     * after a breadcrumb tap.
     */
    int index;
    String orgId;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Rows currently on screen, at whichever level the user has reached.
     */
    List<DeptData> all = new ArrayList<>();
    /**
     * Top-level rows, including the "全部部门" placeholder, which the home button restores.
     */
    List<DeptData> deptTreeDataSource = new ArrayList<>();

    /**
     * Sets orgId on the request only when it is non-empty, so a null or empty orgId sends a
     * KeywordBean with no orgId set.
     */
    private void listOrgDeptTree(String orgId) {
        KeywordBean keywordBean = new KeywordBean();
        if(!TextUtils.isEmpty(orgId)){
            keywordBean.setOrgId(orgId);
        }

        // The subscriber is given this activity and a loading text; onFinish does nothing here, so
        // all handling happens in onNext.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).listOrgDeptTree(keywordBean), new RxSubscriber<Result>(SelectDeptActivity.this, "加载中...") {
            @Override
            public void onFinish(String msg, int resultCode) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 counts as success; any other code just shows the server's message as
                // a toast.
                if (result.getCode() == 1) {
                    try {
                        // The data is serialised with toString and parsed as a JSON array; a parse
                        // exception is caught and printed, and both lists stay as they were.
                        List<DeptData> deptDataList = JSON.parseArray(result.getData().toString(), DeptData.class);
                        // A null or empty list also leaves both lists and the screen unchanged.
                        if(deptDataList!=null && deptDataList.size()>0){
                            // The placeholder row with an empty departmentId goes first, so a
                            // reply of 3 departments shows 4 rows.
                            DeptData deptData = new DeptData();
                            deptData.setDepartmentId("");
                            deptData.setDeptName("全部部门");
                            deptDataList.add(0,deptData);
                            all.clear();
                            all.addAll(deptDataList);

                            // addAll copies references, so both lists hold the same DeptData
                            // objects, and select flags cleared through one are seen through the
                            // other.
                            deptTreeDataSource.clear();
                            deptTreeDataSource.addAll(all);
                            selectDeptAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SelectDeptActivity.this.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * The context is cast to Activity, so a non-Activity context fails with ClassCastException.
     */
    public static void open(Context context,String orgId) {
        Intent intent = new Intent(context, SelectDeptActivity.class);
        intent.putExtra("orgId",orgId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void OnDestroy() {
    }

    @Override
    protected void initData() {
        listOrgDeptTree(orgId);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_select_dept_major;
    }

    @Override
    protected void initView() {
        // Read here and used later by initData for the request.
        orgId = getIntent().getStringExtra("orgId");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title.setText("选择部门");


        // Default item params are made MATCH_PARENT wide so rows fill the list's width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_select_dept.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration topBottomDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_select_dept.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        selectDeptAdapter = new SelectDeptAdapter(SelectDeptActivity.this, all);
        // Keeps a single selection by clearing the flag on every row except postion; the tapped
        // row's own flag is not touched here.
        selectDeptAdapter.setOnSelectListener(new SelectDeptAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isSelect, DeptData taskStaff, int postion) {
                orgSelectData = taskStaff;
                for (int i = 0; i < all.size(); i++) {
                    if (i != postion) {
                        all.get(i).setSelect(false);
                    }
                }
                selectDeptAdapter.notifyDataSetChanged();

            }

            // getColor(int) on a Context needs API 23, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClickTitle(String name, List<DeptData> taskStaffList) {
                // The highlighted home icon and text mark that a level below the top is being
                // shown.
                iv_home.setBackgroundResource(R.mipmap.px_icon_home);
                tv_home.setTextColor(getColor(R.color.color_green_main));
                // A new level starts with nothing selected, so the flags in the child list and
                // orgSelectData are cleared.
                for (DeptData taskStaff : taskStaffList) {
                    taskStaff.setSelect(false);
                }
                orgSelectData = null;

                TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.color_green_main));
                textView.setTextSize(14f);
                textView.setText(">" + name);
                // the tag holds this breadcrumb's position in ll_unit_name
                textView.setTag(index);
                // The tag matches the child position only while index and ll_unit_name's child
                // count move together; home resets both at once.
                index++;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping a breadcrumb shows again the child list captured when that
                        // breadcrumb was made, with nothing selected.
                        for (DeptData taskStaff : taskStaffList) {
                            taskStaff.setSelect(false);
                        }
                        orgSelectData = null;

                        all.clear();
                        all.addAll(taskStaffList);
                        selectDeptAdapter.notifyDataSetChanged();

                        // Example: breadcrumbs with tags 0, 1 and 2; tapping tag 0 removes
                        // children 2 and then 1, and index becomes 1, so the next breadcrumb gets
                        // tag 1.
                        int so = (int) textView.getTag();
                        for (int i = ll_unit_name.getChildCount() - 1; i > so; i--) {
                            ll_unit_name.removeViewAt(i);
                        }
                        index = so + 1;

                    }
                });
                ll_unit_name.addView(textView);

                // The list swap comes after the breadcrumb is added, and it reuses the same all
                // list the adapter holds.
                all.clear();
                all.addAll(taskStaffList);
                selectDeptAdapter.notifyDataSetChanged();
            }
        });
        rv_select_dept.setAdapter(selectDeptAdapter);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row that was tapped and then deselected fails the isSelect check, so the user
                // gets the toast and the screen stays open.
                if (orgSelectData != null && orgSelectData.isSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("taskStaffs", orgSelectData);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    showToast("请选择一个！");
                }

            }
        });

        // The search bar and the search text both open QueryDeptActivity.
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QueryDeptActivity.open(SelectDeptActivity.this);
            }
        });
        acet_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QueryDeptActivity.open(SelectDeptActivity.this);

            }
        });
        tv_home.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // The grey home look marks the top level.
                iv_home.setBackgroundResource(R.mipmap.px_icon_home_gray);
                tv_home.setTextColor(getColor(R.color.text_color_99));
                // Clears flags on the top-level objects; because the lists share objects, this
                // also clears them wherever else they are shown.
                for (DeptData staffChatTree : deptTreeDataSource) {
                    staffChatTree.setSelect(false);
                }
                orgSelectData = null;

                all.clear();
                if(deptTreeDataSource!=null && deptTreeDataSource.size()>0){
                    all.addAll(deptTreeDataSource);
                    selectDeptAdapter.notifyDataSetChanged();
                }


                // Removing every breadcrumb together with index = 0 keeps new tags starting again
                // at 0.
                ll_unit_name.removeAllViews();
                index = 0;
            }
        });

        // Registers this activity with BaseApplication under the key "SelectDeptActivity".
        BaseApplication.addDestroyActivity(this,"SelectDeptActivity");
    }
}
