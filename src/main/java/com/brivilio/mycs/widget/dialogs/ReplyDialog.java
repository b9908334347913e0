/*
 * Shows the reply layout as a plain Dialog and configures the keyboard action of its text field.
 * onCreate sets the IME option to done and attaches an editor listener that consumes only the next
 * action, showing a toast; other actions return false and get the default handling. sendComment
 * posts the text with a given entity and only logs the outcome.
 */
package com.brivilio.mycs.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.ReplayCommentRequest;
import com.brivilio.mycs.util.MycsLog;

/**
 * 写回复的输入框
 */
public class ReplyDialog extends Dialog{

    private EditText commentEdit;


    public ReplyDialog(Context context) {
        super(context);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply);


        commentEdit = (EditText) findViewById(R.id.comment_et);
        commentEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_NEXT is consumed here; any other action id falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    Toast.makeText(getContext(), "sadkasjdk", Toast.LENGTH_LONG).show();

                    // Returning true marks the action as handled, so the keyboard's default
                    // behaviour for it does not run.
                    return true;
                }
                return false;
            }

        });


    }

    private void sendComment(String text,CommunicateEntity entity) {

        // The request is tagged TAG and carries the text and entity; the callback only logs and
        // never touches the dialog.
        new ReplayCommentRequest("TAG",text,entity).send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object beanList) {
                // The cast assumes the success entity is a String.
                onAddSuccess((String) beanList);
            }

            public void onAddSuccess(String beanList) {
                MycsLog.log("添加评论成功"+beanList);
            }


            @Override
            public void onFailure(String error) {

                // Failures are only logged, with no message shown to the user.
                MycsLog.log("添加评论失败"+error);
            }
        });

    }


}
