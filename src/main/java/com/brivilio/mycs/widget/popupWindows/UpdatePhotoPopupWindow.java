/*
 * Shows a bottom sheet for changing the avatar, with take-photo, pick-photo and cancel entries.
 * The constructor inflates popup_window_update_avatar and binds all three entries to onClick.
 * onClick calls the matching listener from the setters when one is set, then dismisses the sheet.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.popupWindows.base.BasePopup;

/**
 * 更新头像的POPUP
 * 
 */
public class UpdatePhotoPopupWindow extends BasePopup implements View.OnClickListener {

    /**
     * 构造器.
     * 
     * @param context 上下文
     */
    public UpdatePhotoPopupWindow(Context context) {
        super(context);
        setAnimationStyle(R.style.popwin_anim_style);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);

        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_window_update_avatar,
                null);
        // Listeners are bound on the inflated view before it becomes content; this order is
        // harmless, because both steps act on the same view object.
        bindClickListeners(rootView);

        setContentView(rootView);
    }

    private void bindClickListeners(View rootView) {
        rootView.findViewById(R.id.take_photo_tv).setOnClickListener(this);
        rootView.findViewById(R.id.get_photo_tv).setOnClickListener(this);
        rootView.findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each of the three entries dismisses the sheet, and a photo entry with no listener set
        // just closes it. Any other id leaves the sheet open.
        switch (v.getId()) {
            case R.id.take_photo_tv: {
                if (takePhotoListener != null) {
                    takePhotoListener.onClick(v);
                }
                dismiss();
                break;
            }
            case R.id.get_photo_tv: {
                if (getPhotoListener != null) {
                    getPhotoListener.onClick(v);
                }
                dismiss();
                break;
            }
            case R.id.cancel_tv: {
                dismiss();
                break;
            }
        }
    }

    /**
     * Both are null until their setters run; onClick checks each one before use.
     */
    private View.OnClickListener takePhotoListener, getPhotoListener;

    /**
     * 设置“拍照”按钮单击监听器
     * 
     * @param listener 视图单击监听器
     */
    public void setTakePhotoListener(View.OnClickListener listener) {
        takePhotoListener = listener;
    }

    /**
     * 设置“获取照片”按钮单击监听器
     * 
     * @param listener 视图单击监听器
     */
    public void setGetPhotoListener(View.OnClickListener listener) {
        getPhotoListener = listener;
    }

    /**
     * 显示POPUP. 显示在屏幕底部
     * 
     * @param view 视图对象
     */
    public void showPopup(View view) {
        // Shown at the bottom of the anchor's window with zero offsets, then 0.45 is passed to
        // setBackgroundAlpha.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.45f);
    }
}
