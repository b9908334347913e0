/*
 * Lists the device's JPEG and PNG images by folder in a grid and hands the chosen picture, or a
 * new camera photo, to CropPictureActivity. onCreate sets up the grid and album list, then a
 * worker thread queries MediaStore and groups paths by parent directory into imagesByDir and
 * loadedAlbums. When the query ends, the worker sends MSG_LOAD_COMPLETE, and showAllImages then
 * runs on the main thread. That method reverses the full list to newest first, puts the camera
 * sentinel at index 0, and adds an all-pictures album at the head of the album list. Back and the
 * left button close the sliding album list first and leave the page only when it is already
 * closed.
 */
package com.brivilio.mycs.picture;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.cropimage.ImageCropSize;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class PictureActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

	public static final String EXTRA_IMAGE_URL = "image_url";
	/**
	 * Sentinel put at index 0 of the all-pictures list. That grid cell starts the camera instead
	 * of opening a picture.
	 */
	public static final String CAMERA_DIR_KEY = "_camera_";
	/**
	 * Used both as the album's display name and as its key in imagesByDir, next to real directory
	 * paths.
	 */
	public static final String ALL_PICTURES_LABEL = "所有图片";
	private static final int REQUEST_CAPTURE = 1000;
	/**
	 * Filled oldest first by the worker thread, then reversed and reused as the all-pictures list
	 * itself.
	 */
	private ArrayList<String> allImagePaths = new ArrayList<String>();
	/**
	 * Maps an absolute directory path to its image paths in query order, plus the all-pictures
	 * entry that showAllImages adds.
	 */
	private HashMap<String, ArrayList<String>> imagesByDir = new HashMap<String, ArrayList<String>>();
	/**
	 * Backs dirAdapter. It stays empty until showAllImages copies loadedAlbums into it with the
	 * all-pictures album in front.
	 */
	private ArrayList<PictureEntity> albums = new ArrayList<PictureEntity>();
	/**
	 * One entry per directory, in the order its first image was seen. The worker thread fills it.
	 */
	private ArrayList<PictureEntity> loadedAlbums = new ArrayList<PictureEntity>();
	/**
	 * Filled only by loadThumbnails, mapping a thumbnail path to its image ID.
	 */
	private HashMap<String, Integer> imageIds = new HashMap<String, Integer>();
	/**
	 * Kept in the saved state so onActivityResult can still find the photo if the activity is
	 * recreated while the camera app runs.
	 */
	private String cameraPhotoPath = "";
	private ListView dirListView;
	private PictureDirAdapter dirAdapter;
	private GridView gridView;
	private PictureAdapter pictureAdapter;
	private static final int MSG_LOAD_COMPLETE = 0;
	private Handler handler6;
	private TranslateAnimation showAnimation;
	private TranslateAnimation hideAnimation;
	private VideoInfoEntity videoInfo;
	private ImageCropSize imageCropSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null
				&& savedInstanceState.getString("camera_photo_path") != null) {
			cameraPhotoPath = savedInstanceState.getString("camera_photo_path");
		}
		setContentView(R.layout.activity_picture);
		videoInfo = getIntent().getParcelableExtra("data");
		imageCropSize = getIntent().getParcelableExtra("image_size");
		// Created before loading starts, because the worker thread posts its completion message to
		// this handler.
		handler6 = new MyHandler(this);
		((TopNavigationBar) findViewById(R.id.top_navigation_bar))
				.setOnLeftBtnClickedListener(this);
		// The grid and album adapter must exist before loading, since showAllImages uses both.
		initGridView();
		initDirList();
		loadImagesFromMediaStore();
	}

	@Override
	public void onLeftBtnClicked() {
		// The first press only hides an open album list, and a second press finishes.
		boolean isDirListShowing = closeDirListIfShown();

		if (!isDirListShowing) {
			finish();
		}

	}

	@Override
	public void onBackPressed() {
		boolean isDirListShowing = closeDirListIfShown();
		if (!isDirListShowing) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("camera_photo_path", cameraPhotoPath);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initGridView() {
		gridView = (GridView) findViewById(R.id.grid_view);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The header cell passes a file URI as EXTRA_OUTPUT, and createCameraUri records
				// that path in cameraPhotoPath.
				if (pictureAdapter.isAllPhotosHeader(position)) {
					Intent captureIntent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
							createCameraUri());
					startActivityForResult(captureIntent, REQUEST_CAPTURE);
				} else {
					String imagePath = (String) parent
							.getItemAtPosition(position);
					openCropPage(imagePath);
				}

			}
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The returned intent is ignored because the output path was chosen before capture. A
		// cancelled capture leaves the picker open.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CAPTURE:
				openCropPage(cameraPhotoPath);
				break;
			}
		}
	}

	private void initDirList() {
		dirListView = (ListView) findViewById(R.id.lv_picture);
		dirAdapter = new PictureDirAdapter(this, albums);
		dirListView.setAdapter(dirAdapter);
		int bottomHeight = getResources().getDimensionPixelSize(
				R.dimen.picture_bottom_height);
		// The list slides the distance between the bottom bar and the screen top. For a 1920 px
		// screen with a 144 px bar, it moves 1776 px over one second.
		int translationY = UIUtils.getScreenHeight(this) - bottomHeight;
		showAnimation = new TranslateAnimation(0, 0, translationY, 0);
		showAnimation.setDuration(1000);
		hideAnimation = new TranslateAnimation(0, 0, 0, translationY);
		hideAnimation.setDuration(1000);
		final TextView showPicturesView = (TextView) findViewById(R.id.tv_show_pictures);
		showPicturesView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dirListView.isShown()) {
					hideDirList();
				} else {
					dirListView.setVisibility(View.VISIBLE);
					dirListView.startAnimation(showAnimation);
				}
			}
		});

		dirListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping the album already selected does nothing. Another album swaps the grid to
				// its image list and updates the label.
				if (dirAdapter.getSelectedPosition() != position) {
					dirAdapter.setSelectedPosition(position);
					PictureEntity dir = (PictureEntity) parent
							.getItemAtPosition(position);
					pictureAdapter.setDirectory(dir.dirPath,
							imagesByDir.get(dir.dirPath));
					showPicturesView.setText(dir.dirName);
					hideDirList();
				}
			}
		});
	}

	private boolean closeDirListIfShown() {
		boolean isDirListShowing = false;
		if (dirListView != null && dirListView.isShown()) {
			isDirListShowing = true;
			hideDirList();
		}
		return isDirListShowing;
	}

	private void hideDirList() {
		// Visibility goes to GONE before the hide animation starts, so isShown is false at once
		// even while the slide plays.
		dirListView.setVisibility(View.GONE);
		dirListView.startAnimation(hideAnimation);
	}

	private void loadImagesFromMediaStore() {

		String sdStatus = Environment.getExternalStorageState();
		// Without mounted external storage no query runs and no completion message is sent, so the
		// grid keeps no adapter.
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			return;
		}

		Runnable forLoad = new Runnable() {
			@Override
			public void run() {
				// Rows come back by DATE_MODIFIED ascending, so each list starts oldest first
				// until showAllImages reverses the full list.
				Cursor cursor = getContentResolver().query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
						MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
						new String[] { "image/jpeg", "image/png" },
						MediaStore.Images.Media.DATE_MODIFIED);
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					do {
						String imagePath = cursor.getString(cursor
								.getColumnIndex(MediaStore.Images.Media.DATA));
						addImage(imagePath);
					} while (cursor.moveToNext());
				}
				cursor.close();

				// Sets each album's count and icon from its final list, so the icon is the oldest
				// image in that folder.
				for (int i = 0; i < loadedAlbums.size(); i++) {
					PictureEntity dir = loadedAlbums.get(i);
					ArrayList<String> list = imagesByDir.get(dir.dirPath);
					if (list != null) {
						dir.pictureNum = list.size();
						if (dir.pictureNum > 0) {
							dir.iconUrl = list.get(0);
						}
					}
					MycsLog.log(dir.toString());
				}
				// Album data was built off the main thread, and this message moves the UI update
				// back onto it.
				handler6.sendEmptyMessage(MSG_LOAD_COMPLETE);
			}
		};
		new Thread(forLoad).start();
	}

	/**
	 * The first image seen in a directory creates its album entry, with that image as the icon.
	 * Later images are only added to the existing list.
	 */
	private void addImage(String imagePath) {
		MycsLog.log(imagePath);
		allImagePaths.add(imagePath);

		File parentFile = new File(imagePath).getParentFile();
		String dirPath = parentFile.getAbsolutePath();
		if (!imagesByDir.containsKey(dirPath)) {
			ArrayList<String> images = new ArrayList<String>();
			images.add(imagePath);
			imagesByDir.put(dirPath, images);
			PictureEntity dir = new PictureEntity();
			dir.dirPath = dirPath;
			dir.iconUrl = imagePath;
			String dirName = parentFile.getName();
			dir.dirName = dirName;
			MycsLog.log(dir.toString());
			loadedAlbums.add(dir);
		} else {
			ArrayList<String> images = imagesByDir.get(dirPath);
			images.add(imagePath);
		}
	}

	/**
	 * Must run once, because it reverses and prepends in place. pictureNum counts the sentinel, so
	 * 10 images show 11. The icon uses index 1, the newest real image, only when at least one
	 * image exists.
	 */
	private void showAllImages() {
		Collections.reverse(allImagePaths);
		allImagePaths.add(0, CAMERA_DIR_KEY);
		imagesByDir.put(ALL_PICTURES_LABEL, allImagePaths);
		PictureEntity defaultPhotoAlbum = new PictureEntity();
		defaultPhotoAlbum.dirName = ALL_PICTURES_LABEL;
		defaultPhotoAlbum.dirPath = ALL_PICTURES_LABEL;
		if (allImagePaths.size() > 1) {
			defaultPhotoAlbum.iconUrl = allImagePaths.get(1);
		}
		defaultPhotoAlbum.pictureNum = allImagePaths.size();
		albums.addAll(loadedAlbums);
		albums.add(0, defaultPhotoAlbum);
		dirAdapter.setSelectedPosition(0);
		pictureAdapter = new PictureAdapter(this, 0, allImagePaths);
		gridView.setAdapter(pictureAdapter);
	}

	/**
	 * Queries thumbnails by IMAGE_ID ascending on the calling thread. It adds thumbnail paths to
	 * allImagePaths and their IDs to imageIds, then sends the same completion message.
	 */
	private void loadThumbnails() {

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Cursor cursor = getContentResolver().query(
					MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null,
					null, null, MediaStore.Images.Thumbnails.IMAGE_ID + " ASC");
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String path = cursor
							.getString(cursor
									.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
					int imageID = cursor
							.getInt(cursor
									.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
					allImagePaths.add(path);
					imageIds.put(path, imageID);
				} while (cursor.moveToNext());
			}
			cursor.close();
			handler6.sendEmptyMessage(MSG_LOAD_COMPLETE);
		}
	}

	/**
	 * Holds the activity weakly, and MSG_LOAD_COMPLETE is dropped if the activity is gone.
	 */
	private static class MyHandler extends Handler {

		private WeakReference<PictureActivity> activityRef;

		public MyHandler(PictureActivity activity) {
			activityRef = new WeakReference<PictureActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			Activity activity = activityRef.get();
			if (activity != null) {
				switch (msg.what) {
				case MSG_LOAD_COMPLETE:
					activityRef.get().showAllImages();
					break;
				default:
					break;
				}
			}
		}
	}
	/**
	 * Forwards the video info and crop size extras along with the path, then finishes, so the crop
	 * page replaces the picker in the back stack.
	 */
	private void openCropPage(String imagePath) {
		Intent data = new Intent(this, CropPictureActivity.class);
		data.putExtra("image_url", imagePath);
		data.putExtra("data", videoInfo);
		data.putExtra("image_size", imageCropSize);
		startActivity(data);
		finish();
	}
	/**
	 * Also sets cameraPhotoPath as a side effect. Names have second precision, such as
	 * "yyyyMMddHHmmss.jpg", so two captures in the same second get the same file.
	 */
	private Uri createCameraUri() {
		String saveDir = FileUtil.getExternalStoragePath() + "/mycs/Picture/";
		File dir = new File(saveDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		Date date = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.CHINA);
		String filename = dateFormat.format(date) + ".jpg";//照片的命名，目录，格式，后缀

		cameraPhotoPath = saveDir + filename;
		return Uri.fromFile(new File(saveDir, filename));
	}
}
