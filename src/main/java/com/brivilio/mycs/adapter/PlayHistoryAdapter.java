/*
 * Binds play-history entries into grid cells with a 16:9 cover, a title and a type label. A null
 * entry is drawn with a separate no-data layout that carries no holder tag, and bindItemView
 * inflates a fresh normal cell whenever the recycled view has no tag, so either kind of view can
 * be recycled into the other. The three type labels are read from string resources at
 * construction.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

/**
 * 播放历史的 适配器
 */
public class PlayHistoryAdapter extends ABaseAdapter<PlayHistoryEntity> {
    /**
     * Empty when only the one-argument constructor is used; the two-argument constructor and
     * setSource overwrite it.
     */
    private String source = "";
    private final float itemHeight;
    private ImageLoader imageLoader;
    private boolean editMode = false;
    private LayoutInflater inflater;
    private String videoLabel;//视频
    private String courseLabel;//课程
    private String sopLabel;//sop文本;

    /**
     * Delegates first so itemHeight and the image loader are set, then records the source.
     */
    public PlayHistoryAdapter(Context context, String source) {
        this(context);
        this.source = source;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        videoLabel = getContext().getResources().getString(R.string.video);
        courseLabel = getContext().getResources().getString(R.string.course);
        sopLabel = getContext().getResources().getString(R.string.sop);
    }

    public PlayHistoryAdapter(Context context) {
        super(context);
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cover is half the width left after a 10 dp gap, at a 16:9 ratio; for 1080 px where
        // 10 dp is 30 px that is (1080 - 30) / 2 * 9 / 16, about 295 px.
        itemHeight = (UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 10)) / 2 * 9 / 16.0f;
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
        videoLabel = getContext().getResources().getString(R.string.video);
        courseLabel = getContext().getResources().getString(R.string.course);
        sopLabel = getContext().getResources().getString(R.string.sop);
    }

    @Override
    protected View bindItemView(int position, PlayHistoryEntity object,
                                View convertView) {
        ViewHolder holder = null;
        // A recycled no-data view has no tag, so this check builds a fresh cell instead of reading
        // a null holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_play_history_gv, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.video_name_tv);
            holder.typeView = (TextView) convertView.findViewById(R.id.type);
            holder.picView = (ImageView) convertView.findViewById(R.id.pic_im);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (object != null) {
            holder.picView.getLayoutParams().height = (int) itemHeight;
            holder.titleView.setText(object.getTitle());
            imageLoader.displayImage(object.getCoverUrl(), holder.picView, ImageLoaderUtils.getDefaultOptions());
            // Only "video", "sop" and "course" get a label; any other type hides it, and the label
            // is made visible first so a recycled cell that hid it shows it again.
            String itemType = object.getType();
            holder.typeView.setVisibility(View.VISIBLE);
            if (itemType.equals("video")) {
                holder.typeView.setText(videoLabel);
            } else if (itemType.equals("sop")) {
                holder.typeView.setText(sopLabel);
            } else if (itemType.equals("course")) {
                holder.typeView.setText(courseLabel);
            } else {
                holder.typeView.setVisibility(View.GONE);
            }
            return convertView;
        } else {
            // A null entry gets a newly inflated no-data view; the passed-in view is not reused
            // for it.
            convertView = inflateNoDataView();
            return convertView;
        }

    }

    private View inflateNoDataView() {
        return inflater.inflate(R.layout.item_no_data, null);
    }

    private class ViewHolder {
        TextView titleView, typeView;
        ImageView picView;
    }

    public String getSource() {
        return source;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    public void setSource(String source) {
        this.source = source;
    }
}
