/*
 * Shows a chosen picture for cropping and uploads the crop as the type extra selects. onCreate
 * reads the video info and crop size extras, creates the handler, and starts loading the image at
 * screen size. The load callback creates the CropImageHelper, passing it handler5 so progress
 * messages can reach this activity. On select, the crop is saved as PNG to the crop file, encoded
 * as Base64 JPEG, and sent as a photo (type 0 or missing), avatar (1) or background (2). Every
 * upload shows the loading dialog and finishes the activity on both success and failure.
 */
package com.brivilio.mycs.picture;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.config.LoginStatus;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.UpdateAvatarRequest;
import com.brivilio.mycs.http.request.UpdateBackgroundPictureRequest;
import com.brivilio.mycs.http.request.UploadPhotoRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.cropimage.CropImageHelper;
import com.brivilio.mycs.widget.cropimage.CropImageView;
import com.brivilio.mycs.widget.cropimage.ImageCropSize;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class CropPictureActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * These what codes are handled by MyHandler, whose instance is the one given to
	 * CropImageHelper.
	 */
	public static final int MSG_SHOW_PROGRESS = 2000;
	public static final int MSG_HIDE_PROGRESS = 2001;
	private final static String TAG15 = CropPictureActivity.class
			.getSimpleName();
	/**
	 * Created lazily by the upload methods and stopped in onDestroy. It stays null if nothing was
	 * uploaded.
	 */
	private RequestQueue requestQueue;
	private CropImageView cropImageView;
	private CropImageHelper cropImageHelper;
	private MyHandler handler5;
	private ProgressBar progressBar;
	/**
	 * Read from the "image_size" extra and passed unchanged to CropImageHelper.
	 */
	private ImageCropSize imageCropSize;
	private VideoInfoEntity videoInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_picture);
		videoInfo = getIntent().getParcelableExtra("data");
		imageCropSize = getIntent().getParcelableExtra("image_size");

		// Created before initCropView starts the image load, whose callback hands handler5
		// to CropImageHelper.
		handler5 = new MyHandler(this);
		initCropView();
		initListener();
		initProgressBar();
	}

	@Override
	protected void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_select:
			// The helper exists only after the image load returned a non-null bitmap, so tapping
			// select before then does nothing.
			if (cropImageHelper == null) {
				break;
			}
			Bitmap bitmap = cropImageHelper.getCroppedBitmap();
			// The PNG file and the uploaded JPEG are encoded separately from the same cropped
			// bitmap.
			saveBitmap(bitmap);
			// A missing type reads as 0 and uploads a photo. For a value other than 0, 1 or 2, the
			// crop is saved but nothing is sent and the page stays open.
			if (getIntent().getIntExtra("type", 0) == 0) {
				uploadPhoto(bitmapToBase64(bitmap));
			} else if (getIntent().getIntExtra("type", 0) == 1) {
				uploadAvatar(bitmapToBase64(bitmap));
			} else if (getIntent().getIntExtra("type", 0) == 2) {
				// 上传背景图片
				updateBackground(bitmapToBase64(bitmap));
			}
			break;
		case R.id.tv_cancel:
			finish();
			break;
		default:
			break;
		}
	}
	/**
	 * Replaces the single crop file given by AppConfig on every call at PNG quality 100. A failed
	 * create is only logged. If the stream cannot open, the method returns without writing.
	 */
	public void saveBitmap(Bitmap bitmap) {
		String savePath = AppConfig.getCropImageFile().getPath();
		File localFile = new File(savePath);
		if (localFile.exists()) {
			localFile.delete();
		}
		try {
			localFile.createNewFile();
		} catch (IOException e) {
			MycsLog.log("在保存图片时出错：" + e.toString());
		}
		FileOutputStream localFileOutputStream = null;
		try {
			localFileOutputStream = new FileOutputStream(localFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
		try {
			localFileOutputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			localFileOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * The success payload is cast to String and stored as the user's icon. A local broadcast then
	 * tells in-process receivers the avatar changed.
	 */
	private void uploadAvatar(String json) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}

		showLoadingDialog();
		UpdateAvatarRequest request = new UpdateAvatarRequest(this, TAG15);
		PostRequest postRequest = request.postRequest(
				new BaseRequest.IResponseListener() {

					@Override
					public void onSucceed(Object obj) {
						// A non-String payload here would throw ClassCastException.
						handleSuccess((String) obj);
					}

					@Override
					public void onFailed(String errorMsg) {
						dismissLoadingDialog();
						showToast("修改失败!", true);
						finish();
					}

					public void handleSuccess(String entity) {
						dismissLoadingDialog();
						showToast("修改成功!", true);
						MycsLog.log("获取到的数据库为" + entity);
						App.getInstance().getUserInfo().setIcon(entity);
						LocalBroadcastManager.getInstance(CropPictureActivity.this)
						.sendBroadcast(
								new Intent("local.CHANGE_AVATAR_SUCCESS"));
						finish();
					}
				}, json);
		requestQueue.add(postRequest);
	}
	/**
	 * On success the returned URL is written to both LoginStatus and Session. A failure shows the
	 * server's message rather than a fixed text.
	 */
	private void updateBackground(String json) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}

		showLoadingDialog();
		UpdateBackgroundPictureRequest request = new UpdateBackgroundPictureRequest(
				this, TAG15);
		PostRequest postRequest = request.postRequest(
				new BaseRequest.IResponseListener() {

					@Override
					public void onSucceed(Object obj) {
						handleSuccess((String) obj);
					}

					@Override
					public void onFailed(String errorMsg) {
						dismissLoadingDialog();
						showToast(errorMsg, true);
						finish();
					}

					public void handleSuccess(String url) {
						dismissLoadingDialog();
						showToast("更新封面成功", true);
						LoginStatus.getInstance().setCoverUrl(url);
						Session.getInstance().setCoverUrl(url);
						finish();
					}
				}, json);
		requestQueue.add(postRequest);
	}
	/**
	 * The image is decoded against a Point of the screen size. A null bitmap leaves the view empty
	 * and the helper null, so select stays inactive.
	 */
	private void initCropView() {
		cropImageView = (CropImageView) findViewById(R.id.im);
		String imageUrl = getIntent().getStringExtra("image_url");
		if (imageUrl != null) {
			MycsLog.log(imageUrl);
			Point point = new Point(UIUtils.getScreenWidth(this),
					UIUtils.getScreenHeight(this));
			PictureLoader.getInstance().loadNativeImage(imageUrl, point, new PictureLoader.NativeImageCallBack() {

				@Override
				public void onImageLoaded(Bitmap bitmap, String imagePath) {
					if (bitmap != null) {
						setupCropView(bitmap);
					}
				}
			});
		} else {
			MycsLog.log("url is null");
		}
	}
	private void initListener() {
		findViewById(R.id.tv_select).setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}
	/**
	 * Added over the layout with addContentView, centred, and hidden until MSG_SHOW_PROGRESS
	 * arrives.
	 */
	private void initProgressBar() {
		progressBar = new ProgressBar(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		addContentView(progressBar, params);
		progressBar.setVisibility(View.INVISIBLE);
	}
	/**
	 * Clears the view before setting and resetting the base bitmap. A new helper is built for each
	 * load and replaces any earlier one.
	 */
	private void setupCropView(Bitmap bitmap) {
		cropImageView.clear();
		cropImageView.setImageBitmap(bitmap);
		cropImageView.setImageBitmapResetBase(bitmap, true);
		cropImageHelper = new CropImageHelper(this, cropImageView,
				handler5, imageCropSize);
		cropImageHelper.setImage(bitmap);
	}

	private void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}
	/**
	 * Pending show messages are removed first, so a delayed show cannot bring the bar back after
	 * it was hidden.
	 */
	private void hideProgress() {
		handler5.removeMessages(MSG_SHOW_PROGRESS);
		progressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * Looks up the DATA path for one media ID. It returns null when no row matches and closes the
	 * cursor in both cases.
	 */
	private String queryImagePath(int imageId) {
		String imagePath = null;
		Cursor cursor = getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						null,
						MediaStore.Images.Media._ID + "=?",
						new String[] {
							imageId + ""
						},
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			imagePath = cursor.getString(cursor
					.getColumnIndex(MediaStore.Images.Media.DATA));
		}
		cursor.close();
		return imagePath;
	}
	/**
	 * Holds the activity weakly, so queued messages do not keep a finished activity alive.
	 * Messages that arrive after the activity is collected are dropped.
	 */
	private static class MyHandler extends Handler {

		private WeakReference<CropPictureActivity> activityRef;

		public MyHandler(CropPictureActivity activity) {
			activityRef = new WeakReference<CropPictureActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			if (activityRef.get() != null) {
				switch (msg.what) {
				case MSG_SHOW_PROGRESS:
					activityRef.get().showProgress();
					break;
				case MSG_HIDE_PROGRESS:
					activityRef.get().hideProgress();
					break;
				default:
					break;
				}
			}
		}
	}
	/**
	 * Ignored until the image has loaded and the helper exists.
	 */
	private void setZoom(float progress) {
		if (cropImageHelper == null) {
			return;
		}
		cropImageHelper.zoom(progress);
	}
	/**
	 * Base64.DEFAULT inserts line breaks in the output. The JPEG at quality 100 is what all three
	 * uploads send.
	 */
	private String bitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] bytes = baos.toByteArray();
		return Base64.encodeToString(bytes, Base64.DEFAULT);
	}
	/**
	 * Unlike the other two uploads, this sends through UploadPhotoRequest.send with the video
	 * info, not through requestQueue, although the queue is still created.
	 */
	private void uploadPhoto(final String imageBase64) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}

		showLoadingDialog();
		UploadPhotoRequest request = new UploadPhotoRequest(TAG15, videoInfo, imageBase64);
		request.send(new BaseDataModel.RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				handleSuccess((String) obj);
			}

			public void handleSuccess(String url) {
				dismissLoadingDialog();
				showToast("修改封面成功!", true);
				finish();
			}

			@Override
			public void onFailure(String msg) {
				dismissLoadingDialog();
				showToast(msg, true);
				finish();
			}
		});
	}
	/**
	 * Declares a callback that carries the new background URL.
	 */
	public interface MyBackgroundListener {
		void onBackgroundUpdated(String url);
	}
}
