/*
 * Lists records from getPayGoldCoinList one page at a time in a vertical RecyclerView. Each row
 * shows the content text, the creation time and the total price with a minus sign. init builds the
 * list and adapter, fetches the first page, then attaches a refresh listener that either restarts
 * from page 1 or asks for the next page. The page number and size are kept on the refresh layout,
 * so getdata and both pull handlers share them.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.OutcostRecordBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OutComeRecordFragment extends BaseFragment {

  @BindView(R2.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R2.id.refreshLayout)
  RefreshLayout refreshLayout;

  /**
   * Rows in display order. getdata appends each page here and pull-down empties it.
   */
  private List<OutcostRecordBean.ConsumerOrdersBean> list;

  private RecyclerAdapter<OutcostRecordBean.ConsumerOrdersBean> adapter;

  @Override
  protected int getViewId() {
    return R.layout.fragment_outcomerecord;
  }

  @Override
  protected void firstInit(Bundle savedInstanceState) {

  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // Created before initRecyclerView because the adapter constructor receives it.
    list = new ArrayList<>();
    initRecyclerView();
    // Loads the starting page before the pull listener is attached.
    getdata();
    refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
      @Override
      public void onPullDownToRefresh() {
        // 下拉刷新
        refreshLayout.num = 1;
        // Pull-down empties the rows and redraws before reloading page 1, so the new first page is
        // not appended after stale entries.
        list.clear();
        adapter.notifyDataSetChanged();
        getdata();
      }

      @Override
      public void onPullUpToRefresh() {
        // 上拉加载更多
        refreshLayout.num++;
        // num has just been raised by one, so this requests the following page, which success
        // appends at the end.
        getdata();
      }
    });
  }

  private void getdata() {
    showLoading();
    // Sends the current page number and page size. setThread from the base fragment is composed in
    // before the callbacks subscribe.
    Api.getAccount()
        .getPayGoldCoinList(refreshLayout.num, refreshLayout.size)
        .compose(setThread())
        .subscribe(
            new RequestCallback<OutcostRecordBean>() {
              @Override
              public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                // A failed request takes back a pull-up's increment so the next pull-up retries
                // the same page. For example, num 4 falls to 3 and the next pull-up asks for 4
                // again. Page 1 stays at 1.
                if (refreshLayout.num > 1) {
                  refreshLayout.num--;
                }
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                ToastUtils.show(mContext, errorCode, errorMsg);
              }

              @Override
              public void success(OutcostRecordBean tData) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                // A null response stops here, leaving the rows and adapter untouched.
                if (tData == null) {
                  return;
                }
                List<OutcostRecordBean.ConsumerOrdersBean> consumerOrders =
                    tData.getConsumerOrders();
                // Only non-empty pages are appended. The adapter is notified either way.
                if (consumerOrders != null && consumerOrders.size() > 0) {
                  list.addAll(consumerOrders);
                }
                adapter.notifyDataSetChanged();
              }
            });
  }

  private void initRecyclerView() {
    adapter =
        new RecyclerAdapter<OutcostRecordBean.ConsumerOrdersBean>(list, R.layout.item_costrecord) {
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
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_num)
    TextView tv_num;
    @BindView(R2.id.tv_time)
    TextView tv_time;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private View.OnClickListener onClickItem = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int clickPos = (int) v.getTag();
      }
    };

    @Override
    public void build(Object data, final int position) {

      OutcostRecordBean.ConsumerOrdersBean consumerOrdersBean =
          (OutcostRecordBean.ConsumerOrdersBean) data;
      String content = consumerOrdersBean.getContent();
      tv_title.setText(content);
      tv_time.setText(consumerOrdersBean.getCreateTime());
      // Prefixes a minus sign to show the price as a deduction, so a total of 30 reads -30. The
      // value is concatenated as is, without number formatting.
      tv_num.setText("-" + consumerOrdersBean.getTotalPrice());
    }
  }
}
