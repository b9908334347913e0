/*
 * Binds a list of JoinMember rows, each showing a status label and a check box labelled with the
 * member's real name, and keeps each member's checked flag in the entity itself. A tap on a box
 * flips the entity flag, redraws the list and hands the entity to Session.saveJoinMember;
 * selectAll sets every entity's flag at once and redraws.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.entity.JoinMember;

import java.util.ArrayList;

/**
 * 选择参训人员Adapter
 */
public class SelectJoinAdapter extends ABaseAdapter<JoinMember> {
    /**
     * Kept from the constructor's context so getView can look up the status colours.
     */
    private Resources resources;
    private boolean selectable = false;

    public SelectJoinAdapter(Context context) {
        super(context);
        resources = context.getResources();
    }

    @Override
    protected View getView(int position, final JoinMember entity, View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_select_member_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Status codes: "0" shows 未达标 in the unpass colour, "1" shows 已达标 in the pass colour and
        // "2" shows 未参加 in black; any other code sets neither text nor colour.
        String status = entity.getTaskStatus();
        if (status.equals("0")) {
            holder.statusText.setText("未达标");
            holder.statusText.setTextColor(resources.getColor(R.color.color_unpass));
        } else if (status.equals("1")) {
            holder.statusText.setText("已达标");
            holder.statusText.setTextColor(resources.getColor(R.color.color_pass));
        } else if (status.equals("2")) {
            holder.statusText.setText("未参加");
            holder.statusText.setTextColor(resources.getColor(R.color.text_color_black));
        }

        bindCheckBox(holder.checkBox, entity);
        return convertView;
    }

    private void bindCheckBox(final CheckBox cb, final JoinMember entity) {
        cb.setText(entity.getRealname());

        boolean isChecked = entity.isChecked();
        cb.setChecked(isChecked);
        // The tag mirrors the entity flag at bind time, and the click handler reads it to learn
        // the state before the tap.
        cb.setTag(Boolean.valueOf(isChecked));
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isChecked = (boolean) v.getTag();
                cb.setChecked(!isChecked);
                entity.setChecked(!isChecked);
                // Redrawing rebinds this row, which resets the tag from the new entity flag, so
                // the next tap reads the right state.
                notifyDataSetChanged();
                // 保存选中的对象
                Session.getInstance().saveJoinMember(entity);
            }
        });
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    private class ViewHolder {
        TextView statusText;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            checkBox = (CheckBox) itemView.findViewById(R.id.select_join_cb);
        }
    }

    public void selectAll(boolean value) {
        // The cast holds only if getList returns an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<JoinMember> entities = (ArrayList<JoinMember>) getList();
        for (JoinMember entity : entities) {
            entity.setChecked(value);
        }
        clear();
        addAll(entities);
        notifyDataSetChanged();
    }
}
