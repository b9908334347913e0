/*
 * Shows and hides one player dialog while tolerating a null one: dismiss and isShowing do nothing
 * or report false without a dialog, and show creates a PlayerLoadingDialog on first use when none
 * was passed in, then reuses it.
 */
package com.brivilio.mycs.util;

import android.content.Context;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.video.PlayerCenterDialog;
import com.brivilio.mycs.widget.video.PlayerLoadingDialog;

public class PlayerCenterDialogHelper {
    private Context context;
    private PlayerCenterDialog dialog;

    public PlayerCenterDialogHelper(Context context, PlayerCenterDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    private void dismissQuietly() {
        this.dismiss();
    }

    public void dismiss() {
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new PlayerLoadingDialog(context, R.style.CardDialogTheme);
            dialog.show();
        } else {
            // Only an already visible dialog skips show(), so repeated calls display it once.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
