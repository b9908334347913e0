/*
 * Shows two modal dialogs built from inflated layouts: a submit-test notice and a login prompt.
 * The submit-test dialog is kept in the static field so the shared dismiss helper can reach it
 * from the button listeners. Its dismiss listener clears the field again. The login prompt is
 * local to its call, and its confirm button opens the login page through PageSwitch before
 * closing.
 */
package com.brivilio.mycs.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;

public class DialogUtils {


    /**
     * Holds the most recent submit-test dialog, or null once it has been dismissed. It is shared
     * by every caller, so calling show again replaces the reference.
     */
    private static Dialog dialog = null;

    public static void showSubmitTestDialog(Context context) {
        dialog = new Dialog(context);
        LayoutInflater factory = (LayoutInflater)context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View dlgDetailListView = factory.inflate(R.layout.dialog_submit_test_pager,
                null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both buttons only close the dialog; neither one submits anything.
        Button option = (Button) dlgDetailListView.findViewById(R.id.option);
        Button cancel_btn = (Button) dlgDetailListView.findViewById(R.id.cancel);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSubmitTestDialog();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismissSubmitTestDialog();
            }
        });
        dialog.setContentView(dlgDetailListView);
        // A null background drops the window's default frame, so only the inflated layout is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(null);
        // Outside touches are ignored, so the dialog closes only through its buttons or a normal
        // cancel such as the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check stops an older dialog's dismissal from clearing a newer
                // dialog that has since replaced the field.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });
        dialog.show();
    }

    public static void showLoginDialog(final Context context) {
        // The layout is inflated with no parent; the AlertDialog then hosts it as its custom view.
        final View element = LayoutInflater.from(context).inflate(R.layout.item_dialog_notify, null);
        final AlertDialog.Builder ab = new AlertDialog.Builder(context);
        ab.setView(element);
        final AlertDialog alertDialog = ab.create();
        ((TextView) element.findViewById(R.id.title)).setText("提示");
        ((TextView) element.findViewById(R.id.message)).setText("请先登录?");
        element.findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation starts before the dismiss, so the dialog closes even when the login
                // page opens on top.
                PageSwitch.openLoginAndJumpToMine(context);
                alertDialog.dismiss();
            }
        });
        element.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private static void dismissSubmitTestDialog() {
        // Calling this when no dialog is stored or it is already hidden does nothing.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
