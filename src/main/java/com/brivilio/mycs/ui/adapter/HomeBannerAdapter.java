/*
 * Feeds banner images to the Banner library: each BannerData becomes a full-size, center-cropped
 * ImageView loaded through GlideUtil. Only the image is bound, and no click handling is set here.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.entity.BannerData;
import com.brivilio.mycs.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerData, HomeBannerAdapter.BannerViewHolder> {
    Context context;
    public HomeBannerAdapter(Context context, List<BannerData> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        // TextUtils.isEmpty is true for null too, so a missing URL reaches GlideUtil as "" rather
        // than null.
        if(TextUtils.isEmpty(data.getImageUrl())){
            GlideUtil.loadDefault("", holder.imageView);
        }else{
            GlideUtil.loadDefault(data.getImageUrl(), holder.imageView);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code with no layout file, and it is the holder's only view.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the whole banner and trims the edges when the image's aspect ratio
        // differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
         ImageView imageView;
        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
