/*
 * Lists chosen department recipients in a grid, each cell showing a shortened department name and
 * a delete icon. Tapping the icon opens a confirmation dialog, and its confirm button passes the
 * position to the registered remove callback; the adapter does not remove the item itself on that
 * path. setItems replaces the whole list and refreshes the grid, and joinItems turns the current
 * recipients into one comma-separated string. Each bound cell's height is recorded in a list that
 * removeItem clears.
 */
package com.brivilio.mycs.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;

public class EmailReceiverAdapter extends BaseAdapter {
	/**
	 * This list belongs to the adapter; it is created in the constructor and is only refilled by
	 * setItems, never replaced by the caller's list.
	 */
	private ArrayList<DepartmentEntity> items;
	private Context context;
	private GridView gridView;
	private final int maxSize = 200;
	private LayoutInflater inflater;
	private ArrayList<Integer> heights = new ArrayList<Integer>();

	public EmailReceiverAdapter(Context context, GridView gridView) {
		this.gridView = gridView;
		// Field initialisers leave items null at this point, so a fresh list is always created
		// here.
		if (items == null) {
			items = new ArrayList<DepartmentEntity>();
		}
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Clears the list and then copies the given entries, so later changes to the caller's list do
	 * not reach the grid until setItems runs again.
	 */
	public void setItems(ArrayList<DepartmentEntity> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_receiver, null);
			holder.nameView = (TextView) view.findViewById(R.id.tv_name);
			holder.deleteView = (ImageView) view.findViewById(R.id.iv_delete);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		String deptName = items.get(position).getDeptName();
		// Names longer than four characters are cut to their first five and followed by an
		// ellipsis, so "ABCDEFG" shows as "ABCDE..."; names of four characters or fewer show
		// unchanged.
		if (deptName.length() > 4) {
			holder.nameView.setText(deptName.substring(0, 5) + "...");
		} else {

			holder.nameView.setText(deptName);
		}
		// A new listener is set on every bind, so a recycled cell's delete icon reports the
		// position that cell now shows.
		holder.deleteView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				showDeleteDialog(context, position);
			}
		});
		// A height is appended on every bind, so the list grows with each redraw until removeItem
		// clears it.
		heights.add(view.getHeight());
		return view;
	}

	private class ViewHolder {
		TextView nameView;
		ImageView deleteView;
	}

	/**
	 * Clears the recorded heights first, because every cell is bound again after the data change.
	 */
	private void removeItem(final int position) {
		heights.clear();
		items.remove(position);
		notifyDataSetChanged();
		MycsLog.print("====================Height:" + gridView.getMeasuredHeight()
				+ "=====================");
	}

	private int sumHeights(ArrayList<Integer> heights) {

		int result = 0;
		for (int i = 0; i < heights.size(); i++) {
			result += heights.get(i);
		}
		return result;
	}

	public interface removeCurrentItemCallBack {
		public void onRemove(int position);
	}

	private removeCurrentItemCallBack removeCallback;

	public void setRemoveCurrentItemCallBack(removeCurrentItemCallBack callback) {
		removeCallback = callback;
	}

	public interface curretnItemTotalsCallback {
		public void onTotalsChanged(int position);
	}

	private curretnItemTotalsCallback totalsCallback;

	public void setItemTotalsCallback(curretnItemTotalsCallback callback) {
		totalsCallback = callback;
	}

	/**
	 * The confirm view calls the remove callback with the captured position and then dismisses the
	 * dialog. setRemoveCurrentItemCallBack must have been called beforehand, since the callback is
	 * used without a null check.
	 */
	private void showDeleteDialog(Context context, int position) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_dialog_notify, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		View optionView = view.findViewById(R.id.option);
		optionView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				removeCallback.onRemove(position);
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.cancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	/**
	 * Each entry is appended through its string form with a comma between entries, so three
	 * entries give "a,b,c" and an empty list gives an empty string.
	 */
	public String joinItems() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			builder.append(items.get(i));
			if (i != items.size() - 1) {
				builder.append(",");
			}

		}
		return builder.toString();
	}
}
