/*
 * Turns scroll state into page events. When scrolling stops, the page the snap helper would settle
 * on becomes the selected one and is reported once, and the drag count restarts from there.
 * Vertical scrolling then adds up until half the list's height has passed, which reports that page
 * once as half hidden. Child views attaching and detaching report pages showing and leaving. The
 * first layout that completes with children reports init and then selects a page. Events that fire
 * while no listener is set are dropped.
 */
package com.brivilio.mycs.doula.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.doula.listener.OnViewPagerListener;

/**
 * Lays the short videos out one page a screen: a PagerSnapHelper stops each fling on one page,
 * and the page events go to the OnViewPagerListener.
 */
public class AUIVideoListLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * Set once and never cleared, so onInitComplete fires at most once per manager, even across a
     * detach and reattach.
     */
    private boolean mInitComplete;
    /**
     * NO_POSITION until a page is first selected; while it stays so, no half-hidden event fires.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    /** Distance dragged since the selected page came to rest, to tell when half of it has left. */
    private int mDraggedDistance;
    /**
     * Keeps onPageHideHalf to one call per resting page; only selectSnappedPage clears it.
     */
    private boolean mHalfHidden;

    public AUIVideoListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // Attaching the snap helper where another fling listener is already set would throw, so an
        // existing one is kept.
        if (view.getOnFlingListener() == null) {
            mPagerSnapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // Cleared so that a layout completing while detached does not post the init callback.
        mRecyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!mInitComplete && getChildCount() > 0 && mRecyclerView != null) {
            mInitComplete = true;
            // Posted: the holders can be looked up only once this layout pass is over.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mOnViewPagerListener != null) {
                        mOnViewPagerListener.onInitComplete();
                    }
                    selectSnappedPage();
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectSnappedPage();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        mDraggedDistance += scrolled;
        // Example: in a list 1920 px tall, dragging 961 px in either direction from the rest point
        // fires once. Dragging 500 down and then 500 back nets 0 and fires nothing.
        if (!mHalfHidden && Math.abs(mDraggedDistance) > getHeight() / 2
                && mSelectedPosition != RecyclerView.NO_POSITION) {
            mHalfHidden = true;
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageHideHalf(mSelectedPosition);
            }
        }
        return scrolled;
    }

    private void selectSnappedPage() {
        // Null when there is no child to snap to, as in an empty list; nothing changes then.
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // The counts restart even when the same page settles again, so a drag that springs back
        // can later report half hidden anew.
        mDraggedDistance = 0;
        mHalfHidden = false;
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageSelected(position);
            }
        }
    }

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        mOnViewPagerListener.onPageShow(getPosition(view));
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        mOnViewPagerListener.onPageRelease(getPosition(view));
                    }
                }
            };
}
