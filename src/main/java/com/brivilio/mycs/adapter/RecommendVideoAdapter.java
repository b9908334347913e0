/*
 * Binds video entries to rows that show a picture and a title, sizing each picture for a
 * half-screen-wide column at a 16:9 ratio. The picture height is computed once in the constructor
 * and applied on every bind; a null item turns the row into a separate no-data view instead.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.TalkHealthVideoEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

public class RecommendVideoAdapter extends ABaseAdapter<TalkHealthVideoEntity> {

	private LayoutInflater inflater;
	private final float itemHeight;
	private ImageLoader imageLoader;

	public RecommendVideoAdapter(Context context) {
		super(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Half of the screen width less 10 dp, scaled by 9/16: for a 1080 px screen where 10 dp is
		// 30 px, (1080 - 30) / 2 = 525 and 525 * 9 / 16 = 295.3125, which getItemView truncates to
		// 295.
		itemHeight = ((UIUtils.getScreenWidth(context) - UIUtils
				.dip2px(context, 10)) / 2) * 9 / 16F;
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getItemView(int position, TalkHealthVideoEntity item, View convertView) {
		ViewHolder holder;
		// The no-data view is given no ViewHolder tag here, so a recycled one must be inflated
		// over rather than cast.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_recommend_video, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_tv);
			holder.picView = (ImageView) convertView
					.findViewById(R.id.pic_im);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if(item != null){
			LayoutParams p = holder.picView.getLayoutParams();
			p.height = (int) itemHeight;
			imageLoader.displayImage(item.getVideo_img(), holder.picView, ImageLoaderUtils.getDefaultOptions());
			holder.nameView.setText(item.getVideo_titile());
		}else{
			convertView = getNoDataView();
		}
		return convertView;
	}
	
	private View getNoDataView(){
		return inflater.inflate(R.layout.item_no_data, null);
	}

	private class ViewHolder {
		TextView nameView;
		ImageView picView;
	}
}
