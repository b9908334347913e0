/*
 * Bottom sheet with three actions whose taps are forwarded to a PicChooseCallback; the dialog does
 * not dismiss itself on those taps, only on back or a touch outside. Its views are created in
 * onCreate, which Dialog runs on the first show or create, so getTvImage and getTvPhoto return
 * null before that. One onClick handles all three views and routes by view id.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;

public class PicChooseDialog extends Dialog implements View.OnClickListener {

    Context context;

    TextView tvImage;

    TextView tvPhoto;

    TextView tvCancel;

    PicChooseCallback picChooseCallback;

    public TextView getTvImage() {
        return tvImage;
    }

    public TextView getTvPhoto() {
        return tvPhoto;
    }

    public PicChooseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PicChooseDialog(@NonNull Context context, PicChooseCallback picChooseCallback) {
        super(context);
        this.picChooseCallback = picChooseCallback;
    }

    @Override
    public void onClick(View v) {

        // The one-argument constructor sets no callback, so with it every tap returns here and
        // does nothing.
        if (null == picChooseCallback) {
            return;
        }

        // A tap that BaseApplication.isFastClick() reports true for is dropped before any action
        // runs.
        if (BaseApplication.isFastClick()) {
            return;
        }

        int id = v.getId();

        if (id == tvImage.getId()) {
            picChooseCallback.imageAction(v);
        }

        if (id == tvPhoto.getId()) {
            picChooseCallback.photoAction(v);
        }

        if (id == tvCancel.getId()) {
            picChooseCallback.cancelAction(v);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
        setContentView(R.layout.dialog_pic_choose);
        window.setBackgroundDrawableResource(R.color.transparent);
        // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen and grow
        // only as tall as its layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Listeners are attached here and not in a constructor because these views exist only
        // after setContentView.
        tvImage = findViewById(R.id.tv_dialog_pic_choose_image);
        tvImage.setOnClickListener(this);
        tvPhoto = findViewById(R.id.tv_dialog_pic_choose_photo);
        tvPhoto.setOnClickListener(this);
        tvCancel = findViewById(R.id.tv_dialog_pic_choose_cancel);
        tvCancel.setOnClickListener(this);

    }

    public interface PicChooseCallback {
        void imageAction(View v);

        void photoAction(View v);

        void cancelAction(View v);
    }
}
