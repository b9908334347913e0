/*
 * Collects a typed code in a simple dialog. Confirm calls the registered listener, which can read
 * the text through getCode(), and then closes; cancel only closes.
 */
package com.brivilio.mycs.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brivilio.mycs.R;

/**
 * 节目验证码
 * 
 */
public class InputVideoVerificationCodeDialog extends Dialog implements View.OnClickListener {
    private EditText codeEdit;
    private View.OnClickListener confirmListener;

    public InputVideoVerificationCodeDialog(Context context) {
        super(context, R.style.default_dialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_verifiction_code);
        setupViews();
    }

    private void setupViews() {
        // bind listeners
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);

        // init the input text
        codeEdit = (EditText) findViewById(R.id.content_edit);

    }

    /*
     * 返回输入的验证码
     */
    public String getCode() {
        // Returns the text exactly as typed, with no trimming or validation.
        return codeEdit.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // The listener runs while the field still holds the text, and dismiss() follows in
                // every case.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    /**
     * Null makes confirm behave like cancel.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
