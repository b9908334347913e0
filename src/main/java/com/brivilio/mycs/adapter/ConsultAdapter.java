/*
 * Binds consult entries to list rows, each showing a title, detail text and title picture. A row
 * is inflated once from the consult item layout and its child views are cached in a holder kept as
 * the view's tag. Every bind rewrites all three fields, so a recycled row shows only the current
 * item.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

public class ConsultAdapter extends ABaseAdapter<ConsultEntity> {
	private ImageLoader imageLoader;

	public ConsultAdapter(Context context) {
		super(context);
		// One image loader is fetched here and shared by every row bind that follows.
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getView(int position, ConsultEntity btem, View convertView) {
		ViewHolder holder;
		// A null convert view means no recyclable row exists yet, so the layout is inflated and
		// the holder is attached; otherwise the cached holder is reused and no view lookups are
		// repeated.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_consult, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.detailView.setText(btem.getDetail());
		holder.titleView.setText(btem.getTitle());
		// The picture is requested through the shared loader with the default display options on
		// every bind, recycled rows included.
		imageLoader.displayImage(btem.getTitlePic(), holder.titlePicView,
				ImageLoaderUtils.getDefaultOptions());
		return convertView;
	}

	private class ViewHolder {
		TextView detailView, titleView;
		ImageView titlePicView;

		public ViewHolder(View view) {
			titleView = (TextView) view.findViewById(R.id.title);
			detailView = (TextView) view.findViewById(R.id.detail);
			titlePicView = (ImageView) view.findViewById(R.id.title_pic);
		}
	}
}
