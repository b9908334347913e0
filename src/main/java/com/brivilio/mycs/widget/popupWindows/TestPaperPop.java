/*
 * A dialog, not a popup window. Its setContentView(View) first installs the given view, then sets
 * the pop_test_prper layout and wires that layout's confirm button to onClick. The constructor
 * sets no content, so the button is only looked up after some caller invokes setContentView(View).
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.dialogs.base.BaseDialog;

/**
 * 试卷弹框
 * 
 */
public class TestPaperPop extends BaseDialog implements View.OnClickListener {

    private Button confirmButton;

    public TestPaperPop(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setContentView(R.layout.pop_test_prper);
        initViews();
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn: {

                break;
            }
        }
    }

}
