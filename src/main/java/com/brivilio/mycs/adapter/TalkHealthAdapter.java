/*
 * Lists video items as rows of R.layout.item_talk_health, whose height is fixed once at
 * construction from the screen width. Every row shows duration, title, a play count with a suffix,
 * the praise count and a cover image loaded asynchronously. The disease category is shown only
 * when the type passed to the constructor is "1"; otherwise that view is hidden.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.TalkHealthEntity;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.UIUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class TalkHealthAdapter extends ABaseAdapter<TalkHealthEntity> {

	/**
	 * The default "1" is replaced by the constructor argument, so a null argument hides the
	 * category, since "1".equals(null) is false.
	 */
	private String type = "1";

	private ImageLoader imageLoader = ImageLoaderUtils
			.getImageLoader(getContext());

	/**
	 * Example: with a 1080-pixel screen and a 10dp margin converting to 30 pixels, (1080 - 30) * 9
	 * / 16.0 = 590.625, truncated by the int cast to 590.
	 */
	private final int itemHeight;

	public TalkHealthAdapter(Context context, String type) {
		super(context);
		this.type = type;
		// 16:9 item height from the screen width minus a 10dp margin
		itemHeight = (int) (((UIUtils.getScreenWidth(context)) - UIUtils.dp2px(
				context, 10)) * 9 / 16.0f);
	}

	@Override
	protected View getView(int position, TalkHealthEntity entity, View convertView) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View
					.inflate(getContext(), R.layout.item_talk_health, null);
			// The fixed-height layout params are set only when a row is first inflated; recycled
			// rows keep them.
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if ("1".equals(type)) {
			holder.typeView.setText(entity.getDisease_category());
		} else {
			holder.typeView.setVisibility(View.GONE);
		}
		holder.durationView.setText(entity.getVideo_long());
		holder.titleView.setText(entity.getVideo_titile());
		holder.playNumView.setText(entity.getVideo_click() + "次播放");
		holder.praiseNumView.setText(entity.getVideo_praise());

		imageLoader.displayImage(entity.getVideo_img(),
				holder.coverView, ImageLoaderUtils.getDefaultOptions(),new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}
					@Override
					public void onLoadingFailed(String imageUri, View view,
												FailReason failReason) {
					}
					@Override
					public void onLoadingComplete(String imageUri, View view,
												  Bitmap loadedImage) {
						// After each successful load the cover's height is forced back to
						// itemHeight and laid out again, so the bitmap's own size cannot change
						// the row's height. Failed or cancelled loads leave the layout untouched.
						view.getLayoutParams().height=itemHeight;
						view.requestLayout();
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});
		// The background drawable is applied on every bind, for new and recycled rows alike.
		convertView.setBackgroundResource(R.drawable.bg_list_item);
		return convertView;
	}

	private static class ViewHolder {
		TextView typeView;
		TextView durationView;
		TextView titleView;
		TextView playNumView;
		TextView praiseNumView;
		ImageView coverView;

		public ViewHolder(View convertView) {
			super();
			typeView = (TextView) convertView.findViewById(R.id.tv_type);
			durationView = (TextView) convertView
					.findViewById(R.id.tv_duration);
			titleView = (TextView) convertView.findViewById(R.id.tv_title);
			playNumView = (TextView) convertView
					.findViewById(R.id.tv_play_num);
			praiseNumView = (TextView) convertView
					.findViewById(R.id.tv_praise_num);
			coverView = (ImageView) convertView.findViewById(R.id.iv_main);
		}

	}
}
