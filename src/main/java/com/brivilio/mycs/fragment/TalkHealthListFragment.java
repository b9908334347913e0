/*
 * One page of health talk items shown as a pull-to-refresh list with a banner carousel as its
 * header. Each time onRequest runs, it sends the list request for this page's category, item type
 * and current filter, and it also refetches the banners. Banner results are converted into the
 * carousel's item type and then shown or hidden. A no-data view appears only when both the list
 * and the last stored banners are empty. Tapping a list item or a banner opens the detail screen
 * with an id and the category.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.TalkHealthDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.TalkHealthAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.TalkHealthBannerEntity;
import com.brivilio.mycs.entity.TalkHealthEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.TalkHealthBannerRequest;
import com.brivilio.mycs.http.request.TalkHealthListRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.ViewPagerLayout;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 谈健康内容页面
 */
public class TalkHealthListFragment extends RefreshListFragment<TalkHealthEntity> {
    private static final String TAG = "TalkHealthListFragment";
    private ViewPagerLayout bannerLayout;
    private View noDataView;
    private String videoCategory;
    /**
     * Filter sent with each list request; it stays "-1" until setItemFilter sets another.
     */
    private String filterId = "-1";
    /**
     * Last banner list received. updateEmptyView reads it, so it stays null until the first banner
     * request succeeds.
     */
    private ArrayList<TalkHealthBannerEntity> banners;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talk_health_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
    }

    private void initViews(View view) {
        // Category comes from arguments set by the parent screen and defaults to "1"; it is also
        // handed to the adapter and to the detail screen.
        videoCategory = getArguments().getString("talk_health_category", "1");
        bannerLayout = new ViewPagerLayout(getActivity());
        bannerLayout.setOnAdClickListener(new ViewPagerLayout.OnAdClickListener() {
            @Override
            public void onClick(MallItemEntity data) {
                Intent intent = new Intent(getActivity(), TalkHealthDetailActivity.class);
                // Banner items carry the banner's order id in courseId, so that value is what goes
                // out as the video id.
                intent.putExtra("videoId", data.getCourseId());
                intent.putExtra("videoCategory", videoCategory);
                getActivity().startActivity(intent);
            }
        });
        noDataView = view.findViewById(R.id.tv_no_data);
        initListView(view, R.id.ptr_listview);
        PullToRefreshListView pullListView = (PullToRefreshListView) view.findViewById(R.id.ptr_listview);
        ListView listView = pullListView.getRefreshableView();
        // The banner becomes a header row of the list, ahead of the loaded items.
        listView.addHeaderView(bannerLayout);
        bannerLayout.startAutoPlay();

    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<TalkHealthEntity>> responseListener) {
        // Loading goes through onRequest, which builds its own request, so no request object is
        // made here.
        return null;
    }


    @Override
    protected ABaseAdapter<TalkHealthEntity> createAdapter() {
        return new TalkHealthAdapter(getActivity(), videoCategory);
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        String itemType = getArguments().getString("talk_health_item_type", "1");
        // Item type comes from arguments and defaults to "1"; paging state comes from
        // getPageHelper.
        new TalkHealthListRequest(TAG, getPageHelper(), videoCategory, itemType, filterId).send(callback);
        // Banners are refetched every time onRequest runs.
        requestBanners();
    }

    /**
     * 请求banner的数据
     */
    private void requestBanners() {
        new TalkHealthBannerRequest(TAG, getPageHelper(), videoCategory).send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object object) {
                handleBanners((DataList<TalkHealthBannerEntity>) object);
            }

            public void handleBanners(DataList<TalkHealthBannerEntity> dataList) {
                ArrayList<TalkHealthBannerEntity> temp = dataList.getList();
                // Stored before showing so that updateEmptyView can count it; a null list is
                // stored as null and hides the carousel.
                banners = temp;
                showBanners(temp);
            }


            @Override
            public void onFailure(String error) {
                // On failure, the earlier banners and their visibility stay as they were.
                MycsLog.error(TAG, "banner数据请求失败: " + error);
            }
        });

    }

    /**
     * 内容点击事件
     */
    @Override
    protected void onListItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        TalkHealthEntity talkHealthEntity = (TalkHealthEntity) adapterView.getItemAtPosition(position);
        // A row whose item is null, such as a header row, opens nothing.
        if (talkHealthEntity != null) {
            Intent intent = new Intent(getActivity(), TalkHealthDetailActivity.class);
            intent.putExtra("videoId", talkHealthEntity.getDes_id());
            intent.putExtra("videoCategory", videoCategory);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 设置过滤条件并刷新列表
     */
    public void setItemFilter(String filterId) {
        this.filterId = filterId;
        // Reloads the list so that the next request carries the new filter.
        refresh(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the carousel while the fragment is stopped; onStart restarts it.
        bannerLayout.stopAutoPlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null when onStart runs before the view has been created.
        if (bannerLayout != null) {
            bannerLayout.startAutoPlay();
        }
    }

    /**
     * 在相应的网络请求完毕之后自动调用
     */
    @Override
    protected void handleData(DataList<TalkHealthEntity> dataList) {
        super.handleData(dataList);
        updateEmptyView();
    }


    /**
     * 显示banner的数据
     */
    private void showBanners(ArrayList<TalkHealthBannerEntity> banners) {
        // Conversion runs twice, once for the size check and once for the data. Old banner views
        // are cleared before the new data is set.
        if (toBannerItems(banners).size() != 0) {
            UIUtils.showView(bannerLayout);
            bannerLayout.removeAllViews();
            bannerLayout.setData(toBannerItems(banners));

        } else {
            UIUtils.hideView(bannerLayout);
        }
    }

    /**
     * 将TalkHealthBannerEntity转化为bannerViewPager的bannerEntity
     */
    private ArrayList<MallItemEntity> toBannerItems(ArrayList<TalkHealthBannerEntity> talkHealthBannerEntities) {
        ArrayList<MallItemEntity> shopPromoEntities = new ArrayList<>();
        // Null or empty input gives an empty list, which makes showBanners hide the carousel.
        if (talkHealthBannerEntities != null && talkHealthBannerEntities.size() != 0) {
            for (int i = 0; i < talkHealthBannerEntities.size(); i++) {
                MallItemEntity shopPromoEntity = new MallItemEntity();
                shopPromoEntity.setPicUrl(talkHealthBannerEntities.get(i).getImg_url());
                shopPromoEntity.setCourseId(talkHealthBannerEntities.get(i).getOrderId());
                shopPromoEntities.add(shopPromoEntity);
            }
        }
        return shopPromoEntities;
    }


    /**
     * adapter没有数据且没有banner时显示没有数据
     */
    private void updateEmptyView() {
        // Banners count as content, so with an empty list but stored banners the no-data view
        // stays hidden. Whatever the last completed banner request stored is used.
        if (adapter.getCount() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            if (banners == null || banners.size() <= 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void handleError(String string) {
        super.handleError(string);
        // Errors update the empty view too, so a failed load with no banners shows no data.
        updateEmptyView();
    }
}
