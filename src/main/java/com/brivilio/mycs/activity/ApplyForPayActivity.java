/*
 * Shows a payment application screen built from an ApplyForPayEntity in the launching Intent and
 * the signed-in account held by App, then submits an ApplyBuyRequest carrying the user's message.
 * A loading dialog covers the request. On success the screen shows a toast, sends a local
 * broadcast and closes. On failure it stays open and shows a network or server message, chosen by
 * current connectivity.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.ApplyForPayEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.ApplyBuyRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.DateUtil;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 申请支付界面
 * 
 */
public class ApplyForPayActivity extends BaseActivity implements
		View.OnClickListener,TopNavigationBar.OnLeftBtnClickedListener {
	/**
	 * Sets the layout before initView, because that method looks up these views.
	 */
	private static final String tag = ApplyForPayActivity.class.getSimpleName();
	/**
	 * Created in onCreate and stopped in onDestroy, so it lives only as long as this screen.
	 */
	private RequestQueue requestQueue4;
	/**
	 * Read in initView. submitApply reads its goods id, type and name, so initView must have run
	 * before the apply button is pressed.
	 */
	private ApplyForPayEntity payEntity;
	private EditText payMsgEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_for_pay);
		requestQueue4 = Volley.newRequestQueue(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		if (requestQueue4 != null) {
			requestQueue4.stop();
		}
		super.onDestroy();
	}

	private void initView() {
		ImageView avatar =(ImageView) findViewById(R.id.avatar_im);
		TextView nameText = (TextView) findViewById(R.id.name_tv);
		TextView moneyText = (TextView) findViewById(R.id.personal_money_text);
		TextView titleText = (TextView) findViewById(R.id.title_test);
		ImageView course_im = (ImageView) findViewById(R.id.course_im);
		TextView intro_tv = (TextView) findViewById(R.id.intro_tv);
		payMsgEdit = (EditText) findViewById(R.id.pay_msg_et);
		TextView payTimeTV = (TextView) findViewById(R.id.pay_time_tv);
		this.findViewById(R.id.applyBtn).setOnClickListener(this);
		((TopNavigationBar)findViewById(R.id.top_navigation_bar)).setOnLeftBtnClickedListener(ApplyForPayActivity.this);
		
		// The launching Intent must carry this Parcelable under "applyForPayEntity", because the
		// getters below and submitApply use it without a null check.
		payEntity = getIntent().getParcelableExtra("applyForPayEntity");
		AccountEntity entity = App.getInstance().getAccountEntity();
		ImageLoader loader = ImageLoaderUtils.getImageLoader(this);
		loader.displayImage(entity.getIcon(),avatar);
		loader.displayImage(payEntity.getGoodsUrl(),course_im);
		nameText.setText(entity.getName());
		// The amount is shown with a leading plus sign, so a money value of 50 displays as "+50".
		moneyText.setText("+"+payEntity.getMoney());
		titleText.setText(payEntity.getGoodsName());
		intro_tv.setText(payEntity.getDescription());
		// Shows the device's current time when the screen opens, not a time taken from the entity.
		payTimeTV.setText(DateUtil.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.applyBtn:
			submitApply();
			break;

		default:
			break;
		}
	}

	private void submitApply() {
		showLoadingDialog();
		// The goods type is sent as text, and the message is trimmed, so input of "  hello " is
		// sent as "hello".
		ApplyBuyRequest applyBuyRequest= new ApplyBuyRequest(tag, payEntity.getGoodsId(), String.valueOf(payEntity.getGoodsType()), 
				payEntity.getGoodsName(), payMsgEdit.getText().toString().trim());
		applyBuyRequest.send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				// The payload is cast to String but is not read by the handler.
				onApplySuccess((String) data);
			}
			public void onApplySuccess(String data) {
				dismissLoadingDialog();
				showToast(R.string.notice_apply_for_pay_success,false);
				// Notifies in-process receivers registered for this action string before the
				// screen finishes.
				LocalBroadcastManager.getInstance(ApplyForPayActivity.this).sendBroadcast(new Intent("local.APPLY_FOR_PAY_SUCCESS_ACTION"));
				finish();
			}
			@Override
			public void onFailure(String error) {
				dismissLoadingDialog();
				// The toast is chosen by connectivity at callback time; the error text passed in
				// is not shown.
				if(!NetworkUtil.isNetworkAvailable(ApplyForPayActivity.this)){
					showToast(R.string.error_network_unavailable, false);
				}else{
					showToast(R.string.error_server_down, false);
				}
			}
		});
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}
}
