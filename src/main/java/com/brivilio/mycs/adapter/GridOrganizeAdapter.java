/*
 * Backs a grid of chosen departments that can be removed one at a time. setDepartments replaces
 * the adapter's own list and refreshes the grid. getView shows each department name, shortened if
 * long, next to a delete icon whose click opens a confirmation dialog. Confirming removes the
 * entry, refreshes the grid and then reports the removed position to the registered callback.
 * joinItems joins the remaining entries with commas.
 */
package com.brivilio.mycs.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DepartmentEntity;

import java.util.ArrayList;

/**
 * 组织架构
 */
public class GridOrganizeAdapter extends BaseAdapter {
    private Context context;
    /**
     * A list private to the adapter: setDepartments copies into it, so the caller's list can
     * change without affecting the grid.
     */
    private ArrayList<DepartmentEntity> departments;
    /**
     * One height is appended per getView call, read from the row at that moment. removeItem
     * empties it.
     */
    private ArrayList<Integer> heights = new ArrayList<>();
    private removeCurrentItemCallBack removeCallback;
    private LayoutInflater inflater;

    public interface removeCurrentItemCallBack {
        void onItemRemoved(int position);
    }

    public GridOrganizeAdapter(Context context) {
        this.context = context;
        this.departments = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setDepartments(ArrayList<DepartmentEntity> departments) {
        this.departments.clear();
        this.departments.addAll(departments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public Object getItem(int i) {
        return departments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are always 0, so callers cannot tell departments apart by id.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_receiver, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = departments.get(position).getDeptName();
        // Department names over 4 characters keep their first 5 and gain "...". An 8-character
        // name shows 5 characters then "...", and a 5-character name shows in full with "..."
        // added.
        if (name.length() > 4) {
            holder.nameText.setText(name.substring(0, 5) + "...");
        } else {
            holder.nameText.setText(name);
        }

        // Re-registered on every bind so the captured position stays in step with the department
        // shown in a recycled cell.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                showDeleteDialog(context, position);

            }
        });
        // Grows with every bind, including redraws of the same position, until a removal clears
        // it.
        heights.add(convertView.getHeight());

        return convertView;
    }

    /**
     * 删除操作
     */
    private void removeItem(int position) {
        // Clearing comes first because removing an entry shifts the positions of the later ones.
        heights.clear();
        departments.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 计算数组之和
     */
    private int sumHeights(ArrayList<Integer> data) {
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum += data.get(i);
        }
        return sum;
    }

    /**
     * Must be set before the user confirms a deletion, since the dialog invokes the callback
     * without checking for null.
     */
    public void setRemoveCallback(removeCurrentItemCallBack callBack) {
        removeCallback = callBack;
    }

    private class ViewHolder {
        TextView nameText;
        ImageView deleteIcon;
    }

    /**
     * 删除确认
     *
     * @param context  上下文
     * @param position 所删除item在list的下标
     */
    private void showDeleteDialog(Context context, final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("确定删除该收件人？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The removal and refresh happen before the callback runs, so the position
                        // it receives already refers to the next department or lies past the end.
                        removeItem(position);
                        removeCallback.onItemRemoved(position);
                        dialog.dismiss();

                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    public String joinItems() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < departments.size(); i++) {
            // Uses each DepartmentEntity's toString(), with commas only between entries. Two
            // departments give x,y, and no departments give an empty string.
            builder.append(departments.get(i));
            if (i != departments.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
