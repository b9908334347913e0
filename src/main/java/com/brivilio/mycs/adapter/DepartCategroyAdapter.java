/*
 * Binds department entries to category rows that show one combined title and a circular portrait,
 * recycling rows through a holder kept as the view tag. The constructor loads both the skill
 * prefix string and the shared image loader, but a bind uses only the loader.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class DepartCategroyAdapter extends ABaseAdapter<DepartEntity> {
	private String prefix;
	private ImageLoader imageLoader;

	public DepartCategroyAdapter(Context context) {
		super(context);
		prefix = getContext().getResources().getString(R.string.dowell);
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getView(int position, DepartEntity btem, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			// The row is inflated from the category layout, so the holder's lookups depend on that
			// layout's ids.
			convertView = View.inflate(getContext(), R.layout.item_depart_categroy, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The name and the division are joined with no separator, so "A" and "B" become "AB".
		holder.titleView.setText(btem.getRealname()+btem.getDivisionName());
		imageLoader.displayImage(btem.getImgUrl(), holder.iconView,
				ImageLoaderUtils.getDefaultOptions());
		// The background is reset on every bind, so recycled rows keep the list-item drawable.
		convertView.setBackgroundResource(R.drawable.bg_list_item);
		return convertView;
	}

	private static class ViewHolder {
		TextView titleView, hospitalView, goodatView;
		CircleImageView iconView;

		/**
		 * The hospital and skill views are looked up for the holder, but getView writes only the
		 * title and the icon.
		 */
		public ViewHolder(View view) {
			titleView = (TextView) view.findViewById(R.id.title);
			hospitalView = (TextView) view.findViewById(R.id.hospital);
			goodatView = (TextView) view.findViewById(R.id.goodat);
			iconView = (CircleImageView) view.findViewById(R.id.icon);
		}
	}
}
