/*
 * Gives subclasses an image loader obtained in onViewCreated and a loadImage helper whose display
 * options come from the subclass's getImageSize, so loadImage works only after onViewCreated has
 * run.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

public abstract class BaseMineFragment extends BaseFragment {

	private ImageLoader imageLoader;

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		imageLoader = ImageLoaderUtils.getImageLoader(getActivity());
	}
	
	protected void loadImage(String imageUrl, ImageView imageView) {
		imageLoader.displayImage(imageUrl, imageView, ImageLoaderUtils.getDisplayOptions(getImageSize()));
	}

	/**
	 * 用于生成图片显示选项
	 * 
	 * @return
	 */
	protected abstract int getImageSize();
}
