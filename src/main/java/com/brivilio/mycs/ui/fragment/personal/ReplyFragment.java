/*
 * Lists the comments of the user whose id arrives in the arguments, page by page, with a no-data
 * view when there are none. initView reads the id and builds the adapter and the load-more
 * listener; initData asks for page 1, and refreshReply starts over from page 1. getCommentList
 * sends the query, and its subscriber adds rows to records, updates total and the views, and rolls
 * page back when a later page fails. The page, total and records fields are shared by the listener
 * and the subscriber.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.brivilio.mycs.ui.adapter.ReplyAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class ReplyFragment extends BaseFragment {


    @Override
    protected int initLayoutId() {
        return R.layout.fm_reply;

    }

    /**
     * Argument key whose value must be a numeric user id, because getCommentList parses it with
     * Long.parseLong.
     */
    public static final String AUTHORID = "authorid";
    @BindView(R.id.rl_reply)
    RecyclerView rl_reply;

    @BindView(R.id.cl_no_data)
    ConstraintLayout constraintLayout_nodata;
    @BindView(R.id.srl_reply)
    SmartRefreshLayout srl_reply;
    private ReplyAdapter replyCommentAdapter;
    /**
     * Backing list shared with the adapter; it is cleared only when page 1 returns rows.
     */
    List<CommentInfoBean.CommentDetail> records = new ArrayList<>();
    int page = 1;
    int pageSize = 10;
    private String authorid;
    /**
     * Total reported by the last successful response; load-more stops once records.size() reaches
     * it.
     */
    long total;

    @Override
    protected void initView() {
        // With an empty id the method returns before creating the adapter, and getCommentList also
        // returns early, so no request is sent.
        authorid = getArguments().getString(AUTHORID);
        if (TextUtils.isEmpty(authorid)) {
            Toast.makeText(getContext(), "检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        // isMy is true when the current user's id equals authorid; the adapter
        // receives this flag.
        boolean isMy = authorid.equals(BaseApplication.userInfo.getLoginData().getUserId());

        replyCommentAdapter = new ReplyAdapter(getActivity(), R.layout.layout_reply_hp_item, records, isMy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rl_reply.setLayoutManager(layoutManager);
        rl_reply.setAdapter(replyCommentAdapter);
        srl_reply.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25 with 20 rows loaded asks for page 3; with 25 loaded the
                // no-more toast is shown.
                if (records.size() < total) {
                    page++;
                    getCommentList(page, pageSize);
                } else {
                    Toast.makeText(getContext(),getString(R.string.tips_no_more),Toast.LENGTH_SHORT).show();
                    // Only this branch finishes load-more here; after a request is started,
                    // onFinish finishes it.
                    refreshLayout.finishLoadMore();

                }

            }
        });
    }

    @Override
    protected void initData() {
        getCommentList(page, pageSize);
    }

    /**
     * The page parameter hides the field; the subscriber below refers to the field as
     * ReplyFragment.this.page.
     */
    private void getCommentList(int page, int pageSize) {
        if (TextUtils.isEmpty(authorid)) {
            return;
        }
        QueryCommentRequest requestBody = new QueryCommentRequest();
        QueryCommentRequest.Condition condition = new QueryCommentRequest.Condition();
        // Comment type 2 together with the author id as user id selects the comments to list.
        condition.setCommentType(2);
        condition.setUserId(Long.parseLong(authorid));
        requestBody.setCondition(condition);
        QueryCommentRequest.Pager pager = new QueryCommentRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        requestBody.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).queryComment(requestBody),
                new RxSubscriber<Result>(getActivity(), "加载中...") {

                    @Override
                    public void onFinish(String error, int code) {
                        // Rolls back a failed later page so the next load-more asks for it again:
                        // field 3 with request 3 failing goes back to 2. The equality check skips
                        // the rollback if a refresh has changed the field since the request.
                        if (code != 1 && page > 1 && ReplyFragment.this.page == page) {
                            ReplyFragment.this.page = page - 1;
                        }
                        if (srl_reply != null) {
                            srl_reply.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Returns when the views have already been cleared by unbind, since every
                        // branch below uses them.
                        if (srl_reply == null) {
                            return;
                        }
                        if (result.getCode() == 1) {
                            CommentInfoBean commentInfoBean = result.getData(CommentInfoBean.class);
                            if (commentInfoBean != null) {
                                total = commentInfoBean.getTotal();
                                List<CommentInfoBean.CommentDetail> list = commentInfoBean.getRecords();
                                if (list != null && list.size() > 0) {
                                    constraintLayout_nodata.setVisibility(View.GONE);
                                    srl_reply.setVisibility(View.VISIBLE);
                                    // Uses the requested page captured by this call, so a refresh
                                    // response clears the old rows and a later page only appends.
                                    if (page == 1) {
                                        records.clear();
                                    }
                                    records.addAll(list);
                                    replyCommentAdapter.notifyDataSetChanged();

                                } else {
                                    //没有数据
                                    if (page == 1) {
                                        constraintLayout_nodata.setVisibility(View.VISIBLE);
                                        srl_reply.setVisibility(View.GONE);
                                    } else {
                                        constraintLayout_nodata.setVisibility(View.GONE);
                                        srl_reply.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A success with no data body is shown like an empty first page.
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                srl_reply.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(result.getMessage());
                            constraintLayout_nodata.setVisibility(View.VISIBLE);
                            srl_reply.setVisibility(View.GONE);
                        }
                        // onFinish stops load-more. srl_reply is non-null here (see the early
                        // return).
                        srl_reply.finishRefresh();


                    }
                });


    }

    @Override
    protected void refreshReply() {
        super.refreshReply();
        // Resets the field as well as passing 1, so the next load-more asks for page 2.
        page = 1;
        getCommentList(1, pageSize);
    }

    @Override
    protected void OnDestroy() {

    }
}
