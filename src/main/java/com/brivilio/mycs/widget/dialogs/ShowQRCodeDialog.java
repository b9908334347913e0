/*
 * Displays a QR code image from a fixed address and lets the user save it to external storage. The
 * loader used for display is kept in a field because saving reads the same image back from its
 * disk cache by that address, so there is a file to copy only after the image has been loaded and
 * cached. Saving copies the file into an app folder, inserts it into the system gallery,
 * broadcasts a media scan and reports the path in a toast.
 */
package com.brivilio.mycs.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.MycsLog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 展示微信二维码
 */
public class ShowQRCodeDialog extends Dialog implements View.OnClickListener{
    /**
     * Used both as the display address and as the disk-cache key in saveQrCode, so the two lookups
     * must use this same string.
     */
    private final String qrCodeUrl = "http://www.site-one.example/app/templates/images/qrcode.jpg";

    private Context context;

    /**
     * Assigned in setupViews; saveQrCode depends on it, so saving works only after onCreate has
     * run.
     */
    private ImageLoader imageLoader;

    public ShowQRCodeDialog(Context context) {
        // The default constructor applies the full-screen dialog style; the other constructors
        // leave the style to the caller.
        super(context, R.style.full_screen_dialog);
    }

    public ShowQRCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShowQRCodeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_qr_code);
        
        setupViews();
    }

    private void setupViews() {
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);

        ImageView imageView = (ImageView) findViewById(R.id.qr_code_image);
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
        imageLoader.displayImage(qrCodeUrl, imageView, ImageLoaderUtils.getDefaultOptions());
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.save_btn:
                // The dialog dismisses first and saving follows; the toasts use the context rather
                // than the dialog's views, so they still appear.
                dismiss();
                saveQrCode();
                break;
        }
    }

    private void saveQrCode() {
        // Looks up the cached copy by the same address that was passed to displayImage.
        File file = imageLoader.getDiskCache().get(qrCodeUrl);

        // Without mounted external storage nothing is written and only a notice is shown.
        if(FileUtil.isExternalStorageMounted()) {
            //创建文件的目录
            File dirFiles = new File(FileUtil.getExternalStoragePath() + "/名医传世/");
            if(!dirFiles.exists()) {
                dirFiles.mkdirs();
            }

            //创建文件
            String path = dirFiles.getAbsolutePath() + "/微信二维码.jpg";
            File qrCodeFile = new File(path);

            //拷贝文件
            try {
                // An existing file is deleted and created again, so each save overwrites the
                // previous copy.
                if (qrCodeFile.exists()) {
                    qrCodeFile.delete();
                }

                qrCodeFile.createNewFile();

                FileUtil.copyFile(file, qrCodeFile);
            } catch (IOException e) {
                MycsLog.e("copy file error:" + e.getMessage());

                Toast.makeText(getContext(), getContext().getString(R.string.notice_save_qr_code_fail), Toast.LENGTH_SHORT).show();
                return;
            }

            //插入系统相册
            try {
                // Adds a separate gallery entry built from the saved file; if the file cannot be
                // found, only a stack trace is printed and the method carries on.
                MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                        qrCodeFile.getAbsolutePath(), "微信二维码.jpg", null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            //通知媒体扫描该文件
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(qrCodeFile)));

            // The saved path fills the placeholder in the notice string.
            Toast.makeText(getContext(), getContext().getString(R.string.notice_qr_code_path, path),
                           Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.notice_sd_card_not_exist),
                           Toast.LENGTH_SHORT).show();
        }
    }
}
