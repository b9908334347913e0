package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The department tree as rows (each indented by its level) with a tick box each; the screen
 * expands and collapses the rows. The ticked departments of every level, shown or not, come back
 * as ids, names and parent ids joined with ",", or as department entities.
 */
public class SelectSourceAdapter extends ABaseAdapter<SelectReceiverEntity> {
    private final DepartmentsEntity departments;

    /**
     * The screens tick the rows of the departments chosen before (selected) themselves before
     * they hand the tree over.
     */
    public SelectSourceAdapter(Context context, DepartmentsEntity departments, List<DepartmentEntity> selected) {
        super(context);
        this.departments = departments;
    }

    @Override
    protected View getView(int position, final SelectReceiverEntity item, View convertView) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad * item.getLevel(), 0, 0, 0);
        CheckBox box = new CheckBox(getContext());
        box.setFocusable(false);
        box.setChecked(item.isChecked());
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(((CheckBox) v).isChecked());
            }
        });
        row.addView(box);
        TextView name = new TextView(getContext());
        name.setText(item.getContent() + (item.isHasChildren() ? (item.isExpanded() ? " -" : " +") : ""));
        row.addView(name);
        return row;
    }

    private List<SelectReceiverEntity> getChecked() {
        List<SelectReceiverEntity> checked = new ArrayList<>();
        for (int level = 0; level < 4; level++) {
            for (SelectReceiverEntity entity : departments.getData(level)) {
                if (entity.isChecked()) {
                    checked.add(entity);
                }
            }
        }
        return checked;
    }

    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (SelectReceiverEntity entity : getChecked()) {
            sb.append(sb.length() == 0 ? "" : ",").append(entity.getId());
        }
        return sb.toString();
    }

    public String getSelectedNames() {
        StringBuilder sb = new StringBuilder();
        for (SelectReceiverEntity entity : getChecked()) {
            sb.append(sb.length() == 0 ? "" : ",").append(entity.getContent());
        }
        return sb.toString();
    }

    public String getSelectedParentIds() {
        StringBuilder sb = new StringBuilder();
        for (SelectReceiverEntity entity : getChecked()) {
            sb.append(sb.length() == 0 ? "" : ",").append(entity.getParentId());
        }
        return sb.toString();
    }

    public ArrayList<DepartmentEntity> buildDepartmentList() {
        ArrayList<DepartmentEntity> list = new ArrayList<>();
        for (SelectReceiverEntity entity : getChecked()) {
            DepartmentEntity department = new DepartmentEntity(entity.getContent(), entity.getLevel(),
                    String.valueOf(entity.getId()));
            department.setParentId(String.valueOf(entity.getParentId()));
            department.setIsHosp(entity.getIsHosp());
            department.setBindUid(String.valueOf(entity.getBindUid()));
            list.add(department);
        }
        return list;
    }
}
