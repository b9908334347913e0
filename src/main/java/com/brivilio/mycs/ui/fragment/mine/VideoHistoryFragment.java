/*
 * Shows the user's video play history as a paged list with pull-to-refresh and load-more, and can
 * clear the whole history on the server. initView sets up the RecyclerView, the adapter and the
 * refresh listener; initData loads page 1. Later gestures call getData with a type that decides
 * whether the response is appended to the list or replaces it. The listener and the response
 * handler share two fields: page is the last page loaded, and the total in the stored
 * videoHistoryData limits further loading. delAll sends a delete-all request and, on success,
 * empties the adapter and shows the no-record stub.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VideoHistoryData;
import com.brivilio.mycs.ui.adapter.VideoHistoryAdapter;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoHistoryFragment extends BaseDelFragment {

    @BindView(R.id.vs_fm_video_history_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_video_history_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_video_history_record)
    RecyclerView rvRecord;
    /**
     * Request types for getData, used by both handlers: onNext picks append or replace, and
     * onFinish picks which animation to end.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    LinearLayoutManager linearLayoutManager;
    VideoHistoryData videoHistoryData;
    List<VideoHistoryData.RecordsBean> recordsBeanList;
    VideoHistoryAdapter videoHistoryAdapter;
    /**
     * Last page held by the adapter. Refresh resets it to 1, and it advances only when a load-more
     * response succeeds.
     */
    int page = 1;
    int pageSize = 20;
    @Override
    public void delAll() {
        // The list changes only when the server reports that the delete-all request succeeded.
        delAllHistory();
    }

    @Override
    public void selectAll() {

    }

    @Override
    public void setItemMode(boolean isDeletable) {

    }

    @Override
    public void delItem() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video_history;
    }

    @Override
    protected void initData() {
        // No refresh layout is passed, so only getData's TYPE_FIRST branch can fill the adapter.
        getData(page,pageSize,null,TYPE_FIRST);
        vsNoRecord.setVisibility(View.GONE);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRecord.setLayoutManager(linearLayoutManager);
        recordsBeanList = new ArrayList<>();
        videoHistoryAdapter = new VideoHistoryAdapter(getContext(),recordsBeanList);
        rvRecord.setAdapter(videoHistoryAdapter);
        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading continues while the adapter holds fewer items than the stored total. For
                // example, with a total of 30 and pageSize 20, page 2 is requested at 20 items,
                // and at 30 the no-more toast shows. A null videoHistoryData, before the first
                // response, also counts as nothing more to load.
                if (videoHistoryData!=null&&videoHistoryAdapter.getItemCount()<videoHistoryData.getTotal()){
                    getData(page+1,pageSize,refreshLayout,TYPE_LOAD_MORE);
                }else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request means the next load-more after a refresh asks
                // for page 2.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page,pageSize,refreshLayout,TYPE_REFRESH);
                vsNoRecord.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 获取历史
     */
    private void getHistoryList(int page,int pageSize){
        // Fetches a page of history and only reports the outcome in a toast; the adapter, page and
        // videoHistoryData are not touched.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getPlayHistoryListByVideo(page,pageSize),
                        new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode()==1){
                            Toast.makeText(getContext(),"成功获取列表",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        if (code==-1){
                            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 删除某个历史记录
     */
    private void delHistoryById(String id){
        // Asks the server to delete one record by id and reports the result in a toast. The
        // adapter's list is not changed here, so the row stays on screen until the list is loaded
        // again.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).delHistoryById(id),
                        new RxSubscriber<Result>(getActivity(),"正在删除记录...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode()==1){
                            Toast.makeText(getContext(),"删除成功",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        if (code==-1){
                            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 删除所有历史
     */
    private void delAllHistory(){
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).delAllPlayHistoryByVideo(),
                        new RxSubscriber<Result>(getActivity(),"正在删除记录...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode()==1){
                            // A new empty list replaces the adapter data and the no-record stub is
                            // shown, since nothing remains to list.
                            videoHistoryAdapter.setData(new ArrayList<>());
                            videoHistoryAdapter.notifyDataSetChanged();
                            vsNoRecord.setVisibility(View.VISIBLE);
                        }else {
                            Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        if (code==-1){
                            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取历史记录列表
     * @param page 第几页
     * @param pageSize 数量
     * @param refreshLayout 是否能刷新
     * @param type 刷新类型：1刷新2加载3第一次进入
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getPlayHistoryListByVideo(page,pageSize),
                        new RxSubscriber<Result>(getActivity(),"获取历史列表...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode()==1){
                            // Refresh and load-more results are applied only when a refresh layout
                            // came with the request; a first load passes null and falls through to
                            // the TYPE_FIRST check.
                            if (refreshLayout!=null){
                                if (type==TYPE_LOAD_MORE){
                                    // Storing the requested page only after success keeps page
                                    // equal to what the adapter really holds.
                                    VideoHistoryFragment.this.page = page;
                                    videoHistoryData = result.getData(VideoHistoryData.class);
                                    recordsBeanList = videoHistoryData.getRecords();
                                    videoHistoryAdapter.addData(recordsBeanList);
                                }
                                if (type==TYPE_REFRESH){
                                    videoHistoryData = result.getData(VideoHistoryData.class);
                                    recordsBeanList = videoHistoryData.getRecords();
                                    // A missing or empty page shows the no-record stub, and the
                                    // adapter still receives that list.
                                    if (recordsBeanList==null||recordsBeanList.size()<1){
                                        vsNoRecord.setVisibility(View.VISIBLE);
                                    }
                                    videoHistoryAdapter.setData(recordsBeanList);
                                }
                            }
                            if (type==TYPE_FIRST){
                                videoHistoryData = result.getData(VideoHistoryData.class);
                                recordsBeanList = videoHistoryData.getRecords();
                                if (recordsBeanList==null||recordsBeanList.size()<1){
                                    vsNoRecord.setVisibility(View.VISIBLE);
                                }
                                videoHistoryAdapter.setData(recordsBeanList);
                            }
                            // A single full redraw follows whichever branch changed the data.
                            videoHistoryAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // Code -1 carries a message that is shown to the user.
                        if (code==-1){
                            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                        if (refreshLayout!=null){
                            // Here the animation to stop is chosen by type, so a failed request
                            // also ends its load-more or refresh animation.
                            if (type==TYPE_LOAD_MORE)
                            refreshLayout.finishLoadMore();
                            if (type==TYPE_REFRESH)
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
