/*
 * Shows one or more images full screen in a ViewPager, with a row of dot indicators, starting at
 * the page given by the "index" extra. The "url" extra is a comma-separated list, and "isLocal"
 * decides whether entries are loaded from files with FileUtil or from the network with
 * ImageLoader. currentUrl follows the selected page and is what the collect button saves into a
 * "mycs" folder on external storage. Local images are written at once, while remote ones are
 * downloaded on a LoadTaskThread that reports back to the UI thread through handler2. Tapping an
 * image closes the screen.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.entity.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class BigImageActivity extends BaseActivity{
	public static final String imageDir = Environment
			.getExternalStorageDirectory()
			+ File.separator
			+ "IM"
			+ File.separator;
	/**
	 * External storage root with a trailing separator; the save paths add "mycs" and a separator
	 * to it.
	 */
	public static final String baseDir = Environment.getExternalStorageDirectory()
			+ File.separator;
	private ViewPager viewPager;
	private ArrayList<View> pageViews;
	/**
	 * One dot per URL, in the same order as pageViews, so a page index selects both the page and
	 * its dot.
	 */
	private ImageView[] indicators;
	private GuidePageAdapter pageAdapter;
	 private ImageLoader imageLoader;//图片加载
	private LinearLayout indicatorLayout;
	/**
	 * A missing extra becomes "", and "".split(",") gives one empty entry, so at least one page is
	 * always built.
	 */
	private String urls;
	 private String[] imageUrls;
	 private String currentUrl;
	 private boolean isLocal;
	 /**
	  * Must be between 0 and the number of URLs minus one, or indexing indicators and imageUrls in
	  * initViews throws.
	  */
	 private int index;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_big_image_layout);
		getScreenInfo();
		imageLoader = ImageLoader.getInstance();
		urls = getIntent().getStringExtra("url");
		if (urls == null) {  
			urls = "";
		}
		// For example "a.jpg,b.jpg" gives two pages; split drops trailing empty entries, so
		// "a.jpg,b.jpg," also gives two.
		imageUrls = urls.split(",");
		isLocal = getIntent().getBooleanExtra("isLocal", false);
		index = getIntent().getIntExtra("index", 0);
		initViews();
	}
	
	private void initViews() {
		// Creates the save folder up front, because saveBitmapToMycs writes into it without
		// creating directories.
		File dir = new File(baseDir + "mycs" + File.separator);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// 将要分页显示的View装入数组中
		pageViews = new ArrayList<View>();
		indicators = new ImageView[imageUrls.length];
		indicatorLayout = (LinearLayout)findViewById(R.id.page_ll);
		for (int i = 0; i < imageUrls.length; i++) {
			LayoutInflater inflater = getLayoutInflater();
			// Inflated without a parent; the adapter attaches the view to the ViewPager when its
			// page is instantiated.
			View inflate = inflater.inflate(R.layout.big_image_layout_item, null);
			ImageView imageView = (ImageView) inflate.findViewById(R.id.big_img);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			if(isLocal){
				imageView.setImageBitmap(FileUtil.loadBitmap(imageUrls[i]));
			}else{
				imageLoader.displayImage(imageUrls[i], imageView);
			}
			pageViews.add(inflate);
			ImageView indicator = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			indicator.setLayoutParams(layoutParams);
			// The margins are set after setLayoutParams, which still works because the view keeps
			// this same params object. The first dot has no gap and each later dot is 20 px from
			// the previous one.
			if (i == 0) {
				layoutParams.setMargins(0, 0, 0, 0);
			} else {
				layoutParams.setMargins(20, 0, 0, 0);
			}
			indicator.setBackgroundResource(R.drawable.shape_big_image_indicator_gray);
			indicators[i] = indicator;
			indicatorLayout.addView(indicator);
		}
		viewPager = (ViewPager) findViewById(R.id.guidePages);
		pageAdapter = new GuidePageAdapter();
		viewPager.setAdapter(pageAdapter);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
		// currentUrl and the green dot are set directly here, so the start page is marked even
		// when no page-change callback fires, as when index is 0.
		viewPager.setCurrentItem(index);
		indicators[index].setBackgroundResource(R.drawable.shape_big_image_indicator_green);
		currentUrl = imageUrls[index];
	}
	
	/*
	 * 获取屏幕显示信息
	 */
	@SuppressWarnings("deprecation")
	private void getScreenInfo() {
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE); 
		DisplayMetrics dm = new DisplayMetrics();  
		wm.getDefaultDisplay().getMetrics(dm);
	}
	
	/**
	 * Saves the image on the visible page: local files are re-read and written synchronously, and
	 * remote ones are downloaded on a worker thread.
	 */
	public void onClick(View v) {
		 switch (v.getId()) {
		    case R.id.collect_button:
		    	// The folder path is shown in the toast and given to the thread as the prefix of
		    	// the path it reports.
		    	String data = baseDir +"mycs"+File.separator;
		    	if(isLocal){
					// Writes under the source file's own name. The toast names the folder and
					// appears whatever the result of the write.
					saveBitmapToMycs(FileUtil.loadBitmap(currentUrl),getFileName(currentUrl));
					showToast("保存图片至："+data,true);
		    	}else{
			        //下载图片并且将图片保存在本地
			        LoadTaskThread thread = new LoadTaskThread(currentUrl, data);  
			        thread.start();
		    	}
			  break;
		    default:
			  break;
		}
	}
	
	/**
	 * 从路径中截取文件名
	 * @param name
	 * @return
	 */
	public static String getFileName(String name){
		// Returns the text after the last '/', so "a/b/pic.png" gives "pic.png"; with no slash,
		// lastIndexOf gives -1 and the whole string is returned.
		return name.substring(name.lastIndexOf("/")+1);
	}
	
	/**
	 * 加载图片线程
	 *
	 */
	private class LoadTaskThread extends  Thread {
		
	    /**
	     * Downloads one image off the UI thread, saves it, and posts what 0 with the saved path or
	     * what 1 on failure to handler2.
	     */
	    private String url;
	    private String path;
	    public LoadTaskThread(String url, String path) {  
	        this.url = url;
	        this.path = path;
	    }
	    
	    @Override
		public void run() {
			super.run();
			// A null result means the download or decode failed, since downloadBitmap swallows
			// every exception.
			Bitmap bitmap = downloadBitmap(url);
			if(bitmap != null){
				// Saved under the URL's last path segment; path is used only to build the reported
				// location.
				saveBitmapToMycs(bitmap, getFileName(url));
				Message msg = handler2.obtainMessage(0);
				msg.obj = path+getFileName(url);
				handler2.sendMessage(msg);
			}else{
				handler2.sendMessage(handler2.obtainMessage(1));
			}
		}

	}
	
	/*****************************************************************/
	/***************放大图片切换图片时需要用到的工具***************************/
	/***************************************************************/
	
	/**
	 * 指引页面Adapter
	 * 
	 */
	class GuidePageAdapter extends PagerAdapter {

		/**
		 * Pages are prebuilt views: instantiateItem attaches the stored view and returns it as the
		 * page key, and destroyItem detaches it. That lets the same view be attached again later,
		 * because a view can have only one parent.
		 */
		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Page keys are the views themselves, so identity comparison is enough.
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView(pageViews.get(arg1));
		}

		@Override
		public Object instantiateItem(View arg0, int arg1) {
			((ViewPager) arg0).addView(pageViews.get(arg1));
			return pageViews.get(arg1);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

		@Override
		public void finishUpdate(View arg0) {
		}

	}
	
	/**
	 * 指引页面更改事件监听器
	 * 
	 */
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Keeps currentUrl on the visible image so the collect button saves that one.
			currentUrl = imageUrls[arg0];
			for (int i = 0; i < indicators.length; i++) {
				// The selected dot is set green on every pass and every other dot gray. For
				// example, selecting page 2 of 4 leaves only dot 2 green.
				indicators[arg0].setBackgroundResource(R.drawable.shape_big_image_indicator_green);
				if (arg0 != i) {
					indicators[i].setBackgroundResource(R.drawable.shape_big_image_indicator_gray);
				}
			}
		}

	}
	
	/**
	 * 下载图片
	 * @param url
	 * @return
	 */
	public static Bitmap downloadBitmap(String url) {
		// Blocking network call that returns null on any exception or undecodable data, so callers
		// must run it off the UI thread and check for null.
		Bitmap bitmap = null;
        try{
			URL aURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) aURL
					.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			BitmapFactory.Options options = new BitmapFactory.Options();  
			options.inScaled = true;  
			bitmap = BitmapFactory.decodeStream(is, null, options);  
			is.close();
        }catch(Exception e){
        }
		return bitmap;
	}   
  
    /**  
     * 保存png文件 
     * 
     * @param bitmap  
     * @param path  
     * @param fileName  
     */    
    public void saveBitmap(Bitmap bitmap, String path, String fileName){   
    	// Deletes any existing file of the same name first. Android ignores the quality value for
    	// PNG, which is lossless.
    	File file = new File(path, fileName);
    	if(file.exists()){
    		file.delete();
    	}
    	FileOutputStream fout = null;
		try {
			fout = new FileOutputStream(file); 
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, fout);
        try {
			fout.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			fout.close();
		} catch (IOException e) {
			e.printStackTrace();
		}  
    }
    
    /**
     * 保存图片至mycs
     * @param bitmap
     * @param fileName
     */
    public void saveBitmapToMycs(Bitmap bitmap, String fileName){   
    	// createNewFile returns false if the file exists, and the stream then truncates it, so a
    	// same-named image is overwritten. FileNotFoundException is caught before IOException
    	// because it is a subclass of it.
    	File file = new File(BigImageActivity.baseDir + "mycs"+File.separator + fileName);
    	try {
			file.createNewFile();
			FileOutputStream fout = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
	        fout.flush();
	        fout.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
		}
    }  
    
    /**
     * Built as a field on the main thread, so it is bound to the UI looper and lets the worker
     * thread show toasts. what 0 carries the saved path in obj, and what 1 means failure.
     */
    private Handler handler2 = new Handler() {
		@Override
		public void handleMessage(android.os.Message message) {
			super.handleMessage(message);
			switch (message.what) {
			case 0:
				showToast("保存图片至："+message.obj.toString(),false);
				break;
			case 1:
				showToast("保存图片失败!",false);
				break;
			default:
				break;
			}
		}
	};
}
