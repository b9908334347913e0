/*
 * Offers a choice between picture and video in a bottom sheet and reports the choice through
 * OnSelectListener. The sheet closes after either choice or after cancel. The view is built and
 * the host window dimmed in the constructor; show() only places the sheet at the bottom, and
 * dismiss() restores window alpha to 1. The context must be an Activity for the dimming cast.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * 选择视频或者图片的pop
 *
 */
public class SelectVideoPicPopupWindow extends PopupWindow {

    Context context;
    View view_root;
    TextView tv_item_pop_pic,tv_item_pop_video;
    OnSelectListener onSelectListener;

    public SelectVideoPicPopupWindow(Context context, OnSelectListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        init();
    }

    /**
     * Sets the host Activity window's alpha to the given value and turns on FLAG_DIM_BEHIND.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        darkenBackground(1f);
    }

    public void init() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_select_video_pic_service, null);
        tv_item_pop_pic = view_root.findViewById(R.id.tv_item_pop_pic);
        tv_item_pop_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is tolerated and the sheet closes either way. When a listener is
                // set, the callback runs before the close.
                if (onSelectListener!=null){
                    onSelectListener.onSelectPic();
                }
                dismiss();
            }
        });
        tv_item_pop_video = view_root.findViewById(R.id.tv_item_pop_video);
        tv_item_pop_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener!=null){
                    onSelectListener.onSelectVideo();
                }
                dismiss();
            }
        });
        TextView tv_cancel = view_root.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view_root);
        this.setBackgroundDrawable(null);
        // Dimming starts when the object is constructed, not when show() is called.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void show(View view) {
        // Anchored to the bottom of the anchor view's window with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



    public interface OnSelectListener {
        void onSelectPic();
        void onSelectVideo();

    }
}
