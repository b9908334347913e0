/*
 * Shows a two-button choice dialog at 80% of screen width, where the given title, content and
 * button labels replace the layout's texts. Clicks are reported to an ItemClickListener that
 * receives the dialog itself. Neither button dismisses it, so the listener decides whether to
 * close it.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class ChooseDialog extends Dialog {
    Context context;
    TextView tvCancel;
    TextView tvTitle;
    TextView tvContent;
    TextView tvOk;
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface ItemClickListener {
        void onSureClick(Dialog v);
        void onCancelClick(Dialog v);
    }

    public ChooseDialog(@NonNull Context context) {
        super(context);
        initView(context, null, null, null, null);
    }

    public ChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context, null, null,null, null);
    }

    /**
     * The labels arrive as cancel then ok, but initView takes ok before cancel, so they are passed
     * swapped to land on the right buttons.
     */
    public ChooseDialog(@NonNull Context context, String title, String content,String cancel,String ok,ItemClickListener onItemClickListener) {
        super(context);
        this.mItemClickListener = onItemClickListener;
        initView(context, title, content,ok,cancel);
    }

    private void initView(Context context, String title, String content,String ok,String cancel) {
        this.context = context;
        setContentView(R.layout.choose_tips);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_dialog_tips_title);
        tvContent = findViewById(R.id.tv_dialog_tips_content);
        tvOk = findViewById(R.id.tv_dialog_tips_ok);
        tvCancel = findViewById(R.id.tv_dialog_tips_cancel);

        // Null or empty strings leave the layout's default texts, which the first two constructors
        // rely on by passing nulls.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        }

        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a click does nothing and the dialog stays open.
                if (mItemClickListener!=null){
                    mItemClickListener.onCancelClick(ChooseDialog.this);
                }
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener!=null){
                    mItemClickListener.onSureClick(ChooseDialog.this);
                }
            }
        });
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For example, a 1080 px wide screen gives 864 px.
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕宽度的0.8
        dialogWindow.setAttributes(p);
        //该删除的话 布局背景会被默认的背景色充满 好像一个透明的透明的对话框
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * The setters overwrite whatever the constructor set, and unlike initView they pass an empty
     * string through, which blanks the view.
     */
    public void setCancel(String cancel) {
        tvCancel.setText(cancel);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }


    public void setOk(String ok) {
        tvOk.setText(ok);
    }

    public void setTtile(String ttile) {
        tvTitle.setText(ttile);
    }

}
