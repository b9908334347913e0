/*
 * Same flow as InputCaptchaDialog, but the captcha image is requested from a different host. The
 * constructor stores the phone, onCreate inflates the shared captcha layout and starts the
 * asynchronous image load, and getCaptcha() reads the typed code back. On confirm, the listener is
 * called before dismissal, so it can still read the field; cancel just closes.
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
public class InputRegisteCaptchaDialog extends Dialog implements View.OnClickListener {
    private EditText captchaEdit;
    /**
     * Concatenated as-is into the captcha query string, so the request carries exactly this text.
     */
    private final String phone;
    private View.OnClickListener confirmListener;

    public InputRegisteCaptchaDialog(Context context, String phone) {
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
        // The default picture covers the loading, empty-URI and failure cases; RGB_565 halves
        // memory per pixel compared with ARGB_8888.
        ImageLoader loader = ImageLoaderUtilsNew.getImageLoader(getContext());
        loader.displayImage("http://www.site-two.example/app/apps/captcha.php?action=smsVerify&phone=" + phone, imageView,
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
        // Throws if called before onCreate, because captchaEdit is only assigned in setupViews;
        // returns untrimmed text.
        return captchaEdit.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // The listener is handed the clicked button, and the dialog always dismisses after
                // it returns.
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
     * A later call overwrites the earlier listener; null leaves confirm as a plain close.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
