/*
 * Lists a doctor's case-center entries in a paged pull-to-refresh list, 10 per page, and can build
 * a bottom popup for writing comments and replies. The "dovtor_uid" argument becomes the id of a
 * TargetEntity of type "4", which each CaseCenterRequest sends with the shared page helper. The
 * same uid is given to the adapter as the comment target. The fragment observes the Session
 * singleton from onCreateView until onDestroyView, and loading goes through onRequest because
 * createRequest returns null.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.CaseCenterAdapter;
import com.brivilio.mycs.entity.CaseCenterEntity;
import com.brivilio.mycs.entity.Comment;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CaseCenterRequest;
import com.brivilio.mycs.util.MycsLog;

import java.util.Observable;
import java.util.Observer;

public class CaseCenterFragment extends RefreshListFragment<CaseCenterEntity> implements Observer {

	public static final String TAG = CaseCenterFragment.class.getSimpleName();

	private Resources resources;
	private LayoutInflater inflater;

	/** 医生的UID */
	private String doctorUid;

	/**
	 * One target object is reused for every page request, so its id and type are filled in
	 * onViewCreated before the list is set up.
	 */
	private TargetEntity target = new TargetEntity();
	private CaseCenterAdapter caseCenterAdapter;
	private FragmentManager fragmentManager;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				break;
			}
		}
	};
	private View bottomView;

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Registered here and removed in onDestroyView, so the Session observable stops holding
		// this fragment once its view is gone.
		Session.getInstance().addObserver(this);
		this.inflater = inflater;
		resources = getResources();

		return inflater.inflate(R.layout.fragment_case_center, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// getArguments() must not be null. A missing uid becomes the empty string, which is then
		// sent as the target id.
		doctorUid = getArguments().getString("dovtor_uid", "");
		target.setId(doctorUid);
		target.setType("4");

		bottomView = view.findViewById(R.id.bottom);
		// Runs after the target is filled in, so any request started from here already carries the
		// doctor's id.
		initListView(view, R.id.case_center_lv);
	}

	@Override
	public void onDestroyView() {
		Session.getInstance().deleteObserver(this);
		super.onDestroyView();
	}

	@Override
	protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CaseCenterEntity>> responseListener) {
        return null;
	}

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // The base onRequest runs first. The request then carries this fragment's TAG, the page
        // helper that selects the page, and the doctor target.
        super.onRequest(callback);
        CaseCenterRequest request = new CaseCenterRequest(TAG, getPageHelper(), target);
        request.send(callback);
    }

	@Override
	protected ABaseAdapter<CaseCenterEntity> createAdapter() {
		// The adapter gets the fragment manager and the doctor uid before it is returned.
		// setFragmentManager must be called before this point, or null is passed on.
		caseCenterAdapter = CaseCenterAdapter.getInstance(context);
		caseCenterAdapter.setFragmentManager(fragmentManager);
		caseCenterAdapter.setCommentTargetId(doctorUid);
		return caseCenterAdapter;
	}

	@Override
	protected int getPageSize() {
		return 10;
	}

	@Override
	protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void update(Observable observable, Object data) {

	}

	/**
	 * On every layout pass the keyboard height is taken as root view height minus visible frame
	 * height, and the list scrolls by item height minus that. For example, 1920 - 1100 = 820 px of
	 * keyboard with a 300 px item gives smoothScrollBy(-520, 80). The listener stays registered,
	 * so this repeats on every later layout change.
	 */
	private void adjustForKeyboard(final int item_hieght) {
		final EditText editText = (EditText) bottomView.findViewById(R.id.et_cotent);
		// 注册布局变化监听
		editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 获取当前界面可视部分
				final Rect r = new Rect();
				((ViewGroup) editText.getParent()).getWindowVisibleDisplayFrame(r);
				// 获取屏幕的高度
				int screenHeight = ((ViewGroup) editText.getParent()).getRootView().getHeight();

				// 此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
				final int heightDifference = screenHeight - (r.bottom - r.top);
				final int move_distance = item_hieght - heightDifference;
				MycsLog.debug("item_hieght:" + item_hieght);
				MycsLog.debug("heightDifference:" + heightDifference);
				MycsLog.debug("move_distance:" + move_distance);
				listView.smoothScrollBy(move_distance, 80);
				MycsLog.debug("Keyboard Size: " + heightDifference);
			}
		});
	}

	/**
	 * getLocationOnScreen fills x then y, so element 1 is the view's top edge in screen pixels.
	 */
	private int getViewScreenY(View v) {
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		return location[1];
	}

	/**
	 * 显示评论的窗口
	 */
	private void showCommentPopup(final CaseCenterEntity caseCenterEntity, final Comment responseComment) {
		View contentView = inflater.inflate(R.layout.popwindow_item_comment, null);
		View rootView = getActivity().getWindow().getDecorView();
		// The popup is created non-focusable and then made focusable so its EditText can take
		// keyboard input. The background drawable together with outside-touchable lets a tap
		// outside close it.
		final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow.setAnimationStyle(R.style.PopupBottomBarAnim);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(loadDrawable(R.drawable.bg_popwindow));
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		final EditText text = (EditText) contentView.findViewById(R.id.et_cotent);
		Button sendCommontBt = (Button) contentView.findViewById(R.id.btn_SendCommonts);

		LinearLayout topLL = (LinearLayout) contentView.findViewById(R.id.top);
		// 获取到InputMethodManager实例
		final InputMethodManager inputMethodManager = (InputMethodManager) text.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager.isActive()) {
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			inputMethodManager.showSoftInput(text, 0);
		} else {
			inputMethodManager.showSoftInput((View) text.getWindowToken(), InputMethodManager.SHOW_FORCED);
		}
		topLL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		// A reply shows "@" plus the replied-to user as the hint and a reply label on the button;
		// otherwise the hint is a prompt to start commenting.
		if (responseComment != null) {
			text.setHint("@" + responseComment.getReplyer());
			sendCommontBt.setText("回复");
		} else {
			text.setHint("我要开始评论...");
			sendCommontBt.setText("评论");
		}
		sendCommontBt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String content = text.getText().toString().trim();
				// Text is trimmed, so whitespace-only input counts as empty and shows a toast with
				// the popup left open. Replies go through the Session and new comments through the
				// adapter, and both close the popup.
				if (!TextUtils.isEmpty(content)) {
					if (responseComment != null) {
						Session.getInstance().replyComment(caseCenterEntity, content, responseComment);
					} else {
                        caseCenterAdapter.sendComment(caseCenterEntity, content, false, null);

					}
					popupWindow.dismiss();
				} else {
					showToast("评论不能为空", false);
				}

			}
		});
		// Shown centered on the activity's decor view, offset by -1 px vertically.
		popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, -1);
	}

	/**
	 * Decodes the resource into a bitmap and wraps it as a drawable for the popup background.
	 */
	private Drawable loadDrawable(int resource) {
		Bitmap bmp = BitmapFactory.decodeResource(resources, resource);
		return new BitmapDrawable(bmp);
	}
}
