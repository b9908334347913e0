/*
 * Scans QR codes with the camera in portrait and opens the page each code points to. initCamera
 * opens the camera through CameraManager and attaches a CameraPreview that feeds frames to
 * previewCallback and focus results to autoFocusCallback. The focus callback triggers autofocus
 * again every second through handler while scanEnabled holds. Each frame is rotated 90 degrees and
 * decoded by ZBar inside cropRect, the on-screen crop view scaled into camera pixels. The first
 * non-empty symbol stops the preview and goes to handleScanResult, which opens a page and
 * finishes. If parsing throws, it shows a toast and resumes scanning after a second. onPause
 * releases the camera, and onResume rebuilds it.
 */
package com.brivilio.mycs.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.alipay.Base64;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.scan.CameraManager;
import com.brivilio.mycs.widget.scan.CameraPreview;
import com.dtr.zbar.build.ZBarDecoder;

import java.io.IOException;
import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * 二维码扫描界面
 */
public class CaptureActivity extends BaseActivity {

    private CameraPreview    cameraPreview;
    /**
     * Set to null by releaseCamera; onResume treats null as the sign that the camera must be
     * reopened.
     */
    private Camera           camera;
    private FrameLayout      previewContainer;
    private RelativeLayout   containerLayout;
    private RelativeLayout   cropView;

    private CameraManager    cameraManager;

    private Handler          handler;
    /**
     * Rebuilt from the current layout before every decode; it stays null until the first frame
     * arrives.
     */
    private Rect             cropRect      = null;
    /**
     * Gates autofocus. It is cleared when the camera is released or a symbol is decoded, and set
     * again by onResume or by the retry in handleScanResult.
     */
    private boolean          scanEnabled   = true;
    private Runnable         autoFocusRunnable;

    /**
     * Set when a frame decodes; the catch block in handleScanResult restarts the preview only
     * while it is true.
     */
    private boolean          resultFound   = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // The frame rotation in previewCallback and the axis swap in updateCropRect both assume
        // this fixed portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initViews();
        initCamera();
    }
    
    /**
     * This only looks up views. It must run before initCamera, which adds the
     * preview to previewContainer.
     */
    private void initViews(){
        previewContainer = (FrameLayout) findViewById(R.id.capture_preview);
        containerLayout = (RelativeLayout) findViewById(R.id.capture_container);
        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
    }

    private void initCamera() {

        // The scanEnabled check keeps a runnable that was already posted from starting autofocus
        // after a hit or a release.
        autoFocusRunnable = new Runnable() {
            @Override
            public void run() {
                if (scanEnabled)
                    camera.autoFocus(autoFocusCallback);
            }

        };

        handler = new Handler();
        cameraManager = new CameraManager(this);

        // An IOException is only logged and setup continues. A RuntimeException shows a toast and
        // calls finish(), but finish() only schedules closing, so the lines below still run.
        try {
            cameraManager.openCamera();
        } catch (IOException e) {
            MycsLog.e("IOException:" + e.getMessage());
        } catch (RuntimeException ex) {
            MycsLog.e("open camera error:" + ex.getMessage());
            showToast(R.string.error_open_camera_error, false);
            finish();
        }
        camera = cameraManager.getCamera();

        cameraPreview = new CameraPreview(this, camera, previewCallback, autoFocusCallback);
        previewContainer.addView(cameraPreview);
        
        ImageView scanLine = (ImageView)findViewById(R.id.capture_scan_line);
        // X stays fixed at 0. Y moves from 0 to 0.9 of the parent's height over 1500 ms. A repeat
        // count of -1 repeats forever, and REVERSE makes the line sweep down and back up.
        TranslateAnimation  scanAnimation =new TranslateAnimation(Animation.ABSOLUTE,0,Animation.ABSOLUTE , 0,Animation.RELATIVE_TO_PARENT  ,0,Animation.RELATIVE_TO_PARENT , 0.9f);
        scanAnimation.setDuration(1500);  
        scanAnimation.setRepeatCount(-1);  
        scanAnimation.setRepeatMode(Animation.REVERSE);  
        scanAnimation.setInterpolator(new LinearInterpolator()); 
        scanLine.startAnimation(scanAnimation);  
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is released in onPause; open it again with a new preview on return.
        if (camera == null && cameraPreview != null) {
            previewContainer.removeView(cameraPreview);
            scanEnabled = true;
            initCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every pending autofocus runnable and any delayed restart from handleScanResult,
        // so none of them runs against a released camera.
        handler.removeCallbacksAndMessages(null);
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            scanEnabled = false;
            // The preview callback is detached before release so no more frames reach
            // previewCallback.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
                                               @Override
                                               public void onPreviewFrame(byte[] data, Camera camera) {
                                                   Camera.Size size = camera
                                                           .getParameters().getPreviewSize();

                                                   // rotate the frame by 90 degrees
                                                   byte[] rotatedData = new byte[data.length];
                                                   // Pixel (x, y) moves to row x, column height-1-y, a
                                                   // clockwise turn. For a 4x2 frame, source index 7
                                                   // (x=3, y=1) lands at 3*2+2-1-1 = 6. Only
                                                   // width*height bytes are moved; the rest of
                                                   // rotatedData stays zero.
                                                   for (int y = 0; y < size.height; y++) {
                                                       for (int x = 0; x < size.width; x++)
                                                           rotatedData[x
                                                                   * size.height
                                                                   + size.height
                                                                   - y - 1] = data[x
                                                                   + y * size.width];
                                                   }
                                                   // The dimensions are swapped so they describe the
                                                   // rotated buffer handed to decodeCrop, which is
                                                   // height pixels wide.
                                                   int tmp = size.width;
                                                   size.width = size.height;
                                                   size.height = tmp;

                                                   // Recomputed on every frame so cropRect follows the
                                                   // crop view's current position and size.
                                                   updateCropRect();

                                                   ZBarDecoder zBarDecoder = new ZBarDecoder();
                                                   String symbol = zBarDecoder.decodeCrop(rotatedData, size.width, size.height, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());

                                                   // The callback is detached and the preview stopped
                                                   // before handling the result, so no later frame
                                                   // decodes the same code again.
                                                   if (!TextUtils.isEmpty(symbol)) {
                                                       scanEnabled = false;
                                                       CaptureActivity.this.camera.setPreviewCallback(null);
                                                       CaptureActivity.this.camera.stopPreview();
                                                       resultFound = true;
                                                       handleScanResult(symbol);
                                                   }
                                               }
                                           };

    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
                                                   @Override
                                                   public void onAutoFocus(boolean success, Camera camera) {
                                                       // Reposts autofocus one second later whether or not
                                                       // focusing succeeded, which keeps focus cycling for
                                                       // as long as the preview runs.
                                                       handler.postDelayed(autoFocusRunnable, 1000);
                                                   }
                                               };
                                               
    /**
     * Reads the status_bar_height resource id by reflection from the internal R$dimen class and
     * converts it to pixels. Any exception gives 0.
     */
    private int getStatusBarHeight() {
        Class<?> c = null;  
        Object obj =null;  
        Field field =null ;  
        int x = 0,sbar=0;  
        try {  
            c =Class.forName("com.android.internal.R$dimen");  
            obj = c.newInstance();  
            field = c.getField("status_bar_height");  
            x = Integer.parseInt(field.get(obj).toString());  
            sbar = getResources().getDimensionPixelSize(x);  
            return sbar;
        } catch (Exception e1) {  
            e1.printStackTrace();
        }
        return 0;
    }

    private void handleScanResult(String result) {
        MycsLog.info("result:" + result);
        try {
            // Two formats are handled. With "extData=", the text after those 8 characters, up to
            // "#" or the end of the string, is Base64 JSON; for example "a?extData=XYZ#p" gives
            // "XYZ". A "#" placed before "extData=" makes substring throw, which the catch below
            // handles.
            int extIndex = result.indexOf("extData=");
            if (extIndex != -1) {
                MycsLog.info("二维码扫描的结果：" + result);
                int pingIndex = result.indexOf("#");
                String extData = "";
                if (pingIndex != -1) {
                    extData = result.substring(extIndex + 8, pingIndex);
                } else {
                    extData = result.substring(extIndex + 8);
                }
                String jsonStr = new String(Base64.decode(extData), "UTF-8");
                MycsLog.info("jsonStr:" + jsonStr);
                JSONObject jsonObject = new JSONObject(jsonStr);
                // Type 1 picks a home page by agroup_id (193, 185, 183, 187 or 5). Types 2, 3 and
                // 4 open a video, a course or a limited SOP by id. Any other group or type matches
                // no branch and opens nothing.
                int type = HttpUtil.getInt(jsonObject, "type");
                if (type == 1) {
                    int group = HttpUtil.getInt(jsonObject, "agroup_id");
                    String id = HttpUtil.getString(jsonObject, "id");
                    if (group == 193) {
                        PageSwitch.openHomePageDoctor(this, id);
                        finish();
                    } else if (group == 185) {
                        PageSwitch.openHomePageDepart(this, id);
                        finish();
                    }  else if (group == 183) {
                        PageSwitch.openHomePageHospital(this, id);
                        finish();
                    } else if (group == 187) {
                        PageSwitch.openHomePageLaboratory(this, id);
                        finish();
                    } else if (group == 5) {
                        PageSwitch.openHomePageEnterprise(this, id);
                        finish();
                    }
                } else if (type == 2) {
                    String id = HttpUtil.getString(jsonObject, "id");
                    PageSwitch.openVideoDetail(this, id);
                    finish();
                } else if (type == 3) {
                    String id = HttpUtil.getString(jsonObject, "id");
                    PageSwitch.openCourseDetail(this, id);
                    finish();
                } else if (type == 4) {
                    String id = HttpUtil.getString(jsonObject, "id");
                    PageSwitch.openLimitedSopDetail(this, id);
                    finish();
                }
            } else {
                // Path format: a one-letter type right after the last "/" and an id up to the last
                // ".". For "h/v123.html", "v" and "123" open video 123. With no ".", endIndex is
                // -1 and substring throws, so the catch runs.
                int endIndex = result.lastIndexOf(".");
                int begIndex = result.lastIndexOf("/");
                String type = result.substring(begIndex + 1, begIndex + 2);
                String id = result.substring(begIndex + 2, endIndex);
                // An id that comes out empty, as in "h/v.html", opens nothing.
                if (type != null && !type.equals("") && id != null && !id.equals("")) {
                    if (type.equals("v")) {
                        PageSwitch.openVideoDetail(this, id);
                        finish();
                    } else if (type.equals("c")) {
                        PageSwitch.openCourseDetail(this, id);
                        finish();
                    } else if (type.equals("s")) {
                        PageSwitch.openLimitedSopDetail(this, id);
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            showToast(getString(R.string.notice_not_swwy_qr_code), false);
            if (resultFound) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultFound = false;
                        camera.setPreviewCallback(previewCallback);
                        camera.startPreview();
                        scanEnabled = true;
                        camera.autoFocus(autoFocusCallback);
                    }
                }, 1000);
            }
        }

    }

    /**
     * The preview is rotated to portrait, so screen width maps to camera height (resolution.y) and
     * screen height to camera width (resolution.x). The container's width and height must be
     * non-zero, so the layout must already be measured.
     */
    private void updateCropRect() {
        int cameraHeight = cameraManager.getCameraResolution().y;
        int cameraWidth = cameraManager.getCameraResolution().x;

        int[] location = new int[2];
        cropView.getLocationInWindow(location);

        int cropLeft = location[0];
        int cropTop = location[1];

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        int containerWidth = containerLayout.getWidth();
        int containerHeight = containerLayout.getHeight();

        // Worked example: a 720x1280 container, a camera at 1920x1080, and a 400x400 crop at (160,
        // 320) give x = 160*1080/720 = 240, y = 320*1920/1280 = 480, and a 600x600 rect.
        // Multiplying before the integer division keeps the rounding loss to under one pixel.
        int x = cropLeft * cameraHeight / containerWidth;
        int y = cropTop * cameraWidth / containerHeight;

        int width = cropWidth * cameraHeight / containerWidth;
        int height = cropHeight * cameraWidth / containerHeight;

        cropRect = new Rect(x, y, width + x, height + y);
    }

}
