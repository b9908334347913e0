/*
 * Shows four guide images in a pager, creating one ImageView per page on demand and removing it
 * when the pager destroys that page. Tapping the last image stores false under "isfirstenter" in
 * Hawk and opens YktSdkActivity through the activity passed in.
 */
package com.alrizo.yktsdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.YktSdkActivity;

/**
 * 引导页
 */

public class GuideAdapter extends PagerAdapter {

    /**
     * Host activity; it is the context for each ImageView and launches the next screen from the
     * last page.
     */
    private final BaseActivity context;
    //图片要展示的集合
    private int[] drawables;

    public GuideAdapter(BaseActivity context) {
        this.context = context;
        // The array order is the page order, and its length sets both getCount and which page
        // counts as last.
        drawables =new int[]{R.drawable.guide1,R.drawable.guide2
                ,R.drawable.guide3,R.drawable.guide4};
    }

    @Override
    public int getCount() {
        return drawables.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key object is its ImageView itself, so an identity comparison matches a view
        // to its page.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(drawables[position]);
        // Only the final page gets a click listener (index 3 with four images); the earlier pages
        // are just swiped past.
        if (position==drawables.length-1){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hawk.put("isfirstenter",false);
                    context.startActivity(null,YktSdkActivity.class);
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
