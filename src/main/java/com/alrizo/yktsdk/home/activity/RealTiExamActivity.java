/*
 * Shows a paged list of real exam papers for one class and opens an answering screen for the paper
 * that is tapped. The class id and name come from the launch bundle before init runs. init builds
 * the adapter over the shared list, loads the first page, then wires pull-down and pull-up
 * refresh. Every request reads the page number and size from the refresh layout's num and size
 * fields, so the listeners change num before calling getdata. The callbacks append results into
 * list, the same object handed to the adapter.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.RealTiListBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 真题模考
 */
public class RealTiExamActivity extends BaseActivity {
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read from the bundle in onGetBundle and sent with every page request.
     */
    private Long classId;
    private String className;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Handed to the adapter when it is built, then cleared and appended in place, never
     * reassigned.
     */
    private List<RealTiListBean.RealPaperDtoListBean> list;//数据
    private RecyclerAdapter<RealTiListBean.RealPaperDtoListBean> adapter;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_real_ti_exam;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        classId = bundle.getLong("classId");
        className = bundle.getString("className");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("真题模考");
        // Must exist before initRecyclerView passes it to the adapter and before any getdata
        // callback appends to it.
        list = new ArrayList<>();
        initRecyclerView();//初始化RecyclerView
        getdata();
        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Resets to page 1. Shown rows are cleared first so the fresh first page is not
                // appended after stale ones.
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.num = 1;
                getdata();
            }

            @Override
            public void onPullUpToRefresh() {
                // The page advances before the request is made. fail() steps it back while the
                // layout is still refreshing, so the next pull-up asks for the same page again.
                refreshLayout.num += 1;
                getdata();
            }
        });
    }

    private void getdata() {
        showLoading();
        // Page number and size are read at call time from refreshLayout, so callers must set num
        // before calling this.
        Api.getQuestionApi().realPaperList(classId, refreshLayout.num, refreshLayout.size).compose(setThread()).subscribe(new RequestCallback<RealTiListBean>() {
            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                // Only a load that is still refreshing undoes the page step, and num never drops
                // below 1. For example, a pull-up moves num from 2 to 3; if it fails, num goes
                // back to 2, and the next pull-up requests page 3 again.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                    if (refreshLayout.num > 1) {
                        refreshLayout.num -= 1;
                    }
                }
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(RealTiListBean data) {
                dismissLoading();
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // A null body ends the load without touching the list.
                if (data == null) {
                    return;
                }
                List<RealTiListBean.RealPaperDtoListBean> questionTypeDto = data.getRealPaperDtoList();
                // A missing or empty page leaves the list and the adapter untouched, so pulling up
                // past the last page adds nothing.
                if (questionTypeDto != null && questionTypeDto.size() > 0) {
                    list.addAll(questionTypeDto);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRecyclerView() {
        (adapter = new RecyclerAdapter<RealTiListBean.RealPaperDtoListBean>(list, R.layout.item_realti) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);
            }
        }).setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // position is used directly as an index into list.
                RealTiListBean.RealPaperDtoListBean bean = list.get(position);
                int num = bean.getSubjectNum();
                // A paper with zero or fewer questions is not opened; a toast reports it instead.
                if (num <= 0) {
                    showToast("该真题没有题目");
                    return;
                }
                Long id = bean.getId();
                // Extras sent to ZujuanAnswerActivity: the paper id under readid, type 4, the
                // paper's duration and this screen's class name.
                Bundle bundle = new Bundle();
                bundle.putLong("readid", id);
                bundle.putInt("type", 4);
                bundle.putLong("time", bean.getDuration());
                bundle.putString("className", className);
                startActivity(bundle, ZujuanAnswerActivity.class);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Row holder whose fields ButterKnife binds in the constructor; build writes the paper name
     * into tv_1.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_1)
        TextView tv_1;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void build(Object object, int position) {
            RealTiListBean.RealPaperDtoListBean bean = (RealTiListBean.RealPaperDtoListBean) object;
            String name = bean.getName();
            tv_1.setText(name);
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
            }
        };
    }
}
