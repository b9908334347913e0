/*
 * Lists challenge entries from findUserChallenge page by page in a vertical RecyclerView and opens
 * ChallengerRecordActivity for a tapped row. The page number and size live on the refresh layout
 * and are shared by getdata and both pull handlers. init creates the list, sets up the adapter,
 * loads page one and then enables pulling in both directions. Each response is appended to list
 * and the adapter is notified. ViewHolder.build renders each entry's prefixed title, name, two
 * coloured scores and a status icon.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.mine.activity.ChallengerRecordActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ChallengeBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLaunchChalleFragment extends BaseFragment {

  @BindView(R2.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R2.id.refreshLayout)
  RefreshLayout refreshLayout;

  /**
   * Backing rows. Each success appends to it, pull-down empties it, and the click handler indexes
   * it by adapter position.
   */
  private List<ChallengeBean.UserChallengeListBean> list;

  private RecyclerAdapter<ChallengeBean.UserChallengeListBean> adapter;

  @Override
  protected int getViewId() {
    return R.layout.fragment_mylaunchchalle;
  }

  @Override
  protected void firstInit(Bundle savedInstanceState) {

  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // Must exist before initRecyclerView, which passes it to the adapter constructor.
    list = new ArrayList<>();
    initRecyclerView();
    // Fetches the starting page before the refresh listener is installed below.
    getdata();
    refreshLayout.setDirection(RefreshLayoutDirection.BOTH);
    refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
      @Override
      public void onPullDownToRefresh() {
        // 下拉刷新
        refreshLayout.num = 1;
        // Clearing the rows and notifying before reloading page 1 keeps the fresh first page from
        // landing after stale entries.
        list.clear();
        adapter.notifyDataSetChanged();
        getdata();
      }

      @Override
      public void onPullUpToRefresh() {
        // 上拉加载更多
        refreshLayout.num++;
        // Fetches the page num now points to, which success appends at the bottom.
        getdata();
      }
    });
  }

  private void getdata() {
    showLoading();
    // Same query as the accepted-challenge list except that the third argument is 1. The thread
    // setup from setThread is applied before the callbacks subscribe.
    Api.getAccount()
        .findUserChallenge(refreshLayout.num, refreshLayout.size, 1)
        .compose(setThread())
        .subscribe(
            new RequestCallback<ChallengeBean>() {
              @Override
              public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                // A failed load-more hands its page back. If num 2 fails it returns to 1, and the
                // next pull-up asks for 2 again. num never goes below 1 here.
                if (refreshLayout.num > 1) {
                  refreshLayout.num--;
                }
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                ToastUtils.show(mContext, errorCode, errorMsg);
              }

              @Override
              public void success(ChallengeBean tData) {
                dismissLoading();
                if (refreshLayout.isRefreshing()) {
                  refreshLayout.setRefreshing(false);
                }
                // With no response body the method returns before the adapter is notified.
                if (tData == null) {
                  return;
                }
                List<ChallengeBean.UserChallengeListBean> userChallengeList =
                    tData.getUserChallengeList();
                // Empty or missing pages append nothing, but the adapter is notified regardless.
                if (userChallengeList != null && userChallengeList.size() > 0) {
                  list.addAll(userChallengeList);
                }
                adapter.notifyDataSetChanged();
              }
            });
  }

  private void initRecyclerView() {
    adapter =
        new RecyclerAdapter<ChallengeBean.UserChallengeListBean>(list,
            R.layout.item_mylaunchchalle) {
          @Override
          public BaseViewHolder holder(View view, int viewType) {
            return new ViewHolder(view);
          }
        };
    adapter.setOnItemClickListener(new OnItemListener() {
      @Override
      public void onItem(View view, int position) {
        // The entry's challenger name goes under name, getBeRecordId under id and getBeChallengeId
        // under userId. The accepted-challenge list uses getRecordId and getChallengeUserId for
        // these keys instead.
        ChallengeBean.UserChallengeListBean userChallengeListBean = list.get(position);
        //查看如何游戏的记录
        String challengeUserName = userChallengeListBean.getChallengeUserName();
        Bundle bundle = new Bundle();
        bundle.putString("name", challengeUserName);
        bundle.putLong("id", userChallengeListBean.getBeRecordId());
        bundle.putLong("userId", userChallengeListBean.getBeChallengeId());
        startActivity(bundle, ChallengerRecordActivity.class);
      }
    });
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerview.setLayoutManager(linearLayoutManager);
    recyclerview.setAdapter(adapter);
  }

  class ViewHolder extends BaseViewHolder {
    @BindView(R2.id.tv_zhitiname)
    TextView tv_zhitiname;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_mysorce)
    TextView tv_mysorce;
    @BindView(R2.id.tv_tasorce)
    TextView tv_tasorce;
    @BindView(R2.id.iv_image)
    ImageView iv_image;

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

      ChallengeBean.UserChallengeListBean userChallengeListBean =
          (ChallengeBean.UserChallengeListBean) data;
      // Type 1 selects the first bracketed prefix and any other type selects the second, both
      // placed before getChallengeTitleName.
      if (userChallengeListBean.getType() == 1) {
        tv_zhitiname.setText("【真题】" + userChallengeListBean.getChallengeTitleName());
      } else {
        tv_zhitiname.setText("【组卷】" + userChallengeListBean.getChallengeTitleName());
      }
      tv_name.setText(userChallengeListBean.getBeChallengeName());
      // Colours just the number through a font tag and adds the unit character after it. A
      // fraction of 90 renders as a coloured 90 followed by 分.
      String ordinal = "<font color='#DD177D'>" +
          userChallengeListBean.getChallengeFraction() + "</font>" +
          "分";
      tv_mysorce.setText(Html.fromHtml(ordinal));
      // The second score view gets the same markup built from getBeChallengeFraction.
      String sorcedirection = "<font color='#DD177D'>" +
          userChallengeListBean.getBeChallengeFraction() + "</font>" +
          "分";
      tv_tasorce.setText(Html.fromHtml(sorcedirection));
      // Only status 1 selects the success drawable. Every other value falls to the failure
      // drawable.
      if (userChallengeListBean.getStatus() == 1) {
        iv_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_sucess_02));
      } else {
        iv_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed));
      }
    }
  }
}
