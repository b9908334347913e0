/*
 * Shows lesson videos with thumbnail, click count, duration, title and introduction, and lets the
 * user check at most one at a time. The chosen entity's id and name are kept in selectedId and
 * selectedName for callers to read through the getters. selectedButton holds the box that
 * currently shows the choice, so picking another video can uncheck it. getView restores each row's
 * box from selectedId and routes user changes to onItemChecked.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.BaseCenterItemEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

/**
 * 在线授课视频列表
 */
public class SelectLessonVideoAdapter<T extends BaseCenterItemEntity> extends ABaseAdapter<T> {

    /**
     * Null means nothing is chosen; otherwise it holds String.valueOf of the chosen entity's id.
     */
    private String selectedId;
    private String selectedName;
    private CompoundButton selectedButton;
    private ImageLoader imageLoader;
    public SelectLessonVideoAdapter(Context context) {
        super(context);
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    public String getSelectedId() {
        return selectedId;
    }

    public String getSelectedName() {
        return selectedName;
    }

    @Override
    protected View getView(int i, final T entity, View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_select_video, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        imageLoader.displayImage(entity.getPicUrl(), holder.picView, ImageLoaderUtils.getDefaultOptions());

        // The listener is removed first so that the setChecked calls below, which only restore
        // state on a possibly recycled box, do not run onItemChecked for the row's old entity.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (selectedId != null && selectedId.equals(entity.getId())) {
            holder.checkBox.setChecked(true);
            // Re-pointing selectedButton here keeps it on the box that shows the choice after the
            // row is recycled or redrawn.
            selectedButton = holder.checkBox;
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onItemChecked(buttonView, isChecked, entity);
            }
        });

        holder.clickText.setText(entity.getClickNum());
        holder.durationText.setText(entity.getDuration());
        holder.titleText.setText(entity.getName());
        holder.infoText.setText(entity.getIntroduction());

        return convertView;
    }

    public void onItemChecked(CompoundButton buttonView, boolean isChecked, T entity) {
        if (isChecked) {
            if (selectedButton != null && selectedButton != buttonView) {
                // Unchecking the old box fires its own listener with isChecked false, which clears
                // selectedId and selectedName. The assignments below run afterwards, so the new
                // choice survives. Example: with video A chosen, checking B first clears A's
                // values, then stores B's id and name.
                selectedButton.setChecked(false);
            }
            selectedButton = buttonView;
            selectedId = String.valueOf(entity.getId());
            selectedName = entity.getName();
        } else {
            // Reached when the user unchecks the chosen box, which leaves no selection.
            selectedId = null;
            selectedName = null;
        }
    }


    private static class ViewHolder {
        CheckBox checkBox;
        ImageView picView;
        TextView durationText;
        TextView clickText;
        TextView titleText;
        TextView infoText;

        public ViewHolder(View convertView) {
            checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            picView = (ImageView) convertView.findViewById(R.id.pic);
            durationText = (TextView) convertView.findViewById(R.id.durationLabel);
            clickText = (TextView) convertView.findViewById(R.id.clickLabel);
            titleText = (TextView) convertView.findViewById(R.id.titleLabel);
            infoText = (TextView) convertView.findViewById(R.id.infoLabel);
        }
    }
}
