/*
 * Shows a captcha image requested for a given phone number, together with a field for typing the
 * code. The image address is built from the phone passed to the constructor and loaded
 * asynchronously into the dialog. On confirm, the registered listener runs before the dialog
 * dismisses, so it can call getCaptcha() to read the typed code. Cancel only closes the dialog.
 */
package com.brivilio.mycs.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.imageloader.ImageLoaderUtilsNew;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 验证码输入框
 * 
 */
public class InputCaptchaDialog extends Dialog implements View.OnClickListener {
    private EditText captchaEdit;
    /**
     * Appended unencoded to the query of the captcha address, so the value goes into the URL
     * exactly as given.
     */
    private final String phone;
    private View.OnClickListener confirmListener;

    public InputCaptchaDialog(Context context, String phone) {
        super(context, R.style.default_dialog);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_captchat);
        setupViews();
    }

    private void setupViews() {
        // bind listeners
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);

        // init the input text
        captchaEdit = (EditText) findViewById(R.id.content_edit);

        ImageView imageView = (ImageView) findViewById(R.id.captcha_iv);
        // Loading is asynchronous; the default picture shows while loading, for an empty URI and
        // on failure. RGB_565 stores two bytes per pixel instead of the four of ARGB_8888 and
        // drops alpha.
        ImageLoader loader = ImageLoaderUtilsNew.getImageLoader(getContext());
        loader.displayImage("http://www.site-one.example/app/apps/captcha.php?action=smsVerify&phone=" + phone, imageView,
                            new DisplayImageOptions.Builder()
                                    .showImageOnLoading(R.drawable.default_pic)
                                    // resource or drawable
                                    .showImageForEmptyUri(R.drawable.default_pic)
                                    // resource or drawable
                                    .showImageOnFail(R.drawable.default_pic)
                                    // resource or drawable
                                    .bitmapConfig(Bitmap.Config.RGB_565).build());
    }

    /**
     * 返回输入的验证码
     */
    public String getCaptcha() {
        // Valid only after onCreate has assigned captchaEdit; returns the text as typed, without
        // trimming.
        return captchaEdit.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // The listener receives the confirm button view, not the dialog, and dismiss()
                // follows whether or not a listener is set.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    /**
     * Replaces any earlier listener; with null, confirm only closes the dialog.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
