/*
 * Renders hospital entries as category rows from the item_hospita_categroyl layout, with a title
 * taken from the entity's real name, a level text and an icon fetched through the shared image
 * loader. Child views are cached in a ViewHolder tagged on each row, so recycled rows are rebound
 * without new lookups.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.HospitalEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class HospitalCategroyAdapter extends ABaseAdapter<HospitalEntity>  {

	private ImageLoader imageLoader;
	private String companyName = getContext().getResources().getString(R.string.dowell);

	public HospitalCategroyAdapter(Context context){
		super(context);
		this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getItemView(int position, HospitalEntity item, View convertView) {
		 
		ViewHolder holder = null;
		// Inflate only when the list offers no recycled row. A recycled row already carries its
		// holder as the tag, which is cast back below.
		if(convertView == null){
			convertView = View.inflate(getContext(), R.layout.item_hospita_categroyl, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.titleText.setText(item.getRealnmae());
		holder.levelText.setText(item.getLevelStr());
		// The icon request is repeated on every bind, so a reused row is pointed at the current
		// item's image URL.
		this.imageLoader.displayImage(item.getImgUrl(), holder.iconImage, ImageLoaderUtils.getDefaultOptions());
		convertView.setBackgroundResource(R.drawable.bg_list_item);
		return convertView;
	}
	
	private static class ViewHolder{
		TextView titleText,levelText;
		CircleImageView iconImage;
		
		public ViewHolder(View parent){
			titleText = (TextView) parent.findViewById(R.id.title_hospital);
			levelText = (TextView) parent.findViewById(R.id.level);
			iconImage = (CircleImageView) parent.findViewById(R.id.icon);
		}
	}

}
