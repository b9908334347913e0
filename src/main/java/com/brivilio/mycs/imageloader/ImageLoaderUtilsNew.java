/*
 * Does the same lazy setup as ImageLoaderUtils, but on the library's own ImageLoader singleton.
 * The configuration leaves the disk cache size at the library default. getImageLoader checks
 * isInited again under the lock, so concurrent first callers initialise once. The options use one
 * resource as the placeholder for loading, empty URI and failure, cache in memory and on disk, and
 * decode as RGB_565.
 */
package com.brivilio.mycs.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.brivilio.mycs.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderUtilsNew {

	private static final Object lock = new Object();

	public static void initImageLoader(Context context) {
		// No diskCacheSize call here, so the library default applies rather than the 100 MB cap in
		// ImageLoaderUtils.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	public static ImageLoader getImageLoader(Context context) {
		final ImageLoader imageLoader = ImageLoader.getInstance();
		if(!imageLoader.isInited()) {
			synchronized(lock) {
				if(!imageLoader.isInited()) {
					initImageLoader(context);
				}
			}
		}
		return imageLoader;
	}

	public static DisplayImageOptions getDefaultOptions() {
		return getDisplayOptions(R.drawable.default_pic);
	}
	public static DisplayImageOptions getDisplayOptions(int defaultRes) {
		return new DisplayImageOptions.Builder()
		.cacheInMemory()
		.cacheOnDisc()
		.showImageOnLoading(defaultRes)           //各种占位图都使用 defaultRes
		.showImageForEmptyUri(defaultRes)
		.showImageOnFail(defaultRes)
		.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
		.build();                        //构建完成  
	}
}
