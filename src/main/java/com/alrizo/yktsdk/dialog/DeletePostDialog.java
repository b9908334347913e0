/*
 * Shows a full-width dialog at the bottom of the screen with a delete button and a cancel button.
 * Delete calls the registered CallBack and then closes; cancel only closes. ButterKnife fills the
 * button fields in the constructor, so setCallBack can be called at any point before the user
 * taps.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;

public class DeletePostDialog extends Dialog {

    @BindView(R2.id.bt_delete)
    Button bt_delete;
    @BindView(R2.id.btn_cancel)
    Button btnCancel;

    private CallBack callBack;

    public DeletePostDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_delete_post);
        // Must come after setContentView: bind(this) looks the buttons up in the dialog's window,
        // and the required lookups would fail on an empty window.
        ButterKnife.bind(this);

        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        w.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display width in pixels; the height keeps whatever value the
        // window attributes already hold.
        w.setLayout(dm.widthPixels, w.getAttributes().height);
    }

    @OnClick({R2.id.bt_delete,  R2.id.btn_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_delete) {
            // With no callback set, delete still closes the dialog but notifies no one.
            if (null != callBack){
                callBack.onClickDelete();
            }

            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClickDelete();
    }
}
