/*
 * Renders a flat list of menu beans as list rows: each bean whose id is "-100" becomes a header
 * row, and the beans between headers are shown three per row in a grid layout. getCount and
 * getItemView share this mapping: one turns the bean list into a row count, and the other turns a
 * row position back into a list index. Tapping a cell toggles its bean's selected flag, tells the
 * listener and redraws the list.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.Category;

import java.util.List;

public class CategoryNewAdapter extends ABaseAdapter<Category.FirstMenuBean> {


	ViewHolder holder = new ViewHolder();
	OnItemClick listener;
	public CategoryNewAdapter(Context context,OnItemClick listener) {
		super(context);
		this.listener=listener;
	}

	/**
	 * Whole rows never take clicks; only the cells get click listeners, in bindMenuItem.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected View getItemView(int position, final Category.FirstMenuBean bean, View convertView) {
		int pos = 0;
		int count = 0;
		// The loop bound shrinks as headers are found, so the loop stops at the first index of the
		// wanted row, where each earlier header row uses one bean and each earlier grid row uses
		// three. With beans H,a,b,c,H,d,e,f, position 3 counts two headers and maps to index
		// 3+(3-2)*2=5, which is bean d.
		for (int i = 0; i < position + (position - count) * 2; i++) {
			if (items.get(i).getId().equals("-100")) {
				count++;
			}

		}
		pos = position + (position - count) * 2;

		Category.FirstMenuBean category = items.get(pos);

		if (category.getId().equals("-100")) {

			convertView = View.inflate(getContext(), R.layout.head_category, null);


			TextView textView = (TextView) convertView.findViewById(R.id.tv_head);
			textView.setText(category.getText());

			if (position != 0) {

				convertView.findViewById(R.id.v_line).setVisibility(View.VISIBLE);

			} else {
				convertView.findViewById(R.id.v_line).setVisibility(View.GONE);
			}

		} else {

			// A grid row reads the two beans after its first one, so each group has to fill a
			// multiple of three; beans with empty text fill the gaps and are hidden.
			Category.FirstMenuBean category1 = items.get(pos + 1);
			Category.FirstMenuBean category2 = items.get(pos + 2);
			convertView = View.inflate(getContext(), R.layout.adapter_category_grid, null);


			TextView textView = (TextView) convertView.findViewById(R.id.category_tv1);
			bindMenuItem(category, textView);

			TextView textView1 = (TextView) convertView.findViewById(R.id.category_tv2);
			bindMenuItem(category1, textView1);

			TextView textView2 = (TextView) convertView.findViewById(R.id.category_tv3);
			bindMenuItem(category2, textView2);


		}

		return convertView;
	}

	private void bindMenuItem(final Category.FirstMenuBean bean,final TextView textView1) {
		textView1.setText(bean.getText());
		if (TextUtils.isEmpty(bean.getText())) {
			textView1.setVisibility(View.INVISIBLE);
		} else {
			if (bean.isSelected()) {
				textView1.setBackgroundResource(R.drawable.category_select);
			} else {
				textView1.setBackgroundResource(R.drawable.category_default);
			}
			textView1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bean.setSelected(!bean.isSelected());
					listener.onItemClick();
					notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * 列表 添加HEAD
	 *
	 * @return 行数
	 */
	@Override
	public int getCount() {
		int count = 0;
		if (items != null) {
			int headCount = 0;
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).getId().equals("-100")) {
					headCount++;
				}
			}
			// With beans H,a,b,c,H,d,e,f there are eight beans and two headers, which gives
			// (8-2-1)/3+2+1=4 rows.
			if (items.size() % 3 > 0) {
				count = (items.size() - headCount - 1) / 3 + headCount + 1;
			} else {
				count = (items.size() - headCount) / 3 + headCount;
			}

		}
		return count;
	}


	private class ViewHolder {
		TextView firstView, secondView, thirdView;
	}

	public interface OnItemClick{
		void onItemClick();
	}

}
