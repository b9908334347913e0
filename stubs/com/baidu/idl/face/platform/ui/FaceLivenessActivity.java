// Stand-in for the Baidu face liveness UI module's FaceLivenessActivity (library not served
// here): the liveness screen the app's screen extends. There is no face engine here: each time the
// screen resumes, the check ends OK with the picture the device's camera was aimed at (aim; the
// start's pick FILE), as the best crop and source image (base64 JPEG), once; with none, it ends
// with DetectRemindCodeTimeout (no face could be detected) and no pictures.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion;
    protected View mViewBg;
    /** What the device's camera is aimed at, until a check sees it. */
    private static Bitmap inView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (inView == null) {
                onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout,
                        "no face detected", null, null, 0);
                return;
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            inView.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            inView = null;
            HashMap<String, ImageInfo> images = new HashMap<>();
            images.put("bestImage_0_1.0", new ImageInfo(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)));
            onLivenessCompletion(FaceStatusNewEnum.OK, "OK", images, images, 0);
        }
    };

    /** The device's camera is aimed at the picture: the next check sees it. */
    public static void aim(Bitmap picture) {
        inView = picture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.BLACK);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(check);
        handler.post(check);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(check);
        super.onPause();
    }

    /** Told how the check ended; mIsCompletion is set when it ended OK. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLiveness) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }
}
