/*
 * Modal loading dialog with a custom style whose content is inflated from a layout in onCreate.
 * Neither the back key nor outside taps dismiss it.
 */
package com.brivilio.mycs.widget.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brivilio.mycs.R;

public class SwitchVideoLoadingDialog extends Dialog {

    private Context context;

    public SwitchVideoLoadingDialog(Context context) {
        super(context, R.style.switch_video_loading_dialog_style);
        this.context = context;
    }

    /**
     * Inflates with the constructor's context; calling it again replaces the content view.
     */
    public void init()
    {
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_switch_video_loading, null));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

}
