/*
 * Shows members as a checkable list and reads the selection back. Each row's tick mirrors the
 * member's own selected flag, so the state lives in the entities and survives row recycling. The
 * getters walk the items in list order and join one field of each selected member.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.brivilio.mycs.entity.MemberEntity;

/**
 * Rows of members with a tick each; a tap ticks or unticks the row. The ticked rows' ids, names and
 * parent ids come back joined with ",".
 */
public class SelectMemberAdapter extends ABaseAdapter<MemberEntity> {

    public SelectMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getView(int position, final MemberEntity item, View convertView) {
        // A recycled row is cast straight to CheckedTextView, so the list must only hand back rows
        // this method made; the platform multiple-choice layout has that view as its root.
        final CheckedTextView row = convertView == null
                ? (CheckedTextView) View.inflate(getContext(), android.R.layout.simple_list_item_multiple_choice, null)
                : (CheckedTextView) convertView;
        row.setText(item.getName());
        row.setChecked(item.isSelected());
        // The listener is set again on every bind, so a recycled row toggles the member it shows
        // now, not the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                row.setChecked(item.isSelected());
            }
        });
        return row;
    }

    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (MemberEntity item : items) {
            if (item.isSelected()) {
                // The comma depends on whether the builder is still empty. Selected ids 3 and 9,
                // with 5 unselected, give "3,9"; no selection gives an empty string.
                sb.append(sb.length() == 0 ? "" : ",").append(item.getId());
            }
        }
        return sb.toString();
    }

    public String getSelectedNames() {
        StringBuilder sb = new StringBuilder();
        for (MemberEntity item : items) {
            if (item.isSelected()) {
                sb.append(sb.length() == 0 ? "" : ",").append(item.getName());
            }
        }
        return sb.toString();
    }

    public String getSelectedParentIds() {
        StringBuilder sb = new StringBuilder();
        // Here a flag, not the builder's length, decides the comma, so every selected item after
        // the first gets one even if an earlier value added no characters.
        boolean first = true;
        for (MemberEntity item : items) {
            if (item.isSelected()) {
                sb.append(first ? "" : ",").append(item.getParentId());
                first = false;
            }
        }
        return sb.toString();
    }
}
