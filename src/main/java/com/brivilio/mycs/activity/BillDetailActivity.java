/*
 * Loads one bill using the "order_id" extra and a BillDetailRequest, then fills the header views
 * and three labelled rows from the returned BillEntity. All views are looked up in onCreate before
 * loadDetail runs, because the success path writes to them. Both callbacks dismiss the loading
 * dialog. A failure shows the error text as a toast and leaves the screen open.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.BillEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.BillDetailRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 账单详情界面
 * 
 */
public class BillDetailActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
	private static final String tag = BillDetailActivity.class.getSimpleName();
	private RequestQueue requestQueue5;
	private ImageLoader imageLoader;
	private ImageView avatarView;
	private ImageView courseView;
	private TextView nameView;
	private TextView moneyView;
	private TextView titleView;
	private TextView introView;
	private NormalEditView transactionInfoView;
	private NormalEditView transactionTimeView;
	private NormalEditView transactionNumView;
	/**
	 * Replaced by the extra in onCreate; if the extra is absent this becomes null and is passed to
	 * the request as is.
	 */
	private String orderId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill_detail);
		orderId = getIntent().getStringExtra("order_id");
		imageLoader = ImageLoaderUtils.getImageLoader(this);
		((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setOnLeftBtnClickedListener(BillDetailActivity.this);
		avatarView = (ImageView) findViewById(R.id.avatar_im);
		courseView = (ImageView) findViewById(R.id.course_im);
		nameView = (TextView) findViewById(R.id.name_tv);
		moneyView = (TextView) findViewById(R.id.personal_money_text);
		titleView = (TextView) findViewById(R.id.title_tv);
		introView = (TextView) findViewById(R.id.intro_tv);
		transactionInfoView = (NormalEditView) findViewById(R.id.transaction_info_tv);
		transactionTimeView = (NormalEditView) findViewById(R.id.transaction_time_tv);
		transactionNumView = (NormalEditView) findViewById(R.id.transaction_num_tv);

		requestQueue5 = Volley.newRequestQueue(this);
		loadDetail();
	}
	
	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	@Override
	protected void onDestroy() {
		if (requestQueue5 != null) {
			requestQueue5.stop();
		}
		super.onDestroy();
	}

	private void loadDetail() {
		showLoadingDialog();
		BillDetailRequest detailRequest = new BillDetailRequest(tag, orderId);
		detailRequest.send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				// Assumes the request delivers a BillEntity; any other payload type throws
				// ClassCastException here.
				onDetailLoaded((BillEntity)data);
			}
			public void onDetailLoaded(BillEntity entity) {
				dismissLoadingDialog();
				bindDetail(entity);
			}
			@Override
			public void onFailure(String error) {
				dismissLoadingDialog();
				showToast(error,true);
			}
		});
	}

	private void bindDetail(BillEntity entity) {
		// The avatar uses options with default_avatar as its image, while the course picture uses
		// the shared default options.
		imageLoader.displayImage(entity.getAvatarUrl(), avatarView, ImageLoaderUtils.getDisplayOptions(R.drawable.default_avatar));
		imageLoader.displayImage(entity.getPicUrl(), courseView, ImageLoaderUtils.getDefaultOptions());
		nameView.setText(entity.getUserName());
		moneyView.setText(entity.getMoney());
		titleView.setText(entity.getTitle());
		introView.setText(entity.getIntro());
		
		// The transaction-info row repeats the intro text that introView also shows.
		transactionInfoView.setTextContent(entity.getIntro());
		transactionTimeView.setTextContent(entity.getPayTime());
		transactionNumView.setTextContent(entity.getOrderId());
	}
	
}
