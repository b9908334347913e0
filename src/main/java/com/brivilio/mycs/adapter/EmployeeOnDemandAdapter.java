/*
 * Binds on-demand items to grid cells showing a picture, a title and a click count. A picture
 * height is computed once from the screen width and applied to every bound cell, so all pictures
 * share one height whatever the image size. The picture itself comes from a shared image loader.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.EmployeeOnDemandEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

public class EmployeeOnDemandAdapter extends ABaseAdapter<EmployeeOnDemandEntity> {
	private ImageLoader imageLoader;
	private final float itemHeight;

	public EmployeeOnDemandAdapter(Context context) {
		super(context);
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
		// The screen width less a 5dp gap is halved for one of two columns, and the picture gets
		// two thirds of that width. With 1080 pixels and a 15-pixel gap, (1080 - 15) / 2 * 2 / 3
		// gives about 354.
		itemHeight = ((UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 5)) / 2 * 2) / 3f;
	}

	@Override
	protected View getView(int position, EmployeeOnDemandEntity btem, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_mall_gv, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
			holder.clickNumView = (TextView) convertView.findViewById(R.id.click_num_tv);
			holder.picView = (ImageView) convertView.findViewById(R.id.pic_im);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The height is written into the picture's existing layout params on every bind, so
		// recycled cells also get it, before the image is requested.
		holder.picView.getLayoutParams().height = (int) itemHeight;
		imageLoader.displayImage(btem.getPicUrl(), holder.picView,
				ImageLoaderUtils.getDefaultOptions());
		holder.nameView.setText(btem.getTitle());
		holder.clickNumView.setText(btem.getClickNum());
		return convertView;
	}

	private class ViewHolder {
		TextView nameView, clickNumView;
		ImageView picView;
	}

}
