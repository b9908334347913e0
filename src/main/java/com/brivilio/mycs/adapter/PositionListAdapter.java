/*
 * Shows video-space entries in grid cells with a 16:9 cover, a name and, in edit mode, a selection
 * indicator. setEditMode stores the flag and calls notifyDataSetChanged so all visible cells are
 * rebound and the indicator appears or disappears at once; selection itself lives on each entity
 * and is only read here.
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
import com.brivilio.mycs.util.UIUtils;

public class PositionListAdapter extends ABaseAdapter<VideoSpaceEntity> {
    private int currentMode;
    private boolean editMode = false;
    /**
     * 正常模式和编辑模式
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SELECT = 1;
    private ImageLoader imageLoader;
    private final float itemHeight;

    public PositionListAdapter(Context context) {
        super(context);
        // Three 5 dp gaps come off the width before halving, then the 16:9 ratio is applied: for
        // 1080 px where 5 dp is 15 px, (1080 - 45) / 2 * 9 / 16 is about 291 px.
        itemHeight = (UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 5) * 3) / 2 * 9 / 16.0f;
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View bindItemView(int position, VideoSpaceEntity item, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_position_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.coverView.getLayoutParams().height = (int) itemHeight;
        imageLoader.displayImage(item.getPicurl(), holder.coverView, ImageLoaderUtils.getDefaultOptions());
        holder.nameView.setText(item.getName());
        // The indicator is set on every bind from item.isSelected(), so a changed selection on an
        // entity only shows after the adapter is notified again.
        if (editMode) {
            holder.indicatorView.setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                holder.indicatorView.setImageResource(R.drawable.circle_select);
            } else {
                holder.indicatorView.setImageResource(R.drawable.circle_default);
            }
        } else {
            // Hidden outside edit mode regardless of selection.
            holder.indicatorView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        private ImageView coverView;
        private TextView nameView;
        private ImageView indicatorView;

        private ViewHolder(View convertView) {
            coverView = (ImageView) convertView.findViewById(R.id.video_im);
            nameView = (TextView) convertView.findViewById(R.id.name_tv);
            indicatorView = (ImageView) convertView.findViewById(R.id.iv_indicatior);
        }
    }
}
