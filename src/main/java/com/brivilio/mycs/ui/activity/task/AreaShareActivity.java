/*
 * Lets the user choose subordinate organisation units to share a task template with. Loading runs
 * as two chained requests: sharedTemplateOrgIds fetches the ids already shared, and its onFinish
 * starts getOrgChild, which fills the unit tree, pre-selects matching nodes and keeps the top
 * level in taskStaffsSource. The adapter shows `all`, which drilling into a unit replaces with
 * that unit's children while a breadcrumb TextView per level is added to ll_unit_name. Selection
 * is held in each OrgChildData's select flag, so counting, select-all and sending all walk the
 * same shared tree, and sending turns it into selectIds.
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
import com.brivilio.mycs.entity.AreaShareBean;
import com.brivilio.mycs.entity.OrgChildData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.AreaShareAdapter;
import com.brivilio.mycs.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 任务区域分享选择下级组织
 */
public class AreaShareActivity extends BaseActivity {

    @BindView(R.id.rv_select_unit)
    RecyclerView rv_select_unit;
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回
    @BindView(R.id.ll_unit_name)
    LinearLayout ll_unit_name;//下级单位名称
    @BindView(R.id.tv_title_select)
    TextView tv_title_select;//给几个单位发送
    @BindView(R.id.tv_ok)
    TextView tv_ok;//发送
    @BindView(R.id.tv_unit)
    TextView tv_unit;//下级单位

    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;//全选
    /**
     * Built over `all`; the code refills `all` in place with clear and addAll, then calls
     * notifyDataSetChanged, rather than reassigning the field.
     */
    AreaShareAdapter areaShareAdapter;
    /**
     * Request code for startActivityForResult in open, for the calling screen to match against.
     */
    public static final int requestCode = 869;
    String id;
    OrgChildData orgChildData;
    /**
     * Items currently displayed: the top-level units, or one unit's children after drilling in.
     */
    List<OrgChildData> all = new ArrayList<>();
    /**
     * Org ids to send, refilled on each send; includes every unit that has any selected leaf
     * beneath it as well as the selected leaves.
     */
    List<String> selectIds = new ArrayList<>();
    /**
     * Count shown in tv_title_select; after each selection change it is recomputed from the whole
     * tree.
     */
    int num = 0;
    /**
     * Top-level units as loaded; the root of every full-tree walk, whatever level is displayed.
     */
    List<OrgChildData> taskStaffsSource = new ArrayList<>();
    List<OrgChildData> selectTaskStaffs; //已经选择的
    /**
     * Ids already shared, parsed as strings from the first request and used to pre-select nodes.
     */
    List<String> selectData; //获取已经选择过的数据
    String orgId;
    /**
     * Tag for the next breadcrumb view, equal to the position it will take in ll_unit_name; reset
     * to 0 on return to the top level.
     */
    int index;

    /**
     * 单位共享跳转
     *
     * @param context  上下文对象
     * @param id       任务模版ID
     * @param orgId    当前人组织机构ID
     */
    public static void open(Context context, String id, String orgId) {
        // The context must be an Activity because the result is requested through
        // startActivityForResult; any other Context throws ClassCastException at the cast.
        Intent intent = new Intent(context, AreaShareActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orgId", orgId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_area_share;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        orgId = getIntent().getStringExtra("orgId");
        // Returning here leaves every listener unset and the adapter null; initData returns early
        // when the adapter is null, so no request is made.
        if (TextUtils.isEmpty(id)) {
            showToast("获取参数失败");
            return;
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // Overrides the default item params so rows fill the width and wrap their height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_select_unit.setLayoutManager(layoutManager);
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
        rv_select_unit.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        areaShareAdapter = new AreaShareAdapter(this, all);
        rv_select_unit.setAdapter(areaShareAdapter);

        areaShareAdapter.setOnSelectListener(new AreaShareAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isSelect, int num1, boolean isStaff) {
                //单位选择
                if (isSelect) {
                    num += num1;
                } else {
                    num -= num1;
                    if (num < 0) {
                        num = 0;
                    }
                }
                // Syncs the select-all box with the displayed level only.
                setIsAllSelect(all);
                //获取已选中的单位数，包含没展示的
                List<OrgChildData> dataList = getSelectedNum(taskStaffsSource);
                // Recounts from taskStaffsSource rather than `all`, so selections in levels not on
                // screen are counted; a unit with any selected leaf counts as one on top of its
                // selected leaves, e.g. one unit with two of three leaves selected gives 3.
                num = dataList.size();
                tv_title_select.setText("已选：" + num + "个单位");
            }

            @Override
            public void onClickTitle(boolean isLast, String name, List<OrgChildData> taskStaffs) {
                //选中状态标记改变
                setIsAllSelect(taskStaffs);
                //标题切换
                TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.color_green_main));
                textView.setTextSize(14);
                textView.setText(">" + name);
                // The tag records this crumb's position so tapping it later can drop every crumb
                // after it.
                textView.setTag(index);
                index++;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restores the taskStaffs list captured when this crumb was made, so that
                        // level reappears with its current select flags.
                        setIsAllSelect(taskStaffs);
                        all.clear();
                        all.addAll(taskStaffs);
                        areaShareAdapter.notifyDataSetChanged();
                        int tag = (int) textView.getTag();
                        // Removes crumbs from the end back to just after this one; with crumbs
                        // tagged 0, 1, 2, 3 and a tap on tag 1, views 3 and 2 go and index becomes
                        // 2, the position of the next crumb.
                        for (int i = ll_unit_name.getChildCount() - 1; i > tag; i--) {
                            ll_unit_name.removeViewAt(i);
                        }
                        index = tag + 1;
                    }
                });
                // Adds the crumb before swapping the list, so the breadcrumb and the shown level
                // change together.
                ll_unit_name.addView(textView);
                all.clear();
                all.addAll(taskStaffs);
                areaShareAdapter.notifyDataSetChanged();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before shareTemplate, because it refills selectIds, the list the
                // request sends.
                selectTaskStaffs = getSelectedStaffList(taskStaffsSource);
                shareTemplate(id);
            }
        });
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下级单位
                all.clear();
                // With nothing loaded, `all` stays empty and the adapter is not notified.
                if(taskStaffsSource!=null&&taskStaffsSource.size()>0){
                    all.addAll(taskStaffsSource);
                    areaShareAdapter.notifyDataSetChanged();
                }
                // Clearing the breadcrumbs and resetting index keeps each crumb's tag equal to its
                // position.
                ll_unit_name.removeAllViews();
                index=0;
                setIsAllSelect(all);
            }
        });
        cb_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled when the click listener runs, so isChecked is
                // the new state; both branches act on the displayed level and everything beneath
                // it, leaving other levels' flags as they were.
                if (cb_check_all.isChecked()) {
                    setAllSelectedChildren(all);
                } else {
                    for (int i = 0; i < all.size(); i++) {
                        OrgChildData data = all.get(i);
                        //清空所有选中状态
                        setAllUnSelectedChildren(data);
                    }
                }
                //获取已选中的
                num = getSelectedNum(taskStaffsSource).size();
                tv_title_select.setText("已选：" + num + "个单位");
                areaShareAdapter.notifyDataSetChanged();
            }
        });
        // Starts at zero; sharedTemplateOrgIds may overwrite the label with the count of ids
        // already shared.
        num = 0;
        tv_title_select.setText("已选：" + num + "个单位");
    }


    @Override
    protected void initData() {
        //第一步调用接口获取已共享的单位id集合，完成后再获取组织架构
        if (areaShareAdapter == null) {
            return;
        }
        // getOrgChild is started from this request's onFinish rather than here, so selectData is
        // already set when the tree arrives.
        sharedTemplateOrgIds(id);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Checks the box only when every item in data is selected; an empty list counts as all
     * selected and checks it.
     */
    private void setIsAllSelect(List<OrgChildData> data) {
        boolean isSelect = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isSelect()) {
                isSelect = false;
                cb_check_all.setChecked(false);
                break;
            }
        }
        if(isSelect){
            cb_check_all.setChecked(true);
        }
    }


    /**
     * Looks one level deep and only ever clears the parent's flag, when any direct child is
     * unselected; it never sets it.
     */
    private void checkSubAllSelect(OrgChildData data) {
        if (data.getChildList() != null && data.getChildList().size() > 0) {
            for (OrgChildData orgChildData : data.getChildList()) {
                if (!orgChildData.isSelect()) {
                    data.setSelect(false);
                }
            }
        }
    }

    /**
     * 获取已选择的单位列表
     *
     * @param source 单位列表
     */
    private List<OrgChildData> getSelectedStaffList(List<OrgChildData> source) {
        // selectIds is cleared here and refilled in the same walk, in the same order as the
        // returned nodes.
        List<OrgChildData> list = new ArrayList<>();
        list.clear();
        selectIds.clear();
        for (int i = 0; i < source.size(); i++) {
            OrgChildData data = source.get(i);
            //任一直属子单位未选中时取消父单位的选中
            checkSubAllSelect(data);
            addAllSelectedChildren(list, data);
        }
        return list;
    }

    /**
     * 获取所有选中状态的节点，包括部门的，并记录其id
     *
     * @param list 保存所有选中状态的节点
     * @param data 当前节点
     */
    private void addAllSelectedChildren(List<OrgChildData> list, OrgChildData data) {
        // A leaf is included by its own flag; a unit with children is included when any leaf
        // beneath it is selected, whatever its own flag, and then its children are walked.
        if (data.getChildList() == null || data.getChildList().size() <= 0) {
            if (data.isSelect()) {
                list.add(data);
                selectIds.add(data.getOrgId()+"");
            }
        } else {
            //有子部门
            //子节点中有选中的则此部门也计入
            if (sumChildrenSelectedNum(data) > 0) {
                selectIds.add(data.getOrgId()+"");
                list.add(data);
            }
            List<OrgChildData> childData = data.getChildList();
            for (OrgChildData data1 : childData) {
                addAllSelectedChildren(list, data1);
            }
        }
    }

    /**
     * 统计该节点下所有选中的子节点个数
     *
     * @param data 数据源
     * @return 选中的叶子节点个数
     */
    private int sumChildrenSelectedNum(OrgChildData data) {
        // Counts selected leaves only; units with children add nothing themselves, e.g. a unit
        // holding a sub-unit with leaves b1 selected and b2 not, plus a selected leaf c, gives 2.
        int num = 0;
        if (data.getChildList() == null || data.getChildList().size() <= 0) {
            if (data.isSelect()) {
                num++;
            }
        } else {
            //有子部门
            List<OrgChildData> childData = data.getChildList();
            for (OrgChildData data1 : childData) {
                int n = sumChildrenSelectedNum(data1);
                num += n;
            }
        }
        return num;
    }

    /**
     * 获取所有选中的节点，不记录id
     *
     * @param source 数据源
     */
    private List<OrgChildData> getSelectedNum(List<OrgChildData> source) {
        // Same inclusion rule as getSelectedStaffList, but leaves selectIds untouched, so it can
        // run on every click.
        List<OrgChildData> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < source.size(); i++) {
            addSelectedChildren(list, source.get(i));
        }
        return list;
    }

    /**
     * 获取所有选中状态的节点，包括部门的
     *
     * @param list 保存所有选中状态的节点
     * @param data 当前节点
     */
    private void addSelectedChildren(List<OrgChildData> list, OrgChildData data) {
        if (data.getChildList() == null || data.getChildList().size() <= 0) {
            if (data.isSelect()) {
                list.add(data);
            }
        } else {
            //有子部门
            if (sumChildrenSelectedNum(data) > 0) {
                list.add(data);
            }
            List<OrgChildData> childData = data.getChildList();
            for (OrgChildData data1 : childData) {
                addSelectedChildren(list, data1);
            }
        }
    }

    /**
     * 设置需要默认选中的数据，遍历所有数据
     *
     * @param ids 默认选中的
     */
    private void setSelectedChildren(List<String> ids) {
        // Walks `all`, which at this point holds the freshly loaded top level.
        for (int i = 0; i < all.size(); i++) {
            OrgChildData data = all.get(i);
            sumSelected(data, ids);
        }
    }

    /**
     * 将id在列表中的节点设为选中状态
     *
     * @param data 数据源
     * @param ids  默认选中的
     */
    private void sumSelected(OrgChildData data, List<String> ids) {
        // A top-level node's own flag is matched only when it is a leaf; below it, leaves and
        // units with children are both matched, and units are walked further. Flags are only set
        // here, never cleared.
        if (data.getChildList() == null || data.getChildList().size() <= 0) {
            for (String id : ids) {
                if (data.getOrgId().equals(id)) {
                    data.setSelect(true);
                }
            }
        } else {
            //有子部门
            List<OrgChildData> childData = data.getChildList();
            for (OrgChildData data1 : childData) {
                if (data1.getChildList() == null || data1.getChildList().size() <= 0) {
                    for (String id : ids) {
                        if (data1.getOrgId().equals(id)) {
                            data1.setSelect(true);
                        }
                    }
                } else {
                    for (String id : ids) {
                        if (data1.getOrgId().equals(id)) {
                            data1.setSelect(true);
                        }
                    }
                    sumSelected(data1, ids);
                }
            }
        }
    }

    /**
     * 设置全选中所有节点
     *
     * @param source 数据源
     */
    private void setAllSelectedChildren(List<OrgChildData> source) {
        // Sets the flag on units as well as leaves, through the whole subtree.
        for (int i = 0; i < source.size(); i++) {
            OrgChildData data = source.get(i);
            data.setSelect(true);
            if (!(data.getChildList() == null || data.getChildList().size() <= 0)) {
                setAllSelectedChildren(data.getChildList());
            }
        }
    }

    /**
     * 设置全部不选中状态
     *
     * @param data 数据源
     */
    private void setAllUnSelectedChildren(OrgChildData data) {
        // Clears the node first, then its whole subtree.
        data.setSelect(false);
        if (data.getChildList() == null || data.getChildList().size() <= 0) {
        } else {
            //有子部门
            List<OrgChildData> childData = data.getChildList();
            for (OrgChildData data1 : childData) {
                setAllUnSelectedChildren(data1);
            }
        }
    }

    /**
     * 统计该节点下所有选中的子节点个数
     *
     * @param data 数据源
     * @return 选中的叶子节点个数
     */
    private int sumSelectedChildren(OrgChildData data) {
        // Gives the same leaf count as sumChildrenSelectedNum.
        int num = 0;
        if (data.getChildList() == null || data.getChildList().size() <= 0) {
            if (data.isSelect()) {
                num++;
            }
        } else {
            //有子部门
            List<OrgChildData> childData = data.getChildList();
            for (OrgChildData data1 : childData) {
                int n = sumSelectedChildren(data1);
                num += n;
            }
        }
        return num;
    }

    /**
     * 获取组织机构的下级单位
     *
     * @param id 组织机构ID
     */
    public void getOrgChild(String id) {
        // Only a code of 1 with a non-empty child list changes state; otherwise the previous list
        // stays on screen.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getOrgChild(id), new RxSubscriber<Result>(this, "加载数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    orgChildData = result.getData(OrgChildData.class);
                    if (orgChildData != null && orgChildData.getChildList() != null && orgChildData.getChildList().size() > 0) {
                        all.clear();
                        all.addAll(orgChildData.getChildList());
                        // Pre-selection runs on `all` before the copy; taskStaffsSource then holds
                        // the same node objects, so flags are shared by both lists.
                        if (selectData != null && selectData.size() > 0) {
                            setSelectedChildren(selectData);
                        }
                        taskStaffsSource.addAll(all);
                        areaShareAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinish(String errStr, int code) {
                // Only code -1 shows the error text.
                if (code == -1) {
                    AreaShareActivity.this.showToast(errStr);
                }
            }
        });
    }

    /**
     * 共享模板
     *
     * @param templateId 模板ID
     */
    public void shareTemplate(String templateId) {
        AreaShareBean shareBean = new AreaShareBean();
        // Long.parseLong throws NumberFormatException if the id is not a decimal number; an empty
        // id never reaches here, because initView returns before tv_ok gets its listener.
        shareBean.setTemplateId(Long.parseLong(templateId));
        shareBean.setOrgIds(selectIds);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).shareTemplate(shareBean), new RxSubscriber<Result>(this, "加载数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 closes the screen; any other code shows the server's message and keeps
                // the selection for another try.
                if (result.getCode() == 1) {
                    AreaShareActivity.this.showToast("共享成功");
                    AreaShareActivity.this.finish();
                } else {
                    AreaShareActivity.this.showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String errStr, int code) {
                if (code == -1) {
                    AreaShareActivity.this.showToast(errStr);
                }
            }
        });
    }

    /**
     * 获取某模板已共享单位id列表
     *
     * @param templateId 模板ID
     */
    public void sharedTemplateOrgIds(String templateId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).sharedTemplateOrgIds(templateId), new RxSubscriber<Result>(this, "加载数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    if (result.getData() != null) {
                        // The data is turned back into text and parsed as a JSON array of strings,
                        // so ids are matched as strings in sumSelected.
                        selectData = JSON.parseArray(result.getData().toString(), String.class);
                        if (selectData != null && selectData.size() > 0) {
                            // This counts the raw ids, and the first selection change replaces it
                            // with a count from the tree.
                            tv_title_select.setText("已选：" + selectData.size() + "个单位");
                        }
                    }
                } else {
                    AreaShareActivity.this.showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String errStr, int code) {
                //第二步
                getOrgChild(orgId);
                // The tree is requested before the error check, so it loads even when this request
                // reports an error.
                if (code == -1) {
                    AreaShareActivity.this.showToast(errStr);
                }
            }
        });
    }

}
