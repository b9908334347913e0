/*
 * Lists positions in rows showing the position name, its parent department after a fixed label,
 * and course and SOP counts. Rows follow the holder-in-tag reuse pattern and each bind rewrites
 * all four texts.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PositionInfo;

public class PositionAdapter extends ABaseAdapter<PositionInfo> {
    public PositionAdapter(Context context) {
        super(context);
    }

    @Override
    protected View bindItemView(int position, PositionInfo item, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_position_system_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(item.getDeptName());
        // String concatenation turns a null parent name into the text "null" after the label.
        holder.departView.setText("所属部门:" + item.getParentName());
        // The counts go straight to setText, so the types the getters return decide which setText
        // overload runs.
        holder.courseCountView.setText(item.getCourseCount());
        holder.sopCountView.setText(item.getSopCount());
        return convertView;
    }

    private class ViewHolder {
        /**
         * Keeps the four text views found once at inflation.
         */
        TextView nameView, departView, courseCountView, sopCountView;

        public ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            departView = (TextView) convertView.findViewById(R.id.tv_depart);
            courseCountView = (TextView) convertView.findViewById(R.id.tv_course_count);
            sopCountView = (TextView) convertView.findViewById(R.id.tv_sop_count);
        }
    }
}
