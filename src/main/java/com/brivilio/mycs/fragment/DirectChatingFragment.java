/*
 * Runs a live-session chat screen with a message list, a text input, an emoji grid and a WebSocket
 * connection that initViews opens. Sending adds the trimmed message to the local list and, if the
 * socket is connected, also writes the text to the socket. Each text frame received is added to
 * the same list through relayMessage. Tapping an emoji inserts its tag text at the cursor, drawn
 * as an image span, and touching the input hides the grid again. onDestroy disconnects the socket.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ChatingAdapter;
import com.brivilio.mycs.adapter.GridViewFaceAdapter;
import com.brivilio.mycs.entity.ChatEntity;
import com.brivilio.mycs.util.MycsLog;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketConnectionHandler;
import de.tavendo.autobahn.WebSocketException;

/**
 * 直播中的聊天界面
 */
public class DirectChatingFragment extends BaseFragment {
    /* 日志TAG标签 */
    private static final String TAG = DirectChatingFragment.class.getSimpleName();

    /* view的控件 */
    private ListView commentsList;  //评论列表
    private EditText contentInput;  //输入框
    private Button sendButton;  //发送按钮
    private ImageView faceButton;   //表情按钮
    private GridView faceGrid;  //表情列表
    private GridViewFaceAdapter faceAdapter;     //表情适配器
    private ChatingAdapter chatAdapter; //评论适配器
    private InputMethodManager inputMethodManager;  //键盘管理

    /* 设置的上下文 */
    private Context context;

    /*WebSocket链接 */
    private final WebSocket webSocket = new WebSocketConnection();

    /* 聊天中的一些字段 */
    private String userName = "demo_user";    //用户名
    private String channel = "123";        //房间号
    private String host = "192.168.1.17";  //socket的ip
    private String port = "8080";          //socket的端口号

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_direct_chating, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * 初始化页面
     *
     * @param view 所处的view
     */
    private void initViews(View view) {
        // The host activity serves as the context for both adapters and the input-method service,
        // so it must be attached when this runs.
        context = getActivity();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        commentsList = (ListView) view.findViewById(R.id.lv_comments);
        chatAdapter = new ChatingAdapter(context);
        commentsList.setAdapter(chatAdapter);
        contentInput = (EditText) view.findViewById(R.id.et_cotent);
        sendButton = (Button) view.findViewById(R.id.btn_SendCommonts);
        faceGrid = (GridView) view.findViewById(R.id.commonts_pub_face);
        faceButton = (ImageView) view.findViewById(R.id.iv_face_motion);
        //初始化表情列表
        initFaceGrid();
        //初始化评论输入框
        if (inputMethodManager.isActive()) {
            // If the input method is active, toggleSoftInput with HIDE_NOT_ALWAYS flips the
            // keyboard state and showSoftInput then requests it for the input. Otherwise
            // SHOW_FORCED requests it.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            inputMethodManager.showSoftInput(contentInput, 0);
        } else {
            inputMethodManager.showSoftInput(contentInput,
                    InputMethodManager.SHOW_FORCED);
        }
        //发送消息事件
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = contentInput.getText().toString()
                        .trim();
                // The text is trimmed here, which is why sendMessage only has to test for an empty
                // string.
                sendMessage(content);
            }
        });
        //显示表情列表
        faceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFaceGrid();
            }

        });
        //隐藏
        contentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                faceGrid.setVisibility(View.GONE);
                // Returning false lets the touch continue to the EditText, so it still takes focus
                // and places the cursor.
                return false;
            }
        });
        // 建立WebSocket的链接
        connectWebSocket();
    }

    /**
     * 初始化评论表情列表
     */
    public void initFaceGrid() {
        faceAdapter = new GridViewFaceAdapter(context);
        faceGrid.setAdapter(faceAdapter);
        faceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each emoji cell's tag holds its text code. The drawable resource id comes from
                // the adapter's getItemId, so the adapter must return resource ids as item ids.
                SpannableString ss = new SpannableString(view.getTag()
                        .toString());
                Drawable d = getResources().getDrawable(
                        (int) faceAdapter.getItemId(position));
                // Fixed 35 by 35 pixel bounds, independent of screen density.
                d.setBounds(0, 0, 35, 35);
                ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
                // The span covers the whole code, so the emoji is drawn in place of the code while
                // the code stays in the Editable. toString later drops the span, so the code text
                // is what gets sent.
                ss.setSpan(span, 0, view.getTag().toString().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Inserts at the selection start. A selected range is not replaced.
                contentInput.getText().insert(contentInput.getSelectionStart(),
                        ss); // 光标所在位置插入文字
            }
        });
    }

    /**
     * 显示表情列表
     */
    public void showFaceGrid() {
        faceGrid.setVisibility(View.VISIBLE);
        // Hides the keyboard while the grid is visible. Touching the input later hides the grid.
        inputMethodManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0); // 隐藏键盘
    }

    /**
     * 发送评论
     *
     * @param content 评论的内容
     */
    private void sendMessage(String content) {
        // Content arrives trimmed, so whitespace-only input counts as empty. The message is written
        // to the socket when connected and added to the local list.
        if (!content.equals("")) {
            ChatEntity chat = new ChatEntity();
            chat.setContent(content);
            // The sender name comes from the logged-in user in App, which must be non-null here.
            chat.setName(App.getInstance().getUser().getName());
            // Seconds since the epoch, cast to int and stored as a string.
            chat.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
            if (webSocket.isConnected()) {
                webSocket.sendTextMessage(content);
            }
            chatAdapter.addEntity(chat);
        } else {
            // Empty content adds nothing and only shows a toast.
            showToast("\u804a\u5929\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a!", true);
        }
    }

    /**
     * 通过WebSocket接收的推送
     *
     * @param content WebSocket上接收的聊天信息
     */
    private void relayMessage(String content) {
        // Empty frames are ignored. Each non-empty frame becomes a new entry stamped with the
        // local time of arrival.
        if (!content.equals("")) {
            ChatEntity chat = new ChatEntity();
            chat.setContent(content);
            chat.setName(App.getInstance().getUser().getName());
            chat.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
            chatAdapter.addEntity(chat);
        }
    }

    /**
     * 建立WebSocket链接
     */
    private void connectWebSocket() {
        // Uri.encode escapes the name and channel so they fit in the query string.
        final String wsUrl = "ws://" + host + ":" + port + "/ws?name=" + Uri.encode(userName) + "&channel=" + Uri.encode(channel);
        try {
            // A failed connect is logged and shown as a toast; there is no retry.
            webSocket.connect(wsUrl, new WebSocketConnectionHandler() {
                @Override
                public void onOpen() {
                    // Only shows a toast. Until the connection opens, isConnected is false and
                    // sendMessage just adds messages locally.
                    showToast("\u5efa\u7acb\u8fde\u63a5!", true);
                }

                @Override
                public void onTextMessage(String s) {
                    //接收ws上的推送
                    relayMessage(s);
                }

                @Override
                public void onClose(int code, String reason) {
                    //连接关闭
                    showToast(reason, true);
                }
            });
        } catch (WebSocketException e) {
            MycsLog.debugWithTag(TAG, e.toString());
            showToast("\u8fde\u63a5\u5931\u8d25!", true);
        }
    }

    /**
     * 断开链接
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once the fragment is destroyed, after the base cleanup, and ends the connection
        // opened in initViews.
        webSocket.disconnect();
    }

}
