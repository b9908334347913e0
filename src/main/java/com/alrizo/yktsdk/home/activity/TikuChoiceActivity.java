/*
 * Shows a paged, pull-to-refresh list of first-level question-bank categories loaded from the
 * question API. init builds the adapter over the shared list, requests the first page and hooks
 * both refresh gestures: pull-down resets to page 1 and empties the list, pull-up moves to the
 * next page. getdata appends each returned page and, when a page comes back empty or the call
 * fails, steps the page number back so the next pull asks for it again. Each row shows a title
 * and, when its next flag is 1, an arrow and a click that opens TikuChoiceTwoActivity with the
 * row's id and title.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.QuestionApi;
import com.alrizo.yktsdk.network.ResponseBean.TikuChoiceBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TikuChoiceActivity extends BaseActivity {
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Owned by this activity and read directly by the adapter, so every change to it must be
     * followed by notifyDataSetChanged.
     */
    private List<TikuChoiceBean.FirstClassInfosBean> list = new ArrayList<>();
    private RecyclerAdapter<TikuChoiceBean.FirstClassInfosBean> adapter;


    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_tiku_choice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("题库选择");
        initRecyclerView();
        getdata();
        refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Page 1 is restored and old rows are removed and redrawn before fetching, so the
                // fresh first page is not appended after stale data.
                refreshLayout.num = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getdata();


            }

            @Override
            public void onPullUpToRefresh() {
                // The page is advanced before the request and rolled back in the callbacks if that
                // page brings nothing.
                refreshLayout.num++;
                getdata();
            }
        });

    }

    private void getdata() {
        showLoading();
        // The page number and page size both come from the refresh layout, whose num field is the
        // only paging state.
        Api.getQuestionApi().getFirstClassList(refreshLayout.num, refreshLayout.size).compose(setThread()).subscribe(new RequestCallback<TikuChoiceBean>() {
            @Override
            public void success(TikuChoiceBean bean) {
                dismissLoading();
                // The refresh indicator is stopped on every outcome, including an empty or null
                // response.
                refreshLayout.setRefreshing(false);
                if (bean != null) {
                    List<TikuChoiceBean.FirstClassInfosBean> list1 = bean.getFirstClassInfos();
                    if (list1 != null && list1.size() > 0) {
                        list.addAll(list1);
                        adapter.notifyDataSetChanged();
                        // Returning here skips the rollback below, so the page number only stays
                        // advanced when rows were actually added.
                        return;
                    }
                }
                // Example: if page 3 returns an empty list, num drops back to 2 and the next
                // pull-up requests page 3 again; num never goes below 1.
                if (refreshLayout.num > 1) {
                    refreshLayout.num--;
                }

            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                refreshLayout.setRefreshing(false);
                if (refreshLayout.num > 1) {
                    refreshLayout.num--;
                }
                // Applies the same page rollback as an empty result, then reports the server code
                // and message.
                ToastUtils.show(mContext, code, message);
            }
        });
    }

    private void initRecyclerView() {
        // Each row uses the item layout and gets a new ViewHolder; the adapter passes rows from
        // the list to build.
        adapter = new RecyclerAdapter<TikuChoiceBean.FirstClassInfosBean>(list, R.layout.item_tikuanacitivity) {
            @Override
            public BaseViewHolder holder(View v, int viewType) {
                return new ViewHolder(v);

            }


        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.ll_main)
        LinearLayout ll_main;
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.iv_next)
        ImageView iv_next;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
            }

        };

        @Override
        public void build(Object data, final int position) {
            // data is the row's element from the activity's list, so the cast matches the
            // adapter's element type.
            TikuChoiceBean.FirstClassInfosBean bean = (TikuChoiceBean.FirstClassInfosBean) data;
            final String title = bean.getTitle();
            final int next = bean.getNext();
            final Long id = bean.getId();
            final String title1 = bean.getTitle();
            tv_title.setText(title);

            if (next == 0) {
                iv_next.setVisibility(View.GONE);
                // Rows are recycled, so setting an empty listener here overwrites a navigation
                // click left by an earlier next == 1 item bound to this row.
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else if (next == 1) {
                iv_next.setVisibility(View.VISIBLE);
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // id is a Long unboxed by putLong, so a null id throws when the row is
                        // clicked.
                        bundle.putLong("id", id);
                        bundle.putString("title", title1);
                        // The next screen receives the category under the keys "id" and "title".
                        startActivity(bundle, TikuChoiceTwoActivity.class);
                    }
                });
            }
        }
    }
}
