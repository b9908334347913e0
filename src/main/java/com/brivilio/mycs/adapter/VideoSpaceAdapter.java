/*
 * Fills the video, course and SOP centre grids. Each cell shows the picture through the shared
 * loader, the name and the click count. The type, fixed when the adapter is built, decides whether
 * the duration is shown. A holder in each cell's tag caches the views.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.BaseCenterItemEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

/**
 * The grid of the video, course and SOP centres: each cell shows the item's picture, name and
 * click count; video cells (type 0) also show the duration.
 */
public class VideoSpaceAdapter extends ABaseAdapter<BaseCenterItemEntity> {
    /** 0 videos, 1 courses, 2 SOPs. */
    private final int type;
    /**
     * A single loader obtained at construction serves every cell's picture request.
     */
    private final ImageLoader imageLoader;

    public VideoSpaceAdapter(Context context, int type) {
        super(context);
        this.type = type;
        imageLoader = ImageLoaderUtils.getImageLoader(context);
    }

    @Override
    protected View getView(int position, BaseCenterItemEntity entity, View convertView) {
        // A fresh cell gets its holder stored as the tag. A reused one reads it back, which
        // assumes the cell came from this method.
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_video_space, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        imageLoader.displayImage(entity.getPicUrl(), holder.picView, ImageLoaderUtils.getDefaultOptions());
        holder.titleText.setText(entity.getName());
        holder.clickText.setText(entity.getClickNum());
        holder.durationText.setText(entity.getDuration());
        // Only type 0 shows the duration. Since the type never changes, every cell in one adapter
        // behaves alike, yet the visibility is still set per bind.
        holder.durationText.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        final ImageView picView;
        final TextView titleText;
        final TextView clickText;
        final TextView durationText;

        ViewHolder(View view) {
            picView = (ImageView) view.findViewById(R.id.pic_iv);
            titleText = (TextView) view.findViewById(R.id.title_tv);
            clickText = (TextView) view.findViewById(R.id.click_num_tv);
            durationText = (TextView) view.findViewById(R.id.duration_tv);
        }
    }
}
