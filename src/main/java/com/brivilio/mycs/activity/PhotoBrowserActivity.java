/*
 * Shows the images whose URLs arrive in the intent as a swipeable pager, with a page counter and a
 * caption from a parallel title list that follow the selected page. A tap on a page toggles the
 * title bar and caption, and a long press opens a popup offering share or save. Both actions use
 * currentPosition, kept in step by onPageSelected, to pick the image. Sharing reads the image from
 * the image loader's disk cache. Saving, once write-storage permission is granted, downloads on a
 * LoadTaskThread unless useDiskCache is set, writes a PNG under storageDir/mycs and reports
 * through messageHandler.
 */
package com.brivilio.mycs.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.ShareUtil;
import com.brivilio.mycs.widget.popupWindows.PhotoBrowserPopupWindow;
import com.brivilio.mycs.widget.popupWindows.SharePopup;
import com.bm.library.PhotoView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.EmptyPermissionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PhotoBrowserActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Root of external storage with a trailing separator, computed once when the class loads;
     * every save path appends "mycs" and a separator to it.
     */
    public static final String storageDir = Environment.getExternalStorageDirectory() + File.separator;


    @InjectView(R.id.iv_back)
    ImageView mIvBack;
    @InjectView(R.id.tv_page_count)
    TextView mTvPageCount;
    @InjectView(R.id.tv_intro)
    TextView mTvIntro;
    @InjectView(R.id.rly_title)
    RelativeLayout mRlyTitle;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * When true, saveImage re-saves a file already under the save folder instead of downloading;
     * it starts false.
     */
    private boolean useDiskCache;
    /**
     * Read from the intent extras; titles is indexed with the same positions as imageUrls, so it
     * needs at least as many entries.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> titles;

    private int currentPosition;

    /**
     * toggleControls shows the bar when this is true and hides it when false, then flips it, so
     * with the initial false the first tap hides the title bar and caption.
     */
    private boolean controlsVisible;
    /**
     * Built on the first long press and reused, so its share and save listeners are attached once.
     */
    private PhotoBrowserPopupWindow popupWindow4;
    /**
     * This handler is created with the activity on the main thread, so LoadTaskThread posts here
     * to show its toasts. what 0 carries the saved path in obj; what 1 means the download or the
     * save failed.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showToast("保存图片至：" + msg.obj.toString(), false);
                    break;
                case 1:
                    showToast("保存图片失败!", false);
                    break;
            }
        }
    };
    private SharePopup sharePopup;
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject so the ids resolve, and inject must precede
        // initView, which uses the bound fields.
        setContentView(R.layout.activity_photo_browser);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // Creates the save folder up front so saveBitmap can create files in it.
        File file = new File(storageDir + "mycs" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        mIvBack.setOnClickListener(this);
        imageLoader = ImageLoaderUtils.getImageLoader(this);
        imageUrls = getIntent().getStringArrayListExtra("imgUrlList");
        titles = getIntent().getStringArrayListExtra("imgTitleList");
        int clickPosition = getIntent().getIntExtra("click_position", 0);
        // The adapter has to be in place before setCurrentItem so the pager has pages to select.
        mViewPager.setAdapter(new SamplePagerAdapter(imageUrls));
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(clickPosition);
        // Set here as well as in onPageSelected because the listener gets no call when the pager
        // is already on clickPosition, as with the default 0. With clickPosition 2 and five URLs
        // the counter reads 3/5.
        currentPosition = clickPosition;
        mTvPageCount.setText((clickPosition + 1) + "/" + imageUrls.size());
        mTvIntro.setText(titles.get(clickPosition));
        initSharePopup();
    }


    private void initSharePopup() {
        ShareUtil.showSharePopup(context);
        sharePopup = ShareUtil.getSharePopup();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the index, counter and caption in step with swipes; position is 0-based, hence the
        // +1 in the counter.
        currentPosition = position;
        mTvPageCount.setText((position + 1) + "/" + imageUrls.size());
        mTvIntro.setText(titles.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Builds one PhotoView per page on demand from the same URL list the activity reads.
     * instantiateItem returns the view itself, so isViewFromObject compares by identity and
     * destroyItem removes that same view.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private ArrayList<String> imageUrls;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        public SamplePagerAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }


        public View createPage(ViewGroup container, final int position) {

            PhotoView photoView = new PhotoView(container.getContext());
            // The image loader fills the view from the URL using the default options from
            // ImageLoaderUtils.
            imageLoader.displayImage(imageUrls.get(position), photoView, ImageLoaderUtils.getDefaultOptions());
            photoView.enable();
            photoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    toggleControls();
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopup();
                    // Returning true consumes the long press, so the click listener does not also
                    // toggle the controls.
                    return true;
                }
            });
            // The page fills the pager and is returned as the key object for this position.
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    // Toggles the title bar and caption
    private void toggleControls() {
        if (controlsVisible) {
            mRlyTitle.setVisibility(View.VISIBLE);
            mTvIntro.setVisibility(View.VISIBLE);

        } else {
            mRlyTitle.setVisibility(View.GONE);
            mTvIntro.setVisibility(View.GONE);
        }
        controlsVisible = !controlsVisible;
    }

    private void showPopup() {
        if (popupWindow4 == null) {
            popupWindow4 = new PhotoBrowserPopupWindow(this);
            popupWindow4.setShareListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage();
                }
            });
            popupWindow4.setSaveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the tap while another Dexter permission request is running; the image
                    // is saved only in onPermissionGranted, and a denial does nothing.
                    if (!Dexter.isRequestOngoing()) {
                        Dexter.checkPermission(new EmptyPermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                saveImage();
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            });
        }
        popupWindow4.show(getContentView());
    }

    private void saveImage() {
        // Both branches write into this folder under the name getFileName takes from the current
        // URL. The disk-cache branch works on the main thread and toasts at once, while the other
        // hands the work to a LoadTaskThread.
        String saveDir = storageDir + "mycs" + File.separator;
        if (useDiskCache) {
            String recommendPath = saveDir + (getFileName(imageUrls.get(currentPosition)));
            saveBitmap(FileUtil.loadBitmap(recommendPath), getFileName(imageUrls.get(currentPosition)));
            showToast("保存图片至：" + saveDir, true);
        } else {
            LoadTaskThread loadTaskThread = new LoadTaskThread(imageUrls.get(currentPosition), saveDir);
            loadTaskThread.start();
        }

    }

    /**
     * Fetches and decodes the image on the calling thread, so it must run off the main thread, as
     * LoadTaskThread does. Any exception leaves the result null, and the stream and connection are
     * closed in finally either way.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL httpurl = new URL(url);// 获取地址
            connection = (HttpURLConnection) httpurl.openConnection();//打开该地址
            connection.setDoInput(true);
            connection.connect();//开始连接
            input = connection.getInputStream();//获取流
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = true;
            bitmap = BitmapFactory.decodeStream(input, null, options);//把资源转化为图片
        } catch (Exception e) {
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Writes a PNG to storageDir/mycs/bitName, and the quality value has no effect for PNG. A file
     * with the same name is overwritten. Returns false when the file could not be created or
     * written.
     */
    public boolean saveBitmap(Bitmap bitmap, String bitName) {
        File file = new File(storageDir + "mycs" + File.separator + bitName);
        FileOutputStream fOut = null;
        try {
            file.createNewFile();
            fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                }
            }
        }
        return true;
    }

    private class LoadTaskThread extends Thread {
        private String url;
        private String saveDir;

        public LoadTaskThread(String url, String saveDir) {
            this.url = url;
            this.saveDir = saveDir;
        }

        @Override
        public void run() {
            super.run();
            Bitmap download_img = downloadBitmap(url);
            // saveBitmap runs only when the download produced a bitmap, so a null image goes
            // straight to the failure message.
            if (download_img != null && saveBitmap(download_img, getFileName(url))) {
                Message msg = messageHandler.obtainMessage(0);
                msg.obj = saveDir + getFileName(url);
                messageHandler.sendMessage(msg);
            } else {
                messageHandler.sendMessage(messageHandler.obtainMessage(1));
            }
        }
    }

    /**
     * Drops a query part starting at the first '?' when that is past index 0, then returns the
     * text after the last '/'. For "img/2/cat.jpg?w=80" this gives "cat.jpg"; a string with no '/'
     * comes back whole, since lastIndexOf gives -1.
     */
    public static String getFileName(String pathandname) {
        int start = pathandname.indexOf("?");
        if (start > 0) {
            pathandname = pathandname.substring(0, start);
        }
        int start1 = pathandname.lastIndexOf("/");
        return pathandname.substring(start1 + 1);
    }

    private void shareImage() {
        // Reads the cached file for the current URL from the image loader's disk cache, so sharing
        // depends on that image having been cached; the bytes go to ShareUtil before the share
        // popup opens.
        byte[] bytesPic = FileUtil.readFileBytes(imageLoader.getDiskCache().get(imageUrls.get(currentPosition)));
        ShareUtil.setImageData(bytesPic);
        sharePopup.showPopup(getContentView());
    }

}
