/*
 * Shows a full-width sheet at the bottom of the screen offering take photo, choose from album and
 * cancel. Take photo and album notify the CallBack through onClickCamare and onClickAlbum and then
 * close; cancel only closes. ButterKnife fills the buttons in the constructor after
 * setContentView, and the window is then sized and made transparent.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;

public class UploadPhotoDialog extends Dialog {

    @BindView(R2.id.btn_album)
    Button btnAlbum;
    @BindView(R2.id.btn_cancel)
    Button btnCancel;
    @BindView(R2.id.btn_takephoto)
    Button btn_takephoto;

    private CallBack callBack;

    public UploadPhotoDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_upload_photo);
        // Must follow setContentView, since bind(this) looks the buttons up in the dialog's
        // window.
        ButterKnife.bind(this);

        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        w.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display width in pixels; the height keeps its current value.
        w.setLayout(dm.widthPixels, w.getAttributes().height);

        // A transparent window background leaves only the layout's own drawing visible.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R2.id.btn_album, R2.id.btn_cancel, R2.id.btn_takephoto})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_takephoto) {
            // With no callback set, the button still closes the dialog but notifies no one.
            if (null != callBack){
                callBack.onClickCamare();
            }

            // The callback runs before dismiss, while the dialog is still showing.
            dismiss();
        } else if (id == R.id.btn_album) {
            if (null != callBack){
                callBack.onClickAlbum();
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClickCamare();
        void onClickAlbum();
    }
}
