/*
 * Shows a bottom sheet with two save actions and a cancel action, inflated from
 * popwindow_item_personal. The constructor makes this popup the click handler of all three
 * buttons. onClick passes a save tap to the listener given through the matching setter, then
 * closes the popup on any tap, cancel included.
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
 * 保存名片POPUP
 * 
 */
public class SaveCardPopup extends BasePopup implements View.OnClickListener {

    /**
     * 构造器.
     * 
     * @param context 活动上下文
     */
    public SaveCardPopup(Context context) {
        super(context);

        setAnimationStyle(R.style.popwin_anim_style);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);

        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // width and height set above decide the popup's size.
        View rootView = LayoutInflater.from(context).inflate(R.layout.popwindow_item_personal, null);
        setContentView(rootView);
        bindClickListeners(rootView);
    }

    private void bindClickListeners(View rootView) {
        rootView.findViewById(R.id.save_to_phone).setOnClickListener(this);
        rootView.findViewById(R.id.save_to_contact_tv).setOnClickListener(this);
        rootView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * 显示POPUP. 显示在屏幕底部
     * 
     * @param view 视图对象
     */
    public void showPopup(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.45f);
    }

    @Override
    public void onClick(View view) {
        // The cancel button has no case here, so it only reaches the dismiss call below. Every tap
        // closes the popup, and a save tap with no listener set does nothing else.
        switch (view.getId()) {
            case R.id.save_to_phone: {
                if (saveToPhoneListener != null) {
                    saveToPhoneListener.onClick(view);
                }
            }
                break;
            case R.id.save_to_contact_tv: {
                if (saveToContactListener != null) {
                    saveToContactListener.onClick(view);
                }
            }
                break;
        }
        dismiss();
    }

    /**
     * Both stay null until their setters run, so onClick checks each for null before calling it.
     */
    private View.OnClickListener saveToPhoneListener, saveToContactListener;

    /**
     * 设置“保存到手机”按钮单击监听器
     * 
     * @param listener 视图单击监听器
     */
    public void setSaveToPhoneListener(View.OnClickListener listener) {
        saveToPhoneListener = listener;
    }

    /**
     * 设置“保存联系人”按钮单击监听器
     * 
     * @param listener 视图单击监听器
     */
    public void setSaveToContactListener(View.OnClickListener listener) {
        saveToContactListener = listener;
    }
}
