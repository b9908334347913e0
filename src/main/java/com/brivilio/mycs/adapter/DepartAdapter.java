/*
 * Binds department doctor entries to list rows that show a name, a division, a circular portrait
 * and a skill line. The skill line is prefixed with a string resource read once in the
 * constructor. Rows are recycled through a holder stored in the view tag, and every bind rewrites
 * all fields and the row background.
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

public class DepartAdapter extends ABaseAdapter<DepartEntity> {
	private String prefix;
	private ImageLoader imageLoader;

	public DepartAdapter(Context context) {
		super(context);
		// The prefix is read once here, so each bind only concatenates it with the entity's skill
		// text.
		prefix = getContext().getResources().getString(R.string.dowell);
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getView(int position, DepartEntity btem, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_depart, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.titleView.setText(btem.getRealname());
		holder.hospitalView.setText(btem.getDivisionName());
		// The prefix and the skill are joined directly, with nothing between them beyond what the
		// resource string itself holds.
		holder.goodatView.setText(prefix + btem.getSkill());
		imageLoader.displayImage(btem.getImgUrl(), holder.iconView,
				ImageLoaderUtils.getDefaultOptions());
		// The background drawable is reset on each bind, so a recycled row always carries the
		// list-item background.
		convertView.setBackgroundResource(R.drawable.bg_list_item);
		return convertView;
	}

	private static class ViewHolder {
		TextView titleView, hospitalView, goodatView;
		CircleImageView iconView;

		public ViewHolder(View view) {
			titleView = (TextView) view.findViewById(R.id.title);
			hospitalView = (TextView) view.findViewById(R.id.hospital);
			goodatView = (TextView) view.findViewById(R.id.goodat);
			iconView = (CircleImageView) view.findViewById(R.id.icon);
		}
	}
}
