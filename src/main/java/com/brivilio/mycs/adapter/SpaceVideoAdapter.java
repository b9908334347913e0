/*
 * Fills each grid cell of a doctor's space from a SpaceVideoEntity. The picture goes through the
 * shared image loader with its default options. The text views are looked up on every bind, since
 * no holder is kept.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.SpaceVideoEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

/**
 * The grid of a doctor's space: each cell shows the item's picture, name and click count; video
 * items also show the duration.
 */
public class SpaceVideoAdapter extends ABaseAdapter<SpaceVideoEntity> {
    private final ImageLoader imageLoader;

    public SpaceVideoAdapter(Context context) {
        super(context);
        imageLoader = ImageLoaderUtils.getImageLoader(context);
    }

    @Override
    protected View getView(int position, SpaceVideoEntity entity, View convertView) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_video_space, null);
        }
        // The image loader fills the view asynchronously with the default display options; the
        // same loader instance serves every cell.
        imageLoader.displayImage(entity.getPicUrl(), (ImageView) convertView.findViewById(R.id.pic_iv),
                ImageLoaderUtils.getDefaultOptions());
        ((TextView) convertView.findViewById(R.id.title_tv)).setText(entity.getName());
        ((TextView) convertView.findViewById(R.id.click_num_tv)).setText(entity.getClickNum());
        TextView durationText = (TextView) convertView.findViewById(R.id.duration_tv);
        durationText.setText(entity.getDuration());
        // The visibility is set on every bind because a recycled cell may have shown a video
        // before. A null or other type hides the duration.
        durationText.setVisibility("video".equals(entity.getType()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
