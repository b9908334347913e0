/*
 * getView fills a new or reused row from the PictureEntity at its position and starts an icon
 * decode through PictureLoader. The row's tag decides whether the decoded bitmap still belongs to
 * that row. setSelectedPosition moves the mark and redraws every row.
 */
package com.brivilio.mycs.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;

import java.util.List;

/**
 * PictureActivity's folder list: each album's icon, name and picture count, the selected one
 * marked. Shows the activity's own list, so albums it adds later appear on the next redraw.
 */
public class PictureDirAdapter extends BaseAdapter {
	private final Context context;
	private final List<PictureEntity> albums;
	/**
	 * -1 means no row is marked, since no position equals it.
	 */
	private int selectedPosition = -1;

	public PictureDirAdapter(Context context, List<PictureEntity> albums) {
		this.context = context;
		this.albums = albums;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public PictureEntity getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_picture_dir, parent, false);
		}
		PictureEntity album = getItem(position);
		final ImageView icon = (ImageView) convertView.findViewById(R.id.iv_dir_icon);
		((TextView) convertView.findViewById(R.id.tv_dir_name)).setText(album.dirName);
		((TextView) convertView.findViewById(R.id.tv_dir_count)).setText(album.pictureNum + "张");
		convertView.findViewById(R.id.iv_dir_selected)
				.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
		icon.setImageDrawable(null);
		// The tag may be null. With a null tag no load starts and the icon stays blank; otherwise
		// the tag lets the callback ignore a bitmap once the row has been rebound.
		icon.setTag(album.iconUrl);
		if (album.iconUrl != null) {
			int size = context.getResources().getDimensionPixelSize(R.dimen.picture_dir_icon_size);
			PictureLoader.getInstance().loadNativeImage(album.iconUrl, new Point(size, size),
					new PictureLoader.NativeImageCallBack() {
						@Override
						public void onImageLoaded(Bitmap bitmap, String imagePath) {
							// imagePath is the path handed to the loader, which is non-null
							// because a load only starts for a non-null icon.
							if (imagePath.equals(icon.getTag())) {
								icon.setImageBitmap(bitmap);
							}
						}
					});
		}
		return convertView;
	}
}
