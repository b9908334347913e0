/*
 * Lists courses or SOPs to build a task from and marks the one selected. setSelected stores the
 * entity and redraws, and each bind compares every row against it.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.VideoSourseEntity;

/**
 * The courses or SOPs (type "course"/"sop") a task can be made from; one of them is selected and
 * carries a tick.
 */
public class VideoSourseAdapter extends ABaseAdapter<VideoSourseEntity> {
    private String type;
    /**
     * Null until setSelected is called, so no row shows a tick at first.
     */
    private VideoSourseEntity selected;

    public VideoSourseAdapter(Context context) {
        super(context);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelected(VideoSourseEntity entity) {
        selected = entity;
        notifyDataSetChanged();
    }

    public VideoSourseEntity getSelected() {
        return selected;
    }

    @Override
    protected View getItemView(int position, VideoSourseEntity entity, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_video_sourse, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(entity.getName());
        // The test is reference equality, so only the very instance passed to setSelected is
        // ticked. An equal object from a reloaded list is not. INVISIBLE keeps the tick's space,
        // so names stay aligned.
        holder.tick.setVisibility(entity == selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private static class ViewHolder {
        final TextView nameText;
        final ImageView tick;

        ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.sourse_name_tv);
            tick = (ImageView) view.findViewById(R.id.sourse_select_iv);
        }
    }
}
