/*
 * Shows a centered modal form with two text fields, prefilled from the constructor's title and
 * link, and passes their trimmed contents to a callback when OK is tapped. The four-argument
 * constructor stores title and link before initView so the prefill can read them. It stores the
 * callback afterwards, which works because the callback is only read inside the OK click handler.
 * Both buttons close the dialog through cancel().
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class AddlinkDialog extends Dialog {

    /**
     * Optional prefill values; null or empty leaves the matching field as the layout defines it.
     */
    String title, link;
    TextView tv_dialog_cancel, tv_ok;
    EditText tv_dialog_link, tv_dialog_name;
    Context context;
    AddLinkDialogCallback addLinkDialogCallback;

    public AddlinkDialog(@NonNull Context context, String title, String link, AddLinkDialogCallback addLinkDialogCallback) {
        super(context);
        this.title = title;
        this.link = link;
        initView(context);
        this.addLinkDialogCallback = addLinkDialogCallback;
    }

    /**
     * Leaves title, link and callback null, so nothing is prefilled and OK only closes the dialog.
     */
    public AddlinkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_add_link);
        setCanceledOnTouchOutside(false);

        tv_dialog_link = findViewById(R.id.tv_dialog_link);
        tv_dialog_name = findViewById(R.id.tv_dialog_name);
        if (!TextUtils.isEmpty(title))
            tv_dialog_name.setText(title);
        if (!TextUtils.isEmpty(link))
            tv_dialog_link.setText(link);
        tv_dialog_cancel = findViewById(R.id.tv_dialog_cancel);
        tv_ok = findViewById(R.id.tv_ok);

        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The trimmed values may be empty and the callback is still invoked, so the
                // receiver must handle blank input.
                String linkStr = tv_dialog_link.getText().toString().trim();
                String nameStr = tv_dialog_name.getText().toString().trim();
                if (addLinkDialogCallback != null) {
                    addLinkDialogCallback.addLink(linkStr, nameStr);
                }
                cancel();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width is 80% of the screen, e.g. a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface AddLinkDialogCallback {

        /**
         * Receives link first and name second, the reverse of the constructor's title, link order.
         */
        void addLink(String link,String name);

    }

}
