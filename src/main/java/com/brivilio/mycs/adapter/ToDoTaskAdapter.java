/*
 * Binds each to-do task cell: its picture through the shared image loader, the name, the setting
 * unit, the deadline, the chapter count and a mark for unread tasks. A view holder in the row's
 * tag caches the child views.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

/**
 * The user's to-do tasks: picture, task name, the unit that set it, its deadline and chapter
 * count, and a "new" mark until the task is opened (isRead 0).
 */
public class ToDoTaskAdapter extends ABaseAdapter<ToDoTaskEntity> {
    private final ImageLoader imageLoader;

    public ToDoTaskAdapter(Context context) {
        super(context);
        imageLoader = ImageLoaderUtils.getImageLoader(context);
    }

    @Override
    protected View getItemView(int position, ToDoTaskEntity entity, View convertView) {
        ViewHolder holder;
        // A fresh row stores its holder as the tag; a reused row takes the holder back instead of
        // looking up the six views again.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_todo_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The picture is loaded asynchronously with the default options into the holder's image
        // view.
        imageLoader.displayImage(entity.getImage(), holder.picView, ImageLoaderUtils.getDefaultOptions());
        holder.nameText.setText(entity.getTaskName());
        holder.enterpriseText.setText(entity.getEnterpriseName());
        // The end time is placed into the dead_line string resource, which supplies the
        // surrounding wording.
        holder.deadlineText.setText(getString(R.string.dead_line, entity.getEndTime()));
        holder.chaptersText.setText(entity.getChaptersNum());
        // Only isRead equal to 0 shows the mark; any other value hides it. It is set on every bind
        // because cells are reused.
        holder.newMark.setVisibility(entity.getIsRead() == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        final ImageView picView;
        final TextView nameText;
        final TextView enterpriseText;
        final TextView deadlineText;
        final TextView chaptersText;
        final View newMark;

        ViewHolder(View view) {
            picView = (ImageView) view.findViewById(R.id.task_pic_iv);
            nameText = (TextView) view.findViewById(R.id.task_name_tv);
            enterpriseText = (TextView) view.findViewById(R.id.task_enterprise_tv);
            deadlineText = (TextView) view.findViewById(R.id.task_deadline_tv);
            chaptersText = (TextView) view.findViewById(R.id.task_chapters_tv);
            newMark = view.findViewById(R.id.task_new_mark);
        }
    }
}
