/*
 * Shows a paged two-column grid of live sessions that can be filtered by keyword, specialty, area
 * and status, and refreshed or extended by pull gestures. Filter choices come back through
 * onActivityResult from the search and chooser screens and are stored in the filter TextViews
 * themselves: the label as text and the selected id as a Long tag. getLiveList reads them into the
 * shared request objects, posts the request, appends the returned records to the adapter and logs
 * a visit for them. The page field decides whether a request replaces the list (page 1 clears the
 * adapter) or appends to it.
 */
package com.brivilio.mycs.doula.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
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

public class LiveActivity extends BaseActivity {
    @BindView(R.id.ll_fm_live_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_fm_live_reset)
    TextView tvReset;
    @BindView(R.id.tv_fm_live_keyword)
    TextView tvKeyword;
    @BindView(R.id.srl_fm_live)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_fm_live)
    RecyclerView rv;
    @BindView(R.id.tv_fm_live_major)
    TextView tvMajor;
    @BindView(R.id.tv_fm_live_area)
    TextView tvArea;
    @BindView(R.id.tv_fm_live_status)
    TextView tvStatus;
    @BindView(R.id.vs_fm_live_net)
    ViewStub vs;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    LiveAdapter liveAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Holds the last non-null response. Its total is compared with the adapter's item count to
     * decide whether load-more fetches another page.
     */
    HomeLiveData homeLiveData = new HomeLiveData();
    /**
     * 1-based page number sent to the server. The value 1 also tells getLiveList to clear the
     * adapter before the request.
     */
    int page = 1;
    int pageSize = 10;
    private final int REQUEST_CODE_SEARCH = 50001;
    /**
     * These three request objects are reused and overwritten on every call to getLiveList rather
     * than rebuilt.
     */
    LiveList liveList = new LiveList();
    LiveList.Pager pager = new LiveList.Pager();
    LiveList.Condition condition = new LiveList.Condition();
    AnswerDialog answerDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fm_live;
    }


    /**
     * Reloads on every bus action received. Only the user-change action resets to page 1, so other
     * actions refetch the current page and append its records without clearing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void statusChange(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            page = 1;
        }
        getLiveList(false);
    }


    @Override
    protected void initView() {


        // The current keyword, if any, is passed to the search screen, which returns its result
        // under REQUEST_CODE_SEARCH.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    Intent intent = new Intent(LiveActivity.this, LiveSearchActivity.class);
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
                    // Confirming the dialog resets every filter, which also sets page to 1, then
                    // reloads so the list is cleared and refetched.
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
        // Pull-to-refresh is the only caller that passes true, so onFinish ends the refresh
        // animation rather than the load-more one.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getLiveList(true);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is derived from how many items are already shown: with pageSize 10
                // and 20 items loaded, 20 / 10 + 1 gives page 3. Once the server total is reached,
                // the spinner is stopped without a request.
                if (homeLiveData.getTotal() > liveAdapter.getItemCount()) {
                    page = liveAdapter.getItemCount() / pageSize + 1;
                    getLiveList(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Two columns, with GridItemDecoration adding spacing based on 20dp around each cell.
        liveAdapter = new LiveAdapter(this, new ArrayList<>());
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.addItemDecoration(new GridItemDecoration(20, getContext()));
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(liveAdapter);


        // Must run before initData's first request, because getLiveList casts the filter tags to
        // Long and these calls seed each tag with 0.
        initLimitStatus();
        tvMajor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    // For each filter, the chooser's type extra and the request code are the same
                    // number: 2 for specialty, 0 for area and 1 for status. onActivityResult
                    // relies on this to route the result.
                    Intent intent = new Intent(getContext(), LiveChooseActivity.class);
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
    protected void initData() {
        getLiveList(false);
    }

    /**
     * Restores the default labels, the regular typeface and a 0 id tag on each filter, clears the
     * keyword and hides the reset button.
     */
    private void initLimitStatus() {
        page = 1;
        tvKeyword.setText("");
        tvReset.setVisibility(View.GONE);
        tvMajor.setText("全部专科");
        tvMajor.setTypeface(Typeface.DEFAULT);
        tvMajor.setTag(0l);
        tvArea.setText("全部地区");
        tvArea.setTypeface(Typeface.DEFAULT);
        tvArea.setTag(0l);
        tvStatus.setText("全部状态");
        tvStatus.setTypeface(Typeface.DEFAULT);
        tvStatus.setTag(0l);
    }


    /**
     * Copies the paging values and the four filter values into the shared request, then subscribes
     * to the live list call. isRefresh only selects which refresh-layout animation onFinish stops.
     */
    private void getLiveList(boolean isRefresh) {
        pager.setPageSize(pageSize);
        pager.setPage(page);
        liveList.setPager(pager);
        condition.setLiveStatus((Long) tvStatus.getTag());
        condition.setAreaId((Long) tvArea.getTag());
        condition.setMajorId((Long) tvMajor.getTag());
        condition.setKeyword(tvKeyword.getText().toString());
        liveList.setCondition(condition);
        // Clearing happens before the response arrives, so a failed first-page request leaves the
        // list empty and onFinish shows the empty-state stub.
        if (page == 1) {
            liveAdapter.clearAllData();
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveList(liveList), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String key, int code) {
                // The ViewStub serves as the empty state and is shown whenever the adapter ends up
                // with no items.
                if (liveAdapter.getItemCount() > 0) {
                    vs.setVisibility(View.GONE);
                } else {
                    vs.setVisibility(View.VISIBLE);
                }
                if (isRefresh) {
                    srl.finishRefresh();
                } else {
                    srl.finishLoadMore();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 is treated as success. Any other code shows the server message and
                // adds no records.
                if (result.getCode() == 1) {
                    HomeLiveData data = result.getData(HomeLiveData.class);
                    if (data != null) {
                        homeLiveData = data;
                    }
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
     * Joins with underscores the ids of records whose status is not 3 and sends one live_visit
     * event. For ids 5, 7 and 9, where 9 has status 3, the value is 5_7. Nothing is sent if the
     * list is empty or every record has status 3.
     */
    private void postLiveLog(List<HomeLiveData.RecordsBean> data) {
        StringBuffer id = new StringBuffer();
        for (HomeLiveData.RecordsBean recordsBean : data) {
            if (recordsBean.getLiveStatus() != 3) {
                if (id.length() > 0) {
                    id.append("_");
                }
                id.append(recordsBean.getLiveId());
            }
        }
        if (id.length() > 0) {
            logLiveAction(LiveActivity.this, "live_visit", System.currentTimeMillis(), id.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK changes nothing. An OK result updates one filter and then
        // reloads.
        if (resultCode == RESULT_OK) {

            if (requestCode == 2) {
                ChooseViewData chooseViewData = (ChooseViewData) data.getSerializableExtra("type");
                tvMajor.setText(chooseViewData.getContent());
                tvMajor.setTag(Long.parseLong(chooseViewData.getId()));
                // An id of -1 leaves the reset button's visibility untouched; any other id shows
                // it.
                if (Long.parseLong(chooseViewData.getId()) != -1) {
                    tvReset.setVisibility(View.VISIBLE);
                }
            }

            if (requestCode == 0) {
                ChooseViewData chooseViewData = (ChooseViewData) data.getSerializableExtra("type");
                tvArea.setText(chooseViewData.getContent());
                tvArea.setTag(Long.parseLong(chooseViewData.getId()));
                if (Long.parseLong(chooseViewData.getId()) != -1) {
                    tvReset.setVisibility(View.VISIBLE);
                }
            }


            if (requestCode == 1) {
                ChooseViewData chooseViewData = (ChooseViewData) data.getSerializableExtra("type");
                tvStatus.setText(chooseViewData.getContent());
                tvStatus.setTag(Long.parseLong(chooseViewData.getId()));
                if (Long.parseLong(chooseViewData.getId()) != -1) {
                    tvReset.setVisibility(View.VISIBLE);
                }
            }
            if (requestCode == REQUEST_CODE_SEARCH) {
                String contetn = data.getStringExtra("keyword");
                tvKeyword.setText(contetn);
                if (!TextUtils.isEmpty(contetn)) {
                    tvReset.setVisibility(View.VISIBLE);
                }
            }
            // The reload uses the current page value. getLiveList clears the existing items first
            // only when that value is 1.
            getLiveList(false);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the reset button from the visible filter labels, so it is hidden only when
        // the keyword is empty and all three labels still show their defaults.
        if (tvKeyword.getText().length() <= 0
                && tvMajor.getText().equals("全部专科")
                && tvArea.getText().equals("全部地区")
                && tvStatus.getText().equals("全部状态")) {
            tvReset.setVisibility(View.GONE);
        } else {
            tvReset.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any type other than refresh_status_dark passes false to the status bar helper.
     */
    protected void refreshStatusBar(String type) {
        if (type.equals("refresh_status_dark")) {
            StatusBarUtil.setTranslucentStatus(this, true);

        } else {
            StatusBarUtil.setTranslucentStatus(this, false);

        }
    }


    @Override
    protected void OnDestroy() {

    }

    /**
     * Adds gutters so the two grid columns get a full outer margin and a quarter margin between
     * them.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        // item之间的距离
        private int space;

        public GridItemDecoration(int space, Context content) {
            this.space = dip2px(space, content);
        }

        /**
         * Rounds dp to pixels: with density 2.0, 20dp becomes (int)(40 + 0.5) = 40.
         */
        public int dip2px(float dpValue, Context content) {
            final float scale = content.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // 获得item的位置
            int pos = parent.getChildAdapterPosition(view);
            // Positions 0 and 1 form the first row and get a full top margin, while later items
            // get a quarter. Even positions are the left column: with space 40, item 2 gets left
            // 40, right 10, top 10 and bottom 10.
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
            } else {
                if (pos % 2 == 0) {
                    outRect.left = space;
                    outRect.right = space / 4;
                } else {
                    outRect.left = space / 4;
                    outRect.right = space;
                }
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            }
        }
    }
}
