/*
 * Binds live-broadcast entries to rows showing a cover image, title, speaker, time, a count and a
 * coloured state label. The label's text and colour resource are chosen together from the entity's
 * state code. The cover is fetched through a shared image loader. Rows are recycled through a
 * holder stored as the view's tag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.DirectPlayEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

public class DirectPlayerAdapter extends ABaseAdapter<DirectPlayEntity> {
	private Resources resources;
	private ImageLoader imageLoader;

	public DirectPlayerAdapter(Context context) {
		super(context);
		// Resources are cached here so each bind can look up the state colours without going
		// through the context again.
		resources = context.getResources();
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getView(int position, DirectPlayEntity btem, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_direct_cast, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titleView.setText(btem.getTitle());
		holder.speakerView.setText(btem.getSpeaker());
		holder.timeView.setText(btem.getTime());
		holder.numberView.setText(btem.getNumber());
		// The code maps "1" to the live label, "0" to the not-started label and "2" to the ended
		// label, each with its own colour. Any other code sets neither text nor colour, so the
		// label keeps whatever a recycled row showed before.
		String telecastState = btem.getState();
		// String equality is used, so the code must match exactly; " 1" or "01" falls through to
		// no branch.
		if (telecastState.equals("1")) {
			holder.stateView.setText("直播中");
			holder.stateView.setTextColor(resources.getColor(R.color.direct_playing));
		} else if (telecastState.equals("0")) {
			holder.stateView.setText("未开播");
			holder.stateView.setTextColor(resources.getColor(R.color.direct_unplay));
		} else if (telecastState.equals("2")) {
			holder.stateView.setText("已结束");
			holder.stateView.setTextColor(resources.getColor(R.color.direct_end));
		}
		// The cover is requested on every bind, after the text fields, using the default display
		// options.
		imageLoader.displayImage(btem.getImageUrl(), holder.imageView,
				ImageLoaderUtils.getDefaultOptions());
		return convertView;
	}

	private class ViewHolder {
		ImageView imageView;
		TextView titleView, speakerView, stateView, timeView, numberView;

		public ViewHolder(View view) {
			imageView = (ImageView) view.findViewById(R.id.image);
			titleView = (TextView) view.findViewById(R.id.title);
			speakerView = (TextView) view.findViewById(R.id.speaker);
			stateView = (TextView) view.findViewById(R.id.state);
			timeView = (TextView) view.findViewById(R.id.time);
			numberView = (TextView) view.findViewById(R.id.number);
		}
	}
}
