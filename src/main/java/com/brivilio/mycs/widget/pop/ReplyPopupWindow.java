/*
 * Bottom reply box with an input and a submit button that trims the text and hands any non-empty
 * content to the listener, or toasts a prompt when the text is empty. The constructor builds
 * everything in init and dims the activity window to 0.7, and dismiss sets the alpha back to 1.
 * The context must be an Activity because the dimming casts it. Soft input mode resizes and asks
 * for the keyboard, so the box sits above the keyboard.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;

public class ReplyPopupWindow extends PopupWindow {


    View view;
    Context context;
    /**
     * Optional; when null, submitting non-empty text does nothing.
     */
    CommomSubmotListenetr commomSubmotListenetr;
    String userName;

    public ReplyPopupWindow(Context context, String userName, CommomSubmotListenetr commomSubmotListenetr) {
        this.context = context;
        this.commomSubmotListenetr = commomSubmotListenetr;
        this.userName = userName;
        init();
    }

    /**
     * Public so callers can read or clear the text; it is also passed to the listener on submit.
     */
    public EditText et_comment;
    TextView tv_submit;

    /**
     * 使背景变暗
     *
     * @param a a为0.0~1.0
     */
    private void darkenBackground(Float a) {
        //背景变暗
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = a;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //关闭PopupWindow时，恢复透明度
        darkenBackground(1f);
    }


    //获取焦点
    public void focus() {
        //设置可以获取焦点
        et_comment.setFocusable(true);
        // Making it focusable in touch mode lets requestFocus take effect on touch devices; the
        // constructor's init has already assigned the field.
        et_comment.setFocusableInTouchMode(true);
        //请求获取焦点
        et_comment.requestFocus();
    }

    public void init() {
        //设置View大小
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置View
        view = LayoutInflater.from(context).inflate(R.layout.item_reply_comment, null);
        et_comment = view.findViewById(R.id.et_comment);
        // Shows "@name" as the hint only when a user name is given; otherwise the layout's own
        // hint stays.
        if (!TextUtils.isEmpty(userName)) {
            et_comment.setHint("@" + userName);
        }
        tv_submit = view.findViewById(R.id.tv_submit);
        this.setContentView(view);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that BaseActivity.isFastClick reports as repeats.
                if (BaseActivity.isFastClick())
                    return;
                // Trimmed first, so input made only of spaces counts as empty and gets the toast.
                String content = et_comment.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    if (commomSubmotListenetr != null) {
                        // The popup stays open; the listener decides whether to clear the field or
                        // dismiss.
                        commomSubmotListenetr.onCommonSubmit(content, et_comment);
                    }
                } else {
                    Toast.makeText(context, "请输入评论!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.setBackgroundDrawable(null);
        //设置背景半透明
        darkenBackground(0.7f);
        // 设置可以获取焦点
        setFocusable(true);
        // 点击外部不消失
        setOutsideTouchable(false);
        //位置在软键盘的上面一点
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public void show(View parent) {
        //显示 PopupWindow
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface CommomSubmotListenetr {
        void onCommonSubmit(String content, EditText et_comment);
    }

}
