/*
 * Lists platforms, each with a checkbox, an expand arrow and a grid of cells; the checked state of
 * every cell is stored in preferences keyed by the cell's text. All grids share selectedNames, a
 * map from cell id to that id as text, which getSelectedNames joins. Binding a row builds a fresh
 * grid adapter for its cells. A cell click flips that one cell, the platform checkbox sets or
 * clears all of its cells, and the expand view flips the platform's expanded flag and redraws
 * every row.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CategroyPlatformEntity;
import com.brivilio.mycs.entity.CellItem;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.widget.MyGridView;

import java.util.ArrayList;

public class SelectCategroyAdapter extends
		ABaseAdapter<CategroyPlatformEntity> {
	/**
	 * 以平台独有id作为存储的key
	 */
	private SparseArray<String> selectedNames = new SparseArray<String>();
	private Context context;

	public SelectCategroyAdapter(Context context,
			ArrayList<CategroyPlatformEntity> items) {
		super(context);
		this.context = context;
	}

	@Override
	protected View getItemView(int position,
			final CategroyPlatformEntity entity, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(),
					R.layout.item_select_categroy_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A new grid adapter on each bind keeps a recycled row from showing the cells of the
		// platform it held before.
		final GridAdapter gridAdapter = new GridAdapter(
				entity.getCells(), context);
		holder.gridView.setAdapter(gridAdapter);
		holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CellItem it = (CellItem) parent.getItemAtPosition(position);
				// The current state comes from preferences, not from the view; the background is
				// set on the clicked view directly because setCellChecked stores the change
				// without redrawing the grid.
				boolean checked = PreferenceUtils.getBoolean(context,
						it.getText(), false);
				if (!checked) {
					view.setBackgroundResource(R.drawable.cell_selected);
				} else {
					view.setBackgroundResource(R.drawable.frame_btn);
				}
				gridAdapter.setCellChecked(it, !checked);
			}
		});

		// Runs on each bind while the platform is checked, rewriting every cell's preference to
		// true and adding every cell id to selectedNames.
		if (entity.isChecked()) {
			gridAdapter.setAllChecked(true);
		}

		bindCheckBox(holder.checkBox, entity, gridAdapter);

		// With no cells there is nothing to expand, so the arrow is hidden and
		// updateGridVisibility keeps the grid gone.
		if (entity.getCells() == null || entity.getCells().size() == 0) {
			holder.expandIcon.setVisibility(View.GONE);
		} else {
			holder.expandIcon.setVisibility(View.VISIBLE);
			holder.expandIcon
					.setImageResource(entity.isExpanded() ? R.drawable.arrow_top
							: R.drawable.arrow_right);
		}

		updateGridVisibility(holder.expandIcon, holder.gridView, entity);

		holder.expandView
				.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (entity.isExpanded()) {
							entity.setIsExpanded(false);
						} else {
							entity.setIsExpanded(true);
						}
						// Redrawing rebinds every row, so the arrow image and the grid visibility
						// follow the new flag.
						notifyDataSetChanged();
					}
				});

		return convertView;
	}

	private void bindCheckBox(final CheckBox box,
			final CategroyPlatformEntity entity, final GridAdapter gridAdapter) {
		boolean checked = entity.isChecked();
		box.setChecked(checked);
		// The tag holds the state from before the click, because the box has already toggled
		// itself when onClick runs, so the listener reads the tag rather than the box. For
		// example, clicking a box bound as unchecked sets the entity checked, stores true in the
		// tag and checks all of the platform's cells.
		box.setTag(checked);
		box.setText(entity.getText());
		box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean checked = (Boolean) v.getTag();
				entity.setChecked(!checked);
				v.setTag(!checked);
				gridAdapter.setAllChecked(!checked);
			}
		});
	}

	/**
	 * Cell ids are joined with commas in ascending order, since SparseArray keeps keys sorted.
	 * Example: cells 7 and 3 give "3,7". Returns "" when nothing is selected. Unchecking a cell
	 * removes its id here.
	 */
	public String getSelectedNames() {
		StringBuilder sb = new StringBuilder();
		int size = selectedNames.size();
		for (int i = 0; i < size; i++) {
			int key = selectedNames.keyAt(i);
			String value = selectedNames.get(key);
			sb.append(value);
			if (i != size - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	private void updateGridVisibility(ImageView expandIcon,
			MyGridView gridView, CategroyPlatformEntity entity) {
		if (entity.isExpanded()
				&& entity.getCells() != null
				&& entity.getCells().size() != 0) {
			gridView.setVisibility(View.VISIBLE);
		} else {
			gridView.setVisibility(View.GONE);
		}
	}

	private static class ViewHolder {
		private CheckBox checkBox;
		private ImageView expandIcon;
		private MyGridView gridView;
		private View expandView;

		private ViewHolder(View view) {
			checkBox = (CheckBox) view
					.findViewById(R.id.select_department_cb);
			expandIcon = (ImageView) view.findViewById(R.id.expand_im);
			gridView = (MyGridView) view.findViewById(R.id.grid_cell);
			expandView = view.findViewById(R.id.expand_view);
		}
	}

	private class GridAdapter extends BaseAdapter {
		private ArrayList<CellItem> cells;
		private LayoutInflater inflater;
		private Context context;

		public GridAdapter(ArrayList<CellItem> cells, Context context) {
			super();
			this.cells = cells;
			this.context = context;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Cells that share the same text share one preference entry, so checking one of them makes
		 * the others show as checked when they are drawn.
		 */
		public void setAllChecked(boolean checked) {
			for (int i = 0; i < cells.size(); i++) {
				if (checked == true) {
					int id = cells.get(i).getId();
					selectedNames.put(id, String.valueOf(id));
				} else {
					selectedNames.remove(cells.get(i).getId());
				}
				PreferenceUtils.putBoolean(context, cells.get(i).getText(),
						Boolean.valueOf(checked));
			}
			notifyDataSetChanged();
		}

		public void setCellChecked(CellItem it, boolean checked) {
			if (checked == true) {
				int id = it.getId();
				selectedNames.put(id, String.valueOf(id));
			} else {
				selectedNames.remove(it.getId());
			}
			PreferenceUtils.putBoolean(context, it.getText(), Boolean.valueOf(checked));
		}

		@Override
		public int getCount() {
			return cells.size();
		}

		@Override
		public Object getItem(int position) {
			return cells.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new TextView is built on every call and convertView is not reused; the height of
			// 48 is in pixels.
			TextView tv = new TextView(context);
			AbsListView.LayoutParams param = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT, 48);
			tv.setLayoutParams(param);
			tv.setGravity(Gravity.CENTER);
			tv.setText(cells.get(position).getText());
			// Cells checked in preferences enter selectedNames only here, once the cell is drawn,
			// or through setAllChecked and setCellChecked. getSelectedNames therefore lists only
			// cells drawn or toggled since this adapter was built.
			boolean checked = PreferenceUtils.getBoolean(context,
					cells.get(position).getText(), false);
			if (checked) {
				int id = cells.get(position).getId();
				selectedNames.put(id, String.valueOf(id));
				tv.setBackgroundResource(R.drawable.cell_selected);
			} else {
				tv.setBackgroundResource(R.drawable.frame_btn);
			}
			return tv;
		}
	}
}
