/*
 * onGetBundle fills the picture list and a zero-based start index from the extras. init builds a
 * pager whose adapter makes one fit-centred ImageView per picture, loads it through GlideUtil and
 * removes it when the pager drops the page. Each page closes the screen on tap.
 */
package com.norsarix.simgalibrary.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norsarix.simgalibrary.utils.glide.GlideUtil;

import java.util.ArrayList;

/**
 * Full-screen pictures: extras "photourl" (the URLs or file paths) and "posi" (the 1-based picture
 * to open at, as text). A tap closes the screen.
 */
public class PhotoviewActivity extends BaseActivity {
    private ArrayList<String> mUrls = new ArrayList<>();
    private int mPosition;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Without the list extra, mUrls stays the empty list, so the pager shows no page.
        if (bundle.getStringArrayList("photourl") != null) {
            mUrls = bundle.getStringArrayList("photourl");
        }
        try {
            // Converts to zero-based: "3" gives 2, and a missing extra counts as "1", giving 0.
            // Text that is not a number also gives 0. A negative or too large value is clamped
            // later in init.
            mPosition = Integer.parseInt(bundle.getString("posi", "1")) - 1;
        } catch (NumberFormatException e) {
            mPosition = 0;
        }
    }

    @Override
    protected int getViewId() {
        return com.norsarix.simgalibrary.R.layout.activity_photoview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) findViewById(com.norsarix.simgalibrary.R.id.vp_photo);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key object of each page is its own ImageView, because instantiateItem
                // returns the view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtil.loadPicture(mUrls.get(position), image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clamps the index to 0..size-1. With 4 pictures, posi "9" gives index 8, clamped to 3.
        // With an empty list the result is max(0, -1) = 0.
        pager.setCurrentItem(Math.max(0, Math.min(mPosition, mUrls.size() - 1)));
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }
}
