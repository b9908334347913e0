/*
 * Shows a centred dialog at 80% of screen width (864 px on a 1080 px screen) holding a single
 * checkbox. Each change of the checkbox is passed straight to OnSelectListener with its new
 * checked state. The dialog has no buttons of its own and never dismisses itself.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class FaceRecognizedIsOpenDialog extends Dialog {


    Context context;

    OnSelectListener selectListener;

    CheckBox cb_check;

    public FaceRecognizedIsOpenDialog(@NonNull Context context, OnSelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
        initView(context);

    }

    /**
     * The theme constructor sets no listener, so checkbox changes are not reported to anyone.
     */
    public FaceRecognizedIsOpenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {

        this.context = context;
        setContentView(R.layout.prompt_face_recog);
        setCanceledOnTouchOutside(false);

        cb_check = findViewById(R.id.cb_check);
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean bl) {
                // Reports every toggle, in both directions, at the moment it happens rather than
                // when the dialog closes.
                if (selectListener != null) {
                    selectListener.isSelect(bl);
                }
            }
        });


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is fixed here, before the transparent background is set, and lp.gravity keeps
        // the dialog in the middle of the screen.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);


    }



    public interface OnSelectListener {
        void isSelect(boolean isSelect);

    }
}
