/*
 * Shows a live poster full-screen and lets the user share or save it. loadPoster turns the poster
 * string into posterBitmap, either at once from base64 data or later through a Glide download.
 * share and save read that shared field, so until it is set both only show a "try again later"
 * toast. A finished share closes the dialog, while a failed one leaves it open with a toast.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilio.mycs.databinding.DialogLiveShareBinding;
import com.brivilio.mycs.entity.ShareInfoBean;
import com.brivilio.mycs.utils.BitmapUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.FileNotFoundException;

/**
 * Full-screen share of a live room's poster: the poster image, shared as a picture to WeChat,
 * WeChat Moments or QQ, or saved to the gallery. The poster comes as a picture URL or as base64
 * data (with or without a "data:image/...;base64," head).
 */
public class LiveShareDialog extends Dialog {

    protected final Activity activity;
    /**
     * Either a URL starting with "http" or base64 image data; empty or null leaves the picture
     * blank.
     */
    private final String poster;
    private DialogLiveShareBinding binding;
    /** The poster as a picture, once decoded or downloaded; null until then. */
    private Bitmap posterBitmap;

    public LiveShareDialog(@NonNull Activity activity, String poster) {
        super(activity);
        this.activity = activity;
        this.poster = poster;
    }

    /**
     * @param type the kind of share; the callers share the meeting's poster (1)
     */
    public LiveShareDialog(@NonNull Activity activity, ShareInfoBean shareInfoBean, int type) {
        this(activity, shareInfoBean.getPoster());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLiveShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The window is sized to the full display in pixels and given a transparent background, so
        // the layout's own background fills the screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics d = activity.getResources().getDisplayMetrics();
        p.width = d.widthPixels;
        p.height = d.heightPixels;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Only the close button dismisses the dialog, since an outside touch does nothing.
        setCanceledOnTouchOutside(false);

        // Runs before the buttons are wired, but a download may finish later, which is why share
        // and save check posterBitmap for null.
        loadPoster();

        binding.ivWindowsShareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.llItemShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN);
            }
        });
        binding.llItemSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        binding.llItemShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ);
            }
        });
        binding.llItemShareSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void loadPoster() {
        if (TextUtils.isEmpty(poster)) {
            return;
        }
        // Covers both http and https. Glide delivers the bitmap on the main thread, so the field
        // and the image view are updated there.
        if (poster.startsWith("http")) {
            Glide.with(activity).asBitmap().load(poster).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    posterBitmap = resource;
                    binding.ivBg.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return;
        }
        // Drops everything up to the first comma, e.g. "data:image/png;base64,iVBOR…" becomes
        // "iVBOR…"; a string with no comma is decoded whole.
        String data = poster.contains(",") ? poster.substring(poster.indexOf(',') + 1) : poster;
        try {
            // Bad base64 throws IllegalArgumentException, and bytes that are no image make
            // decodeByteArray return null; either way posterBitmap stays null and nothing is
            // shown.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            posterBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (posterBitmap != null) {
            binding.ivBg.setImageDrawable(new BitmapDrawable(activity.getResources(), posterBitmap));
        }
    }

    /**
     * The bitmap goes to the share SDK as a UMImage for the chosen platform. Success dismisses the
     * dialog, an error toasts, and a cancel leaves the dialog as it was.
     */
    private void share(SHARE_MEDIA shareMedia) {
        if (posterBitmap == null) {
            Toast.makeText(activity, "请稍候再试", Toast.LENGTH_SHORT).show();
            return;
        }
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .withMedias(new UMImage(activity, posterBitmap))
                .share();
    }

    private void save() {
        if (posterBitmap == null) {
            Toast.makeText(activity, "请稍候再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The millisecond timestamp gives each save its own file name, so repeated saves don't
        // collide.
        String name = "poster_" + System.currentTimeMillis() + ".png";
        String path = BitmapUtil.saveFileAndGetPath(posterBitmap, name);
        try {
            // insertImage copies the file at path into the gallery and throws
            // FileNotFoundException when no file is there, which becomes the "save failed" toast.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), path, name, null);
            Toast.makeText(activity, "保存相册成功!", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
