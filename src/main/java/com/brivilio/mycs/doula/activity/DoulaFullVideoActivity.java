/*
 * Hosts a video list view whose refresh and load-more callbacks fetch recommended doula videos and
 * articles from getDoulaRecommendVideoList. A refresh sends zero offsets. Load-more sends the
 * offsets kept in mainVideoBean from the last successful response, so each request continues where
 * the previous one stopped. The records in each response are given an item type from their article
 * type and cover image count. On start the activity also asks for storage read permission and,
 * once it is granted, builds a fixed list of sample video records.
 */
package com.brivilio.mycs.doula.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.control.AUIVideoFunctionListView;
import com.brivilio.mycs.doula.listener.OnLoadDataListener;
import com.brivilio.mycs.doula.utils.AUIVideoListViewModelFactory;
import com.brivilio.mycs.doula.viewmodel.AUIVideoListViewModel;
import com.brivilio.mycs.entity.MainVideoDoulaBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.doula.ArtDoulaVideoReqBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DoulaFullVideoActivity extends BaseActivity {

    @BindView(R.id.aui_video_list_view)
    AUIVideoFunctionListView mVideoFunctionListView;
    private AUIVideoListViewModel mVideoListViewModel;
    private Boolean mIsLoadMore = false;
    MainVideoDoulaBean mainVideoBean;
    int page = 1;
    int size = 20;

    private List<MainVideoDoulaBean.Records> all = new ArrayList<>();

    protected RxPermissions rxPermissions;


    @Override
    protected void initView() {
        // The factory receives this activity, and ViewModelProvider keeps the resulting view model
        // for this activity's lifetime.
        mVideoListViewModel = new ViewModelProvider(this, new AUIVideoListViewModelFactory(this)).get(AUIVideoListViewModel.class);
        // Listeners are attached before the permission request, so refresh and load-more work
        // whether or not access is granted.
        initObserver();

        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A denied request does nothing further; addSource runs only when access
                        // is granted.
                        if (granted) {

                            addSource();
                        }

                    }
                });

    }

    @Override
    protected void initData() {
    }

    private void getDatas() {

        // Resets the page counter; the request itself is placed only by the three offsets, all
        // zero here.
        page = 1;
        ArtDoulaVideoReqBean videoReqBean = new ArtDoulaVideoReqBean();
        videoReqBean.setVideoOffset(0);
        videoReqBean.setArticleOffset(0);
        videoReqBean.setPageSize(size);
        // refresh true marks a first-page request; loadMore sends false together with the saved
        // offsets.
        videoReqBean.setRefresh(true);
        videoReqBean.setDevice(3);
        videoReqBean.setRecColOffset(0);
        getDataList(videoReqBean);
    }

    private void loadMore() {
        ArtDoulaVideoReqBean videoReqBean = new ArtDoulaVideoReqBean();
        // Each offset is reused only when the last response gave a positive value; a null bean, or
        // an offset of 0 or less, sends 0. For example, a saved videoOffset of 20 and
        // articleOffset of 0 send 20 and 0.
        if (mainVideoBean != null && mainVideoBean.getVideoOffset() > 0) {
            videoReqBean.setVideoOffset(mainVideoBean.getVideoOffset());
        } else {
            videoReqBean.setVideoOffset(0);
        }
        if (mainVideoBean != null && mainVideoBean.getArticleOffset() > 0) {
            videoReqBean.setArticleOffset(mainVideoBean.getArticleOffset());
        } else {
            videoReqBean.setArticleOffset(0);
        }
        if (mainVideoBean != null && mainVideoBean.getRecColOffset() > 0) {
            videoReqBean.setRecColOffset(mainVideoBean.getRecColOffset());
        } else {
            videoReqBean.setRecColOffset(0);
        }
        videoReqBean.setPageSize(size);
        videoReqBean.setRefresh(false);
        videoReqBean.setDevice(3);
        getDataList(videoReqBean);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.acti_video_standard_list;
    }

    private void initObserver() {
        mVideoFunctionListView.setOnRefreshListener(new OnLoadDataListener() {
            @Override
            public void onRefresh() {
                getDatas();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * Shared by refresh and load-more; only the request bean decides which slice the server
     * returns.
     */
    private void getDataList(ArtDoulaVideoReqBean videoReqBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaRecommendVideoList(videoReqBean),
                new RxSubscriber<Result>(mContext) {
                    @Override
                    public void onNext(Result o) {
                        super.onNext(o);
                        if (o.getCode() == 1) {
                            try {
                                // A null payload returns before mainVideoBean is replaced, so the
                                // next load-more reuses the earlier offsets.
                                MainVideoDoulaBean videoBean = o.getData(MainVideoDoulaBean.class);
                                if (videoBean == null) {
                                    return;
                                }
                                // loadMore reads its offsets from the response saved here. It is
                                // saved even when the record list below turns out to be null.
                                mainVideoBean = videoBean;
                                List<MainVideoDoulaBean.Records> beansList = videoBean.getRecords();
                                if (beansList == null) {
                                    return;
                                }
                                // articleType must be non-null for each record, since equals is
                                // called on it, and coverImages must be non-null for articles and
                                // advertisements.
                                for (MainVideoDoulaBean.Records records1 : beansList) {
                                    // DOULA_VIDEO maps to type 5. DOULA_ARTICLE maps a cover count
                                    // of 1 to 4 onto types 1 to 4, so three covers give type 3.
                                    // ADVERTISEMENT gives type 1 only with exactly one cover. Any
                                    // other article type or cover count leaves the item type as it
                                    // was.
                                    if (records1.getArticleType().equals("DOULA_VIDEO")) {
                                        records1.setItemType(5);
                                    } else if (records1.getArticleType().equals("DOULA_ARTICLE")) {
                                        if (records1.getCoverImages().size() == 1) {
                                            records1.setItemType(1);
                                        } else if (records1.getCoverImages().size() == 2) {
                                            records1.setItemType(2);
                                        } else if (records1.getCoverImages().size() == 3) {
                                            records1.setItemType(3);
                                        } else if (records1.getCoverImages().size() == 4) {
                                            records1.setItemType(4);
                                        }
                                    } else if (records1.getArticleType().equals("ADVERTISEMENT")) {
                                        if (records1.getCoverImages().size() == 1) {
                                            records1.setItemType(1);
                                        }
                                    }
                                }
                                if (beansList != null) {
                                    beansList.size();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String s, int i) {

                    }
                });
    }

    /**
     * Uses the caller's context without FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity
     * context; other contexts need that flag.
     */
    public static void open(Context mContext) {
        Intent newIntent = new Intent(mContext, DoulaFullVideoActivity.class);
        mContext.startActivity(newIntent);
    }

    /**
     * Builds four records in a local list, with ids counting up from Integer.MIN_VALUE (MIN_VALUE,
     * then one, two and three above it). Each record holds a video URL and a title; records 1 and
     * 3 share one URL and title, as do records 2 and 4.
     */
    public void addSource() {
        List<MainVideoDoulaBean.Records> list = new ArrayList<>();
        MainVideoDoulaBean.Records records = new MainVideoDoulaBean.Records();
        records.setIds(Integer.MIN_VALUE);
        MainVideoDoulaBean.Records.ContentObj contentObj = new MainVideoDoulaBean.Records.ContentObj();
        contentObj.setVodUrl("https://vod.h5video.vip/17bcaf20c6e771ed80ee6723b78e0102/efb693d63e9e490ebcaa27446c990954-640c35ab4c54d8a84ece7275c001e63d-sd-nbv1.mp4");
        records.setContentObj(contentObj);
        records.setTitle("阳光、海浪、沙滩、仙人掌……");
        list.add(records);

        MainVideoDoulaBean.Records records2 = new MainVideoDoulaBean.Records();
        records2.setIds(-2147483647);
        MainVideoDoulaBean.Records.ContentObj contentObj2 = new MainVideoDoulaBean.Records.ContentObj();
        contentObj2.setVodUrl("https://vod.h5video.vip/1ca47b80c6e771eda0896732b78e0102/6b8f3a757d5f4aa39b465c1121d4c245-d3a8c55d06122cecc846f8f9ae1f7825-sd-nbv1.mp4");
        records2.setContentObj(contentObj2);
        records2.setTitle("荷兰阿姆斯特丹，球迷观看世界杯足球赛");
        list.add(records2);

        MainVideoDoulaBean.Records records3 = new MainVideoDoulaBean.Records();
        records3.setIds(-2147483646);
        MainVideoDoulaBean.Records.ContentObj contentObj3 = new MainVideoDoulaBean.Records.ContentObj();
        contentObj3.setVodUrl("https://vod.h5video.vip/17bcaf20c6e771ed80ee6723b78e0102/efb693d63e9e490ebcaa27446c990954-640c35ab4c54d8a84ece7275c001e63d-sd-nbv1.mp4");
        records3.setContentObj(contentObj3);
        records3.setTitle("阳光、海浪、沙滩、仙人掌……");
        list.add(records3);

        MainVideoDoulaBean.Records records4 = new MainVideoDoulaBean.Records();
        records4.setIds(-2147483645);
        MainVideoDoulaBean.Records.ContentObj contentObj4 = new MainVideoDoulaBean.Records.ContentObj();
        contentObj4.setVodUrl("https://vod.h5video.vip/1ca47b80c6e771eda0896732b78e0102/6b8f3a757d5f4aa39b465c1121d4c245-d3a8c55d06122cecc846f8f9ae1f7825-sd-nbv1.mp4");
        records4.setContentObj(contentObj4);
        records4.setTitle("荷兰阿姆斯特丹，球迷观看世界杯足球赛");
        list.add(records4);
    }
}
