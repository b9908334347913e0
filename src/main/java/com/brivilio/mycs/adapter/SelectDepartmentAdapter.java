/*
 * Shows a department tree of up to three levels as a flat, indented list of checkboxes and keeps
 * the checked entries in selectedEntities, keyed by id. Checking or unchecking a level-0 or
 * level-1 entry carries the same state to its descendants, found in departmentsEntity.getData by
 * parent id, and each change updates the map. The constructor first marks as checked every entity
 * whose id matches a department passed in. The getSelected methods join the map's entries into
 * comma-separated strings in ascending id order.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;

public class SelectDepartmentAdapter extends
		ABaseAdapter<SelectReceiverEntity> {
	/**
	 * Left margin in pixels added for each tree level; see setIndent.
	 */
	private int indentWidth = 50;
	private DepartmentsEntity departmentsEntity;
	/**
	 * 以id为key
	 */
	private SparseArray<SelectReceiverEntity> selectedEntities = new SparseArray<SelectReceiverEntity>();
	private boolean selectable = true;
	private ArrayList<DepartmentEntity> departments;
	private ArrayList<String> checkedNames;

	public SelectDepartmentAdapter(Context context,
			DepartmentsEntity departmentsEntity,
			ArrayList<DepartmentEntity> departments) {
		super(context);
		this.departments = departments;
		// departments must be assigned before this call, because markDepartmentChecks reads the
		// field.
		this.departmentsEntity = markDepartmentChecks(departmentsEntity);
	}

	@Override
	protected View getItemView(int position,
			final SelectReceiverEntity entity, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(),
					R.layout.item_select_department_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		setIndent(convertView, entity.getLevel());
		bindCheckBox(holder.checkBox, entity);
		updateExpandIcon(holder.expandIcon, entity);
		return convertView;
	}

	private void setIndent(View convertView, int level) {
		ViewGroup vg = (ViewGroup) convertView;
		View child = vg.getChildAt(0);
		LinearLayout.LayoutParams p = (android.widget.LinearLayout.LayoutParams) child
				.getLayoutParams();
		// Each level indents by 50 px, so a level-2 row starts 100 px in; the row root must be a
		// ViewGroup whose first child has LinearLayout parameters.
		p.leftMargin = level * indentWidth;
		child.setLayoutParams(p);
	}

	private void bindCheckBox(final CheckBox box,
			final SelectReceiverEntity entity) {
		boolean checked = entity.isChecked();
		box.setChecked(checked);
		// Applied after the entity's own state, so a name in checkedNames can only turn the box
		// on; the tag below still records the entity's state.
		markPreChecked(box, entity);
		box.setTag(checked);
		box.setText(entity.getContent());
		box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tag holds the state from before this click, since the box toggles itself
				// before onClick runs.
				boolean checked = (Boolean) v.getTag();
				entity.setChecked(!checked);
				v.setTag(!checked);
				int id = entity.getId();
				// On uncheck the id is deleted from the map, and on check the entity is stored
				// under it, before the cascade updates the descendants.
				if (checked) {
					selectedEntities.delete(id);
				} else {
					selectedEntities.put(id, entity);
				}
				int level = entity.getLevel();
				// For example, checking level-0 entry 5, when getData(1) holds entry 12 with
				// parent 5 and getData(2) holds 30 and 31 with parent 12, leaves 5, 12, 30 and 31
				// in selectedEntities, so getSelectedIds returns "5,12,30,31".
				updateSelection(level, id, !checked);
				applyCheckToEntity(!checked, entity);
				if (checked) {
					// Only the clicked entity is passed to the session on uncheck, and only after
					// the map and its descendants have been updated.
					Session.getInstance().removeReceiver(entity);
				}
				notifyDataSetChanged();
			}
		});
	}

	private void markPreChecked(CheckBox box,
			final SelectReceiverEntity entity) {
		if (checkedNames == null || checkedNames.size() == 0) {
			return;
		}
		for (int i = 0; i < checkedNames.size(); i++) {
			if (entity.getContent().equals(checkedNames.get(i))) {
				box.setChecked(true);
			}
		}
	}

	private void updateExpandIcon(ImageView expandIcon,
			SelectReceiverEntity entity) {
		if (entity.isHasChildren()) {
			expandIcon
					.setImageResource(entity.isExpanded() ? R.drawable.arrow_top
							: R.drawable.arrow_right);
			expandIcon.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the arrow's space, so rows at one level keep their text aligned
			// whether or not they have children.
			expandIcon.setVisibility(View.INVISIBLE);
		}
	}

	private void updateSelection(int level, int id, boolean checked) {
		// Level-2 entries have no cascade, so only the clicked entry changes.
		if (level == 0) {
			setLevelOneChildrenChecked(id, checked);
		} else if (level == 1) {
			setLevelTwoChildrenChecked(id, checked);
		}
	}

	private void setLevelOneChildrenChecked(int id, boolean checked) {
		ArrayList<SelectReceiverEntity> levelOneEntities = departmentsEntity
				.getData(1);
		int size = levelOneEntities.size();
		for (int i = 0; i < size; i++) {
			SelectReceiverEntity et = levelOneEntities.get(i);
			// Each level-1 child of id takes the state and is added to or removed from the map;
			// children that have their own children pass the state on to level 2.
			if (et.getParentId() == id) {
				et.setChecked(checked);
				updateSelectedEntry(et);
				if (et.isHasChildren()) {
					setLevelTwoChildrenChecked(et.getId(), checked);
				}
			}
		}
	}

	private void setLevelTwoChildrenChecked(int id, boolean checked) {
		ArrayList<SelectReceiverEntity> levelTwoEntities = departmentsEntity
				.getData(2);
		int size = levelTwoEntities.size();
		for (int i = 0; i < size; i++) {
			SelectReceiverEntity et = levelTwoEntities.get(i);
			if (id == et.getParentId()) {
				et.setChecked(checked);
				updateSelectedEntry(et);
			}
		}
	}

	private void applyCheckChange(int level, int id, boolean checked) {
		if (checked) {
			if (level == 1) {
				selectFirstLevel(id);
			} else if (level == 2) {
				selectSecondLevel(id);
			}
		} else {
			if (level == 1) {
				deselectFirstLevel(id);
			} else if (level == 2) {
				deselectSecondLevel(id);
			}
		}
	}

	/**
	 * Keeps the map in step with the entity's flag: checked entities are put by id and unchecked
	 * ones removed, and removing an absent id has no effect.
	 */
	private void updateSelectedEntry(SelectReceiverEntity entity) {
		if (entity.isChecked()) {
			selectedEntities.put(entity.getId(), entity);
		} else {
			selectedEntities.remove(entity.getId());
		}
	}

	private void selectFirstLevel(int id) {
		ArrayList<SelectReceiverEntity> items = departmentsEntity
				.getData(0);
		int size = items.size();
		for (int i = 0; i < size; i++) {
			SelectReceiverEntity et = items.get(i);
			if (et.getId() == id && !et.isChecked()) {
				et.setChecked(true);
				selectedEntities.put(id, et);
			}
		}
	}

	private void selectSecondLevel(int id) {
		ArrayList<SelectReceiverEntity> items = departmentsEntity
				.getData(1);
		int size = items.size();
		for (int i = 0; i < size; i++) {
			SelectReceiverEntity et = items.get(i);
			if (et.getId() == id && !et.isChecked()) {
				et.setChecked(true);
				selectedEntities.put(id, et);
				selectFirstLevel(et.getParentId());
			}
		}
	}

	private void deselectFirstLevel(int id) {
		ArrayList<SelectReceiverEntity> items = departmentsEntity
				.getData(1);
		int size = items.size();
		boolean success = false;
		for (int i = 0; i < size; i++) {
			SelectReceiverEntity et = items.get(i);
			if (et.getParentId() == id && et.isChecked()) {
				success = true;
				break;
			}
		}
		if (!success) {// no checked
			SelectReceiverEntity et = selectedEntities.get(id);
			if (et != null) {
				et.setChecked(false);
				selectedEntities.remove(id);
			}
		}
	}

	private void deselectSecondLevel(int id) {
		ArrayList<SelectReceiverEntity> items = departmentsEntity
				.getData(2);
		int size = items.size();
		boolean success = false;
		for (int i = 0; i < size; i++) {
			SelectReceiverEntity et = items.get(i);
			if (et.getParentId() == id && et.isChecked()) {
				success = true;
				break;
			}
		}
		if (!success) {// no checked
			SelectReceiverEntity et = selectedEntities.get(id);
			if (et != null) {
				et.setChecked(false);
				selectedEntities.remove(id);
				deselectFirstLevel(et.getParentId());
			}
		}
	}

	private void logSelectedEntries() {
		int size = selectedEntities.size();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				int key = selectedEntities.keyAt(i);
				MycsLog.log(selectedEntities.get(key).toString());
			}
		} else {
			MycsLog.log("no saved");
		}
	}

	public String getSelectedContents() {
		StringBuilder sb = new StringBuilder();
		int size = selectedEntities.size();
		for (int i = 0; i < size; i++) {
			int key = selectedEntities.keyAt(i);
			// An empty selection gives an empty string; contents come out in ascending id order
			// because SparseArray keeps its keys sorted.
			String value = selectedEntities.get(key).getContent();
			sb.append(value);
			if (i != size - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	public String getSelectedParentIds() {
		StringBuilder sb = new StringBuilder();
		int size = selectedEntities.size();
		for (int i = 0; i < size; i++) {
			int key = selectedEntities.keyAt(i);
			// Parent ids repeat when siblings are selected: two selected children of entry 5 give
			// "5,5".
			String value = String.valueOf(selectedEntities.get(key)
					.getParentId());
			sb.append(value);
			if (i != size - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	public String getSelectedIds() {
		StringBuilder sb = new StringBuilder();
		int size = selectedEntities.size();
		for (int i = 0; i < size; i++) {
			int key = selectedEntities.keyAt(i);
			// The keys are the ids themselves, so no entity lookup is needed.
			String value = String.valueOf(key);
			sb.append(value);
			if (i != size - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	public ArrayList<DepartmentEntity> getDepartments() {
		return departments;
	}

	private void applyCheckToEntity(boolean checked,
			SelectReceiverEntity entity) {
		if (entity.isHasChildren()) {
			ArrayList<DepartmentEntity> des = getDepartments();
			for (DepartmentEntity de : des) {
				if (String.valueOf(entity.getId()) == de.getDeptId()) {
					applyCheckToEntity(checked, entity);
				}
			}
		} else {
			ArrayList<DepartmentEntity> departs = getDepartments();
			for (DepartmentEntity depart : departs) {
				if (String.valueOf(entity.getId()).equals(depart.getDeptId())) {
					entity.setChecked(checked);
				}
			}
		}
	}

	public void setDepartments(ArrayList<DepartmentEntity> departments) {
		// Replacing the list does not run markDepartmentChecks again, so checked flags set in the
		// constructor stay as they were.
		this.departments = departments;
	}

	private DepartmentsEntity markDepartmentChecks(DepartmentsEntity entity) {
		// With no departments the tree is returned untouched; otherwise every deptId must be
		// non-null, as it is the receiver of equals.
		if (departments == null || departments.size() == 0) {
			return entity;
		}

		ArrayList<SelectReceiverEntity> levelOne = entity
				.getFirstLevelData();
		ArrayList<SelectReceiverEntity> levelTwo = entity
				.getSecondLevelData();
		ArrayList<SelectReceiverEntity> levelThree = entity
				.getThirdLevelData();

		// Matching only ever sets checked, never clears it, and adds nothing to selectedEntities,
		// so pre-checked entries are absent from the getSelected strings until a click or cascade
		// puts them there.
		for (int i = 0; i < levelOne.size(); i++) {
			for (DepartmentEntity de : departments) {
				SelectReceiverEntity tmp = levelOne.get(i);
				// Ids are compared as decimal strings, so id 42 matches deptId "42" but not "042".
				if (de.getDeptId().equals(String.valueOf(tmp.getId()))) {
					tmp.setChecked(true);
				}
			}
		}

		for (int i = 0; i < levelTwo.size(); i++) {
			SelectReceiverEntity tmp = levelTwo.get(i);
			for (DepartmentEntity de : departments) {
				if (de.getDeptId().equals(String.valueOf(tmp.getId()))) {
					tmp.setChecked(true);
				}
			}
		}

		for (int i = 0; i < levelThree.size(); i++) {
			SelectReceiverEntity tmp = levelThree.get(i);
			for (DepartmentEntity de : departments) {
				if (de.getDeptId().equals(String.valueOf(tmp.getId()))) {
					tmp.setChecked(true);
				}
			}
		}

		return entity;
	}

	private static class ViewHolder {
		private CheckBox checkBox;
		private ImageView expandIcon;

		private ViewHolder(View view) {
			checkBox = (CheckBox) view
					.findViewById(R.id.select_department_cb);
			expandIcon = (ImageView) view.findViewById(R.id.expand_im);
		}
	}
}
