/*
 * Feeds a banner carousel with ad images. Each page is an ImageView created in code, cropped to
 * fill, and bound to the first cover image of its AppAds entry.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.entity.AppAds;
import com.brivilio.mycs.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannersAdapter extends BannerAdapter<AppAds, BannersAdapter.BannerViewHolder> {

    Context context;
    public BannersAdapter(Context context,List<AppAds> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built without a layout file, so the holder's whole item view is this ImageView.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims whatever overflows, instead of leaving empty
        // margins.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AppAds data, int position, int size) {
        // Without covers an empty URL is still passed, so every page gets a load call.
        if(data.getCoverImages()!=null&&data.getCoverImages().size()>0){
            GlideUtil.loadDefault(data.getCoverImages().get(0),holder.imageView);
        }else{
            GlideUtil.loadDefault("",holder.imageView);
        }
    }


    /**
     * Keeps the page's ImageView directly, since the item view and the image are the same object.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView ;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
