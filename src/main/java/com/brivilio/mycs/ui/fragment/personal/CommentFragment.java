/*
 * Shows the top-level comments tied to one user id, paged with load-more. initView reads the id
 * from the arguments, checks whether it is the logged-in user's own id and attaches the adapter to
 * the shared records list. initData and refreshComment request page 1, and the load-more listener
 * asks for the next page while records is shorter than the server's total. getCommentList builds
 * the query, gives each returned comment an item type based on its ad flag and its image and video
 * counts, and merges the page into records.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.QueryCommentRequest;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.HomepageCommentAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class CommentFragment extends BaseFragment {

    @BindView(R.id.rl_comment)
    RecyclerView rl_comment;

    @BindView(R.id.cl_no_data)
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout_nodata;

    @BindView(R.id.srl_comment)
    SmartRefreshLayout srl_comment;

    HomepageCommentAdapter mainCommentAdapter;

    /**
     * Backing list shared with the adapter; each response clears it or appends to it and then
     * notifies the adapter.
     */
    List<CommentInfoBean.CommentDetail> records = new ArrayList<>();
    int page = 1;
    int pageSize = 10;
    /**
     * Total comment count from the latest response. Load-more compares records.size() against it,
     * and it stays 0 until a response arrives.
     */
    long total;

    public static final String AUTHORID = "authorid";

    private String authorid;

    @Override
    protected void initData() {
        getCommentList(page, pageSize);
    }

    @Override
    protected void initView() {
        authorid = getArguments().getString(AUTHORID);
        // An empty id ends setup before the adapter and load-more listener exist. getCommentList
        // repeats the check, so no request is sent either.
        if (TextUtils.isEmpty(authorid)) {
            Toast.makeText(getContext(), "检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        // isOwn tells the adapter whether these are the viewer's own comments. It reads the login
        // data, so BaseApplication.userInfo must be set before this runs.
        boolean isOwn = authorid.equals(BaseApplication.userInfo.getLoginData().getUserId());
        mainCommentAdapter = new HomepageCommentAdapter(records, getActivity(), isOwn);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rl_comment.setLayoutManager(linearLayoutManager);
        rl_comment.setAdapter(mainCommentAdapter);

        srl_comment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25 and 20 records loaded, page is pre-incremented and page 3 is
                // requested. With all 25 loaded, the no-more toast shows instead.
                if (records.size() < total) {
                    getCommentList(++page, pageSize);
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void refreshComment() {
        // Runs the base hook first, then reloads page 1, whose response replaces records.
        super.refreshComment();
        page = 1;
        getCommentList(page, pageSize);
    }

    /**
     * 查询一级评论
     *
     * @param page
     * @param pageSize
     */
    private void getCommentList(int page, int pageSize) {
        // The parameters shadow the page and pageSize fields. Inside the callbacks, page means the
        // page this request asked for, and CommentFragment.this.page means the current field.
        if (TextUtils.isEmpty(authorid)) {
            return;
        }
        QueryCommentRequest commentRequest = new QueryCommentRequest();
        QueryCommentRequest.Condition condition = new QueryCommentRequest.Condition();
        // Comment type 1, with the author id as userId, selects the comments queried for that
        // user.
        condition.setCommentType(1);
        condition.setUserId(Long.parseLong(authorid));
        commentRequest.setCondition(condition);
        QueryCommentRequest.Pager pager = new QueryCommentRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        commentRequest.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).queryComment(commentRequest),
                new RxSubscriber<Result>(getActivity(), "加载中...") {
                    @Override
                    public void onFinish(String message, int flag) {
                        // On failure, the field is stepped back only if it still equals this
                        // request's page. A failed request for page 3 leaves page at 2, but if a
                        // refresh has set page to 1 in the meantime, it stays 1.
                        if (flag != 1 && page > 1 && CommentFragment.this.page == page) {
                            CommentFragment.this.page = page - 1;
                        }
                        if (srl_comment != null) {
                            srl_comment.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (srl_comment == null) {
                            return;
                        }
                        if (result.getCode() == 1) {
                            CommentInfoBean commentInfoBean = result.getData(CommentInfoBean.class);
                            if (commentInfoBean != null) {
                                total = commentInfoBean.getTotal();
                                List<CommentInfoBean.CommentDetail> list = commentInfoBean.getRecords();
                                if (list != null && list.size() > 0) {
                                    constraintLayout_nodata.setVisibility(View.GONE);
                                    srl_comment.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < list.size(); i++) {
                                        CommentInfoBean.CommentDetail detail = list.get(i);
                                        List<String> imgList = detail.getImgList();
                                        List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList = detail.getVideoList();

                                        // imgList and videoList must be non-null; their counts
                                        // choose the layout below.
                                        int imgSize = imgList.size();
                                        int videoSize = videoList.size();

                                        // Ads take type 6 regardless of media. Traced examples: 0
                                        // images and 0 videos give 0; 1 video gives 1; 1 image and
                                        // 1 video give 2; 2 images and 1 video give 3; 6 images
                                        // give 5. Combinations that no branch covers, such as two
                                        // videos, keep whatever item type the entity already had.
                                        if (detail.isAd()) {
                                            detail.setItemType(6);
                                        } else if (imgSize == 0 && videoSize == 0) {
//                              0张图片也要显示一张默认图片
                                            detail.setItemType(0);
                                        } else if (imgSize == 1 && videoSize == 0
                                                || videoSize == 1 && imgSize == 0) {
//                                        1图或者视频--大图
                                            detail.setItemType(1);
                                        } else if (imgSize == 1 && videoSize == 1 || imgSize == 2 && videoSize == 0) {
//                                        2图--两排小图  或 一图一视
                                            detail.setItemType(2);
                                        } else if ((videoSize == 1 && imgSize >= 2) || (videoSize == 0 && imgSize == 3)) {
//                                        3图--大图+一排小图  或 一视加两图以上
                                            detail.setItemType(3);
                                        } else if (videoSize == 0 && imgSize == 4) {
//                                        4图--两排小图
                                            detail.setItemType(4);
                                        } else if (videoSize == 0 && imgSize > 4) {
//                                        4图以上--两排小图+右（右边多一张）
                                            detail.setItemType(5);
                                        }
                                    }
                                    // page here is the request's page, so a first page replaces
                                    // records and later pages append.
                                    if (page == 1) {
                                        records.clear();
                                    }
                                    records.addAll(list);
                                    mainCommentAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the no-data view. An empty later
                                    // page leaves the list visible and the rows unchanged.
                                    if (page == 1) {
                                        constraintLayout_nodata.setVisibility(View.VISIBLE);
                                        srl_comment.setVisibility(View.GONE);
                                    } else {
                                        constraintLayout_nodata.setVisibility(View.GONE);
                                        srl_comment.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A success code with no data body is shown as no data, the same
                                // as an empty first page.
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                srl_comment.setVisibility(View.GONE);
                            }
                        } else {
                            // Any other code shows the server message and hides the list, even
                            // when earlier pages have been loaded.
                            showToast(result.getMessage());
                            constraintLayout_nodata.setVisibility(View.VISIBLE);
                            srl_comment.setVisibility(View.GONE);
                        }
                        // Refresh stops after every response that reaches onNext, whichever
                        // branch ran; onFinish stops load-more. srl_comment is non-null here (see
                        // the early return).
                        srl_comment.finishRefresh();
                    }
                });
    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_comment;
    }

    @Override
    protected void OnDestroy() {

    }
}
