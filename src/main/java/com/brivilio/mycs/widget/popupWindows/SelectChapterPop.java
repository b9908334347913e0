/*
 * Shows a bottom popup with a wheel of chapters and cancel and confirm buttons. The constructor
 * inflates popup_select_chapter, fills the wheel from the given list and installs the view as
 * content. Confirm passes the wheel's current index to the listener from setConfirmListener, and
 * either button closes the popup.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ChapterWheelAdapter;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.widget.popupWindows.base.BasePopup;
import com.brivilio.mycs.widget.wheelview.WheelView;

import java.util.ArrayList;

/**
 * 选择章节POPUP
 * 
 */
public class SelectChapterPop extends BasePopup implements View.OnClickListener {

    /**
     * 确定按钮单击监听器接口
     * 
     */
    public interface OnConfirmBtnClickListener {

        /**
         * 单击确定按钮触发事件
         * 
         * @param position 用户选择项
         */
        void onConfirm(int position);
    }

    private Button cancelButton;
    private Button confirmButton;

    private WheelView chapterWheel;

    private OnConfirmBtnClickListener confirmListener;

    public SelectChapterPop(Context context, ArrayList<? extends BaseChapterEntity> chapters) {
        super(context);
        setAnimationStyle(R.style.popwin_anim_style);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_select_chapter, null);
        initViews(rootView, chapters);
        setContentView(rootView);
    }

    private void initViews(View rootView, ArrayList<? extends BaseChapterEntity> chapters) {
        cancelButton = (Button) rootView.findViewById(R.id.cancel_btn);
        confirmButton = (Button) rootView.findViewById(R.id.confirm_btn);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        chapterWheel = (WheelView) rootView.findViewById(R.id.chapter_wv);
        // The adapter gets the caller's list as given, and the wheel starts on index 0, so
        // confirming without scrolling reports position 0.
        chapterWheel.setAdapter(new ChapterWheelAdapter(chapters));
        chapterWheel.setCurrentItem(0);
        // Uses the context field set by the super constructor. The 12.8sp size is turned into
        // pixels with the display's scaled density and then truncated by the cast: a scaled
        // density of 2.0 gives 25.6, which is stored as 25.
        chapterWheel.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.8f, context
                .getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View view) {
        // A tap on any id other than the two buttons leaves the popup open.
        switch (view.getId()) {
            case R.id.confirm_btn: {
                if (confirmListener != null) {
                    // Reads the wheel's current index at the moment of the tap, before the popup
                    // is dismissed.
                    confirmListener.onConfirm(chapterWheel.getCurrentItem());
                }
                dismiss();
                break;
            }
            case R.id.cancel_btn: {
                dismiss();
                break;
            }
        }
    }

    /**
     * 设置确定按钮单击监听器
     * 
     * @param listener 确定按钮单击监听器
     */
    public void setConfirmListener(OnConfirmBtnClickListener listener) {
        confirmListener = listener;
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
}
