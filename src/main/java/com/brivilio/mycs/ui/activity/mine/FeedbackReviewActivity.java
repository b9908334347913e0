/*
 * Shows a paged list of feedback entries fetched from the CMS service, with pull-to-refresh and
 * load-more driven by a SmartRefreshLayout. Every load goes through getData, which builds a
 * FeedbackReviewBody with a Pager for the requested page. On a response with code 1 it either
 * rebuilds the adapter (refresh) or appends to it (load more). The fields page,
 * feedbackReviewDataList and feedbackReviewAdapter hold the state shared between the listener and
 * the response callback, and page only advances after a successful response. Responses are parsed
 * into the inner FeedbackReviewData and Records types and rendered through FeedbackReviewHolder.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CmsService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈审核
 */
public class FeedbackReviewActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_feedback_review_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.srl_activity_feedback_review)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_activity_feedback_review)
    RecyclerView rv;


    /**
     * Last page number successfully loaded; it starts at 1 and is set from the response callback,
     * not when a request is sent.
     */
    int page;
    /**
     * Rows requested per page; initView sets it to 20 before it registers the refresh listener.
     */
    int pageSize;
    //列表数据
    FeedbackReviewData feedbackReviewDataList;
    /**
     * Replaced on each refresh together with the adapter.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Null until the first successful refresh; while it is null, load-more only ends the
     * indicator.
     */
    FeedbackReviewAdapter feedbackReviewAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback_review;
    }

    @Override
    protected void initData() {
        page = 1;
        // The initial load counts as a refresh so that the layout manager and adapter get created.
        getData(page,pageSize,true);
    }

    @Override
    protected void initView() {
        page = 1;
        pageSize = 20;
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only asks for another page while the adapter holds fewer rows than the
                // server's total. For example, with 20 rows shown and a total of 45 it requests
                // page 2, while at 45 of 45 it just ends the load-more indicator.
                if(feedbackReviewAdapter!=null) {
                    if (feedbackReviewAdapter.getItemCount() < feedbackReviewDataList.getTotal()) {
                        // Returns without finishing load-more here because getData's onFinish
                        // finishes it when the response arrives.
                        getData(page + 1, pageSize, false);
                        return;
                    }
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to the first page; the old list is replaced when the response comes back.
                page = 1;
                getData(page, pageSize, true);
            }
        });
    }

    //获取数据
    private void getData(int page,int pageSize,boolean isRefresh){
        // Condition is sent with its default hasView of 0; only the pager changes between calls.
        FeedbackReviewBody.Condition condition = new FeedbackReviewBody.Condition();
        FeedbackReviewBody.Pager pager = new FeedbackReviewBody.Pager(page,pageSize);
        FeedbackReviewBody feedbackReviewBody = new FeedbackReviewBody(condition,pager);
        // The subscriber is built with the activity context; onFinish ends the indicators and
        // onNext handles the parsed Result.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CmsService.class).getFeedbackInfo(feedbackReviewBody),
                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onFinish(String msg, int data) {
                        // srl is checked because the view binding's unbind sets it to null, and
                        // the response may arrive after that.
                        if(srl!=null){
                            // Both indicators are finished whichever kind of load was started, so
                            // one callback serves refresh and load-more.
                            srl.finishRefresh();
                            srl.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(Result result){
                        super.onNext(result);
                        // Only code 1 is handled; any other code leaves the list and page as they
                        // were, so the next load-more asks for the same page again.
                        if(result.getCode() == 1){
                            feedbackReviewDataList = result.getData(FeedbackReviewData.class);
                            // The parameter shadows the field, and the field is written only here,
                            // so page advances only after a successful response.
                            FeedbackReviewActivity.this.page = page;
                            if(isRefresh){
                                // A new layout manager is made on every refresh; the override
                                // gives rows full width and content height by default.
                                linearLayoutManager = new LinearLayoutManager(FeedbackReviewActivity.this.getContext()){
                                    @Override
                                    public RecyclerView.LayoutParams generateDefaultLayoutParams(){
                                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
                                    }
                                };
                                rv.setLayoutManager(linearLayoutManager);
                                // The adapter keeps this records list itself, so later addData
                                // calls grow that same list.
                                feedbackReviewAdapter = new FeedbackReviewAdapter(FeedbackReviewActivity.this.getContext(),feedbackReviewDataList.getRecords());
                                rv.setAdapter(feedbackReviewAdapter);
                            }else{
                                // Appending needs an adapter from an earlier refresh; without one
                                // the page is dropped.
                                if(feedbackReviewAdapter!=null) {
                                    feedbackReviewAdapter.addData(feedbackReviewDataList.getRecords());
                                }
                            }
                        }

                    }
                });
    }


    @Override
    protected void OnDestroy() {

    }

    /**
     * Paged response: total is the server's row count, used to stop load-more, and records is one
     * page of entries.
     */
    class FeedbackReviewData implements Serializable{

        int total;
        ArrayList<Records> records;

        public ArrayList<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public void setRecords(ArrayList<Records> records) {
            this.records = records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One feedback entry; all four fields are strings, and createTime is shown exactly as
         * received.
         */
        class Records{

            String contact;
            String content;
            String createTime;
            String id;

            public String getContact() {
                return contact;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Caches the three text views of item_feedback_review so binding a row doesn't look them up
     * again.
     */
    class FeedbackReviewHolder extends RecyclerView.ViewHolder{

        TextView tvContent;
        TextView tvContact;
        TextView tvTime;

        public FeedbackReviewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = (TextView)itemView.findViewById(R.id.tv_item_feedback_review_content);
            tvContact = (TextView)itemView.findViewById(R.id.tv_item_feedback_review_contact);
            tvTime = (TextView)itemView.findViewById(R.id.tv_item_feedback_review_time);

        }
    }

    /**
     * Renders records into rows; the list it holds is the one passed in, and addData appends to
     * it.
     */
    class FeedbackReviewAdapter extends RecyclerView.Adapter<FeedbackReviewHolder>{
        List<FeedbackReviewData.Records> recordList;
        Context context;

        public FeedbackReviewAdapter(Context context,List<FeedbackReviewData.Records> recordList) {
            this.context = context;
            this.recordList = recordList;
        }

        /**
         * Appends a page, then redraws the whole list with notifyDataSetChanged rather than
         * notifying an inserted range.
         */
        public void addData(List<FeedbackReviewData.Records> recordList){
            this.recordList.addAll(recordList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return recordList.size();
        }

        /**
         * Replaces the list reference entirely instead of appending.
         */
        public void setRecordList(List<FeedbackReviewData.Records> recordList) {
            this.recordList = recordList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull FeedbackReviewHolder holder, int position) {
            FeedbackReviewData.Records records = recordList.get(position);
            // TextUtils.isEmpty is true for both null and "", so a missing field shows "---"
            // instead of a blank.
            if(TextUtils.isEmpty(records.getContent())){
                holder.tvContent.setText("---");
            }else{
                holder.tvContent.setText(records.getContent());
            }

            if(TextUtils.isEmpty(records.getContact())){
                holder.tvContact.setText("---");
            }else{
                holder.tvContact.setText(records.getContact());
            }

            if(TextUtils.isEmpty(records.getCreateTime())){
                holder.tvTime.setText("---");
            }else{
                holder.tvTime.setText(records.getCreateTime());
            }

        }

        @NonNull
        @Override
        public FeedbackReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against parent without attaching, since RecyclerView attaches the row
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_review,parent,false);
            return new FeedbackReviewHolder(view);
        }
    }

    /**
     * Request body for getFeedbackInfo: a filter Condition plus a Pager giving page number and
     * size.
     */
    public static class FeedbackReviewBody{
        Condition condition;
        Pager pager;

        public FeedbackReviewBody(Condition condition, Pager pager) {
            this.condition = condition;
            this.pager = pager;
        }

        public Condition getCondition() {
            return condition;
        }

        public Pager getPager() {
            return pager;
        }

        public void setCondition(Condition condition) {
            this.condition = condition;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }

        public static class Condition{
            int hasView = 0;

            public int getHasView() {
                return hasView;
            }

            public void setHasView(int hasView) {
                this.hasView = hasView;
            }
        }

        /**
         * page is 1-based as used here: refresh sends 1 and load-more sends page + 1.
         */
        public static class Pager{
            int page;
            int pageSize;

            public Pager(int page, int pageSize) {
                this.page = page;
                this.pageSize = pageSize;
            }

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }
        }
    }
}
