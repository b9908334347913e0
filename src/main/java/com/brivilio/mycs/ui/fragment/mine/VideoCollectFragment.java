/*
 * Shows the user's collected videos as a paged list with pull-to-refresh and load-more, plus a
 * select-and-delete mode driven through the BaseDelFragment callbacks. initView builds the
 * RecyclerView, the adapter and the refresh listener; initData then asks for page 1. Each later
 * gesture calls getData with a type that tells the response handler whether to append, replace or
 * set the first page. The listener and the response handler share two fields: page is the last
 * page loaded, and the total in the stored videoCollectData decides whether another page may be
 * requested.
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
import com.brivilio.mycs.entity.VideoCollectData;
import com.brivilio.mycs.ui.adapter.VideoCollectAdapter;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoCollectFragment extends BaseDelFragment {
    @BindView(R.id.vs_fm_video_collect_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_video_collect_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_video_collect_record)
    RecyclerView rvRecord;
    /**
     * Request types passed to getData; the response handler compares against them to choose
     * between appending and replacing the list, and to know which animation belongs to the
     * request.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    LinearLayoutManager linearLayoutManager;
    VideoCollectData videoCollectData;
    List<VideoCollectData.RecordsBean> recordsBeanList;
    VideoCollectAdapter videoCollectAdapter;
    /**
     * Last page the adapter holds. Refresh resets it to 1, and it moves forward only after a
     * load-more response succeeds, so a failed load-more asks for the same next page again.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Delete-mode flag handed to the adapter when initView creates it, and updated by setItemMode.
     */
    boolean isDel;
    @Override
    public void delAll() {

    }

    @Override
    public void selectAll() {
     // Selection and deletion are left to the adapter, so these callbacks need initView to have
     // created it.
     videoCollectAdapter.selectAllItem();
    }

    @Override
    public void delItem() {
        videoCollectAdapter.delItem();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video_collect;
    }

    @Override
    protected void initData() {
        // The first load passes no refresh layout, so getData skips its refresh and load-more
        // branches and only the TYPE_FIRST branch fills the adapter.
        getData(page,pageSize,null,TYPE_FIRST);
        vsNoRecord.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRecord.setLayoutManager(linearLayoutManager);
        recordsBeanList = new ArrayList<>();
        videoCollectAdapter = new VideoCollectAdapter(getContext(),recordsBeanList,isDel);
        rvRecord.setAdapter(videoCollectAdapter);
        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More is fetched only while the adapter holds fewer items than the server's
                // total. With a total of 45 and pageSize 20, loads run at 20 and 40 items for
                // pages 2 and 3, and at 45 the no-more toast shows and the animation stops at
                // once. Before any response has arrived, videoCollectData is null, so nothing is
                // requested.
                if (videoCollectData!=null&&videoCollectAdapter.getItemCount()<videoCollectData.getTotal()){
                    getData(page+1,pageSize,refreshLayout,TYPE_LOAD_MORE);
                }else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page goes back to 1 before the request, so a later load-more asks for page 2.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page,pageSize,refreshLayout,TYPE_REFRESH);
                vsNoRecord.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setItemMode(boolean isDeletable) {
        this.isDel=isDeletable;
        // The adapter is told of the new mode directly, because its constructor only received the
        // boolean's value at the time it was created.
        videoCollectAdapter.setDelMode(isDeletable);
    }
    /**
     * 获取收藏列表
     * @param type 刷新类型：1刷新2加载3第一次进入
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getCollectListByVideo(page,pageSize),
                        new RxSubscriber<Result>(getActivity(),"获取收藏列表...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 marks success; any other code shows the server's message and
                        // leaves the list as it was.
                        if (result.getCode()==1){
                            if (refreshLayout!=null){
                                if (type==TYPE_LOAD_MORE){
                                    refreshLayout.finishLoadMore();
                                    // The requested page becomes the current one only here, once
                                    // the server has answered for it.
                                    VideoCollectFragment.this.page = page;
                                    videoCollectData = result.getData(VideoCollectData.class);
                                    recordsBeanList = videoCollectData.getRecords();
                                    videoCollectAdapter.addData(recordsBeanList);
                                }
                                if (type==TYPE_REFRESH){
                                    videoCollectData = result.getData(VideoCollectData.class);
                                    recordsBeanList = videoCollectData.getRecords();
                                    // A missing or empty record list reveals the no-record stub;
                                    // the adapter is still given that list.
                                    if (recordsBeanList==null||recordsBeanList.size()<1){
                                        vsNoRecord.setVisibility(View.VISIBLE);
                                    }
                                    videoCollectAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            if (type==TYPE_FIRST){
                                videoCollectData = result.getData(VideoCollectData.class);
                                recordsBeanList = videoCollectData.getRecords();
                                if (recordsBeanList==null||recordsBeanList.size()<1){
                                    vsNoRecord.setVisibility(View.VISIBLE);
                                }
                                videoCollectAdapter.setData(recordsBeanList);
                            }
                            // One full redraw covers whichever branch ran.
                            videoCollectAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // A code of -1 carries a message worth showing. If there is a refresh
                        // layout, both of its animations are ended whatever the request type.
                        if (code==-1){
                            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                        if (refreshLayout!=null){
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void OnDestroy() {

    }
}
