/*
 * Base for fragments hosted by a BaseActivity. The fragment builds its root view once, optionally
 * wrapped in a StateLayoutManager, and reuses it each time the view is recreated. Loading, toast,
 * finish and navigation calls are forwarded to the host, which onCreate stores by casting
 * getActivity. init runs on every onActivityCreated, and firstInit runs after it only the first
 * time for this instance.
 */
package com.norsarix.simgalibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.norsarix.simgalibrary.R;
import com.norsarix.simgalibrary.utils.statusview.StateLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public abstract class BaseFragment extends RxFragment {
    /**
     * Measured in milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one debounce window is shared by every fragment and caller in the process.
     */
    private static long lastClickTime;
    /**
     * 防止快速点击
     *
     * @return boolean
     */
    public static boolean isFastClick() {
        // Returns false and records the time when more than 1000 ms have passed since the last
        // accepted click; otherwise it returns true and leaves the time unchanged. For example,
        // after an accepted click at t=5000, a call at t=6000 returns true and one at t=6001
        // returns false.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    /**
     * Set after the first onActivityCreated and kept for the life of the instance, so firstInit
     * runs once even when the view is rebuilt.
     */
    protected boolean mIsCreated;
    /**
     * Built once in setContentView and returned again on later onCreateView calls.
     */
    protected View mRootView;
    protected BaseActivity mContext;
    protected StateLayoutManager mStatusLayoutManager;

    protected abstract void firstInit(Bundle savedInstanceState);

    protected abstract int getViewId();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * 是否使用状态视图  错误 网路 空数据回调对应的重试需要复写onRetry
     * @return
     */
    protected boolean isUseStatusView() {
        // Status views are on by default here, unlike BaseActivity, where they default to off.
        return true;
    }

    protected void onRetry() {
        showContent();
    }

    protected boolean onBackKeyPressed() {
        return false;
    }

    /**
     * These helpers delegate to the host through mContext, which is null until onCreate runs.
     */
    public void dismissLoading() {
        mContext.dismissLoading();
    }

    protected void finish() {
        mContext.finish();
    }

    public void finishResult(Intent intent) {
        mContext.finishResult(intent);
    }

    public void finishResult() {
        mContext.finishResult();
    }

    protected void finishSimple() {
        mContext.finishSimple();
    }

    public View getContentView() {
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init(savedInstanceState);
        if (!mIsCreated) {
            firstInit(savedInstanceState);
        }
        mIsCreated = true;
    }

    @Override
    public void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
        // The host must be a BaseActivity, or the cast throws.
        mContext = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setContentView(inflater, getViewId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds ButterKnife to the possibly reused root view each time the view is created.
        ButterKnife.bind(this, view);
    }

    public View setContentView(LayoutInflater inflater, int resId) {
        // The root is built only once; later calls return the first view even if resId differs.
        if (mRootView == null) {
            if(isUseStatusView()){
                // No loading view is registered here, unlike BaseActivity; loading goes through
                // the host's dialog.
                mStatusLayoutManager =
                        StateLayoutManager.newBuilder(getContext())
                                .contentView(resId)
                                .emptyDataView(R.layout.error_nodata)
                                .netWorkErrorView(R.layout.error_net)
                                .netWorkErrorRetryViewId(R.id.ll_network_error)
                                .errorView(R.layout.layout_error)
                                .onRetryListener(new com.norsarix.simgalibrary.utils.statusview.OnRetryListener() {
                                    @Override
                                    public void onRetry() {
                                        BaseFragment.this.onRetry();
                                    }
                                }).build();
                mRootView= mStatusLayoutManager.getRootLayout();
            }else{
                mRootView = inflater.inflate(resId, null);
            }
        }
        // A reused root may still be attached to its previous container; detaching it lets the
        // framework add it again without a child-already-has-a-parent error.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // bindToLifecycle disposes the stream at the event that pairs with the one at
                // subscription, such as onPause for a stream subscribed in onResume.
                return upstream.compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };

    }

    public void showContent() {
        if (isUseStatusView()) {
            if (null != mStatusLayoutManager) {
                mStatusLayoutManager.showContent();
            }
        }
    }

    public void showDataEmptyView() {
        if (isUseStatusView()) {
            if (null != mStatusLayoutManager) {
                mStatusLayoutManager.showEmptyData();
            }
        }
    }

    public void showDataErrorView() {
        if (isUseStatusView()) {
            if (null != mStatusLayoutManager) {
                mStatusLayoutManager.showError();
            }
        }
    }

    public void showErrorMsg(String code, String msg) {
        showErrorMsg(code, msg, false);
    }

    public void showErrorMsg(String code, String msg, boolean showError) {
        // Same rules as BaseActivity.showErrorMsg, applied to this fragment's own status views;
        // the toast goes through the host.
        showToast(msg);
        if (!"5000104".equals(code) && !"5000103".equals(code) && showError) {
            if ("-10001".equals(code)) {
                showDataErrorView();
            } else {
                showNetworkErrorView();
            }
        }
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        mContext.showLoading(cancelable);

    }

    public void showNetworkErrorView() {
        if (isUseStatusView()) {
            if (null != mStatusLayoutManager) {
                mStatusLayoutManager.showNetWorkError();
            }
        }
    }

    public void showToast(int id) {
        mContext.showToast(getString(id));

    }

    public void showToast(Object message) {
        mContext.showToast(message);

    }

    public void startActivity(Bundle bundle, Class<?> c) {
        mContext.startActivity(bundle,c);

    }

    public void startForResult(Bundle bundle, int requestCode, Class<?> c) {
        Intent intent = new Intent(mContext, c);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        // Calling startActivityForResult on the fragment delivers the result to the fragment's
        // onActivityResult; the slide animation is applied on the host.
        startActivityForResult(intent, requestCode);
        mContext.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
