/*
 * Feeds a grid with image paths. getView inflates or reuses a cell and shows the camera label for
 * the header item of the all-pictures list. For every other item it asks PictureLoader to decode
 * the file at the cell size on a worker thread. setDirectory swaps in another folder's list and
 * redraws, and the folder it sets decides whether the header check applies.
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

import java.util.ArrayList;
import java.util.List;

/**
 * PictureActivity's grid: the image paths of one folder. In the all-pictures list the first item
 * is PictureActivity.CAMERA_DIR_KEY, shown as the cell that takes a photo.
 */
public class PictureAdapter extends BaseAdapter {
	private final Context context;
	/** The cell layout; 0 takes item_picture_grid. */
	private final int resource;
	/**
	 * Starts as the all-pictures label, so the camera header is recognized before any setDirectory
	 * call.
	 */
	private String dirPath = PictureActivity.ALL_PICTURES_LABEL;
	private List<String> imagePaths;

	public PictureAdapter(Context context, int resource, List<String> imagePaths) {
		this.context = context;
		this.resource = resource == 0 ? R.layout.item_picture_grid : resource;
		this.imagePaths = imagePaths;
	}

	/** Shows another folder's images; dirPath is its imagesByDir key. */
	public void setDirectory(String dirPath, List<String> imagePaths) {
		this.dirPath = dirPath;
		// A null list becomes an empty one, so getCount still works after this call.
		this.imagePaths = imagePaths == null ? new ArrayList<String>() : imagePaths;
		notifyDataSetChanged();
	}

	public boolean isAllPhotosHeader(int position) {
		// Both tests must hold: in any other folder, a path equal to the camera key is shown as a
		// picture.
		return PictureActivity.ALL_PICTURES_LABEL.equals(dirPath)
				&& PictureActivity.CAMERA_DIR_KEY.equals(getItem(position));
	}

	@Override
	public int getCount() {
		return imagePaths.size();
	}

	@Override
	public String getItem(int position) {
		return imagePaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(resource, parent, false);
		}
		final ImageView image = (ImageView) convertView.findViewById(R.id.iv_picture);
		TextView camera = (TextView) convertView.findViewById(R.id.tv_take_photo);
		// Clears a recycled cell's old image so it doesn't show while the new one loads.
		image.setImageDrawable(null);
		if (isAllPhotosHeader(position)) {
			// A null tag makes any load still pending for this recycled cell drop its bitmap.
			image.setTag(null);
			camera.setVisibility(View.VISIBLE);
			return convertView;
		}
		camera.setVisibility(View.GONE);
		String path = getItem(position);
		// The tag records the path this cell shows now. The callback below compares against it
		// because a recycled cell may be rebound to another path before its decode finishes.
		image.setTag(path);
		int size = context.getResources().getDimensionPixelSize(R.dimen.picture_grid_cell_size);
		PictureLoader.getInstance().loadNativeImage(path, new Point(size, size),
				new PictureLoader.NativeImageCallBack() {
					@Override
					public void onImageLoaded(Bitmap bitmap, String imagePath) {
						if (imagePath.equals(image.getTag())) {
							image.setImageBitmap(bitmap);
						}
					}
				});
		return convertView;
	}
}
