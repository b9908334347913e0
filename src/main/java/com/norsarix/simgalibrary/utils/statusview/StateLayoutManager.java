/*
 * The Builder collects layout resource ids and the retry listener. build inflates each given
 * layout into a new FrameLayout in the order content, loading, empty, network error, error, and
 * starts on the content. The caller places getRootLayout in its own view tree, then switches state
 * with the show methods.
 */
package com.norsarix.simgalibrary.utils.statusview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One frame holding the content layout and the state layouts (loading, empty, network error,
 * error); show* makes exactly one of them visible. Layouts not given are skipped.
 */
public class StateLayoutManager {
    private final FrameLayout mRoot;
    private final View mContent;
    private final View mLoading;
    private final View mEmpty;
    private final View mNetError;
    private final View mError;

    private StateLayoutManager(Builder builder) {
        mRoot = new FrameLayout(builder.context);
        // Children stack in this order inside the frame, with the error view topmost.
        mContent = add(builder.contentView);
        mLoading = add(builder.loadingView);
        mEmpty = add(builder.emptyDataView);
        mNetError = add(builder.netWorkErrorView);
        mError = add(builder.errorView);
        if (mNetError != null && builder.onRetryListener != null) {
            // The retry click goes on the view with the given id inside the network error layout.
            // If no such view is found, it goes on the whole layout instead.
            View retry = mNetError.findViewById(builder.netWorkErrorRetryViewId);
            final OnRetryListener listener = builder.onRetryListener;
            (retry != null ? retry : mNetError).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRetry();
                }
            });
        }
        show(mContent);
    }

    private View add(int layout) {
        // 0 means a layout not given, since the Builder's int fields default to 0. The state field
        // then stays null and show skips it.
        if (layout == 0) {
            return null;
        }
        // Inflating against the root without attaching gives the view the frame's layout params;
        // addView then attaches it.
        View view = LayoutInflater.from(mRoot.getContext()).inflate(layout, mRoot, false);
        mRoot.addView(view);
        return view;
    }

    /**
     * When the target is null, for example showLoading without a loading layout, every state
     * layout becomes GONE, content included.
     */
    private void show(View shown) {
        for (View view : new View[]{mContent, mLoading, mEmpty, mNetError, mError}) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public View getRootLayout() {
        return mRoot;
    }

    public void showContent() {
        show(mContent);
    }

    public void showLoading() {
        show(mLoading);
    }

    public void showEmptyData() {
        show(mEmpty);
    }

    public void showError() {
        show(mError);
    }

    public void showNetWorkError() {
        show(mNetError);
    }

    /**
     * Each setter stores one value and returns the builder. Every build call inflates a fresh set
     * of views.
     */
    public static class Builder {
        private final Context context;
        private int contentView;
        private int loadingView;
        private int emptyDataView;
        private int netWorkErrorView;
        private int netWorkErrorRetryViewId;
        private int errorView;
        private OnRetryListener onRetryListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layout) {
            contentView = layout;
            return this;
        }

        public Builder loadingView(int layout) {
            loadingView = layout;
            return this;
        }

        public Builder emptyDataView(int layout) {
            emptyDataView = layout;
            return this;
        }

        public Builder netWorkErrorView(int layout) {
            netWorkErrorView = layout;
            return this;
        }

        public Builder netWorkErrorRetryViewId(int id) {
            netWorkErrorRetryViewId = id;
            return this;
        }

        public Builder errorView(int layout) {
            errorView = layout;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            onRetryListener = listener;
            return this;
        }

        public StateLayoutManager build() {
            return new StateLayoutManager(this);
        }
    }
}
