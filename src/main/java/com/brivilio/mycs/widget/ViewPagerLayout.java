/*
 * Shows a paged banner of adverts with one dot per advert, the dot of the shown page in opaque
 * white. setData refills the list the inner Adapter reads and rebuilds the dots, and the pager's
 * page listener repaints them. startAutoPlay posts next on the main-thread handler; next turns one
 * page and posts itself again while playing is set and there are at least two adverts.
 * stopAutoPlay, also run when the view leaves the window, clears the flag and removes the pending
 * post. A tap on a page passes that page's MallItemEntity to the listener, if one is set.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * The older version's banner: one page per advert (its picture), dots that show the page, and
 * paging on by itself every few seconds while auto-play runs. A tap tells the listener which
 * advert it was.
 */
public class ViewPagerLayout extends FrameLayout {
    /**
     * Milliseconds between automatic page turns, and before the first one after startAutoPlay or
     * reset.
     */
    private static final long INTERVAL = 4000;

    public interface OnAdClickListener {
        void onClick(MallItemEntity item);
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    /**
     * Bound to the main looper so next runs on the UI thread, where the pager may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<MallItemEntity> items = new ArrayList<MallItemEntity>();
    private OnAdClickListener onAdClickListener;
    /**
     * next checks this, so a run already taken off the queue still stops the loop once
     * stopAutoPlay has cleared it.
     */
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps past the last page: with 3 adverts on page 2, (2 + 1) % 3 gives page 0. With
            // fewer than two adverts, or once stopped, it does not post again, so the loop stays
            // ended until startAutoPlay.
            if (playing && items.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public ViewPagerLayout(Context context) {
        this(context, null);
    }

    public ViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(6);
        addView(dots, lp);
        pager.setAdapter(new Adapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /**
     * Converts dp to pixels, rounding to nearest: at density 1.5, dp(6) is 6 × 1.5 + 0.5 = 9.5,
     * cut to 9.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnAdClickListener(OnAdClickListener listener) {
        onAdClickListener = listener;
    }

    /** Shows these adverts from the first one. */
    public void setData(ArrayList<MallItemEntity> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // getItemPosition answers POSITION_NONE, so this drops and recreates every page from the
        // new items.
        pager.getAdapter().notifyDataSetChanged();
        dots.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
        // The dot is painted directly because the pager may not report a selection when it is
        // already on page 0; with no adverts there are no dots to paint.
        pager.setCurrentItem(0, false);
        showDot(0);
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dots.getChildAt(i).setBackground(shape);
        }
    }

    public void startAutoPlay() {
        // Removing any pending post first keeps a single chain of next, however often this is
        // called.
        stopAutoPlay();
        playing = true;
        handler.postDelayed(next, INTERVAL);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(next);
    }

    /** Back to the first advert; a running auto-play starts its wait again. */
    public void reset() {
        pager.setCurrentItem(0, false);
        if (playing) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Auto-play stays off if the view is attached again, until startAutoPlay is called.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final MallItemEntity item = items.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setContentDescription(item.getName());
            ImageLoaderUtils.getImageLoader(getContext()).displayImage(item.getPicUrl(), image, ImageLoaderUtils.getDefaultOptions());
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdClickListener != null) {
                        onAdClickListener.onClick(item);
                    }
                }
            });
            container.addView(image);
            // The ImageView itself is the page's key object, which is why isViewFromObject
            // compares by identity and destroyItem removes it.
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
