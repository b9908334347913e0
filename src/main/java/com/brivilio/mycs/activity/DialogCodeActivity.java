/*
 * Shows a code image, loaded from the "code_url" intent extra, in a full-screen window and lets
 * the user save it to external storage. A single tap on the main layout closes the screen. A long
 * press slides up a bottom bar with save and cancel. Saving runs on a worker thread: it downloads
 * the image again with downloadBitmap, writes it as PNG through saveBitmap to the storage root
 * under the URL's last path segment, and posts a result code to resultHandler, which shows a
 * toast.
 */
package com.brivilio.mycs.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DialogCodeActivity extends BaseActivity {


	private TextView saveButton, cancelButton;
	private String codeUrl = "";
	private ImageView codeImage;
	private LinearLayout bottomLayout;
	private RelativeLayout mainLayout;
	private GestureDetector gestureDetector;
	private ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_code);
		// Stretches the window to fill the screen in both directions once the layout is set.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		initViews();
	}


	private void initViews() {
		imageLoader=ImageLoaderUtils.getImageLoader(context);
		// getExtras() returns null when the intent carries no extras, so the launcher must supply
		// a bundle; a missing key leaves the URL empty.
		codeUrl = this.getIntent().getExtras().getString("code_url", "");

		mainLayout = (RelativeLayout) findViewById(R.id.main_pager);
		codeImage = (ImageView) findViewById(R.id.code_image);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom);
		saveButton = (TextView) findViewById(R.id.save_to_phone);
		cancelButton = (TextView) findViewById(R.id.cancel);
		// A view keeps only one click listener, so the listener set further down replaces this
		// one, and cancel ends up hiding the bar without the slide-out animation.
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bottomLayout.setVisibility(View.GONE);
				bottomLayout.startAnimation(AnimationUtils.loadAnimation(context,
						R.anim.push_bottom_out));

			}
		});

		gestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {

					@Override
					public boolean onSingleTapConfirmed(MotionEvent e) {

						finish();
						return super.onSingleTapConfirmed(e);
					}

					@Override
					public void onLongPress(MotionEvent arg0) {
						super.onLongPress(arg0);
						bottomLayout.setVisibility(View.VISIBLE);
						bottomLayout.startAnimation(AnimationUtils.loadAnimation(
								context, R.anim.push_bottom_in));
					}

				});


		// Returning true claims every touch, including the first down event, so the gesture
		// detector sees whole sequences and can tell a confirmed single tap from a long press.
		mainLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				gestureDetector.onTouchEvent(event);

				return true;
			}
		});


		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveToPhone();
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				bottomLayout.setVisibility(View.GONE);

			}
		});
		imageLoader.displayImage(codeUrl,
				codeImage,  ImageLoaderUtils.getDefaultOptions());
	}


	private void saveToPhone() {

		new LoadTaskThread().start();

	}

	/**
	 * 用于展示异步任务执行结果的Handler
	 */
	private Handler resultHandler = new Handler() {
		// The handler was built while the activity was being constructed on the main thread, so
		// handleMessage runs there and the toasts come from the UI thread even though
		// LoadTaskThread sends the messages.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what 0 means the bitmap was downloaded and saveBitmap returned; what 1 means
			// downloadBitmap returned null or saveBitmap could not write the file.
			switch (msg.what) {
				case 0:
					showToast("保存图片成功!", false);
					break;
				case 1:
					showToast("保存图片失败!", false);
					break;
			}
		}
	};


	/**
	 * Fetches and stores the image off the main thread and sends exactly one result message per
	 * run, so each save gives one toast.
	 */
	private class LoadTaskThread extends Thread {

		@Override
		public void run() {
			super.run();

			Bitmap bmp = downloadBitmap(codeUrl);
			if (bmp != null) {
				try {
					saveBitmap(bmp, Environment.getExternalStorageDirectory() + "/"
							+ getFileName(codeUrl));
				} catch (RuntimeException e) {
					resultHandler.sendMessage(resultHandler.obtainMessage(1));
					// Returning here keeps the success message below from also being sent after a
					// failure.
					return;
				}
				resultHandler.sendMessage(resultHandler.obtainMessage(0));
			} else {
				resultHandler.sendMessage(resultHandler.obtainMessage(1));
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}


	/**
	 * Copies the stream into the file in 1024-byte chunks until read returns -1, then closes the
	 * output and then the input.
	 */
	public void writeStreamToFile(InputStream input, File file)
			throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[1024];
		int len;
		while ((len = input.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		out.close();
		input.close();
	}

	//下载图片
	public void downloadImage(String path) {

		try {
			URL url = new URL(path);// 将路径转换成URL
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();// 获取请求对象
			conn.setConnectTimeout(6000);// 设置网络超时
			// Only status 200 writes the file; any other status throws, and the catch below prints
			// the trace for that and for any network or file error, so the caller never sees a
			// failure.
			int code = conn.getResponseCode();
			if (code == 200) {// 判断网络是否请求成功
				InputStream is = conn.getInputStream();// 获得服务器返回的输入流
				String fileName = getFileName(path);// 从路径中获取文件名
				File file = new File(Environment.getExternalStorageDirectory()
						+ "/" + fileName);// 在存储卡上创建和文件
				writeStreamToFile(is, file);// 写数据到文件
			} else {
				throw new RuntimeException("请求url失败");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//从路径中截取文件名
	public static String getFileName(String path) {
		return path.substring(path.lastIndexOf("/") + 1);
	}

	//Android下载图片
	public static Bitmap downloadBitmap(String path) {
		// Stays null when BitmapFactory cannot decode the stream, or when connecting or reading
		// fails, because every exception is swallowed.
		Bitmap pngBM = null;
		try {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inScaled = true;
			pngBM = BitmapFactory.decodeStream(is, null, opts);
			is.close();
		} catch (Exception e) {
		}
		return pngBM;
	}

	/**
	 * Throws RuntimeException if the file cannot be opened; flush and close are each attempted,
	 * and the first of their IOExceptions is rethrown, wrapped, only after close has run.
	 */
	public void saveBitmap(Bitmap bmp, String path) {
		File file = new File(path);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		IOException error = null;
		// PNG is lossless, so compress ignores the quality value 40.
		bmp.compress(Bitmap.CompressFormat.PNG, 40, out);
		try {
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
			error = e;
		}
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			if (error == null) {
				error = e;
			}
		}
		if (error != null) {
			throw new RuntimeException(error);
		}
	}

	/**
	 * 图片缩放
	 *
	 * @param bitmap 原图
	 * @param width  图片宽度
	 * @param height 图片高度
	 * @return 新的bitmap
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		// Scales the whole source by width/w and height/h. A 200×100 bitmap with width 100 and
		// height 50 gives 100×50. Returns null on null input or OutOfMemoryError.
		if (bitmap == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = ((float) width / w);
		float scaleHeight = ((float) height / h);
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newbmp = null;
		if (bitmap != null) {
			try {
				newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h,
						matrix, true);
			} catch (OutOfMemoryError e) {
			}
		}
		return newbmp;
	}
}
