/*
 * Shows a signature pad in a non-cancelable dialog and hands the drawn signature to a callback as
 * a bitmap once the user confirms. The layout is inflated in onCreate, which Dialog runs on the
 * first show, and initView then wires up the buttons and the pad. The pad's listener keeps the
 * signed flag in step with the drawing, so confirm can refuse an empty pad.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * 签名dialog
 */
public class AutographDialog extends Dialog {

    private Context context;
    private AutographDialogCallback callback;
    private SignaturePad signaturePad;
    private TextView tvCancle,tvConfrim;

    /**
     * Only stores references; no views exist until onCreate sets the content view, so initView
     * must not run before that.
     */
    public AutographDialog(@NonNull Context context,AutographDialogCallback callback) {
        super(context);
        this.context=context;
        this.callback=callback;
    }

    public void initView(){
        signaturePad=findViewById(R.id.signature);
        tvCancle=findViewById(R.id.tv_autograph_cancle);
        tvConfrim=findViewById(R.id.tv_autograph_confrim);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the pad reports a signature, confirm shows a toast and leaves the dialog
                // open.
                if (!signed)
                    Toast.makeText(context,"请先完成签名",Toast.LENGTH_SHORT).show();
                else{
                    dismiss();
                    // The callback is not null-checked here, so the one passed to the constructor
                    // must be non-null.
                    callback.sureCallback(signaturePad.getSignatureBitmap());
                }
            }
        });

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // Set when the pad reports a signature and reset on clear, so it tracks whether
                // anything is drawn.
                signed = true;
            }

            @Override
            public void onClear() {
                signed = false;
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_autograph);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public interface AutographDialogCallback{

        void sureCallback(Bitmap bitmap);

    }

    /**
     * False until the pad reports a signature; read by the confirm handler.
     */
    private boolean signed;
}
