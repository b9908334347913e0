/*
 * Asks whether to save, offering save, don't-save and a close icon. The two callbacks are separate
 * interfaces, so a caller can pass only one of them. Save and don't-save each call their callback
 * if it is set and then cancel the dialog; the close icon cancels without calling either. The
 * listeners read the callback fields at click time, so the constructor can assign them after
 * initView.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class RemindPubDialog extends Dialog {

    Context context;
    TextView tv_dialog_not_save, tv_dialog_save;
    ImageView image_save;
    RemindDialogSaveCallback remindDialogSaveCallback;
    RemindDialogNotSaveCallback remindDialogNotSaveCallback;

    public RemindPubDialog(@NonNull Context context, RemindDialogSaveCallback remindDialogSaveCallback, RemindDialogNotSaveCallback remindDialogNotSaveCallback) {
        super(context);
        initView(context);
        this.remindDialogSaveCallback = remindDialogSaveCallback;
        this.remindDialogNotSaveCallback = remindDialogNotSaveCallback;
    }

    /**
     * With this constructor both callbacks stay null, and every button just closes the dialog.
     */
    public RemindPubDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_remind_pub);
        setCanceledOnTouchOutside(false);
        tv_dialog_not_save = findViewById(R.id.tv_dialog_not_save);
        tv_dialog_save = findViewById(R.id.tv_dialog_save);
        tv_dialog_not_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindDialogNotSaveCallback != null) {
                    remindDialogNotSaveCallback.notSave();
                }
                cancel();
            }
        });
        image_save = findViewById(R.id.iv_cancel);
        // Tapping this icon only cancels; neither callback runs.
        image_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        tv_dialog_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindDialogSaveCallback != null) {
                    remindDialogSaveCallback.save();
                }
                cancel();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The window is 80% of the screen width and centred. The transparent background set below
        // leaves only the layout's own drawing visible.
        lp.width = (int) (d.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //消除默认背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface RemindDialogSaveCallback {
        void save();
    }

    public interface RemindDialogNotSaveCallback {
        void notSave();
    }

}
