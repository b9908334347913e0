/*
 * init finds the list and refresh views, builds the adapter over list and loads the first page.
 * The refresh listener then moves refreshLayout.num, which getdata sends as the page number
 * together with refreshLayout.size. Responses are only ever appended to list, so a reload must
 * clear the list first, which onPullDownToRefresh does. Each row shows the record's content, time
 * and total price.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.IncostRecordBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists gold-coin income records from getIncomeGoldCoinList (the income tab of CostRecordActivity). Same page handling as OutComeRecordFragment: pull down reloads page 1, pull up appends
 * the next page (refreshLayout.num and size).
 */
public class InComeRecordFragment extends BaseFragment {

  /**
   * Found by id in init rather than through a binding class.
   */
  RecyclerView recyclerview;
  RefreshLayout refreshLayout;

  /**
   * Created in init and shared with the adapter; getdata only appends to it.
   */
  private List<IncostRecordBean.ConsumerOrderInfosBean> list;

  private RecyclerAdapter<IncostRecordBean.ConsumerOrderInfosBean> adapter;

  @Override
  protected int getViewId() {
    return R.layout.fragment_outcomerecord;
  }

  @Override
  protected void firstInit(Bundle savedInstanceState) {

  }

  @Override
  protected void init(Bundle savedInstanceState) {
    recyclerview = mRootView.findViewById(R.id.recyclerview);
    refreshLayout = mRootView.findViewById(R.id.refreshLayout);
    list = new ArrayList<>();
    initRecyclerView();
    // The first load runs before the listener is set and uses whatever num the refresh layout
    // starts with.
    getdata();
    refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
      @Override
      public void onPullDownToRefresh() {
        // Resets to page 1 and empties the list before requesting, because success appends rather
        // than replaces. Notifying first shows the empty list while the request runs.
        refreshLayout.num = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getdata();
      }

      @Override
      public void onPullUpToRefresh() {
        // num is raised before the request; a failure lowers it again.
        refreshLayout.num++;
        getdata();
      }
    });
  }

  private void getdata() {
    showLoading();
    // The arguments are page number, then page size. The integral fragments' getIntegralDetailed
    // takes size before number instead.
    Api.getAccount()
        .getIncomeGoldCoinList(refreshLayout.num, refreshLayout.size)
        .compose(setThread())
        .subscribe(
            new RequestCallback<IncostRecordBean>() {
              @Override
              public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                // Undoes the pull-up increment so the next pull-up asks for the same page again.
                // For example, if page 3 fails, num drops back to 2 and the next pull-up requests
                // 3. Page 1 is never lowered.
                if (refreshLayout.num > 1) {
                  refreshLayout.num--;
                }
                ToastUtils.show(mContext, errorCode, errorMsg);
              }

              @Override
              public void success(IncostRecordBean tData) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                // A null body leaves the list unchanged and the adapter is not notified.
                if (tData == null) {
                  return;
                }
                List<IncostRecordBean.ConsumerOrderInfosBean> rows = tData.getConsumerOrderInfos();
                // A null or empty page adds nothing, but num stays at the new page, so the next
                // pull-up asks for the page after it.
                if (rows != null && rows.size() > 0) {
                  list.addAll(rows);
                }
                adapter.notifyDataSetChanged();
              }
            });
  }

  private void initRecyclerView() {
    adapter =
        new RecyclerAdapter<IncostRecordBean.ConsumerOrderInfosBean>(list, R.layout.item_costrecord) {
          @Override
          public BaseViewHolder holder(View view, int viewType) {
            return new ViewHolder(view);
          }
        };
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerview.setLayoutManager(linearLayoutManager);
    recyclerview.setAdapter(adapter);
  }

  /**
   * Caches the three TextViews of item_costrecord so that build only sets text.
   */
  class ViewHolder extends BaseViewHolder {
    TextView tv_title;
    TextView tv_num;
    TextView tv_time;

    ViewHolder(View itemView) {
      super(itemView);
      tv_title = itemView.findViewById(R.id.tv_title);
      tv_num = itemView.findViewById(R.id.tv_num);
      tv_time = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public void build(Object data, final int position) {
      // The cast holds because the adapter is built over a list of
      // IncostRecordBean.ConsumerOrderInfosBean only.
      IncostRecordBean.ConsumerOrderInfosBean bean = (IncostRecordBean.ConsumerOrderInfosBean) data;
      tv_title.setText(bean.getContent());
      tv_time.setText(bean.getCreateTime());
      // Income is always prefixed with "+"; a total price of 50 shows as "+50".
      tv_num.setText("+" + bean.getTotalPrice());
    }
  }
}
