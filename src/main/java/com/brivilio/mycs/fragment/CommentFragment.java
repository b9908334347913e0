/*
 * Shows a paged list of comments for one target and lets the user post a new one. The target's id
 * and type come from the "comment_id" and "comment_type" arguments. Both the list request in
 * onRequest and the PostCommentRequest from the send button use them. A posted comment is inserted
 * at the top of the adapter on success. Loading is shown in a ProgressDialog that this class
 * creates lazily and reuses, in place of the base class indicator.
 */
package com.brivilio.mycs.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.CommentAdapter;
import com.brivilio.mycs.entity.CommentEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CommentListRequest;
import com.brivilio.mycs.http.request.PostCommentRequest;
import com.brivilio.mycs.widget.DialogFactory;

public class CommentFragment extends RefreshListFragment<CommentEntity> {

    private static final String TAG = CommentFragment.class.getSimpleName();
    private CommentAdapter adapter;
    /**
     * Start as empty strings and are replaced from the arguments in onViewCreated.
     */
    private String commentId = "";
    private String commentType = "";
    private EditText replyEdit;
    private Button sendButton;
    private boolean firstLoad = true;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private Dialog loadingDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reassigned on every view creation; Bundle.getString gives null for an absent key.
        commentId = getArguments().getString("comment_id");
        commentType = getArguments().getString("comment_type");
        // The adapter is built once per fragment instance; firstLoad stays false afterward. It
        // must be set before initListView, because createAdapter returns this field instead of
        // building one. The list and the send button are set up for every new view.
        if (firstLoad) {
            adapter = new CommentAdapter(getActivity());
            firstLoad = false;
        }
        {
            initListView(view, R.id.comment_lv);

            replyEdit = (EditText) view.findViewById(R.id.reply_edt);
            sendButton = (Button) view.findViewById(R.id.send_btn);
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed before the checks, so "  hello  " becomes "hello", 5 characters,
                    // which passes.
                    String content = replyEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        // Empty input gets an error and focus, and nothing is sent.
                        replyEdit.setError(getString(R.string.error_send_content_empty));
                        replyEdit.requestFocus();
                    } else {
                        // Accepts 5 to 300 characters, counted after trimming.
                        if (content.length() < 5 || content.length() > 300) {
                            replyEdit.setError(getString(R.string.notice_msg_length_is_between_5_and_3000));
                            replyEdit.requestFocus();
                        } else {
                            new PostCommentRequest(TAG,
                                    commentId, commentType,
                                    replyEdit.getText().toString().trim(), false).send(new BaseDataModel.RequestCallback() {
                                @Override
                                public void onSuccess(Object object) {
                                    handleSuccess((CommentEntity) object);
                                }

                                public void handleSuccess(CommentEntity object) {
                                    hideLoading();
                                    Toast.makeText(getActivity(), getString(R.string.notice_send_comment_success), Toast.LENGTH_SHORT).show();
                                    // Inserting at position 0 puts the new comment first; notify
                                    // redraws the list.
                                    adapter.insertItem(object, 0);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(String errorMsg) {
                                    hideLoading();
                                    // Falls back to a local message when the server gives none.
                                    if (TextUtils.isEmpty(errorMsg)) {
                                        errorMsg = getString(R.string.notice_send_comment_error);
                                    }
                                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            });
                            // The dialog opens after send returns, and the field is cleared before
                            // the response arrives. It therefore stays empty whether the post
                            // succeeds or fails.
                            showLoading();
                            replyEdit.getText().clear();
                        }
                    }

                }
            });
        }
    }

    @Override
    protected void showLoading() {
        // Lazy creation; later calls reuse the dialog and only show it if it is hidden.
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
            loadingDialog.show();
        } else {
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    private ProgressDialog createLoadingDialog() {
        ProgressDialog dialog = DialogFactory.createProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.loading));
        dialog.setIndeterminate(true);
        return dialog;
    }

    @Override
    protected void hideLoading() {
        // The null check covers a hideLoading call made before any showLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CommentEntity>> responseListener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback requestCallback) {
        super.onRequest(requestCallback);
        // Uses the same id and type as posting, so the list and new comments belong to one target.
        new CommentListRequest(TAG, getPageHelper(), commentId, commentType, false).send(requestCallback);
    }

    @Override
    protected ABaseAdapter<CommentEntity> createAdapter() {
        // Returns the adapter built in onViewCreated rather than creating one, so it stays the
        // same across view recreation.
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
