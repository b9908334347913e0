/*
 * Same paging flow as the gold-coin list, fed by getIntegralDetailed. init loads the first page
 * and wires two gestures: pull-down resets num to 1 and clears the list, and pull-up raises num.
 * getdata then appends each page to list. logType() and sign() are the hooks a subclass overrides
 * to show another kind of integral record with the same paging and rows.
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
import com.alrizo.yktsdk.network.ResponseBean.IntegralDetailBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists integral income (getIntegralDetailed, logType 1), the income tab of IntegralRecordActivity. Same page handling as OutComeRecordFragment: pull down reloads page 1, pull up appends
 * the next page (refreshLayout.num and size).
 */
public class IncomeinteRecordFragment extends BaseFragment {

  /**
   * Found by id in init; a subclass inherits these fields along with the whole paging flow.
   */
  RecyclerView recyclerview;
  RefreshLayout refreshLayout;

  /**
   * Created in init and shared with the adapter; getdata only appends to it.
   */
  private List<IntegralDetailBean.ConsumerOrdersBean> list;

  private RecyclerAdapter<IntegralDetailBean.ConsumerOrdersBean> adapter;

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
    getdata();
    refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
      @Override
      public void onPullDownToRefresh() {
        // Resets to page 1 and empties the list before requesting, since success appends.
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

  /** The log type asked of getIntegralDetailed: 1 income. */
  protected int logType() {
    return 1;
  }

  /** The sign shown before an amount. */
  protected String sign() {
    return "+";
  }

  private void getdata() {
    showLoading();
    // The arguments are log type, then page size, then page number. logType() is read on every
    // request, so an override applies to each page.
    Api.getAccount()
        .getIntegralDetailed(logType(), refreshLayout.size, refreshLayout.num)
        .compose(setThread())
        .subscribe(
            new RequestCallback<IntegralDetailBean>() {
              @Override
              public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                // Restores the page a failed pull-up had advanced to, e.g. 4 back to 3; page 1
                // stays at 1.
                if (refreshLayout.num > 1) {
                  refreshLayout.num--;
                }
                ToastUtils.show(mContext, errorCode, errorMsg);
              }

              @Override
              public void success(IntegralDetailBean tData) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                // A null body leaves the list unchanged and the adapter is not notified.
                if (tData == null) {
                  return;
                }
                List<IntegralDetailBean.ConsumerOrdersBean> rows = tData.getConsumerOrders();
                // A null or empty page adds nothing, though num stays advanced.
                if (rows != null && rows.size() > 0) {
                  list.addAll(rows);
                }
                adapter.notifyDataSetChanged();
              }
            });
  }

  private void initRecyclerView() {
    adapter =
        new RecyclerAdapter<IntegralDetailBean.ConsumerOrdersBean>(list, R.layout.item_costrecord) {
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
      // IntegralDetailBean.ConsumerOrdersBean only.
      IntegralDetailBean.ConsumerOrdersBean bean = (IntegralDetailBean.ConsumerOrdersBean) data;
      tv_title.setText(bean.getOrderType());
      tv_time.setText(bean.getCreateTime());
      // sign() is resolved when each row is bound, so an override changes every row; with "-" and
      // a total price of 20 the row shows "-20". The title shown is the record's order type.
      tv_num.setText(sign() + bean.getTotalPrice());
    }
  }
}
