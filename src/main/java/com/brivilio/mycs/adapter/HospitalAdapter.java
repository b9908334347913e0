/*
 * Binds hospital entries into rows of the item_hospital layout, each showing a name, an optional
 * prefixed skill line and an icon loaded through the shared image loader. Each row caches its
 * child views in a ViewHolder stored as the view's tag, so a recycled row skips findViewById.
 * Every bind rewrites each shown field, so no value carries over from the row's previous item.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.HospitalEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class HospitalAdapter extends ABaseAdapter<HospitalEntity>  {

	private ImageLoader imageLoader;
	/**
	 * Resolved once per adapter. Field initializers run after super(context), so getContext() is
	 * already usable here.
	 */
	private String companyName = getContext().getResources().getString(R.string.dowell);

	public HospitalAdapter(Context context){
		super(context);
		this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getItemView(int position, HospitalEntity item, View convertView) {
		 
		ViewHolder holder = null;
		// A null convertView means there is no recycled row to reuse, so the layout is inflated
		// and its holder cached. Otherwise the holder tagged earlier is reused.
		if(convertView == null){
			convertView = View.inflate(getContext(), R.layout.item_hospital, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.nameText.setText(item.getRealnmae());
		String skill = item.getSkill();
		// Only a non-empty skill writes the prefixed text. A null or empty skill clears skillText, and the
		// prefix is never shown on its own.
		if(skill!=null && !skill.equals("")){
			holder.skillText.setText(companyName+item.getSkill());
		}else{
			holder.skillText.setText("");
		}
		// Hidden on every bind, so a recycled row never shows the selection mark.
		holder.selectImage.setVisibility(View.GONE);
		this.imageLoader.displayImage(item.getImgUrl(), holder.iconImage, ImageLoaderUtils.getDefaultOptions());
		convertView.setBackgroundResource(R.drawable.bg_list_item);
		return convertView;
	}
	
	private static class ViewHolder{
		TextView nameText,skillText,extraText;
		CircleImageView iconImage;
		ImageView selectImage;
		
		public ViewHolder(View parent){
			nameText = (TextView) parent.findViewById(R.id.hospital_name_tv);
			skillText = (TextView) parent.findViewById(R.id.introduction_tv);
			iconImage = (CircleImageView) parent.findViewById(R.id.hospital_icon);
			selectImage = (ImageView) parent.findViewById(R.id.select_iv);
		}
	}

}
