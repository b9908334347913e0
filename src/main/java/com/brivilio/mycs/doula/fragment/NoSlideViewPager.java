/*
 * A ViewPager whose swipe paging can be switched off with setCanScroll(false). Both touch hooks
 * then return false, so dragging never moves pages, while setCurrentItem still changes pages from
 * code. setHasScrollAnim picks whether the one-argument setCurrentItem animates; the two-argument
 * form uses the caller's choice.
 */
package com.brivilio.mycs.doula.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * des:可禁止滑动换页的ViewPager
 */
public class NoSlideViewPager extends ViewPager {

    private boolean isCanScroll = true;

    private boolean isHasScrollAnim = true;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, && stops before the call to super, so ViewPager never sees the event
        // and never starts a drag.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }


    /** 设置其是否能滑动换页
     * @param isCanScroll false 不能换页， true 可以滑动换页
     */
    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setHasScrollAnim(boolean hasScrollAnim) {
        isHasScrollAnim = hasScrollAnim;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item,isHasScrollAnim);
    }
}
