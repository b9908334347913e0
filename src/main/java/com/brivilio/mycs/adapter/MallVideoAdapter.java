/*
 * Binds mall video items into item_mall_gv grid cells in the same way as MallAdapter. Each cell
 * has a picture held to a 16:9 box about half the screen width across, a name or title chosen by
 * showTitle, and click and praise counts that default to "0". A null item is shown with the
 * item_no_data layout. The constructor also reads three label strings from resources. The keyword
 * constructor chains to the plain one, then sets the keyword and rereads the labels, taking the
 * course label from a different resource.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;

public class MallVideoAdapter extends ABaseAdapter<MallItemEntity> {

	private String keyword = "";
	private boolean showTitle = false;
	private ImageLoader imageLoader;
	private final float itemHeight;
	private LayoutInflater inflater;
	private String videoLabel, courseLabel, sopLabel;

	public MallVideoAdapter(Context c) {
		super(c);
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The same derivation as the other grid applies. With a 1080-pixel width and a 30-pixel
		// margin, 525 * 9 / 16 gives about 295 pixels.
		itemHeight = (UIUtils.getScreenWidth(c) - UIUtils.dp2px(c, 10)) / 2 * 9/16f;
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
		
		videoLabel = getContext().getResources().getString(R.string.video);
		courseLabel = getContext().getResources().getString(R.string.course);
		sopLabel = getContext().getResources().getString(R.string.sop);
	}

	public MallVideoAdapter(Context c,String keyword) {
		this(c);
		this.keyword = keyword;
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		videoLabel = getContext().getResources().getString(R.string.video);
		// Overwrites the label set by this(c), so adapters built with a keyword hold
		// course_learnning as courseLabel.
		courseLabel = getContext().getResources().getString(R.string.course_learnning);
		sopLabel = getContext().getResources().getString(R.string.sop);
	}
	 
	/**
	 * 将字符串中的全角符号转为半角符号。
	 */
	private String toHalfWidth(String s) {
		// U+3000 maps to a space, and U+FF01 through U+FF5E map down by 65248. For example,
		// fullwidth '１' (U+FF11) becomes '1' (U+0031).
		char[] c = s.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '\u3000') {
				// 将字符串中的空格的全角符号转为半角符号。
				c[i] = ' ';
			} else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
				// 将字符串中除空格以外其他全角形式的符号转为半角符号。
				c[i] -= 65248;
			}
		}
		return new String(c);
	}

	@Override
	protected View getItemView(int position, MallItemEntity item, View convertView) {
		ViewHolder holder;
		// instanceof rejects both a missing tag and a foreign one, such as on the untagged
		// item_no_data view returned for a null item. Only real holders are ever cast.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_mall_gv, null);
			holder = new ViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.name_tv);
			holder.clickNumText = (TextView) convertView.findViewById(R.id.click_num_tv);
			holder.praiseText = (TextView) convertView.findViewById(R.id.praise);
		    holder.picImage = (ImageView) convertView.findViewById(R.id.pic_im);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		if(item != null){
			// The height is set on every bind, so every picture gets the computed 16:9 height,
			// whether the cell is new or recycled.
			holder.picImage.getLayoutParams().height = (int) itemHeight;
			MycsLog.log("");
			this.imageLoader.displayImage(item.getPicUrl(), holder.picImage,ImageLoaderUtils.getDefaultOptions());
			if(showTitle){
				holder.nameText.setText(item.getTitle());
			}else{
				holder.nameText.setText(item.getName());
			}
			if(item.getClickNum() != null && !item.getClickNum().equals("")){
				holder.clickNumText.setText(item.getClickNum());
			}else{
				holder.clickNumText.setText("0");
			}
			if(item.getPraiseNum() != null && !item.getPraiseNum().equals("")){
				holder.praiseText.setText(item.getPraiseNum());
			}else{
				holder.praiseText.setText("0");
			}
		} else {
			// For a null item, the cell prepared above is dropped and a freshly inflated
			// empty-data view is returned in its place.
			convertView = createEmptyView();
		}

		return convertView;
	}

	private View createEmptyView(){
		View emptyView = inflater.inflate(R.layout.item_no_data, null);
		
		return emptyView;
	}

	private class ViewHolder {
		TextView nameText, clickNumText,praiseText;
	    ImageView picImage;
	}
	
	public String getKeyword() {
		return keyword;
	}
	
	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
