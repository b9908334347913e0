/*
 * Shows a paged list of communication entries for one target, whose id comes from the "dovtor_uid"
 * argument, and lets a logged-in user comment on an entry or reply to a comment. In onCreateView
 * the fragment registers itself as an Observer of the shared Session, and onDestroy removes it.
 * Each page request goes through onRequest with the page helper and target. A Session notification
 * whose count is 16 opens the shared CommentDialog. That dialog either posts a reply through
 * Session or posts a comment through the adapter, and the adapter's success callback clears the
 * dialog input. setFragmentManager must be called before createAdapter runs, because the adapter
 * only receives the manager at creation time.
 */
package com.brivilio.mycs.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.CommunicateAdapter;
import com.brivilio.mycs.entity.Comment;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CommunicateRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.dialogs.CommentDialog;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

//交流街页面
public class CommunicationFragment extends RefreshListFragment<CommunicateEntity> implements Observer {
    /**
     * Used as the tag for every CommunicateRequest this fragment sends.
     */
    public static final String TAG = CommunicationFragment.class.getSimpleName();
    private View bottomView;

    /**
     * Its id and type are filled in onViewCreated, and the same object is passed to every page
     * request.
     */
    private TargetEntity target = new TargetEntity();

    private CommunicateAdapter adapter;

    /**
     * Empty string when the argument is absent. It is given to the adapter as the comment target
     * id.
     */
    private String doctorUid;

    /**
     * Created once per view creation and reused for every comment click that follows.
     */
    private CommentDialog commentDialog;
    private WeakReference<Context> activityRef = null;
    /**
     * Holds the host activity captured in onCreateView. The adapter and the login page switch use
     * it.
     */
    private Context context;
    /**
     * Supplied from outside. It is used to show the comment dialog and is handed to the adapter.
     */
    private FragmentManager fragmentManager;

    /**
     * Must be called before the adapter is created and before any comment dialog is shown, since
     * both read this field.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * java.util.Observable ignores a second addObserver call with the same object, so recreating
     * the view does not register this fragment twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Session.getInstance().addObserver(this);
        activityRef = new WeakReference<>(getActivity());
        if (activityRef.get() != null) {
            context = activityRef.get();
        } else {
            context = getActivity();
        }
        return inflater.inflate(R.layout.fragment_communication, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup runs every time the view is created, whether or not a saved state is passed in.
        showLoading();//显示正在加载界面

        // The key is spelled as it stands. getArguments() must not be null here, or this line
        // throws.
        doctorUid = getArguments().getString("dovtor_uid", "");
        target.setId(doctorUid);
        // The type is fixed at "0" for every request this fragment makes.
        target.setType("0");

        bottomView = view.findViewById(R.id.bottom);
        //初始化评论列表ListView
        initListView(view, R.id.communicate_lv);
        // A new dialog is made on each view creation, replacing any earlier one.
        commentDialog = new CommentDialog();
    }

    /**
     * Writes nothing to the bundle and skips the superclass call, so this fragment adds no saved
     * state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // The observer is removed only here, so Session notifications keep arriving after the view
        // is destroyed until the fragment itself is destroyed.
        super.onDestroy();
        Session.getInstance().deleteObserver(this);
        MycsLog.debug("fragment中的onDestory()");
    }

    /**
     * Each request asks for 10 entries per page.
     */
    @Override
    protected int getPageSize() {
        return 10;
    }

    /**
     * No request is built here; paging requests are sent from onRequest instead.
     */
    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CommunicateEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // The page helper supplies the current paging position, and the callback receives the
        // response.
        new CommunicateRequest(TAG, getPageHelper(), target).send(callback);
    }

    @Override
    protected ABaseAdapter<CommunicateEntity> createAdapter() {
        // The adapter is bound to the context captured in onCreateView, so that context must
        // already be set.
        adapter = CommunicateAdapter.getInstance(context);
        adapter.setCommentTargetId(doctorUid);
        adapter.setFragmentManager(fragmentManager);
        return adapter;
    }

    /**
     * Tapping a list row does nothing; comment clicks arrive through the Session observer instead.
     */
    @Override
    protected void onListItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * data must be a SessionInfo, otherwise the cast throws; null data fails at getCount. Any
     * count other than 16 is ignored.
     */
    @Override
    public void update(Observable observable, Object data) {
        SessionInfo sessionInfo = (SessionInfo) data;
        int count = sessionInfo.getCount();
        // 16：评论点击事件
        if (count == 16) {
            CommunicateEntity mItem = sessionInfo.getCommunicateEntity();
            Comment mComment = sessionInfo.getComment();
            // A guest is sent to the login page instead of seeing the dialog, and nothing is
            // posted.
            if (App.getInstance().isLogin()) {
                showCommentDialog(mItem, mComment);
            } else {
                PageSwitch.openLoginAndJumpToMine(context);
            }
        }
    }

    /**
     * Returns the top edge of the view in screen coordinates, the second element of the location
     * pair.
     */
    private int getViewY(View v) {
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        return location[1];
    }

    //点击评论按钮，显示弹出框，输入评论内容
    private void showCommentInput(final View view, final CommunicateEntity mItem, final Comment mComment) {
        UIUtils.showView(view);
        final EditText editText = (EditText) view.findViewById(R.id.et_cotent);
        TextView btn_sendComments = (TextView) view.findViewById(R.id.btn_SendCommonts);
        // A non-null comment means reply mode, so the hint names that comment's replyer.
        if (mComment != null) {
            editText.setHint("回复:" + mComment.getReplyer());

        } else {
            editText.setHint("我也说一句...");
        }
        /**请求更新焦点**/
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        /**强制弹出键盘**/
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
        // The keyboard is requested again after 998 ms on the Timer's own thread, in case the
        // first request comes before the field can take input.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 998);
        btn_sendComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // toast.
                String commentContent = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(commentContent)) {
                    // The boolean tells the adapter whether this is a reply, and it is true
                    // exactly when mComment is non-null.
                    if (mComment != null) {
                        adapter.sendComment(mItem, commentContent, true, mComment);
                    } else {
                        adapter.sendComment(mItem, commentContent, false, mComment);
                    }
                } else {
                    showToast("评论不能为空", false);
                }
            }
        });
    }

    //点击评论按钮，显示弹出框，输入评论内容
    private void showReplyInput(final View view, final CommunicateEntity mItem, final Comment mComment) {
        UIUtils.showView(view);
        final EditText editText = (EditText) view.findViewById(R.id.et_cotent);
        Button btn_reply = (Button) view.findViewById(R.id.btn_SendCommonts);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        /**强制弹出键盘**/
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 998);
        btn_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so blank input shows the toast and sends nothing.
                String replay = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(replay)) {
                    Session.getInstance().sendReply(mItem, replay, mComment);
                } else {
                    showToast("评论不能为空", false);
                }
            }
        });
    }

    private void showCommentDialog(final CommunicateEntity mItem, final Comment mComment) {
        // The listener is set before show, so each opening posts for this call's entry and
        // comment.
        commentDialog.setCommentListener(new CommentDialog.OnCommentBtnClickListener() {
            @Override
            public void onComment(String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (mComment != null) {
                        // A reply to an existing comment goes through Session; a comment on the
                        // entry itself goes through the adapter, with no reply target.
                        Session.getInstance().sendReply(mItem, content, mComment);//发送回复（评论中的回复）
                    } else {
                        adapter.sendComment(mItem, content, false, null);//发送评论（对这条动态的评论）
                    }
                } else {
                    showToast(R.string.error_send_content_empty, false);
                }
            }
        });
        // In reply mode the dialog gets the replyer's name; in comment mode it gets an empty name.
        if (mComment != null) {
            commentDialog.show(true, mComment.getReplyer(), fragmentManager);
        } else {
            commentDialog.show(false, "", fragmentManager);
        }
        // When a send succeeds, the input is cleared so the next opening starts empty.
        adapter.setOnCommentSuccessListener(new CommunicateAdapter.OnCommentSuccessListener() {
            @Override
            public void onCommentSuccess() {
                commentDialog.clearInput();
            }
        });
    }

    private void showDialog(CommunicateEntity mItem, final Comment mComment) {
        Dialog mdialog = new Dialog(getActivity());


    }

    /**
     * Decodes the resource into a Bitmap and wraps it in a BitmapDrawable using the fragment's
     * resources.
     */
    private Drawable loadDrawable(int resId) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), resId);
        return new BitmapDrawable(bm);
    }
}
