/*
 * Binds mall items to grid cells, each showing a picture, name, click count and praise count.
 * Every picture is forced to one height computed once in the constructor, so the cells line up.
 * The keyword is only stored and returned.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CategoryMallItemEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;

public class CategoryAdapter extends ABaseAdapter<CategoryMallItemEntity> {

	private String keyword = "";
	private ImageLoader imageLoader;
	private final float itemHeight;

	/**
	 * The picture height is half the width left after the 10dp gap, scaled to 16:9. The first
	 * division is integer division. Example: width 1080 with 10dp as 30px gives 1050 / 2 = 525,
	 * then 525 * 9 = 4725, then 4725 / 16.0 = 295.3, which is stored and later cut to 295.
	 */
	public CategoryAdapter(Context context) {
		super(context);

		// gv水平间距10dp
		itemHeight = (UIUtils.getScreenWidth(context) - UIUtils.dipToPx(context, 10))/2 * 9/16.0F;
		this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	/**
	 * Uses the same sizing as the one-argument constructor and adds an initial keyword.
	 */
	public CategoryAdapter(Context context, String keyword) {
		this(context);
		this.keyword = keyword;
	}

	@Override
	protected View getItemView(int position, CategoryMallItemEntity entity,
			View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_mall_gv, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
			holder.clickNumView = (TextView) convertView.findViewById(R.id.click_num_tv);
			holder.praiseView = (TextView) convertView.findViewById(R.id.praise);
			holder.picView = (ImageView) convertView.findViewById(R.id.pic_im);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		// The height is set on every bind, before the image loads, so fresh and recycled cells get
		// the same size.
		holder.picView.getLayoutParams().height = (int)itemHeight;
		this.imageLoader.displayImage(entity.getPicUrl(), holder.picView, ImageLoaderUtils.getDefaultOptions());
        holder.nameView.setText(entity.getName());
        holder.clickNumView.setText(entity.getClickNum());
        holder.praiseView.setText(entity.getUp() + "");
		return convertView;
	}

	private class ViewHolder {
		TextView nameView;
		TextView clickNumView;
		TextView praiseView;
		ImageView picView;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

}
