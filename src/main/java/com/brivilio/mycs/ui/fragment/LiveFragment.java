/*
 * Shows a paged two-column grid of live sessions, filtered by keyword, specialty, area and status.
 * The filter state lives in the views themselves: the keyword is tvKeyword's text, and the other
 * three are Long tags on their TextViews. getLiveList reads these into a reused request object on
 * every call. Filters are picked in activities launched for a result, and onActivityResult writes
 * each choice back to its view and reloads from page 1. Pull-to-refresh and load-more drive page,
 * and each response appends records, logs visited ids and toggles an empty-state stub.
 */
package com.brivilio.mycs.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.HomeLiveData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.LiveList;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.live.LiveChooseActivity;
import com.brivilio.mycs.ui.activity.live.LiveSearchActivity;
import com.brivilio.mycs.ui.adapter.LiveAdapter;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.view.ChooseViewData;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseFragment {

    @BindView(R.id.rv_fm_live)
    RecyclerView rv;
    @BindView(R.id.tv_fm_live_keyword)
    TextView tvKeyword;
    @BindView(R.id.ll_fm_live_search)
    LinearLayout llSearch;
    @BindView(R.id.srl_fm_live)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_fm_live_major)
    TextView tvMajor;
    @BindView(R.id.tv_fm_live_area)
    TextView tvArea;
    @BindView(R.id.tv_fm_live_reset)
    TextView tvReset;
    @BindView(R.id.tv_fm_live_status)
    TextView tvStatus;
    @BindView(R.id.vs_fm_live_net)
    ViewStub vs;

    GridLayoutManager gridLayoutManager;
    LiveAdapter liveAdapter;
    /**
     * Kept apart from request codes 0, 1 and 2, which the area, status and specialty pickers use.
     */
    private final int REQUEST_CODE_SEARCH = 50001;

    AnswerDialog answerDialog;
    /**
     * Starts empty so the load-more listener has an object to ask for a total before any response
     * arrives.
     */
    HomeLiveData homeLiveData = new HomeLiveData();
    /**
     * One-based page index sent with the next request.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * liveList, pager and condition are reused and overwritten on each request, not rebuilt.
     */
    LiveList liveList = new LiveList();
    LiveList.Pager pager = new LiveList.Pager();
    LiveList.Condition condition = new LiveList.Condition();

    /**
     * isRefresh only decides which indicator to stop when the request ends: the refresh spinner if
     * true, the load-more footer otherwise.
     */
    private void getLiveList(boolean isRefresh) {
        pager.setPageSize(pageSize);
        pager.setPage(page);
        liveList.setPager(pager);
        // The casts need Long tags. initLimitStatus sets them to 0L in initView before the first
        // request, and a non-Long tag would throw ClassCastException.
        condition.setLiveStatus((Long) tvStatus.getTag());
        condition.setAreaId((Long) tvArea.getTag());
        condition.setMajorId((Long) tvMajor.getTag());
        condition.setKeyword(tvKeyword.getText().toString());
        liveList.setCondition(condition);
        // On page 1 the grid is cleared before the request, so it empties at once even if the
        // request then fails.
        if (page == 1){
            liveAdapter.clearAllData();
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveList(liveList), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg,int code) {
                // Shows the ViewStub (inflating it the first time) only when the adapter holds no
                // items.
                if (liveAdapter.getItemCount() > 0) {
                    vs.setVisibility(View.GONE);
                } else {
                    vs.setVisibility(View.VISIBLE);
                }
                if(isRefresh){
                    srl.finishRefresh();
                }else{
                    srl.finishLoadMore();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 counts as success; any other code shows the server message as a toast.
                if (result.getCode() == 1) {
                    // Replaced by every response with data. The load-more check compares its total
                    // against the adapter count.
                    HomeLiveData data = result.getData(HomeLiveData.class);
                    if (data != null) {
                        homeLiveData = data;
                    }
                    // Records are appended rather than replacing the list, and the same batch is
                    // passed on for visit logging.
                    if (data != null && homeLiveData.getRecords() != null) {
                        liveAdapter.addData(homeLiveData.getRecords());
                        postLiveLog(homeLiveData.getRecords());
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });

    }

    /**
     * Restores every filter to its default label, plain typeface and tag 0L, and resets page to 1.
     * It does not reload, so callers follow it with getLiveList.
     */
    private void initLimitStatus() {
        page = 1;
        tvKeyword.setText("");
        tvReset.setVisibility(View.GONE);
        tvMajor.setText("全部专科");

        tvMajor.setTypeface(Typeface.DEFAULT);
        tvMajor.setTag(0L);
        tvArea.setText("全部地区");
        tvArea.setTypeface(Typeface.DEFAULT);
        tvArea.setTag(0L);
        tvStatus.setText("全部状态");
        tvStatus.setTypeface(Typeface.DEFAULT);
        tvStatus.setTag(0L);
    }


    /**
     * Joins the ids of logged records with "_". For ids 5, 7 and 9 where 7 has status 3, the value
     * is "5_9". Nothing is logged when the list is empty or every record is skipped.
     */
    private void postLiveLog(List<HomeLiveData.RecordsBean> list){
        StringBuffer stringBuffer = new StringBuffer();
        for(HomeLiveData.RecordsBean bean : list){
            // status 3 is skipped from the visit log
            if(bean.getLiveStatus()!=3){
                if(stringBuffer.length()>0){
                    stringBuffer.append("_");
                }
                stringBuffer.append(bean.getLiveId());
            }
        }
        if(stringBuffer.length()>0){
            BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), stringBuffer.toString());
        }
    }


    /**
     * Any BusAction reloads the list, and only the user-change action resets page to 1. For other
     * actions page keeps its value, and when it is above 1 the adapter is not cleared before new
     * records are appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(BusAction data) {
        if (data.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            page = 1;
        }
        getLiveList(false);

    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_live;
    }

    @Override
    protected void initView() {

        // Passes the current keyword, if any, so the search screen can start from it.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    Intent intent = new Intent(getActivity(), LiveSearchActivity.class);
                    if (!TextUtils.isEmpty(tvKeyword.getText())) {
                        intent.putExtra("keyword", tvKeyword.getText().toString());
                    }
                    startActivityForResult(intent, REQUEST_CODE_SEARCH);
                }

            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    // Confirming clears all filters and reloads page 1; cancelling only closes the
                    // dialog.
                    answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void cancelCallback() {
                            answerDialog.dismiss();
                        }

                        @Override
                        public void sureCallback() {
                            initLimitStatus();
                            getLiveList(false);
                            answerDialog.dismiss();
                        }
                    });
                    answerDialog.setContent("确定重置所有条件？");
                    answerDialog.setCanceledOnTouchOutside(true);
                    answerDialog.setCancelable(true);
                    answerDialog.show();
                }

            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1.
                page = 1;
                getLiveList(true);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the items already shown. With 20 items and pageSize 10,
                // page becomes 3. When the total is no greater than the item count, the footer is
                // stopped and no request is sent.
                if(homeLiveData.getTotal()>liveAdapter.getItemCount()){
                    page = liveAdapter.getItemCount() / pageSize + 1;
                    getLiveList(false);
                }else{
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // The adapter has to exist before initData runs, because getLiveList uses it right away.
        liveAdapter = new LiveAdapter(getActivity(), new ArrayList<>());
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Gap of 20 dp, turned into pixels by the decoration.
        rv.addItemDecoration(new GridItemDecoration(20, getContext()));
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(liveAdapter);
        initLimitStatus();
        tvMajor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    Intent intent = new Intent(getContext(), LiveChooseActivity.class);
                    // Types 2, 0 and 1 line up with the request codes that onActivityResult uses
                    // for specialty, area and status.
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 2);
                }

            }
        });
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    Intent intent = new Intent(getContext(), LiveChooseActivity.class);
                    intent.putExtra("type", 0);
                    startActivityForResult(intent, 0);
                }

            }
        });
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    Intent intent = new Intent(getContext(), LiveChooseActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 1);
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing and do not reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // The picker returns a ChooseViewData under "type", and its id must parse as a
                // long or Long.parseLong throws NumberFormatException. Any id other than -1 shows
                // the reset button.
                ChooseViewData major = (ChooseViewData) data.getSerializableExtra("type");
                tvMajor.setText(major.getContent());
                tvMajor.setTag(Long.parseLong(major.getId()));
                if (Long.parseLong(major.getId()) != -1L) {
                    tvReset.setVisibility(View.VISIBLE);
                }
            }
            if (requestCode == 0) {
                ChooseViewData major = (ChooseViewData) data.getSerializableExtra("type");
                tvArea.setText(major.getContent());
                tvArea.setTag(Long.parseLong(major.getId()));
                if (Long.parseLong(major.getId()) != -1L) {
                    tvReset.setVisibility(View.VISIBLE);
                }
            }
            if (requestCode == 1) {
                ChooseViewData major = (ChooseViewData) data.getSerializableExtra("type");
                tvStatus.setText(major.getContent());
                tvStatus.setTag(Long.parseLong(major.getId()));
                if (Long.parseLong(major.getId()) != -1L) {
                    tvReset.setVisibility(View.VISIBLE);
                }
            }
            // Only a non-empty keyword shows the reset button; an empty one still replaces the old
            // text.
            if(requestCode == REQUEST_CODE_SEARCH){
                String keyword = data.getStringExtra("keyword");
                tvKeyword.setText(keyword);
                if(!TextUtils.isEmpty(keyword)){
                    tvReset.setVisibility(View.VISIBLE);
                }

            }
            // Every accepted result reloads the list from page 1.
            page = 1;
            getLiveList(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset button's visibility is worked out again from the label texts, not the tags. It
        // is hidden only when the keyword is empty and all three labels show their defaults.
        if (tvKeyword.getText().length() <= 0 && tvMajor.getText().equals("全部专科")
                && tvArea.getText().equals("全部地区")
                && tvStatus.getText().equals("全部状态")) {
            tvReset.setVisibility(View.GONE);
        } else {
            tvReset.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void refreshStatusBar(String msg) {
        super.refreshStatusBar(msg);
        // Only the dark message gives true; any other message that reaches this hook gives false.
        if(msg.equals( "refresh_status_dark")){
            StatusBarUtil.setTranslucentStatus(getActivity(), true);
        }else{
            StatusBarUtil.setTranslucentStatus(getActivity(), false);
        }
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        getLiveList(false);
    }

    /**
     * Spaces a two-column grid, with full outer margins and a quarter-width inner gap on each
     * side.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public GridItemDecoration(int space, Context context) {
            this.space = dip2px(space, context);
        }

        /**
         * Rounds to the nearest pixel: 20 dp at density 2.75 gives 55.0 + 0.5 = 55.5, which
         * truncates to 55.
         */
        public int dip2px(float dpValue, Context context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Positions 0 and 1 form the first row and get a full top margin; later rows get a
            // quarter. Even positions are the left column and odd ones the right. With space 56,
            // two neighbours sit 14 + 14 = 28 px apart. NO_POSITION (-1) gives -1 % 2 == -1 in
            // Java, so it falls into the right-column branch.
            int pos = parent.getChildAdapterPosition(view);
            if (pos == 0) {
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space;
                outRect.bottom = space / 4;
            } else if (pos == 1) {
                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space / 4;
            } else if (pos % 2 == 0) {
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            } else {
                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            }

        }
    }
}
