/*
 * Lets the user pick units from a list loaded from the server and hands the picked ones back to
 * the caller. directlyOrgPageList fetches the list, filtered by the search box text when that text
 * is not empty, and replaces the contents of institution, the list the adapter was built with.
 * Selection flags live on the list items. num is a separate running count, kept in step by the
 * adapter callback and the select-all checkbox, and shown in tv_title_select. Tapping tv_ok
 * collects the flagged items and returns them with RESULT_OK under the extra "taskStaffsSource";
 * open starts the screen for a result under requestCode.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class SubordinateUnitActivity extends BaseActivity {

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
    @BindView(R.id.vs_activity_directlyunder)
    ViewStub vs_activity_subordinate;
    @BindView(R.id.acet_activity_directlyunder)
    AutoClearEditText acet_activity_subordinate;

    SubordinateAdapter subordinateAdapter;
    /**
     * The single list instance given to the adapter; loads change its contents with clear and
     * addAll instead of assigning a new list, so that instance stays the one being updated.
     */
    List<DirectlyOrgPageList.DirectlyOrgPage> institution=new ArrayList<>();
    int page;
    int pageSize=10;
    int total;
    String keyword;
    /**
     * Count of selected units shown in the title; it is adjusted one step at a time, not recounted
     * from the items, and set back to 0 on each non-empty load and on clearing select-all.
     */
    int num;
    /**
     * Passed to startActivityForResult in open, so the picked units come back to the calling
     * activity under this request code.
     */
    public static final int requestCode=888;

    @Override
    protected int setLayoutId() {
        return R.layout.act_task_select_unit;
    }

    @Override
    protected void initView() {

        acet_activity_subordinate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action reloads; returning false leaves the event
                // unconsumed, so default editor handling still runs.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    keyword=acet_activity_subordinate.getText().toString().trim();
                    directlyOrgPageList(true);
                }
                return false;
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Overridden so items whose views carry no layout params get full width and content
        // height.
        LinearLayoutManager mLinearLayoutManger = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_subordinate.setLayoutManager(mLinearLayoutManger);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left=DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom =DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_subordinate.addItemDecoration(new DividerItemDecoration(getContext(),1));
        subordinateAdapter=new SubordinateAdapter(getContext(),institution);
        // Called on each item toggle: a select adds one, a deselect removes one, and the clamp
        // keeps the count from going below 0 (0 followed by a deselect gives -1, which is reset to
        // 0).
        subordinateAdapter.setOnSelectListener(new SubordinateAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isSelect) {
                if(isSelect) num++;
                else {
                    num--;
                    if(num<0) num=0;
                }
                tv_title_select.setText("已选："+num+"个单位");
            }
        });
        rv_activity_subordinate.setAdapter(subordinateAdapter);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the items' select flags, not from num; the cast works because
                // getSelectedStaffList returns an ArrayList.
                List<DirectlyOrgPageList.DirectlyOrgPage> selectedStaffList = getSelectedStaffList(institution);
                Intent intent=new Intent();
                intent.putExtra("taskStaffsSource", (Serializable) selectedStaffList);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        cb_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking counts only items not already selected, so nothing is counted twice:
                // with 5 items of which 2 are selected and num 2, extra is 3 and num becomes 5.
                // Flags are set directly on the items, so the adapter listener does not run and
                // num is updated here instead.
                if(cb_check_all.isChecked()){
                    int extra=0;
                    for (int i = 0; i < institution.size(); i++) {
                        DirectlyOrgPageList.DirectlyOrgPage directlyOrgPage = institution.get(i);
                        if(!directlyOrgPage.isSelect()){
                            extra++;
                            directlyOrgPage.setSelect(true);
                        }
                    }
                    num+=extra;
                    tv_title_select.setText("已选："+num+"个单位");
                }else {
                    for (int i = 0; i < institution.size(); i++) {
                        DirectlyOrgPageList.DirectlyOrgPage directlyOrgPage = institution.get(i);
                        directlyOrgPage.setSelect(false);
                    }
                    num=0;
                    tv_title_select.setText("已选："+num+"个单位");
                }
                subordinateAdapter.notifyDataSetChanged();
            }
        });

        tv_title_select.setText("已选："+num+"个单位");
    }

    @Override
    protected void initData() {
        directlyOrgPageList(true);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * The context is cast to Activity, so it must be one; a non-activity context throws
     * ClassCastException.
     */
    public static void open(Context context){
        Intent intent=new Intent(context,SubordinateUnitActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the request with type 1009 and rereads the search text, so every load uses what is
     * currently in the box. orgName is sent only when that text is non-empty.
     */
    private void directlyOrgPageList(boolean isRefresh){
        SubUnitReq subUnitReq=new SubUnitReq();
        subUnitReq.setType(1009L);
        keyword = acet_activity_subordinate.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            subUnitReq.setOrgName(keyword);
        }

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class).directlyOrgList(subUnitReq), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onFinish(String message, int code) {

            }
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                // Code 1 means success, and data is then parsed by fastjson as a JSON array of
                // items; any other code shows the server message as a toast.
                if (o.getCode()==1){
                    List<DirectlyOrgPageList.DirectlyOrgPage> directlyOrgPageList= JSON.parseArray(o.getData().toString(), DirectlyOrgPageList.DirectlyOrgPage.class);
                    if (directlyOrgPageList!=null&&directlyOrgPageList.size()>0) {
                        // A non-empty result hides the empty-state stub, shows the list, swaps in
                        // the new items and resets num to 0 before the redraw.
                        vs_activity_subordinate.setVisibility(View.GONE);
                        rv_activity_subordinate.setVisibility(View.VISIBLE);
                        institution.clear();
                        institution.addAll(directlyOrgPageList);
                        num=0;
                        tv_title_select.setText("已选："+num+"个单位");
                        subordinateAdapter.notifyDataSetChanged();
                    } else {
                        // A null or empty result shows the stub instead; making a ViewStub visible
                        // inflates its layout on first use.
                        vs_activity_subordinate.setVisibility(View.VISIBLE);
                        rv_activity_subordinate.setVisibility(View.GONE);
                    }
                }else showToast(o.getMessage());
            }
        });
    }

    /**
     * 获取选中的单位
     */
    private List<DirectlyOrgPageList.DirectlyOrgPage> getSelectedStaffList(List<DirectlyOrgPageList.DirectlyOrgPage> list_staffs){
        // Returns a new list of the flagged items in list order; it is empty, never null, when
        // nothing is selected.
        List<DirectlyOrgPageList.DirectlyOrgPage> selectedStaffList=new ArrayList<>();
        for (int i = 0; i < list_staffs.size(); i++) {
            DirectlyOrgPageList.DirectlyOrgPage staffBelong = list_staffs.get(i);
            if(staffBelong.isSelect()) selectedStaffList.add(staffBelong);
        }
        return selectedStaffList;
    }

}
