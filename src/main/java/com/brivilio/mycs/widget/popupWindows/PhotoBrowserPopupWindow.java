/*
 * Bottom action sheet for a viewed photo with share, save and cancel entries. Share and save pass
 * the clicked view to the listener set for each, then dismiss; cancel only dismisses. show()
 * anchors it at the bottom of the anchor's window and dims the background to 0.45 through
 * BasePopup.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.popupWindows.base.BasePopup;

public class PhotoBrowserPopupWindow extends BasePopup implements View.OnClickListener {

    /**
     * Either listener may stay null, and the matching entry then just closes the sheet.
     */
    private View.OnClickListener shareListener;
    private View.OnClickListener saveListener;

    public PhotoBrowserPopupWindow(Context context) {
        super(context);
        setAnimationStyle(R.style.popwin_anim_style);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Wrap-content height, so the sheet is only as tall as its layout and enters with
        // popwin_anim_style.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_window_photo_browser, null);

        initViews(view);

        setContentView(view);
    }

    private void initViews(View v) {
        v.findViewById(R.id.tv_share).setOnClickListener(this);
        v.findViewById(R.id.tv_save_pic).setOnClickListener(this);
        v.findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // The listener runs before dismiss, so it still sees the sheet showing.
                if (shareListener != null)
                    shareListener.onClick(v);
                dismiss();
                break;
            case R.id.tv_save_pic:
                if (saveListener != null)
                    saveListener.onClick(v);
                dismiss();
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    public void setShareListener(View.OnClickListener listener) {
        shareListener = listener;
    }

    public void setSaveListener(View.OnClickListener listener) {
        saveListener = listener;
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.45f);
    }
}
