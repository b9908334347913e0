package com.brivilio.mycs.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Tells what the face check of a training task is, on a tap of its label.
 */
public class FaceRecognizedDialog extends PromptDialog {

    public FaceRecognizedDialog(@NonNull Context context) {
        super(context, "人脸识别",
                "开启人脸识别后，学员参加考核前需先通过人脸识别，确认是本人作答。转发的任务沿用上级单位的设置。",
                "我知道了");
    }
}
