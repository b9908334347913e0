/*
 * Binds each sales entry to one recycled row of R.layout.item_statistics_info. The course picture
 * is loaded asynchronously by a shared image loader. The title, the sales count and the personal
 * and group prices are written straight into text views. A ViewHolder cached in each row's tag
 * lets reused rows skip the findViewById lookups.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.SalesEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

public class StatisticsSalesAdapter extends ABaseAdapter<SalesEntity> {
	/**
	 * One loader, obtained from ImageLoaderUtils for the adapter's context, is reused for every
	 * row's picture.
	 */
	private ImageLoader imageLoader = ImageLoaderUtils
			.getImageLoader(getContext());

	public StatisticsSalesAdapter(Context context) {
		super(context);
	}

	@Override
	protected View getView(int position, SalesEntity entity, View convertView) {
		ViewHolder holder = null;
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// holder is attached as the tag. Otherwise the holder stored here earlier is read back.
		if (convertView == null) {
			convertView = View.inflate(getContext(),
					R.layout.item_statistics_info, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String url = entity.getPicUrl();
		imageLoader.displayImage(url, holder.courseImage,
				ImageLoaderUtils.getDefaultOptions());
		holder.titleView.setText(entity.getTitle());
		// The sales count is passed as the argument of the sales_count string resource, not shown
		// as a bare number.
		holder.infoView
				.setText(getString(R.string.sales_count, entity.getSalesCount()));
		holder.personalPriceView.setText(entity.getPersonalPrice());
		holder.groupPriceView.setText(entity.getGroupPrice());
		return convertView;
	}

	private static class ViewHolder {
		private ImageView courseImage;
		private TextView titleView;
		private TextView infoView;
		private TextView personalPriceView;
		private TextView groupPriceView;

		private ViewHolder(View rootView) {
			courseImage = (ImageView) rootView.findViewById(R.id.course_im);
			titleView = (TextView) rootView.findViewById(R.id.title_tv);
			infoView = (TextView) rootView.findViewById(R.id.info_tv);
			personalPriceView = (TextView) rootView
					.findViewById(R.id.personal_tv);
			groupPriceView = (TextView) rootView.findViewById(R.id.group_tv);
		}

	}

}
