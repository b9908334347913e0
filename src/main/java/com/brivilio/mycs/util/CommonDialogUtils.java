/*
 * Shows one notice dialog at a time from a custom layout and keeps it in a static field, so
 * dismissDialog can close it later from anywhere. Each showNotifyDialog call replaces the stored
 * reference, and the dismiss listener clears it again.
 */
package com.brivilio.mycs.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * 自定义一般的提示框
 */
public class CommonDialogUtils {
    private static AlertDialog dialog;

    public static void showNotifyDialog(View.OnClickListener cancelListener,
                                        View.OnClickListener optionListener, Context context, String msg) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_dialog_notify, null);

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(contentView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.title);
        tvTitle.setText("提示");
        TextView tvMessage = (TextView) contentView.findViewById(R.id.message);
        tvMessage.setText(msg);
        // The two buttons run only the given listeners; closing the dialog is left to them or to
        // dismissDialog.
        contentView.findViewById(R.id.option).setOnClickListener(optionListener);
        contentView.findViewById(R.id.cancel).setOnClickListener(cancelListener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears the field only if the dismissed dialog is still the stored one. An older
                // dialog closing after a newer one was shown therefore does not drop the newer
                // reference.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });

        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
