/*
 * Shows training categories in a two-column grid, with a search button and a retry panel. initView
 * builds the RecyclerView, its adapter over mainDataList and the spacing decoration; initData then
 * either reuses an already loaded non-empty list or calls getTypeList to fetch the categories. A
 * successful fetch replaces mainDataList and hands it to the adapter, while a failed one reveals
 * llRetry, whose click fetches again. initData and the fetch callback both use trainMainAdapter,
 * so initView must run before either of them.
 */
package com.brivilio.mycs.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.TrainMainAdapter;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseFragment {

    @BindView(R.id.iv_fm_train_search)
    ImageView ivSearch;
    @BindView(R.id.ll_fm_train_retry)
    LinearLayout llRetry;
    @BindView(R.id.rv_fm_train_body)
    RecyclerView rvBody;

    /**
     * Replaced as a whole by each successful fetch; initView creates it only when it is null, so
     * if initView runs again, a list loaded earlier is kept.
     */
    List<TrainTypeData> mainDataList;

    GridLayoutManager gridLayoutManager;

    TrainMainAdapter trainMainAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_train;
    }

    @Override
    protected void initData() {
        // A non-empty list means the categories are already loaded, so no request is made; the
        // adapter is given the list again only when the counts differ, e.g. a list of 6 against an
        // adapter count of 0 calls setMainDataList, while 6 against 6 skips it even if the
        // contents differ.
        if (mainDataList != null && mainDataList.size() > 0) {
            typeFinish(false);
            if (mainDataList.size() != trainMainAdapter.getItemCount()) {
                trainMainAdapter.setMainDataList(mainDataList);
            }
        } else {
            getTypeList();
        }
    }

    @Override
    protected void initView() {


        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    // SEARCH_KEYWORD is static on SearchActivity, so it is cleared here to keep a
                    // keyword set earlier from carrying into this search.
                    SearchActivity.SEARCH_KEYWORD = "";
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });

        if (null == mainDataList) {
            mainDataList = new ArrayList<>();
        }
        trainMainAdapter = new TrainMainAdapter(getActivity(), mainDataList);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The decoration gets 20 dp, which it converts to pixels once; its odd/even column test
        // depends on the two spans set on the next line.
        rvBody.addItemDecoration(new GridItemDecoration(20, getContext()));
        rvBody.setLayoutManager(gridLayoutManager);
        rvBody.setAdapter(trainMainAdapter);

        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    getTypeList();
                }
            }
        });
    }

    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public GridItemDecoration(int space, Context context) {
            this.space = dip2px(space,context);
        }
        public int dip2px(float dpValue, Context context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: 20 dp at density 2.625
            // gives 52.5 + 0.5 = 53 px.
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Outer edges get the full space and edges facing the other column get a quarter; with
            // space 60 px, position 0 gets left 60, right 15, top 60, bottom 15, so the gap
            // between the columns is 15 + 15 = 30 px.
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == 0) {
                outRect.left = space;
                outRect.right = space/4;
                outRect.top = space;
                outRect.bottom = space/4;
                return;
            }
            // Position 1 is the second cell of the first row and mirrors position 0, with the full
            // space on its right.
            if (childAdapterPosition == 1) {
                outRect.left = space/4;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space/4;
                return;
            }
            // Later rows get only a quarter at top and bottom, so rows sit 30 px apart at space
            // 60; position 4 is even and lands in the left column. NO_POSITION (-1) gives -1 % 2
            // == -1 in Java, so it takes the right-column branch.
            if (childAdapterPosition % 2 == 0) {
                outRect.left = space;
                outRect.right = space / 4;
            } else {
                outRect.left = space/4;
                outRect.right = space;
            }
            outRect.top = space/4;
            outRect.bottom = space/4;
        }
    }

    /**
     * 获取项目类型
     */
    private void getTypeList() {
        RxManager.getInstance()
                .doSubscribe(
                        ApiService.getInstance().initService(MostlyService.class).getCategory(0L),
                        new RxSubscriber<Result>(getActivity()) {
                            @Override
                            public void onFinish(String message, int code) {
                                // A code of -1 here shows the retry panel; any other code leaves
                                // it as it is.
                                if (code == -1) {
                                    typeFinish(true);
                                }
                            }

                            @Override
                            public void onNext(Result bean) {
                                super.onNext(bean);
                                // Only code 1 counts as success: the payload is parsed into a list
                                // of TrainTypeData, which replaces mainDataList and is handed to
                                // the adapter. Any other code shows the retry panel and toasts the
                                // server's message.
                                if (bean.getCode() == 1) {
                                    typeFinish(false);
                                    mainDataList = bean.getData(new TypeToken<ArrayList<TrainTypeData>>() {});
                                    trainMainAdapter.setMainDataList(mainDataList);
                                } else {
                                    typeFinish(true);
                                    showToast(bean.getMessage());
                                }
                            }
                        });
    }

    private void typeFinish(boolean isVisible) {
        // llRetry is nulled when the bindings are released, so a request that finishes after that
        // must not touch it.
        if (null != llRetry) {
            llRetry.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void refreshStatusBar(String changeStats) {
        super.refreshStatusBar(changeStats);
        // Any value other than refresh_status_dark selects the light variant; a null changeStats
        // would throw here.
        if (changeStats.equals("refresh_status_dark")) {
            StatusBarUtil.setTranslucentStatus(getActivity(), true);//黑色字体图标
        } else {
            StatusBarUtil.setTranslucentStatus(getActivity(), false);//白色字体图标
        }
    }

    /**
     * No work is done here; a fetch still in flight can still reach typeFinish and the adapter,
     * which is why typeFinish checks llRetry.
     */
    @Override
    protected void OnDestroy() {

    }

}
