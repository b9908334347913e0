/*
 * Fills the video room grid. Each cell gets the picture through the shared loader and the name. A
 * label, picked by the type set through setImageSource, is the same for every cell. The uploader
 * is shown only in mode 1.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.VideoSpaceEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

/**
 * The video room's grid: each cell shows the item's picture and name, marked as a video, course
 * or SOP by the list's type; in mode 1 (a unit's own videos) also who uploaded it.
 */
public class VideoRoomAdapter extends ABaseAdapter<VideoSpaceEntity> {
    /**
     * Indexed by the list type from setImageSource; slot 0 is an empty label.
     */
    private static final String[] TYPE_NAMES = {"", "视频", "课程", "SOP"};

    private final int mode;
    private final ImageLoader imageLoader;
    /**
     * Starts at 0, so cells show the empty label until a type is set.
     */
    private int imageSource;

    public VideoRoomAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        imageLoader = ImageLoaderUtils.getImageLoader(context);
    }

    /** The list's type (1 videos, 2 courses, 3 SOPs), shown on each cell. */
    public void setImageSource(int type) {
        imageSource = type;
        notifyDataSetChanged();
    }

    @Override
    protected View getItemView(int position, VideoSpaceEntity entity, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_video_room, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        imageLoader.displayImage(entity.getPicurl(), holder.picView, ImageLoaderUtils.getDefaultOptions());
        holder.nameText.setText(entity.getName());
        // A type outside the array, such as 5 or -1, shows an empty label instead of throwing.
        // Type 2 picks TYPE_NAMES[2].
        holder.typeText.setText(imageSource >= 0 && imageSource < TYPE_NAMES.length ? TYPE_NAMES[imageSource] : "");
        holder.uploaderText.setText(entity.getUploader());
        // The uploader text is set even when hidden. Visibility is reapplied on every bind because
        // cells are reused.
        holder.uploaderText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        final ImageView picView;
        final TextView nameText;
        final TextView typeText;
        final TextView uploaderText;

        ViewHolder(View view) {
            picView = (ImageView) view.findViewById(R.id.room_pic_iv);
            nameText = (TextView) view.findViewById(R.id.room_name_tv);
            typeText = (TextView) view.findViewById(R.id.room_type_tv);
            uploaderText = (TextView) view.findViewById(R.id.room_uploader_tv);
        }
    }
}
