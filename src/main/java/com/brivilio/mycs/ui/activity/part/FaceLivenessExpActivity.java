/*
 * Extends the SDK liveness screen to handle its completion events. On a finished, successful check
 * it picks the highest-scoring source image and opens CollectionSuccessActivity; on a timeout it
 * shows a retry dialog. onCreate copies isCode, signature, recordType and an optional signup id
 * from the launch intent, so they can be forwarded. The chosen image goes through the IntentUtils
 * singleton rather than the intent, and destroyType tells the success screen which registered
 * activity name to use.
 */
package com.brivilio.mycs.ui.activity.part;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe :人脸识别界面
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {
    /**
     * Stays null unless the launch intent carries SIGNUP_ID; it is forwarded under
     * FaceCollectActivity.SIGNUP_ID.
     */
    String signupId;
    private AlertDialog alertDialog;

    /**
     * Same key strings as FaceCollectActivity uses when sending these extras.
     */
    public static final String TRANSFER_TAG_FLAG = "isCode";
    public static final String TRANSFER_TAG_SIGNATURE = "signature";
    public static final String TRANSFER_TAG_TYPE = "recordType";
    public static final String SIGNUP_ID = "signup_id";


    boolean isCode;
    String signature;
    int recordType;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first so the SDK screen is set up before the extras are read.
        super.onCreate(savedInstanceState);
        isCode = getIntent().getBooleanExtra(TRANSFER_TAG_FLAG, false);
        signature = getIntent().getStringExtra(TRANSFER_TAG_SIGNATURE);
        recordType = getIntent().getIntExtra(TRANSFER_TAG_TYPE, 0);
        if (getIntent().hasExtra(SIGNUP_ID)) {
            signupId = getIntent().getStringExtra(SIGNUP_ID);
        }
        // Registers this activity with BaseApplication under the name FaceLivenessExpActivity, the
        // same string later sent as destroyType.
        BaseApplication.addDestroyActivity(this, "FaceLivenessExpActivity");

    }

    /**
     * 完成动作活体检测或者状态提示
     *
     * @param status       检测状态，详细见FaceStatusNewEnum
     * @param message      状态提示信息
     * @param base64ImageCropMap 活体检测图片集合
     * @param base64ImageSrcMap  活体检测原图集合
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLiveness) {
        // The SDK's own handling runs first; the code only moves on for status OK when
        // mIsCompletion is also set.
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLiveness);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // Shows the background view while the timeout dialog is up; the retry button hides it
            // again.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    /**
     * 获取最清晰图片，然后跳转到采集成功页面
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        // 取最优图片
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> listCrop = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
            // 对highest进行排序
            Collections.sort(listCrop, new Comparator<Map.Entry<String, ImageInfo>>() {
                // 降序排序
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {

                    // Keys are split on underscores and the third part is parsed as a float, so
                    // every key needs at least three parts.
                    String value1 = o1.getKey().split("_")[2];
                    String value2 = o2.getKey().split("_")[2];
                    return Float.valueOf(value2).compareTo(Float.valueOf(value1));
                }

            });
        }

        // Stays null if the source map is null or empty, and null is then what IntentUtils
        // receives.
        String srcBest = null;
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> listSrc = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            Collections.sort(listSrc, new Comparator<Map.Entry<String, ImageInfo>>() {
                // 降序排序
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    // Comparing value2 with value1 sorts in descending order: keys whose third
                    // parts are 0.7 and 0.9 end up ordered 0.9, then 0.7.
                    String value1 = o1.getKey().split("_")[2];
                    String value2 = o2.getKey().split("_")[2];
                    return Float.valueOf(value2).compareTo(Float.valueOf(value1));
                }

            });

            // After the descending sort, the first entry has the highest score.
            srcBest = listSrc.get(0).getValue().getBase64();
        }

        // The image is handed over through the IntentUtils singleton, not as an intent extra.
        IntentUtils.getInstance().setBitmap(srcBest);

        // 跳转到采集成功页面
        Intent intent = new Intent(this, CollectionSuccessActivity.class);
        // Tells CollectionSuccessActivity which registered activity name to act on.
        intent.putExtra("destroyType", "FaceLivenessExpActivity");
        intent.putExtra(FaceCollectActivity.TRANSFER_TAG_FLAG, isCode);
        intent.putExtra(FaceCollectActivity.TRANSFER_TAG_SIGNATURE, signature);
        intent.putExtra(FaceCollectActivity.TRANSFER_TAG_TYPE, recordType);
        intent.putExtra(FaceCollectActivity.SIGNUP_ID, signupId);
        startActivity(intent);
    }

    /**
     * 采集超时弹出框
     */
    private void showMessageDialog() {
        // Not cancelable, so the user must choose either cancel, which finishes the screen, or
        // retry.
        alertDialog = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("人脸采集超时")
                .setMessage("人脸采集超时，再次进行采集。")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setPositiveButton("重新采集", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mViewBg != null) {
                            mViewBg.setVisibility(View.GONE);
                        }
                        // Calls onResume directly to restart collection, pairing with the direct
                        // onPause call made when the dialog opens.
                        onResume();
                    }
                }).create();
        alertDialog.show();
        // Called directly so the superclass's pause handling runs while the dialog is showing.
        onPause();
    }

}
