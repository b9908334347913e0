package com.brivilio.mycs.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes local image files off the main thread, scaled down to about the size asked for, and
 * hands each bitmap to its callback on the main thread.
 */
public class PictureLoader {
	private static PictureLoader instance;
	private final ExecutorService executor = Executors.newFixedThreadPool(2);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public interface NativeImageCallBack {
		void onImageLoaded(Bitmap bitmap, String imagePath);
	}

	public static synchronized PictureLoader getInstance() {
		if (instance == null) {
			instance = new PictureLoader();
		}
		return instance;
	}

	/** The bitmap is null when the file can't be decoded. */
	public void loadNativeImage(final String path, final Point size, final NativeImageCallBack callBack) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decode(path, size == null ? 0 : size.x, size == null ? 0 : size.y);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callBack.onImageLoaded(bitmap, path);
					}
				});
			}
		});
	}

	private static Bitmap decode(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/** The largest power of two that keeps the image at least as large as the asked size. */
	private static int sampleSize(int outWidth, int outHeight, int width, int height) {
		int sample = 1;
		if (width <= 0 || height <= 0) {
			return sample;
		}
		while (outWidth / (sample * 2) >= width && outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		return sample;
	}
}
