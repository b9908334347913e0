/*
 * Shows a floating window over the desktop with a front-camera preview from an AlivcLivePusher,
 * plus an icon that opens the push-stream screen. onCreate registers the service on EventBus and
 * then calls initWindow, which inflates the layout, creates and initialises the pusher from
 * getConfig, and attaches a surface callback. The preview starts only when that callback reports
 * the surface as created. If pusher initialisation throws, the pusher field stays null, and both
 * the surface callback and onDestroy skip it. onDestroy destroys the pusher, unregisters from
 * EventBus and removes the floating window; binders return this service instance.
 */
package com.brivilio.mycs.ui.activity.xueshu.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.xueshu.PushStreamActivity;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.yhao.floatwindow.FloatWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatVideoWindowService extends Service {

    private final String TAG = FloatVideoWindowService.class.getSimpleName();
    private TextView tvTime;
    SurfaceView mSurfaceView;
    AlivcLivePusher mAlivcLivePusher;

    /**
     * startPreview needs a live surface, so the preview begins only in surfaceCreated; a null
     * pusher means init failed and the preview is skipped.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (mAlivcLivePusher != null) {
                mAlivcLivePusher.startPreview(mSurfaceView);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        }
    };

    /**
     * 打开推流页面
     */
    private void openPushStream(View view) {
        // Opens the push-stream screen with four empty string arguments and does not use the
        // clicked view.
        PushStreamActivity.open(FloatVideoWindowService.this, "", "", "", "");
    }

    /**
     * 初始化悬浮窗口
     */
    private void initWindow() {
        // The vertical offset and the drag margins come from dimension resources and are already
        // in pixels.
        int top = getResources().getDimensionPixelSize(R.dimen.px100dp);
        int px10dp = getResources().getDimensionPixelSize(R.dimen.px10dp);
        View view = ((LayoutInflater) getApplicationContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_float_video, null);
        mSurfaceView = view.findViewById(R.id.video_remote);
        ImageView ivFull = view.findViewById(R.id.iv_full);
        ivFull.setOnClickListener(c -> openPushStream(c));
        mAlivcLivePusher = new AlivcLivePusher();
        try {
            mAlivcLivePusher.init(getApplicationContext(), getConfig());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            mAlivcLivePusher = null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mAlivcLivePusher = null;
        }
        SurfaceHolder holder = mSurfaceView.getHolder();
        // The callback is added before FloatWindow attaches the view, so it is already registered
        // when the surface is first created.
        holder.addCallback(mCallback);
        // Places the window at x ratio 0.752 and top pixels down, uses move type 3 with px10dp
        // margins, and keeps it shown on the desktop outside the app.
        FloatWindow.with(getApplicationContext())
                .setView(view)
                .setX(0, 0.752f)
                .setY(top)
                .setMoveType(3, px10dp, px10dp)
                .setDesktopShow(true)
                .build();
    }


    /**
     * Returns a fresh config: basic mode, 540p, 25 fps, GOP two, bitrate control on, portrait
     * preview, AAC-LC audio, hardware video and software audio encoding, front camera.
     */
    public AlivcLivePushConfig getConfig() {
        AlivcLivePushConfig push = new AlivcLivePushConfig();
        push.setLivePushMode(AlivcLiveMode.AlivcLiveBasicMode);
        push.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        push.setFps(AlivcFpsEnum.FPS_25);
        push.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_TWO);
        push.setEnableBitrateControl(true);
        push.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        push.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        push.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        push.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        push.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
        return push;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new FloatVideoWindowService.MyBinder();
    }


    /**
     * Lets a bound client call getService to reach this running instance directly.
     */
    public class MyBinder extends Binder {
        public FloatVideoWindowService getService(){
            return FloatVideoWindowService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        initWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAlivcLivePusher != null) {
            try {
                // The try/catch keeps teardown going if destroy throws, so the EventBus unregister
                // and the window removal below still run.
                mAlivcLivePusher.destroy();
                mAlivcLivePusher = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().unregister(this);
        if (FloatWindow.get().isShowing()) {
            FloatWindow.destroy();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventMessage eventMessage){
    }
}
