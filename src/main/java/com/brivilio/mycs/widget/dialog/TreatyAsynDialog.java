/*
 * Builds a fixed-size agreement dialog with a title, a content text and a close icon, tagged with
 * a TreatyType when built through the first constructor. Both constructors run initView, which
 * binds the views and sizes the window, and callers fill in the text afterwards through the
 * setters. Back presses and outside touches are ignored, so the close icon is the only built-in
 * way to dismiss it.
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
import com.brivilio.mycs.entity.TreatyData;
import com.blankj.utilcode.util.ScreenUtils;

public class TreatyAsynDialog extends Dialog {

    public enum TreatyType {
        PRIVATE,
        SERVICE,
        FACE,

    }

    Context context;

    TextView tvTitle;
    TextView tvContent;
    ImageView ivClose;
    TreatyData treatyData;
    TreatyType treatyType;

    public TreatyAsynDialog(@NonNull Context context, TreatyType treatyType) {
        super(context);
        // Stored before initView runs; the themed constructor never sets it, so it stays null
        // there.
        this.treatyType = treatyType;
        initView(context);
    }

    public TreatyAsynDialog(@NonNull Context context, int themeResId) {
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
        // Clears the decor view's default padding so the layout can fill the computed window size.
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // On a 1080 by 1920 screen this gives an 864 by 1440 window.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = ScreenUtils.getScreenHeight() * 3 / 4;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    public ImageView getIvClose() {
        return ivClose;
    }

    public TextView getTvContent() {
        return tvContent;
    }


    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setContext(@StringRes int string) {
        tvContent.setText(string);
    }

    /**
     * Html.fromHtml with a flags argument exists only from API 24, hence the annotation; compact
     * mode separates block elements with single line breaks.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setHtmlContent(String content) {
        tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
