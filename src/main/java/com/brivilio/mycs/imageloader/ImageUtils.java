/*
 * Maps image paths to cache files under the app's private files directory and clears image files
 * from such directories. The file name is the hash of the source path plus an extension, with
 * .jpeg and .bmp both mapped to .jpg. getNormalizedExtension applies the same mapping to URLs for
 * the disk-cache name generator. ImageFilter limits clearing to common image extensions, so other
 * files in those directories stay.
 */
package com.brivilio.mycs.imageloader;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;

public class ImageUtils {
	private static final String IMAGE_DIR = "mycs/images";
	public static int UNSET_VALUE = -100;
	public static int INVALID_VALUE = -1;
	public static int STATE_NONE = 0;
	public static int STATE_ACTIVE = 1;
	/**
	 * Returns null when the path has no dot at all, and makes the images directory as a side
	 * effect. For example, "photo.JPEG" gives "<filesDir>/mycs/images/<hash>.jpg". The hashCode
	 * may be negative, giving a name such as "-123.png".
	 */
	public static String getImageCachePath(Context context, String imagePath) {
		String cachePath = null;
		int index = imagePath.lastIndexOf('.');
		if(index < 0) {
			return cachePath;
		}
		String extension = imagePath.substring(index).toLowerCase();
		cachePath = context.getFilesDir().getPath() + "/" + IMAGE_DIR;
		new File(cachePath).mkdirs();
		if(extension.equals(".jpeg") || extension.equals(".bmp")) {
			cachePath = cachePath + "/" + imagePath.hashCode() + ".jpg";
		} else {
			cachePath = cachePath + "/" + imagePath.hashCode() + extension;
		}
		return cachePath;
	}
	/**
	 * Clears both the current images directory and the "limages" directory under the files
	 * directory.
	 */
	public static void clearImageCaches(Context context) {
		clearImageDir(context, IMAGE_DIR);
		clearImageDir(context, "limages");
	}
	/**
	 * Returns quietly when the directory is missing or has no matching files. It deletes only
	 * names accepted by ImageFilter, and any exception stops the loop without being reported.
	 */
	public static void clearImageDir(Context context, String dirName) {
		String fileDirPath = context.getFilesDir().getPath() + "/" + dirName;

		File imageDirFile = new File(fileDirPath);
		if(!imageDirFile.exists()) {
			return;
		}

		// 获取图片名称
		String[] imageName = imageDirFile.list(new ImageFilter());
		if(imageName == null || imageName.length <= 0) {
			return;
		}

		try {
			for(String name : imageName) {
				new File(fileDirPath + "/" + name).delete();
			}
		} catch(Exception e) {
		}
	}
	/**
	 * Returns the lower-cased suffix from the last dot, mapping ".jpeg" and ".bmp" to ".jpg". For
	 * example, "x.BMP" gives ".jpg" and "x.png" gives ".png". It returns null when the input has
	 * no dot.
	 */
	public static String getNormalizedExtension(String url) {
		String postfix = null;
		int index = url.lastIndexOf('.');
		if(index >= 0) {
			postfix = url.substring(index).toLowerCase();
			if(postfix.equals(".jpeg") || postfix.equals(".bmp")) {
				postfix = ".jpg";
			}
		}
		return postfix;
	}
	private static class ImageFilter implements FilenameFilter {
		@Override
		public boolean accept(File dir, String filename) {
			// Lower-casing first lets "IMG.JPG" match as well as "img.jpg".
			filename = filename.toLowerCase();
			return filename.endsWith(".jpg") || filename.endsWith(".jpeg")
					|| filename.endsWith(".bmp") || filename.endsWith(".png")
					|| filename.endsWith(".gif");
		}
	}
}
