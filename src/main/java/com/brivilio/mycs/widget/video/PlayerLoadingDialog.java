package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.os.Bundle;

import com.brivilio.mycs.R;

/**
 * The player's loading sign while the video buffers after a seek.
 */
public class PlayerLoadingDialog extends PlayerCenterDialog {

    public PlayerLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_default);
    }
}
