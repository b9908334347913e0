/*
 * Sets up one shared image loader on first use and builds the display options used with it.
 * getImageLoader checks isInited, takes the lock, then checks again, so threads that race on first
 * use run initImageLoader only once. The configuration handles the newest queued request first and
 * caps the disk cache at 100 MB (104,857,600 bytes). Display options cache in memory and on disk,
 * show one placeholder for loading, empty URI and failure, and decode as RGB_565.
 */
package com.brivilio.mycs.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderUtils {
	private static final Object lock = new Object();
	private static final int MAX_CACHE_SIZE = 100 * 1024 * 1024;//图片缓存大小100M

	public static void initImageLoader(Context context) {
		// LIFO order means a request queued later, such as a row just scrolled into view, runs
		// before older pending ones.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).tasksProcessingOrder(QueueProcessingType.LIFO).diskCacheSize(MAX_CACHE_SIZE).build();
		com.brivilio.mycs.entity.ImageLoader.getInstance().init(config);
	}

	public static ImageLoader getImageLoader(Context context) {
		final ImageLoader imageLoader = com.brivilio.mycs.entity.ImageLoader.getInstance();
		// The first check skips the lock once set up, and the second stops a thread that waited on
		// the lock from initialising again.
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
