/*
 * Builds the library's MD5 disk-cache file name for a URI and appends the normalized extension
 * from ImageUtils, such as ".jpg". A URI with no dot gets the bare MD5 name.
 */
package com.brivilio.mycs.imageloader;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class Md5FileNameGeneratorEx extends Md5FileNameGenerator {

	@Override
	public String generate(String imageUri) {
		String postfix = ImageUtils.getNormalizedExtension(imageUri);
		String prefix = super.generate(imageUri);
		return postfix == null ? prefix : prefix + postfix;
	}
}
