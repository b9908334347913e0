package com.brivilio.mycs.widget.video;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown in the middle of the player (PlayerCenterDialogHelper shows and hides it).
 */
public class PlayerCenterDialog extends Dialog {

    public PlayerCenterDialog(Context context, int theme) {
        super(context, theme);
    }
}
