/*
 * Base for the library's activities. onCreate places the subclass layout inside a shared root
 * layout, optionally below a title bar and inside a StateLayoutManager that switches between
 * content, loading, empty, network-error and error views. It then wires the back button, creates
 * the loading dialog, passes intent extras to onGetBundle and calls init. The toast, title,
 * right-button and loading helpers post their work with runOnUiThread, so they can be called from
 * background threads. The Rx transformers end streams at DESTROY and choose the threads.
 */
package com.norsarix.simgalibrary.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.norsarix.simgalibrary.R;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.StatusBarUtil;
import com.norsarix.simgalibrary.utils.statusview.StateLayoutManager;
import com.norsarix.simgalibrary.widget.DialogLoading;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public abstract class BaseActivity extends RxAppCompatActivity {

    public boolean isAnswer = false;
    protected ImageView mIvBack;
    protected TextView mTvTitle;
    /**
     * Set to this at the start of onCreate and used as the Context for inflating, dialogs and
     * toasts; it is null before onCreate runs.
     */
    protected BaseActivity mContext;

    /**
     * Created in onCreate and set to null in onDestroy, so showLoading does nothing outside that
     * window.
     */
    private DialogLoading mLoading;
    /**
     * A single toast reused by showToast, so a new message replaces the text of the visible toast
     * instead of queuing another one.
     */
    private Toast mToast;

    /**
     * Built only when isUseStatusView returns true; otherwise it stays null and every show*View
     * method does nothing.
     */
    protected StateLayoutManager mStatusLayoutManager;

    /**
     * Called from onCreate with the intent extras, before init, and only when the intent carries
     * extras.
     */
    protected abstract void onGetBundle(Bundle bundle);

    /**
     * Layout resource for the subclass content; it is either inflated into the base layout or
     * given to StateLayoutManager as its content view.
     */
    protected abstract int getViewId();

    /**
     * Last subclass hook in onCreate; the content view, the title views and the loading dialog
     * exist by then.
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * When true, widget_title is added to the base layout before the content.
     */
    protected abstract boolean isUseBaseTitleBar();

    /***
     * 默认开启状态栏亮色模式
     * @return
     */
    protected boolean isSetStatusBarDarkMode() {
        // Also one of the three conditions the setContentView overloads check before setting
        // fitsSystemWindows.
        return true;
    }

    /***
     * 默认对内容视图设置 fitsSystemWindows
     * @return
     */
    protected boolean isSetDefaultFitSystemWindow() {
        // Only has an effect when StatusBarUtil.isSetBarDarkMode and isSetStatusBarDarkMode also
        // return true.
        return true;
    }

    /***
     * 是否使用状态视图  错误 网路 空数据回调对应的重试需要复写onRetry
     * @return
     */
    protected boolean isUseStatusView() {
        // Read in onCreate and again on every show*View call, so an override should return the
        // same value each time.
        return false;
    }

    /**
     * The default retry only brings the content view back; subclasses that reload data override
     * this.
     */
    protected void onRetry() {
        showContent();
    }

    private void setBackClick() {
        // mIvBack is null when the layout has no iv_back view; no listener is set then.
        if (null != mIvBack) {
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void dismissLoading() {
        // The isShowing check runs on the calling thread; only the dismiss itself is posted to the
        // UI thread.
        if (mLoading != null && mLoading.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoading.dismiss();
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every call to finish, including those from finishResult, gets the slide-right animation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public void finishResult(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }

    public void finishResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Closes without the slide-right animation that the overridden finish adds.
     */
    public void finishSimple() {
        super.finish();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1 is replaced by a default Configuration, so the system font
        // size setting does not resize the app's text. For example, a fontScale of 1.3 is reset on
        // the next call.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources resets the font scale before the framework handles the new
        // configuration.
        if (newConfig != null && newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        int viewId = getViewId();
        boolean useBaseTitleBar = isUseBaseTitleBar();
        // activity_base is the root ViewGroup; the title bar, if used, and then the content are
        // appended to it in that order.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.activity_base, null);
        if (useBaseTitleBar) {
            viewGroup.addView(LayoutInflater.from(mContext).inflate(R.layout.widget_title, null));
        }
        // With status views on, StateLayoutManager owns the content layout, and its root layout is
        // added instead. The ll_network_error area on the network-error view calls onRetry.
        if (isUseStatusView()) {
            mStatusLayoutManager =
                    StateLayoutManager.newBuilder(this)
                            .contentView(viewId)
                            .loadingView(R.layout.layout_loading)
                            .emptyDataView(R.layout.error_nodata)
                            .netWorkErrorView(R.layout.error_net)
                            .netWorkErrorRetryViewId(R.id.ll_network_error)
                            .errorView(R.layout.layout_error)
                            .onRetryListener(new com.norsarix.simgalibrary.utils.statusview.OnRetryListener() {

                                @Override
                                public void onRetry() {
                                    BaseActivity.this.onRetry();
                                }
                            }).build();
            viewGroup.addView(mStatusLayoutManager.getRootLayout());
        } else {
            viewGroup.addView(LayoutInflater.from(mContext).inflate(viewId, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // This goes through the overridden setContentView(View), which may set fitsSystemWindows
        // and binds ButterKnife, so bound fields are ready before init.
        setContentView(viewGroup);
        // 状态栏设置为亮色模式
        if (isSetStatusBarDarkMode()) {
            StatusBarUtil.setLightMode(this);
        }

        // Looked up after setContentView; either field may be null when the layout lacks that
        // view, and the back and title helpers check for this.
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        setBackClick();
        mLoading = new com.norsarix.simgalibrary.widget.DialogLoading(mContext);

        // onGetBundle is skipped when the intent has no extras, so subclasses need defaults for
        // that case.
        if (getIntent() != null && getIntent().getExtras() != null) {
            onGetBundle(getIntent().getExtras());
        }
        init(savedInstanceState);
        // Registered with AppManager only after init returns.
        AppManager.getInstance().addActivity(this);
    }


    @Override
    public void onDestroy() {
        dismissLoading();
        // Clearing the dialog makes later showLoading calls do nothing.
        mLoading = null;
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Posted to the UI thread; nothing happens if the layout has no iv_right view.
     */
    public void setOnclickRightImage(final View.OnClickListener onclickListener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = (ImageView) BaseActivity.this.findViewById(R.id.iv_right);
                if (null != imageView) {
                    imageView.setOnClickListener(onclickListener);
                }
            }
        });
    }

    /**
     * Takes a drawable resource id, set on iv_right on the UI thread when that view exists.
     */
    public void setRightImage(final int drawable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = (ImageView) BaseActivity.this.findViewById(R.id.iv_right);
                if (null != imageView) {
                    imageView.setImageResource(drawable);
                }
            }
        });
    }

    public void setRightText(int id) {
        setRightText(getString(id));
    }

    /**
     * Posted to the UI thread; the text is ignored when no tv_right view exists.
     */
    public void setRightText(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView textView = (TextView) BaseActivity.this.findViewById(R.id.tv_right);
                if (null != textView) {
                    textView.setText(text);
                }
            }
        });
    }

    /**
     * The stream ends at the DESTROY event. setThreads differs only in its last call, which takes
     * Schedulers.io() instead of AndroidSchedulers.mainThread().
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Subscription work runs on the io pool and results arrive on the main thread,
                // where views can be updated.
                return upstream.compose(RxLifecycle.bindUntilEvent(lifecycle(),
                        ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };

    }

    /**
     * For streams whose results do not touch views; both subscription and delivery stay on io
     * threads.
     */
    public <T> ObservableTransformer<T, T> setThreads() {
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.compose(RxLifecycle.bindUntilEvent(lifecycle(),
                        ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }
        };

    }

    @Override
    public void setContentView(int layoutResID) {
        // 状态栏间距处理
        if (StatusBarUtil.isSetBarDarkMode() && isSetStatusBarDarkMode() && isSetDefaultFitSystemWindow()) {
            View view = LayoutInflater.from(this).inflate(layoutResID, null);
            view.setFitsSystemWindows(true);
            super.setContentView(view);
        } else {
            super.setContentView(layoutResID);
        }
        // Every setContentView overload binds ButterKnife after the view is set, so bound fields
        // resolve against the new layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // 状态栏间距处理
        if (StatusBarUtil.isSetBarDarkMode() && isSetStatusBarDarkMode() && isSetDefaultFitSystemWindow()) {
            view.setFitsSystemWindows(true);
        }
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        // 状态栏间距处理
        if (com.norsarix.simgalibrary.utils.StatusBarUtil.isSetBarDarkMode() && isSetStatusBarDarkMode() && isSetDefaultFitSystemWindow()) {
            view.setFitsSystemWindows(true);
        }
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(int resId) {
        // Routes to the String overload, which posts to the UI thread and ignores a missing
        // tv_title.
        setTitle(getString(resId));
    }

    public void setTitle(final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mTvTitle) {
                    mTvTitle.setText(title);
                }
            }
        });
    }

    public void showContent() {
        // Each show*View method does nothing when status views are off or the manager was never
        // built.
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
        // Shows only the toast, because showError is false.
        showErrorMsg(code, msg, false);
    }

    /**
     * Always shows msg as a toast; the status view changes only when showError is true and code is
     * neither 5000104 nor 5000103. Code -10001 selects the data error view, and any other code,
     * including null, selects the network error view. For example, showErrorMsg("-10001", m, true)
     * shows a toast plus the error view.
     */
    public void showErrorMsg(String code, String msg, boolean showError) {
        showToast(msg);
        if (!"5000104".equals(code) && !"5000103".equals(code) && showError) {
            if ("-10001".equals(code)) {
                showDataErrorView();
            } else {
                showNetworkErrorView();
            }
        }
    }

    public void showImgToast(final Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "" + message turns any object into text, so a null message is shown as "null".
                Toast toast = Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                // The done icon is inserted at index 0 of the toast's view, above the text; when
                // getView returns null, a plain text toast is shown.
                LinearLayout linearLayout = (LinearLayout) toast.getView();
                ImageView imageView = new ImageView(mContext);
                imageView.setPadding(0, 0, 0, 20);
                imageView.setImageResource(R.drawable.pop_icon_done);
                if (linearLayout != null) {
                    linearLayout.addView(imageView, 0);
                }
                toast.show();
            }
        });

    }

    public void showLoading() {
        // Loading dialogs can be cancelled unless the caller passes false.
        showLoading(true);
    }

    public void showLoading(final boolean cancelable) {
        // Does nothing while the dialog is already showing or after onDestroy; cancelable is
        // passed to DialogLoading.show.
        if (mLoading != null && !mLoading.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoading.show(cancelable);
                }
            });
        }
    }

    public void showNetworkErrorView() {
        if (isUseStatusView()) {
            if (null != mStatusLayoutManager) {
                mStatusLayoutManager.showNetWorkError();
            }
        }
    }

    public void showToast(int id) {
        showToast(getString(id));
    }

    public void showToast(final Object message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first call creates and centers the toast; later calls reuse it with new text
                // and a short duration.
                if (mToast == null) {
                    mToast = Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    mToast.setText("" + message);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                mToast.show();
            }
        });

    }

    /**
     * Starts c with bundle as extras (null means none) and plays the slide-left animation, the
     * counterpart of the slide-right one in finish.
     */
    public void startActivity(Bundle bundle, Class<?> c) {
        Intent intent = new Intent(this, c);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * requestCode comes back to this activity's onActivityResult; extras and animation follow
     * startActivity(Bundle, Class).
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> c) {
        Intent intent = new Intent(this, c);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
