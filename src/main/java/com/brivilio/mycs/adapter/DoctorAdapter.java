/*
 * Binds doctor entries to rows showing a name, a job title, a skill, a portrait and an auth badge.
 * The job and skill lines are built by prefixing label strings loaded once from resources. The
 * portrait comes through a shared image loader, and the badge is shown or hidden from the entity's
 * auth flag. Rows are recycled with a holder kept in the view tag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class DoctorAdapter extends ABaseAdapter<DoctorEntity> {
	private String jobPrefix;
	private String goodatPrefix;
	private ImageLoader imageLoader;

	public DoctorAdapter(Context context) {
		super(context);
		// Both label prefixes are resolved once here, so each bind only concatenates strings.
		jobPrefix = getContext().getResources().getString(R.string.job);
		goodatPrefix = getContext().getResources().getString(R.string.dowell);
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getView(int position, DoctorEntity btem, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_doctor, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nameView.setText(btem.getRealname());
		holder.jobView.setText(jobPrefix + btem.getJobTitleName());
		holder.goodatView.setText(goodatPrefix + btem.getGoodat());
		// Both branches set visibility because a recycled row may carry the other state. Only the
		// exact string "1" shows the badge; any other value hides it and frees its space.
		if (btem.getIsAuth().equals("1")) {
			holder.authView.setVisibility(View.VISIBLE);
		} else {
			holder.authView.setVisibility(View.GONE);
		}
		imageLoader.displayImage(btem.getImgUrl(), holder.iconView,
				ImageLoaderUtils.getDefaultOptions());
		// Resetting the drawable on each bind keeps recycled rows on the list-item background.
		convertView.setBackgroundResource(R.drawable.bg_list_item);
		return convertView;
	}

	private static class ViewHolder {
		TextView nameView, jobView, goodatView, authView;
		CircleImageView iconView;

		public ViewHolder(View view) {
			nameView = (TextView) view.findViewById(R.id.name);
			jobView = (TextView) view.findViewById(R.id.job);
			goodatView = (TextView) view.findViewById(R.id.goodat);
			authView = (TextView) view.findViewById(R.id.auth);
			iconView = (CircleImageView) view.findViewById(R.id.doctor_icon);
		}
	}
}
