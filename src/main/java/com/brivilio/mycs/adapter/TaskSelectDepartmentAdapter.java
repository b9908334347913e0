/*
 * Renders a department tree as a flat list of SelectTreeEntity rows, each indented by its level,
 * with an arrow for the expand state and a checkbox for selection. Checking or unchecking a row
 * gives all of its descendants in selectTrees (matched by parentId) the same state. An uncheck
 * also removes the row from the Session selection. Each click then redraws and reports the id and
 * name to the listener. Rows shown come from the base adapter's items, while the cascade walks
 * selectTrees, so setSelectTrees must be called before any checkbox is clicked.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.SelectTreeEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;

public class TaskSelectDepartmentAdapter extends ABaseAdapter<SelectTreeEntity> {
	private LayoutInflater inflater;
	/**
	 * Left margin per tree level, in pixels because it is written straight into leftMargin; level
	 * 2 gives 100.
	 */
	private int indentPerLevel;
	private boolean checkable;

	private ArrayList<SelectTreeEntity> selectTrees;
	private ArrayList<DepartmentEntity> departments;

	private OnChxBoxClickListener checkBoxClickListener;

	public TaskSelectDepartmentAdapter(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		indentPerLevel = 50;
		checkable = true;
	}

	public ArrayList<SelectTreeEntity> getItems() {
		return (ArrayList<SelectTreeEntity>) items;
	}

	public void setSelectTrees(ArrayList<SelectTreeEntity> selectTrees) {
		this.selectTrees = selectTrees;
	}

	public ArrayList<SelectTreeEntity> getSelectTrees() {
		return selectTrees;
	}

	public void clearSelectTrees() {
		// Empties the caller's list in place, since setSelectTrees keeps the reference; throws if
		// no list was set.
		this.selectTrees.clear();
	}

	@Override
	protected View getItemView(int position, final SelectTreeEntity entity, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.treeview_item, null);
			holder.arrowIv = (ImageView) convertView.findViewById(R.id.disclosureImg);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int level = entity.getLevel();
		// Indents the first child of the row root. The root must be a ViewGroup whose first child
		// has LinearLayout params. The margin is reset on every bind so recycled rows take the new
		// level.
		View v = ((ViewGroup) convertView).getChildAt(0);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
		layoutParams.leftMargin = level * indentPerLevel;
		v.setLayoutParams(layoutParams);

		holder.checkBox.setText(entity.getText());

		holder.checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// By the time onClick runs the CheckBox has already toggled, so this is the new
				// state.
				boolean isChecked = ((CheckBox) v).isChecked();
				MycsLog.log("isChecked:" + isChecked);
				((CheckBox) v).setChecked(isChecked);
				// The state is stored on the entity first because rows are redrawn from
				// entity.isSelected.
				entity.setSelected(isChecked);
				//更新子项的复选框
				updateChildrenChecked(isChecked, entity);
				if (!isChecked) {
					Session.getInstance().removeSelected(entity);
				}
				// Redraw so descendant rows show the state the cascade just set.
				notifyDataSetChanged();
				if (checkBoxClickListener != null) {
					// The entity id must parse as an int or this throws.
					checkBoxClickListener.onCheckBoxClick(Integer.parseInt(entity.getId()), entity.getText());
				}
			}
		});

		// Calling setChecked does not fire the OnClickListener, so restoring state on bind never
		// triggers the cascade.
		holder.checkBox.setChecked(entity.isSelected());
		if (entity.isHasChildren() && !entity.isExpanded()) {
			holder.arrowIv.setImageResource(R.drawable.arrow_right);
			holder.arrowIv.setVisibility(View.VISIBLE);
		} else if (entity.isHasChildren() && entity.isExpanded()) {
			holder.arrowIv.setImageResource(R.drawable.arrow_top);
			holder.arrowIv.setVisibility(View.VISIBLE);
		} else if (!entity.isHasChildren()) {
			holder.arrowIv.setImageResource(R.drawable.arrow_right);
			// Leaves are invisible rather than gone so their text lines up with rows that have an
			// arrow.
			holder.arrowIv.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	/**
	 * Sets the state on every entry whose parentId equals this node's id. For a node with children
	 * it recurses into each match; for a leaf it only sets direct matches. Example: A(1) → B(2,
	 * parent 1) → C(3, parent 2); checking A sets B, then the recursion on B sets C. Each level
	 * scans all of selectTrees.
	 */
	private void updateChildrenChecked(boolean isChecked, SelectTreeEntity parentNode) {

		if (parentNode.isHasChildren()) {
			for (SelectTreeEntity entity : getSelectTrees()) {
				if (parentNode.getId().equals(entity.getParentId())) {
					entity.setSelected(isChecked);
					updateChildrenChecked(isChecked, entity);
				}
			}
		} else {
			for (SelectTreeEntity entity : getSelectTrees()) {
				if (parentNode.getId().equals(entity.getParentId())) {
					entity.setSelected(isChecked);
				}
			}
		}
	}

	public interface OnChxBoxClickListener {
		public void onCheckBoxClick(int id, String departName);
	}

	public void setDepartments(ArrayList<DepartmentEntity> departments) {
		this.departments = departments;
	}

	/**
	 * Returns early when selectTrees is null or empty; otherwise departments must have been set,
	 * or the second loop throws.
	 */
	public void logData() {
		if (selectTrees == null || selectTrees.size() == 0) {
			return;
		}
		for (SelectTreeEntity selectTreeEntity : selectTrees) {
			MycsLog.log("level" + selectTreeEntity.getLevel() + "depId:" + selectTreeEntity.getParentId() + "id:"
					+ selectTreeEntity.getId() + "name:" + selectTreeEntity.getText() + "\n");
		}

		for (int i = 0; i < departments.size(); i++) {
			DepartmentEntity departmentEntity = departments.get(i);
			MycsLog.log("level" + departmentEntity.getLevel() + "depId:" + departmentEntity.getDeptId() + "name:"
					+ departmentEntity.getDeptName() + "\n");
		}
	}

	public void setCheckBoxClickListener(OnChxBoxClickListener l) {
		this.checkBoxClickListener = l;
	}

	/**
	 * Holds the arrow and checkbox of one inflated row.
	 */
	static class ViewHolder {
		ImageView arrowIv;
		CheckBox checkBox;
	}

}
