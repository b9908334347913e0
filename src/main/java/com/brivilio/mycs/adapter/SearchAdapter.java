/*
 * Shows search results as rows of picture, title and click count, reusing inflated rows through a
 * ViewHolder kept in the view tag. setItems copies the given results into the adapter's own list
 * and triggers a redraw, and getView reads that list by position and passes the picture URL to the
 * shared image loader.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.SearchItemEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {

	private ArrayList<SearchItemEntity> items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private Context context;

	public SearchAdapter(Context context) {
		super();
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = ImageLoaderUtils
				.getImageLoader(context);
	}
	
	/**
	 * The given list must not be null, since addAll rejects null; its elements are copied into a
	 * list this adapter owns, so later changes to the caller's list do not reach the adapter until
	 * setItems is called again.
	 */
	public void setItems(ArrayList<SearchItemEntity> items){
		if(this.items == null){
			this.items = new ArrayList<SearchItemEntity>();
		}
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so row ids do not tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_search_list, null);
			holder.picView = (ImageView) convertView.findViewById(R.id.pic);
			holder.clicksView = (TextView) convertView
					.findViewById(R.id.clicks);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SearchItemEntity entity = items.get(position);
		holder.titleView.setText(entity.getName());
		holder.clicksView.setText(entity.getClickNum());
		
		imageLoader.displayImage(entity.getPicUrl(), holder.picView, ImageLoaderUtils.getDefaultOptions());
		
		return convertView;
	}

	private class ViewHolder {
		ImageView picView;
		TextView clicksView;
		TextView titleView;
	}
}
