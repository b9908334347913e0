/*
 * Lists chapter names and styles each row by the chapter's own selected flag. A selected chapter
 * gets green text and a play icon in the number slot, while the others get grey text and their
 * 1-based number. Recycled rows are reached through a ViewHolder tag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.BaseChapterEntity;

public class ChaptersAdapter extends ABaseAdapter<BaseChapterEntity> {

    public ChaptersAdapter(Context c) {
        super(c);
    }

    @Override
    protected View getItemView(int position, BaseChapterEntity entity, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_chapter_list, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.chapter_tv);
            holder.numberView = (TextView) convertView.findViewById(R.id.chapter_tv_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(entity.getName());
        if (entity.isSelected()) {
            setSelectedStyle(holder);
        } else {
            setUnselectedStyle(position, holder);
        }
        return convertView;
    }

    private void setUnselectedStyle(int position, ViewHolder holder) {
        holder.titleView.setTextColor(0XFFAAAAAA);
        // The number is position+1, so the first row reads "1"; the background is cleared because
        // a recycled row may still show the play icon.
        holder.numberView.setText("" + (position + 1));
        holder.numberView.setBackgroundResource(0);
    }

    private void setSelectedStyle(ViewHolder holder) {
        holder.titleView.setTextColor(0XFF47C1A8);
        // The text is blanked so that only the icon shows.
        holder.numberView.setText("");
        holder.numberView.setBackgroundResource(R.drawable.play_min);
    }

    private static class ViewHolder {
        TextView titleView;
        TextView numberView;
    }
}
