/*
 * Binds laboratory entries into item_labboratory rows, each with a name, an optional skill line
 * prefixed by a string resource, and an icon loaded by the shared image loader. A ViewHolder
 * tagged on each row caches the child views. Every bind rewrites the name, the skill and the icon,
 * so a recycled row shows only the current item.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.LaboratoryEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.CircleImageView;

public class LaboratoryAdapter extends ABaseAdapter<LaboratoryEntity>  {

	private ImageLoader imageLoader;
	/**
	 * Resolved once when the adapter is built. Field initializers run after super(context), so
	 * getContext() is ready at this point.
	 */
	private String companyName = getContext().getResources().getString(R.string.dowell);

	public LaboratoryAdapter(Context context){
		super(context);
		this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getItemView(int position, LaboratoryEntity item, View convertView) {
		 
		ViewHolder holder = null;
		// Inflate only when there is no recycled row. Otherwise the holder stored as the row's tag
		// is reused.
		if(convertView == null){
			convertView = View.inflate(getContext(), R.layout.item_labboratory, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nameText.setText(item.getRealname());
		String skill = item.getSkill();
		// Only a non-empty skill writes the skill text. A null or empty skill clears goodAtText.
		if(skill!=null && !skill.equals("")){
			holder.goodAtText.setText(companyName+item.getSkill());
		}else{
			holder.goodAtText.setText("");
		}
		this.imageLoader.displayImage(item.getImgUrl(), holder.iconImage, ImageLoaderUtils.getDefaultOptions());

		// Reapplied on each bind, whether the row is fresh or recycled.
		convertView.setBackgroundResource(R.drawable.bg_list_item);
		return convertView;
	}
	
	private static class ViewHolder{
		TextView nameText,goodAtText;
		CircleImageView iconImage;
		
		public ViewHolder(View parent){
			nameText = (TextView) parent.findViewById(R.id.title_name);
			goodAtText = (TextView) parent.findViewById(R.id.goodat);
			iconImage = (CircleImageView) parent.findViewById(R.id.icon);
		}
	}

}
