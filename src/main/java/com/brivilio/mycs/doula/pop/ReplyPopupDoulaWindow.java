/*
 * Shows a full-width comment input panel at the bottom of the screen, with a live character
 * counter and a submit button that hands the trimmed text to a listener. The constructor does all
 * setup through init(), which inflates the layout, wires the views and dims the host Activity's
 * window at once. So the dimming starts when the object is built, not when show() is called.
 * dismiss() undoes the dimming and hides the soft keyboard. The Context must be an Activity,
 * because the dimming casts it to one.
 */
package com.brivilio.mycs.doula.pop;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;

/**
 * 回复的的弹框
 */
public class ReplyPopupDoulaWindow extends PopupWindow {


    View view;

    Context context;

    /**
     * Public so callers can read or prefill the text; dismiss() also uses its window token to hide
     * the keyboard.
     */
    public EditText et_comment;

    TextView tv_sum, tv_submit;

    CommonPopupWindow commonPopupWindow;

    /**
     * Receives the submitted text; when it is null, submitting non-empty text does nothing.
     */
    CommomSubmotListenetr commomSubmotListenetr;

    public ReplyPopupDoulaWindow(Context context, CommomSubmotListenetr commomSubmotListenetr) {
        this.context = context;
        this.commomSubmotListenetr = commomSubmotListenetr;
        this.commonPopupWindow = commonPopupWindow;
        init();
    }

    /**
     * 背景颜色变暗
     */
    private void darkenBackground(Float bgcolor) {
        // Sets the alpha of the whole host window: 0.7 while the panel is built and 1 to restore
        // it. It throws ClassCastException if context is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity after the window closes, so each close that goes through this
        // override also undoes the dimming.
        darkenBackground(1f);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        }
    }

    /**
     * Makes the input able to take focus, including from touch, and then requests focus for it.
     */
    public void focus() {

        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);

        et_comment.requestFocus();
    }

    public void init() {
        //设置窗口大小
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);


        view = LayoutInflater.from(context).inflate(R.layout.item_reply_comment_doula, null);

        et_comment = view.findViewById(R.id.et_comment);
        tv_sum = view.findViewById(R.id.tv_sum);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the current length over 500, for example "12/500"; the 500 here is only
                // display text.
                tv_sum.setText(s.length() + "/500");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_submit = view.findViewById(R.id.tv_submit);

        setContentView(view);


        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap when BaseActivity.isFastClick() reports true.
                if (BaseActivity.isFastClick()) return;

                // The text is trimmed, so input of only spaces counts as empty and shows the toast
                // instead.
                String content = et_comment.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {

                    if (commomSubmotListenetr != null) {
                        // The popup stays open after submitting; closing it is left to the
                        // listener or the caller.
                        commomSubmotListenetr.onCommonSubmit(content);
                    }

                } else {
                    Toast.makeText(context, "请输入评论!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The dimming runs during construction, so each new instance darkens the host window until
        // dismiss() restores it.
        this.setBackgroundDrawable(null);
        // 设置popWindow的背景
        darkenBackground(0.7f);
        // 设置菜单外是否可以触摸
        this.setFocusable(true);
        // Focusable is needed for the EditText inside a PopupWindow to receive keyboard input;
        // touches outside the panel do not close it.
        this.setOutsideTouchable(false);
        // Asks for the keyboard to appear when the popup gets focus, and resizes the popup's
        // window so the panel stays above the keyboard.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }


    public void show(View view) {
        // Anchors the panel to the bottom of the window that holds the given view, with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 发帖回复 评论
     */
    public interface CommomSubmotListenetr {

        void onCommonSubmit(String content);

    }


}
