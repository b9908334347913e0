/*
 * Shows a title and a body text in a dialog four fifths of the screen wide and three quarters of
 * it high, closed only by its close icon. Both constructors run initView, which binds the views,
 * wires the close icon and sizes the window. Callers then fill in the text through the setters,
 * before or after showing.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.brivilio.mycs.R;
import com.blankj.utilcode.util.ScreenUtils;

public class TreatyDialog extends Dialog {
    Context context;

    TextView tvTitle;
    TextView tvContent;
    ImageView ivClose;

    public TreatyDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TreatyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_treaty);

        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.tv_dialog_treaty_title);
        tvContent = findViewById(R.id.tv_dialog_treaty_content);

        ivClose = findViewById(R.id.iv_dialog_treaty_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying before dividing keeps the integer math from collapsing: 4 / 5 alone is 0 in
        // int arithmetic, while 1080 * 4 / 5 is 864.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = ScreenUtils.getScreenHeight() * 3 / 4;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setCanceledOnTouchOutside(false);
        // With cancelable off, the back key does not close the dialog either, so the close icon
        // listener is the only path that dismisses it.
        setCancelable(false);

    }

    public ImageView getIvClose() {
        return ivClose;
    }

    public TextView getTvContent() {
        return tvContent;
    }


    /**
     * Plain text replaces anything set earlier through setContext or setHtmlContent, since all
     * three write the same view.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setContext(@StringRes int string) {
        tvContent.setText(string);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setHtmlContent(String content) {
        tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
