/*
 * Lets the user pick organisation units from a tree fetched through TaskService for a given level,
 * then returns the picks to the calling screen as ScopeOrg entries. open starts the screen for a
 * result and passes level and requestCode. initView reads those extras and wires up the list, the
 * breadcrumb bar, the select-all box and the confirm button, and initData fetches the tree.
 * UnitBeanList keeps the top-level units while all holds whatever the adapter is showing, and
 * drilling in swaps all for the list the adapter reports and appends a breadcrumb. Selection flags
 * live on the UnitBean objects themselves, num keeps a running count for the title, and confirming
 * walks the top-level units to build the result.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.entity.task.UnitBean;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.ForwardUnitAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen hooks come from BaseActivity: setLayoutId supplies the layout, initView reads the extras
 * and wires the listeners, and initData starts the fetch.
 */
public class ForwardUnitActivity extends BaseActivity {

    @BindView(R.id.rv_select_unit)
    RecyclerView rv_select_unit;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_unit_name)
    LinearLayout ll_unit_name;
    @BindView(R.id.tv_title_select)
    TextView tv_title_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;

    /**
     * Items the adapter is currently showing. The adapter was built over this list, so it is only
     * cleared and refilled in place, never reassigned.
     */
    List<UnitBean> all = new ArrayList<>();
    /**
     * Result entries built when confirm is pressed and sent back in the result Intent under the
     * key scopeOrgs.
     */
    List<TaskCreateBean.ScopeOrg> scopeOrgs = new ArrayList<>();
    //下发单位层级
    String level;
    /**
     * Read from the launch Intent; the value 8887 switches confirm to collecting leaves only.
     */
    int requestCode;
    UnitBean orgSelectData;
    String keyword;
    ForwardUnitAdapter selectUnitAdapter;
    /**
     * Top-level units from the last successful fetch. They are the same UnitBean objects that all
     * held at that moment, so selections made on the first level are seen when confirm walks this
     * list.
     */
    List<UnitBean> UnitBeanList = new ArrayList<>();
    /**
     * Running selection count shown in the title, adjusted by the adapter callbacks and the
     * select-all box.
     */
    int num = 0;
    /**
     * Tag for the next breadcrumb; it is reset to 0 together with the bar and set to tag + 1 when
     * a breadcrumb is clicked.
     */
    int index;

    /**
     * 获取转发组织范围数据
     */
    private void getForwardOrgList(String level) {
        RxManager.getInstance().doSubscribe(ApiService
                .getInstance()
                .initService(TaskService.class)
                .getForwardOrgList(level), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Result code 1 means success, and the data payload is then parsed as a JSON array
                // of UnitBean; a null or empty array leaves whatever was shown before.
                if (result.getCode() == 1) {
                    List<UnitBean> list = JSON.parseArray(result.getData().toString(), UnitBean.class);
                    if (list != null && list.size() > 0) {
                        all.clear();
                        all.addAll(list);
                        // The same parsed objects go into both lists, so all can later be replaced
                        // by deeper levels while UnitBeanList keeps the roots.
                        UnitBeanList.clear();
                        UnitBeanList.addAll(all);
                        selectUnitAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int requestCode) {
            }
        });
    }

    /**
     * mContext must be an Activity because it is cast to start the screen for a result;
     * requestCode also travels as an extra so the screen can choose how to build its result.
     */
    public static void open(Context mContext, String level, int requestCode) {
        Intent intent = new Intent(mContext, ForwardUnitActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("requestCode", requestCode);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }


    /**
     * 设置子节点选中
     */
    private void setAllSelectedChildren(List<UnitBean> list) {
        // Marks every node in list and all of its descendants as selected, inner nodes included.
        for (int i = 0; i < list.size(); i++) {
            UnitBean UnitBean = list.get(i);
            UnitBean.setSelect(true);
            if (UnitBean.getChildList() != null && UnitBean.getChildList().size() > 0) {
                setAllSelectedChildren(UnitBean.getChildList());
            }
        }
    }


    /**
     * 设置子节点不选中
     */
    private void setAllUnSelectedChildren(UnitBean UnitBean) {
        // Clears the flag on this node and, depth first, on every descendant.
        UnitBean.setSelect(false);
        if (UnitBean.getChildList() != null && UnitBean.getChildList().size() > 0) {
            for (UnitBean regionDetail : UnitBean.getChildList()) {
                setAllUnSelectedChildren(regionDetail);
            }
        }
    }

    /**
     * 判断列表是否全选
     */
    private void setIsAllSelect(List<UnitBean> list) {
        // Only the items of list are checked, not their descendants; an empty list leaves the box
        // checked.
        boolean isAllSelect = true;
        for (int i = 0; i < list.size(); i++) {
            UnitBean UnitBean = list.get(i);
            if (!UnitBean.isSelect()) {
                isAllSelect = false;
                cb_check_all.setChecked(false);
                break;
            }
        }
        if (isAllSelect) {
            cb_check_all.setChecked(true);
        }
    }

    /**
     * 获取多少个选中
     */
    private int sumChildrenSelectedNum(UnitBean UnitBean) {
        // Counts selected leaves only. A node with a null or empty child list is a leaf and yields
        // 1 or 0, and an inner node's own flag is ignored. Example: an inner node whose leaves are
        // selected, unselected and selected returns 2.
        int count = 0;
        if (UnitBean.getChildList() != null && UnitBean.getChildList().size() > 0) {
            for (UnitBean regionDetail : UnitBean.getChildList()) {
                count += sumChildrenSelectedNum(regionDetail);
            }
        } else {
            if (UnitBean.isSelect()) {
                return 1;
            } else {
                return 0;
            }
        }
        return count;
    }

    /**
     * 组织层级中间节点也选中
     */
    private void sumSelectedChildrenAddMiddle(UnitBean UnitBean, List<TaskCreateBean.ScopeOrg> scopeOrgs) {
        // An inner node is added with isLeaf 0 when at least one leaf below it is selected, and
        // this happens before its subtree is walked, so parents come before their children in
        // scopeOrgs. Example: root R with leaf A selected and leaf B unselected yields R with
        // isLeaf 0, then A with isLeaf 1.
        if (UnitBean.getChildList() != null && UnitBean.getChildList().size() > 0) {
            if (sumChildrenSelectedNum(UnitBean) > 0) {
                TaskCreateBean.ScopeOrg scopeOrg = new TaskCreateBean.ScopeOrg();
                scopeOrg.setNum(0);
                scopeOrg.setOrgId(UnitBean.getOrgId());
                scopeOrg.setIsLeaf(0);
                scopeOrgs.add(scopeOrg);
            }
            for (UnitBean regionDetail : UnitBean.getChildList()) {
                sumSelectedChildrenAddMiddle(regionDetail, scopeOrgs);
            }
        } else {
            if (UnitBean.isSelect()) {
                TaskCreateBean.ScopeOrg scopeOrg = new TaskCreateBean.ScopeOrg();
                scopeOrg.setNum(0);
                scopeOrg.setOrgId(UnitBean.getOrgId());
                scopeOrg.setIsLeaf(1);
                scopeOrgs.add(scopeOrg);
            }
        }
    }

    /**
     * 组织层级中间节点不选中
     */
    private void sumSelectedChildrenNoMiddle(UnitBean UnitBean, List<TaskCreateBean.ScopeOrg> scopeOrgs) {
        // Same walk as sumSelectedChildrenAddMiddle, but inner nodes are never added; for R with A
        // selected and B not, only A with isLeaf 1 is added.
        if (UnitBean.getChildList() != null && UnitBean.getChildList().size() > 0) {
            for (UnitBean regionDetail : UnitBean.getChildList()) {
                sumSelectedChildrenNoMiddle(regionDetail, scopeOrgs);
            }
        } else {
            if (UnitBean.isSelect()) {
                TaskCreateBean.ScopeOrg scopeOrg = new TaskCreateBean.ScopeOrg();
                scopeOrg.setNum(0);
                scopeOrg.setOrgId(UnitBean.getOrgId());
                scopeOrg.setIsLeaf(1);
                scopeOrgs.add(scopeOrg);
            }
        }
    }



    /**
     * 获取多少个没有选中的
     */
    private int sumUnSelectedChildren(UnitBean UnitBean) {
        // Mirror of sumChildrenSelectedNum: it counts unselected leaves and ignores the flags on
        // inner nodes.
        int count = 0;
        if (UnitBean.getChildList() != null && UnitBean.getChildList().size() > 0) {
            for (UnitBean regionDetail : UnitBean.getChildList()) {
                count += sumUnSelectedChildren(regionDetail);
            }
        } else {
            if (!UnitBean.isSelect()) {
                return 1;
            } else {
                return 0;
            }
        }
        return count;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_forward_unit;
    }

    @Override
    protected void initData() {
        // Uses the level field that initView reads from the launch Intent.
        getForwardOrgList(level);
    }

    @Override
    protected void initView() {
        level = getIntent().getStringExtra("level");
        requestCode = getIntent().getIntExtra("requestCode", 0);
        // Without a level, the rest of initView does not run, so no listeners or adapter are set
        // up.
        if (TextUtils.isEmpty(level)) {
            return;
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap when isFastClick reports a quick repeat.
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // Rows default to full width and wrap their content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_select_unit.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_select_unit.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        selectUnitAdapter = new ForwardUnitAdapter(this, all);
        selectUnitAdapter.setOnSelectListener(new ForwardUnitAdapter.OnSelectListener() {

            @Override
            public void onAllClick(boolean isDelete, int num) {
                // The adapter reports an absolute count here, so it replaces num instead of
                // adjusting it.
                ForwardUnitActivity.this.num = num;
                tv_title_select.setText("已选：" + ForwardUnitActivity.this.num + "个单位");
            }

            @Override
            public void onClick(boolean isDelete, int num) {
                // A true flag adds the reported amount and false subtracts it, and num never goes
                // below 0. The select-all box is then checked again against the shown items.
                if (isDelete) {
                    ForwardUnitActivity.this.num += num;
                } else {
                    ForwardUnitActivity.this.num -= num;
                    if (ForwardUnitActivity.this.num < 0) {
                        ForwardUnitActivity.this.num = 0;
                    }
                }
                setIsAllSelect(all);
                tv_title_select.setText("已选：" + ForwardUnitActivity.this.num + "个单位");
            }

            @Override
            public void onClickTitle(String title, List<UnitBean> taskStaffList) {
                // Drilling in appends a green breadcrumb tagged with the current index and
                // replaces the shown items with taskStaffList.
                setIsAllSelect(taskStaffList);
                TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.color_green_main));
                textView.setTextSize(14);
                textView.setText(">" + title);
                textView.setTag(index);
                index++;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a breadcrumb reloads the list it captured and removes every
                        // breadcrumb after it, working from the end so that earlier positions stay
                        // valid. Example: with breadcrumbs tagged 0, 1 and 2, clicking tag 0 gives
                        // childCount 2, removes positions 2 and 1, and sets index to 1.
                        setIsAllSelect(taskStaffList);
                        all.clear();
                        all.addAll(taskStaffList);
                        selectUnitAdapter.notifyDataSetChanged();
                        int tag = (int) textView.getTag();
                        int childCount = ll_unit_name.getChildCount() - 1;
                        for (int i = childCount; i > tag; i--) {
                            ll_unit_name.removeViewAt(i);
                        }
                        index = tag + 1;
                    }
                });
                ll_unit_name.addView(textView);
                all.clear();
                all.addAll(taskStaffList);
                selectUnitAdapter.notifyDataSetChanged();
            }
        });
        rv_select_unit.setAdapter(selectUnitAdapter);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 8887 collects selected leaves only; any other code also adds each inner node
                // that has a selected leaf below it. Both modes walk the roots in UnitBeanList,
                // not the level on screen.
                if (requestCode == 8887) {
                    for (int i = 0; i < UnitBeanList.size(); i++) {
                        sumSelectedChildrenNoMiddle(UnitBeanList.get(i), scopeOrgs);
                    }
                } else {
                    for (int i = 0; i < UnitBeanList.size(); i++) {
                        sumSelectedChildrenAddMiddle(UnitBeanList.get(i), scopeOrgs);
                    }
                }

                // The list travels as a Serializable extra; with nothing selected, the screen
                // stays open and shows a prompt.
                if (scopeOrgs.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("scopeOrgs",(Serializable) scopeOrgs);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    showToast("请选择单位");
                }
            }
        });
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the first level: it restores the roots, removes all breadcrumbs and
                // starts tagging again at 0.
                all.clear();
                if (UnitBeanList != null && UnitBeanList.size() > 0) {
                    all.addAll(UnitBeanList);
                    selectUnitAdapter.notifyDataSetChanged();
                }
                ll_unit_name.removeAllViews();
                index = 0;
                setIsAllSelect(all);
            }
        });
        cb_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking counts unselected leaves before marking everything, so num grows by
                // exactly the number newly selected. Example: three leaves with one already
                // selected give 2, which raises num by 2.
                if (cb_check_all.isChecked()) {
                    int unSelectedNum = 0;
                    for (int i = 0; i < all.size(); i++) {
                        UnitBean UnitBean = all.get(i);
                        unSelectedNum += sumUnSelectedChildren(UnitBean);
                    }
                    setAllSelectedChildren(all);
                    num += unSelectedNum;
                    tv_title_select.setText("已选：" + num + "个单位");
                } else {
                    // Selected leaves under the shown items are counted before clearing, so num
                    // falls by exactly the number newly unselected.
                    int unSelectedNum = 0;
                    for (int i = 0; i < all.size(); i++) {
                        UnitBean UnitBean = all.get(i);
                        unSelectedNum += sumChildrenSelectedNum(UnitBean);
                    }
                    for (int i = 0; i < all.size(); i++) {
                        UnitBean UnitBean = all.get(i);
                        setAllUnSelectedChildren(UnitBean);
                    }
                    num -= unSelectedNum;
                    tv_title_select.setText("已选：" + num + "个单位");
                }
                // The flags were changed on the shared objects, so the rows are redrawn.
                selectUnitAdapter.notifyDataSetChanged();
            }
        });
        // The count starts at 0 regardless of any select flags on the units.
        num = 0;
        tv_title_select.setText("已选：" + num + "个单位");
    }

    @Override
    protected void OnDestroy() {

    }


}
