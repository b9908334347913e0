/*
 * Third level of the chapter practice tree. It takes a chapter id and three breadcrumb names from
 * the bundle sent by the second level, loads that chapter's children page by page from the
 * question API, and lists them vertically. Paging state is kept on refreshLayout: pull-up asks for
 * the next page and appends it, pull-down restarts at page 1 from an empty list. The list field is
 * shared by adapter, click handler and network callback and is only changed in place. Only leaf
 * rows react to a tap, opening SeeAnswerDetailActivity; there is no deeper level to open.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.alrizo.yktsdk.network.ResponseBean.ChapFirstListBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//第三级位置
public class ChapterpracticeActivity3 extends BaseActivity {
    /**
     * Breadcrumb names collected by the first and second levels, shown in tv_1, tv_2 and tv_3.
     */
    private String classname;
    private String classname1;
    private String classname2;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.tv_1)
    TextView tv_1;
    @BindView(R2.id.tv_2)
    TextView tv_2;
    @BindView(R2.id.tv_3)
    TextView tv_3;
    /**
     * Chapter whose children are requested; Bundle.getLong yields 0 when the key is absent.
     */
    private long classId;
    private List<ChapFirstListBean.FirstChapterListBean> list;
    private RecyclerAdapter<ChapFirstListBean.FirstChapterListBean> adapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_chapterpractice3;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        classId = bundle.getLong("classId");
        classname = bundle.getString("classname");
        classname1 = bundle.getString("classname1");
        classname2 = bundle.getString("classname2");
        // Writes into views bound by ButterKnife, so these fields must already be bound when this
        // runs.
        tv_1.setText(classname);
        tv_2.setText(classname1);
        tv_3.setText(classname2);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("章节练习");
        // The adapter is built on this list, so it has to exist before initRecyclerview, and later
        // steps only clear or append to it.
        list = new ArrayList<>();
        initRecyclerview();
        getdata();
        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                // Pull-up moves to the next page, for example num 1 becomes 2, and success appends
                // it below the current rows.
                refreshLayout.num++;
                getdata();
            }

            @Override
            public void onPullDownToRefresh() {
                // Pull-down returns to page 1 and empties the list first, so the reloaded page
                // replaces rather than follows the old rows.
                refreshLayout.num = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getdata();
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    private void initRecyclerview() {
        adapter = new RecyclerAdapter<ChapFirstListBean.FirstChapterListBean>(list, R.layout.item_chapterpractice) {
            @Override
            public BaseViewHolder holder(View contentView, int viewType) {
                return new ViewHolder(contentView);
            }
        };
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                ChapFirstListBean.FirstChapterListBean bean = list.get(position);
                // Rows whose next value is 1 still show the arrow but do nothing when tapped here;
                // every other row opens the answer screen.
                if (bean.getNext() != 1) {
                    //不进入下级位置。则跳转另外一个页面
                    Bundle bundle = new Bundle();
                    bundle.putLong("classId", bean.getId());
                    // Same extras as the leaf case of the second level: entertype 2, with the
                    // chapter title under className.
                    bundle.putInt("entertype", 2);
                    bundle.putString("className", bean.getTitle());
                    startActivity(bundle, SeeAnswerDetailActivity.class);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }

    //获取页面数据
    private void getdata() {
        showLoading();
        // Requests the children of classId with the fixed argument 2 and the current page number
        // and page size from refreshLayout.
        Api.getQuestionApi().getChapterList(classId, 2, refreshLayout.num, refreshLayout.size).compose(setThread()).subscribe(new RequestCallback<ChapFirstListBean>() {
            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // Gives back a failed page so the next pull-up retries it: num 2 fails, returns to
                // 1. Page 1 is never lowered.
                if (refreshLayout.num > 1) {
                    refreshLayout.num--;
                }
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(ChapFirstListBean bean) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // The spinner and refresh state are already reset, so a null body just ends the
                // load.
                if (bean == null) {
                    return;
                }
                List<ChapFirstListBean.FirstChapterListBean> firstlist = bean.getFirstChapterList();
                // An empty or missing page leaves the list as it is, while the page number keeps
                // its incremented value.
                if (firstlist != null && firstlist.size() > 0) {
                    list.addAll(firstlist);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_kexue)
        TextView tv_kexue;
        @BindView(R2.id.iv_next)
        ImageView iv_next;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(Object o, int position) {
            ChapFirstListBean.FirstChapterListBean bean = (ChapFirstListBean.FirstChapterListBean) o;
            String title = bean.getTitle();
            tv_title.setText(title);
            // Sets both views in each branch because recycled holders may still carry the other
            // row's visibility.
            if (bean.getNext() == 1) {
                tv_kexue.setVisibility(View.GONE);
                iv_next.setVisibility(View.VISIBLE);
            } else {
                iv_next.setVisibility(View.GONE);
                tv_kexue.setVisibility(View.VISIBLE);
            }
        }
        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
            }
        };
    }
}
