/*
 * Shows a paged, searchable grid of course items for one course type and opens the matching detail
 * screen when an item is tapped. onViewCreated builds the search bar and the grid, then reloadData
 * resets the shared PageHelper and requestData sends a MallRequest with getCourseType() and the
 * current keyword. Each successful response goes through onDataReceived, which updates the paging
 * state and hands the page to filterItems, and filterItems appends the items matching the current
 * category to the adapter. Pull-down starts again from the first page, pull-up fetches the next
 * page until the helper reports the last one, and scrolling slides the search bar out and back in.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.MallAdapter;
import com.brivilio.mycs.entity.MallEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.request.MallRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.util.Util;
import com.brivilio.mycs.widget.GridViewWithHeaderAndFooter;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 课程页面
 */
public class CourseFragment extends LoadingFragment implements
		AdapterView.OnItemClickListener {

	private static final String TAG = CourseFragment.class.getSimpleName();

	private PullToRefreshGridViewWithHeaderAndFooter mallGridView;

	private MallAdapter mallAdapter;

	private View noDataView;

	/**
	 * Tab filter used by filterItems: "all", "pay" or "free". Any other value matches no items and
	 * shows the no-data view.
	 */
	private String category = "all";

	private LayoutInflater layoutInflater;

	/**
	 * Holds only the most recent page, replaced on every response. The adapter keeps the
	 * accumulated list across pages.
	 */
	private ArrayList<MallItemEntity> allItems = new ArrayList<MallItemEntity>();

	private ArrayList<MallItemEntity> displayedItems = new ArrayList<MallItemEntity>();

	/**
	 * Paging state shared by reloadData, requestData, onDataReceived and the pull-up handler. It
	 * is created in onViewCreated, so none of them may run before the view exists.
	 */
	private PageHelper pageHelper;

	/**
	 * Items per page, handed to PageHelper once in onViewCreated. Changing it later does not
	 * affect an existing helper.
	 */
	private int pageSize = 20;

	/**
	 * Bound to the looper of the thread that constructs the fragment. onFailure posts its view
	 * updates through it.
	 */
	private Handler handler = new Handler();

    // 判断是否向下滚动了GridView
    private int lastFirstVisibleItem;

    // 搜索的关键词
    private String keyword = "";

    // 搜索布局
    private LinearLayout searchLayout;
    // 搜索按钮
    private ImageButton searchButton;
    // 搜索输入框
    private EditText searchInput;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept for createNoDataView, which inflates outside onCreateView.
		this.layoutInflater = inflater;
		return inflater.inflate(R.layout.fragment_course, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The helper must exist before initListView installs listeners that read it and before
		// reloadData resets it.
		pageHelper = new PageHelper(pageSize);
        // 初始化搜索视图
        initSearchViews(view);
		initListView(view);
		// false also clears the grid's no-more-data state before the first page is requested.
		reloadData(false);
	}

    private void initSearchViews(View view) {
        searchLayout = (LinearLayout) view.findViewById(R.id.search_layout);
        searchButton = (ImageButton) searchLayout.findViewById(R.id.searchBtn);
        searchInput = (EditText) searchLayout.findViewById(R.id.input_edit);
        // 设置输入法的搜索按钮
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action reported for an Enter key press, so Enter from a hardware
                // keyboard also searches. Returning true consumes the action.
                if(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // 点击搜索
                    search();
                    return true;
                }
                return false;
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
               search();
            }
        });
    }

    // 开始搜素
    private void search() {
        // Records the analytics event first. The trimmed keyword then goes into every later
        // request, including pull-up pages, until the next search replaces it.
        MobclickAgent.onEvent(getActivity(), "event_course_search");
        // 开始搜索
        keyword = searchInput.getText().toString().trim();
        // 开始搜索
        reloadData(false);
        // 隐藏输入法
        Util.hideKeyboard(getActivity(), searchInput);
    }

    /**
     * Position 0 belongs to the empty header view added in initListView and is ignored. Other
     * positions are resolved to their entity through the grid's getItemAtPosition.
     */
    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 点击的不是headerview的时候
		if (position != 0) {
			MycsLog.debug("\u5f97\u5230\u7684item\u524d\u7684\u6570\u636e\u4e3a\uff1a " + position + "  " + id);
			// 获取点击的item内容
			MallItemEntity itemEntity = (MallItemEntity) parent.getItemAtPosition(position);
			MycsLog.debug("\u5f97\u5230\u7684item\u6570\u636e\u4e3a\uff1a" + itemEntity);
			// Counts one analytics event per opened item, recorded before the screen changes.
			MobclickAgent.onEvent(getActivity(), "event_course_enter");
			// 跳转activity
			openItem(itemEntity);
		}

	}

	/**
	 * 打开对应item的页面
	 * 
	 * @param itemEntity
	 *            点击的item
	 */
	private void openItem(MallItemEntity itemEntity) {
		// Dispatches on the item's type string. video, course and sop open a native detail
		// activity with the id under a type-specific extra key. coursePack opens a web course page
		// through PageSwitch. A null or unknown type matches no branch and nothing opens.
		MycsLog.info("item:" + itemEntity);
		String type = itemEntity.getType();
		MycsLog.info("type:" + type);
        if ("video".equals(type)) {
            startDetailActivity(VideoDetailActivity.class, "video_id", itemEntity.getId());
        } else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", itemEntity.getId());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", itemEntity.getId());
        } else if ("coursePack".equals(type)) {
            PageSwitch.openH5CourseDetail(getActivity(), itemEntity.getId());
        }

	}

    /**
     * 跳转到列表项的详情
     *
     * @param cls Class
     * @param mark 标记
     * @param id key
     */
    private void startDetailActivity(Class<?> cls, String mark, String id) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(mark, id);
        // Every detail screen gets videoDetailFromType set to 1, whatever the target class.
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

	/**
	 * 初始化下拉列表
	 * 
	 * @param view
	 *            所在的view
	 */
	private void initListView(View view) {
        noDataView = view.findViewById(R.id.no_data_view);
		mallGridView = (PullToRefreshGridViewWithHeaderAndFooter) view
				.findViewById(R.id.mall_gv);
		// 设置item的点击事件
		mallGridView.setOnItemClickListener(this);
		// 设置上拉下拉事件
		mallGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter>() {
			// 下拉刷新
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
				// true skips resetNoMoreData, so a pull-down only resets the page counter before
				// fetching the first page again.
				reloadData(true);
			}

			// 上拉加载更多
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
				// Once the helper reports the last page, no request is sent. The spinner is
				// stopped and the footer is marked as having no more data.
				if (pageHelper.isLastPage()) {
					stopRefreshing();
					mallGridView.setNoMoreData();
				} else {
					// Requests the page that onDataReceived advanced the helper to after the
					// previous response.
					requestData();
				}
			}
		});
        // 监听滚动
        mallGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Compares the first visible position with the one from the previous callback. An
            // increase means scrolling down and hides the search bar; a decrease shows it again;
            // equal positions change nothing. The visibility checks stop the animation from
            // restarting on every callback.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 判断预计滚动之前与滚动之后的状态
                if(lastFirstVisibleItem < firstVisibleItem) {
                    if(searchLayout.getVisibility() == View.VISIBLE) {
                        // 向下滚动 设置动画
                        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF, -1.5f);
                        // Slides the bar up by 1.5 times its own height over 400 ms while it is
                        // set to GONE.
                        translateAnimation.setDuration(400);
                        searchLayout.startAnimation(translateAnimation);
                        searchLayout.setVisibility(View.GONE);
                    }
                } else if(lastFirstVisibleItem > firstVisibleItem) {
                    if(searchLayout.getVisibility() == View.GONE) {
                        // 向上滚动 设置动画
                        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF,-1.5f, Animation.RELATIVE_TO_SELF, 0f);
                        // Reverse slide: from 1.5 heights above back to its place, over the same
                        // 400 ms.
                        translateAnimation.setDuration(400);
                        searchLayout.startAnimation(translateAnimation);
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Stored for the next onScroll call to compare against.
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
        // 在GridView上方创建一个空的view
        View mHeaderView = View.inflate(getActivity(), R.layout.view_header_empty, null);
        // The empty header becomes position 0 of the grid, which is why onItemClick skips that
        // position.
        mallGridView.addHeaderView(mHeaderView);
		/** 初始化adapter */
		mallAdapter = new MallAdapter(getActivity(), "all");
		mallGridView.setAdapter(mallAdapter);
	}

	/**
	 * 加载数据
	 */
	private void requestData() {
		// Sends a request for the helper's current page, with the course type and the current
		// keyword. A success goes to onDataReceived and a failure to onFailure below.
		new MallRequest(TAG, getCourseType(), pageHelper, keyword).send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				onDataReceived((MallEntity) data);
			}

			@Override
			public void onFailure(final String error) {
				// The failure path shows the no-data view, stops the spinner and shows the error
				// text as a toast.
				handler.post(new Runnable() {
					@Override
					public void run() {
                        UIUtils.setViewVisible(noDataView);
						stopRefreshing();
						showToast(error, true);
					}
				});
			}

            // After the checks for an empty page, the first page reads the total, stores it and
            // clears the adapter. Every non-empty page then records its size, advances the helper
            // and marks no-more-data once the last page is reached.
            public void onDataReceived(MallEntity mallEntity) {
                        stopRefreshing();
                        allItems = mallEntity
                                .getData();
                        // A null or empty first page shows the no-data view. Any null or empty
                        // page returns before the paging state changes, so the page counter
                        // does not advance.
                        if (allItems != null && allItems.size() > 0) {
                            UIUtils.setViewGone(noDataView);
                        } else {
                            // 数据为0的时候
                            if (pageHelper.isFirst()) {
                                UIUtils.setViewVisible(noDataView);
                                UIUtils.setViewInvisible(mallGridView);
                            }
                            return;
                        }
                        // 设置当前页数
                        if (pageHelper.isFirst()) {
                            // getTotal is a string. A null or non-numeric value makes
                            // Integer.parseInt throw.
                            int total = Integer.parseInt(mallEntity
                                    .getTotal());
                            pageHelper.setTotalCount(total);
                            // The adapter is cleared only here, after a non-empty first page
                            // arrives. A refresh therefore keeps the old items on screen until the
                            // new page replaces them.
                            mallAdapter.clearItems();
                        }
                        pageHelper.setPageCount(allItems.size());
                        pageHelper.addPage();
                        if (pageHelper.isLastPage()) {
                            mallGridView.setNoMoreData();
                        }
                        // forceRefresh true makes filterItems append this page even though the
                        // category has not changed.
                        filterItems(category, true);
                    }

		});
	}

	/**
	 * 停止刷新
	 */
	protected void stopRefreshing() {
		// onRefreshComplete is called only while a refresh is in progress, since the success and
		// failure paths both call this method.
		if (mallGridView.isRefreshing()) {
			mallGridView.onRefreshComplete();
		}
	}

	/**
	 * 刷新数据
	 * 
	 * @param isUpLoad
	 *            是否由下拉刷新触发
	 */
	public void reloadData(boolean isUpLoad) {
		MycsLog.debug("refresh");
		if (!isUpLoad) {
			mallGridView.resetNoMoreData();
		}
		// Either way the helper is reset, so the next response is treated as the first page: its
		// total is read and the adapter is cleared.
		pageHelper.reset();
		requestData();
	}

	/**
	 * 创建一个无数据的view
	 */
	private View createNoDataView() {
		return layoutInflater.inflate(R.layout.item_no_data, null);
	}

	/**
	 * 根据当前不同tab选项筛选数据
	 */
	public void filterItems(String category, boolean forceRefresh) {
		// Runs when the category differs from the adapter's stored keyword, or when forced.
		// Example: with a forced call on a page of 20 items of which 5 are free, "free" appends
		// those 5 and "pay" appends the other 15.
		if (!mallAdapter.getKeyword().equals(category) || forceRefresh) {
			ArrayList<MallItemEntity> filteredItem = new ArrayList<MallItemEntity>();
			// 按照当前tab选项筛选显示数据
			if ("all".equals(category)) {
				// "all" uses the page list itself rather than a copy.
				filteredItem = allItems;
			} else if ("pay".equals(category)) {
				for (MallItemEntity item : allItems) {
					if (!item.isFree()) {
						filteredItem.add(item);
					}
				}
			} else if ("free".equals(category)) {
				for (MallItemEntity item : allItems) {
					if (item.isFree()) {
						filteredItem.add(item);
					}
				}
			}
			this.category = category;
			// Saving the category as the adapter keyword is what the next call compares against to
			// detect a tab change.
			mallAdapter.setKeyword(category);
			if (filteredItem == null || filteredItem.size() == 0) {
				// A later page with no match keeps the items already shown.
				if (!forceRefresh || mallAdapter.getCount() == 0) {
					UIUtils.setViewVisible(noDataView);
					UIUtils.setViewInvisible(mallGridView);
				}
			} else {
				UIUtils.setViewVisible(mallGridView);
				UIUtils.setViewInvisible(noDataView);
				if (!forceRefresh) {
					displayedItems = mallAdapter.getItems();
					mallAdapter.setItems(displayedItems);
				} else {
					// Forced calls append, so the grid accumulates pages. Clearing happens only in
					// onDataReceived on the first page.
					mallAdapter.addItems(filteredItem);
				}
			}
		}
	}

    /**
     * Course type sent with every request. Because the method is protected, a subclass can
     * override it to query another type.
     */
    protected String getCourseType() {
        return "yixue";
    }
}
