package com.brivilio.mycs.widget.dialogs.base;

import android.app.Dialog;
import android.content.Context;

import com.brivilio.mycs.R;

/**
 * Base of the older version's own dialogs: a plain Dialog in the style the dialogs of
 * widget.dialogs use.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.default_dialog);
    }
}
