/*
 * Shows disease categories as plain centred text cells built in code rather than from a layout. A
 * new cell gets a fixed height derived from the screen width, a white background and 15sp text.
 * Recycled cells keep those settings, and only their text changes.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.brivilio.mycs.entity.DiseaseEntity;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DiseaseAdapter extends ABaseAdapter<DiseaseEntity> {
	public DiseaseAdapter(Context context) {
		super(context);
	}

	public DiseaseAdapter(Context context, List<DiseaseEntity> list) {
		super(context);
		// Keeps the caller's list itself when it is an ArrayList, so later changes to it appear after
		// the next refresh; any other List is copied.
		this.items = (list == null || list instanceof ArrayList) ? (ArrayList<DiseaseEntity>) list
				: new ArrayList<DiseaseEntity>(list);
	}

	@Override
	protected View getView(int position, DiseaseEntity btem, View convertView) {
		TextView view;
		if (convertView == null) {
			view = new TextView(context);
			// The height is a third of the screen width divided by 2.5: a 1080-pixel width gives
			// 1080 / 3 = 360, then 360 / 2.5 = 144 pixels.
			int height = (int) Math.round(UIUtils.getScreenWidth(context) / 3 / 2.5);
			view.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, height));
			view.setGravity(Gravity.CENTER);
			view.setBackgroundColor(Color.WHITE);
			// The size is given in scaled pixels, so it follows the user's font-size setting.
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		} else {
			// The convert view is cast straight to TextView, since this adapter's getView creates
			// no other kind of cell.
			view = (TextView) convertView;
		}
		view.setText(btem.getCategory_name());
		return view;
	}
}
