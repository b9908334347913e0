/*
 * Renders the text passed to the constructor as a 400 by 400 QR code bitmap and shows it in the
 * dialog's image view, which closes on an outside touch. A Callback can be stored with
 * setCallback.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.alrizo.yktsdk.R;

public class ErWeiMaDialog extends Dialog {

    private ImageView iv_image;
    private String erweima;
    private Callback callback;

    public ErWeiMaDialog(Context context,String erweima) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        this.erweima = erweima;
        setContentView(R.layout.dialog_erweima);
        // findViewById finds the view here because setContentView ran on the line above.
        iv_image = (ImageView) findViewById(R.id.iv_image);
        setimage(erweima);
    }

    private void setimage(String erweima) {
        // Null or empty text skips encoding and leaves the image view as the layout defines it.
        if (TextUtils.isEmpty(erweima)){
            return;
        }
        try {
            //生成二维码的宽高
            int qrCodeWidth = 400;
            int qrCodeHeight = 400;

            //生成二维码bitmap
            Bitmap qrCodeBitmap = CodeCreator.createQRCode(erweima, qrCodeWidth, qrCodeHeight, null);

            //二维码生成后显示
            iv_image.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            // An encoding failure is only logged; the image stays unset and the dialog can still
            // be shown.
            e.printStackTrace();
        }
    }

    //回调
    public interface Callback {
        void callback();
        void cancle();
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

}
