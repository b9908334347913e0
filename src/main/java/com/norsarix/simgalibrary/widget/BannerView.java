/*
 * setViewUrls replaces the whole list and notifies the adapter. The adapter builds one
 * centre-cropped ImageView per URL through GlideUtil and removes it when the pager drops the page.
 */
package com.norsarix.simgalibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norsarix.simgalibrary.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable row of pictures loaded from the given URLs.
 */
public class BannerView extends ViewPager {
    private final List<String> mUrls = new ArrayList<>();

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadPicture(mUrls.get(position), image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE marks every existing page as gone. After notifyDataSetChanged the
                // pager therefore destroys and rebuilds its pages with the new URLs instead of
                // keeping the old pictures.
                return POSITION_NONE;
            }
        });
    }

    public void setViewUrls(List<String> urls) {
        // The URLs are copied into the field, so later changes to the caller's list are not seen
        // until the next call. A null list gives an empty banner.
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        // Without this call the pager keeps its old page count, and ViewPager rejects an adapter
        // whose count changed unnoticed.
        getAdapter().notifyDataSetChanged();
    }
}
