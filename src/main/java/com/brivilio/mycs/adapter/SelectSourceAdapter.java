package com.brivilio.mycs.adapter;

import android.content.Context;

import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * SelectDepartmentAdapter's department tree under the names SelectSourceActivity and
 * PositionSelectActivity call it by, and the checked departments as DepartmentEntity.
 */
public class SelectSourceAdapter extends SelectDepartmentAdapter {
	private final DepartmentsEntity departmentsEntity;

	public SelectSourceAdapter(Context context, DepartmentsEntity departmentsEntity,
			ArrayList<DepartmentEntity> departments) {
		super(context, departmentsEntity, departments);
		this.departmentsEntity = departmentsEntity;
	}

	/** Shows these rows (the first level). */
	public void setDepartments(List<SelectReceiverEntity> rows) {
		setData(rows);
	}

	public String getSelectedNames() {
		return getSelectedContents();
	}

	public String joinSelectedIds() {
		return getSelectedIds();
	}

	public String joinSelectedNames() {
		return getSelectedContents();
	}

	public String joinParentIds() {
		return getSelectedParentIds();
	}

	/** Every checked department of the tree; level 1 is the first level. */
	public ArrayList<DepartmentEntity> buildDepartmentList() {
		ArrayList<DepartmentEntity> list = new ArrayList<DepartmentEntity>();
		for (int level = 0; level < 4; level++) {
			for (SelectReceiverEntity entity : departmentsEntity.getData(level)) {
				if (entity.isChecked()) {
					DepartmentEntity department = new DepartmentEntity(entity.getContent(),
							level + 1, String.valueOf(entity.getId()));
					department.setParentId(String.valueOf(entity.getParentId()));
					list.add(department);
				}
			}
		}
		return list;
	}
}
