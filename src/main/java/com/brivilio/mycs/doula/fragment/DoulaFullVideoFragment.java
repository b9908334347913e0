/*
 * Shows a video function list view, asks for storage read permission when the view is set up, and
 * on data setup builds a list of four sample records before registering refresh and load-more
 * callbacks on the list view. The sample list is held only in a local variable inside addSource.
 * initView runs the permission request, and initData runs the list setup, which needs
 * mVideoFunctionListView to be bound already.
 */
package com.brivilio.mycs.doula.fragment;

import android.Manifest;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.control.AUIVideoFunctionListView;
import com.brivilio.mycs.doula.listener.OnLoadDataListener;
import com.brivilio.mycs.doula.viewmodel.AUIVideoListViewModel;
import com.brivilio.mycs.entity.MainVideoDoulaBean;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DoulaFullVideoFragment extends BaseFragment {

    @BindView(R.id.aui_video_list_view)
    AUIVideoFunctionListView mVideoFunctionListView;
    /**
     * Created in initView and tied to the host activity.
     */
    protected RxPermissions rxPermissions;

    private AUIVideoListViewModel mVideoListViewModel;
    private boolean mIsLoadMore = false;

    private void initObserver() {
        addSource();
        mVideoFunctionListView.setOnRefreshListener(new OnLoadDataListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

    }

    /**
     * Builds four records in which the last two repeat the first two with the same ids, URLs and
     * titles. The ids used are Integer.MIN_VALUE and Integer.MIN_VALUE + 1.
     */
    public void addSource() {
        List<MainVideoDoulaBean.Records> payloadList = new ArrayList<>();
        MainVideoDoulaBean.Records records = new MainVideoDoulaBean.Records();
        records.setIds(-2147483648);
        // Relies on a freshly created Records already holding a content object, since the setter
        // is chained on getContentObj().
        records.getContentObj().setVodUrl("https://vod.h5video.vip/17bcaf20c6e771ed80ee6723b78e0102/" +
                "efb693d63e9e490ebcaa27446c990954-640c35ab4c54d8a84ece7275c001e63d-sd-nbv1.mp4");
        records.setTitle("阳光、海浪、沙滩、仙人掌……");
        payloadList.add(records);

        MainVideoDoulaBean.Records records1 = new MainVideoDoulaBean.Records();
        records1.setIds(-2147483647);
        records1.getContentObj().setVodUrl("https://vod.h5video.vip/1ca47b80c6e771eda0896732b78e0102/" +
                "6b8f3a757d5f4aa39b465c1121d4c245-d3a8c55d06122cecc846f8f9ae1f7825-sd-nbv1.mp4");
        records1.setTitle("荷兰阿姆斯特丹，球迷观看世界杯足球赛");
        payloadList.add(records1);

        MainVideoDoulaBean.Records records2 = new MainVideoDoulaBean.Records();
        records2.setIds(-2147483648);
        records2.getContentObj().setVodUrl("https://vod.h5video.vip/17bcaf20c6e771ed80ee6723b78e0102/" +
                "efb693d63e9e490ebcaa27446c990954-640c35ab4c54d8a84ece7275c001e63d-sd-nbv1.mp4");
        records2.setTitle("阳光、海浪、沙滩、仙人掌……");
        payloadList.add(records2);

        MainVideoDoulaBean.Records records3 = new MainVideoDoulaBean.Records();
        records3.setIds(-2147483647);
        records3.getContentObj().setVodUrl("https://vod.h5video.vip/1ca47b80c6e771eda0896732b78e0102/" +
                "6b8f3a757d5f4aa39b465c1121d4c245-d3a8c55d06122cecc846f8f9ae1f7825-sd-nbv1.mp4");
        records3.setTitle("荷兰阿姆斯特丹，球迷观看世界杯足球赛");
        payloadList.add(records3);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.frg_auivideo_function_list;
    }

    @Override
    protected void initData() {
        // Runs after view binding, since initObserver uses mVideoFunctionListView.
        initObserver();
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(getActivity());
        // The request may prompt the user and then emits a single flag telling whether the
        // permission was granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                }
            }
        });
    }

}
