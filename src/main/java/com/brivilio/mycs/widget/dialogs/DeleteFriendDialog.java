/*
 * Asks the user to confirm removing a friend and, on confirm, sends a delete request for the id
 * given to the constructor. On success it removes the private conversation with that id and the
 * locally held friend entry, calls AppManager.finishToMain and then starts the contacts list. On
 * failure it only shows a toast. The dialog dismisses right after sending the request, before any
 * reply arrives, so the callback works through getContext() alone.
 */
package com.brivilio.mycs.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.MainActivity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RongImDeleteridenRequest;
import com.brivilio.mycs.rongyun.RongImContext;
import com.brivilio.mycs.rongyun.ui.AllFriendActivity;
import com.brivilio.mycs.util.AppManager;
import com.brivilio.mycs.util.MycsLog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 *
 * 删除好友提示框
 */
public class DeleteFriendDialog extends Dialog implements View.OnClickListener{
    private View.OnClickListener clickListener;
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    private String friendId;

    public DeleteFriendDialog(Context context) {
        super(context, R.style.default_dialog);
    }

    public DeleteFriendDialog(Context context, String  userId) {
        super(context, R.style.default_dialog);
        this.friendId = userId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_friend);
        bindButtons();
    }

    private void bindButtons() {
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.confirm_btn:
                // The request is tagged TAG and carries only friendId; the dismiss() below runs
                // before this callback fires.
                new RongImDeleteridenRequest("TAG", friendId).send(new BaseDataModel.RequestCallback() {
                    @Override
                    public void onSuccess(Object entity) {
                        // The cast assumes that the success entity is a String.
                        onDeleteSuccess((String) entity);
                    }

                    // Local state is updated before any navigation: the conversation and the
                    // cached friend are removed first, then AppManager.finishToMain runs, and the
                    // contacts activity is started last.
                    public void onDeleteSuccess(String beanList) {
                        MycsLog.log("删除好友成功");
                        //从会话列表中删除该用户
                        RongIM.getInstance().getRongIMClient().removeConversation(Conversation.ConversationType.PRIVATE,friendId);
                        RongImContext.getInstance().removeFriend(friendId);
                        Toast.makeText(getContext(), "删除好友成功",Toast.LENGTH_SHORT).show();
                        AppManager.getInstance().finishToMain(MainActivity.class);
                        //查看通讯录
                        Intent intent = new Intent(getContext(), AllFriendActivity.class);
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onFailure(String error) {
                        Toast.makeText(getContext(), "删除好友失败",Toast.LENGTH_SHORT).show();
                    }
                });
                // Closes immediately without waiting for the request, so the dialog is gone
                // whether the delete succeeds or fails.
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
            default:
                break;
        }
    }
}
