/*
 * Shows one pay request passed as a Parcelable extra and, while its status is not-paid, lets the
 * user pay it. requestPaid sends PaidRequest, and an order number with a price from the reply is
 * handed to AliPayHelper. Any other status disables the button and labels it rejected or paid.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.alipay.AliPayHelper;
import com.brivilio.mycs.entity.EmployeePaidItemEntity;
import com.brivilio.mycs.entity.PaidEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.PaidRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * One staff request to pay for goods (the "entity" extra): what, the price, who asked; while it is
 * pending ("0") the button orders it and hands the order to Alipay.
 */
public class EmployeePaidOptActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

	private static final String TAG = EmployeePaidOptActivity.class.getSimpleName();
	private EmployeePaidItemEntity entity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employee_paid_opt);
		((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setLeftBtnOnClickedListener(this);
		// The screen needs this extra, because every view below reads from entity.
		entity = getIntent().getParcelableExtra("entity");
		((TextView) findViewById(R.id.paid_opt_title_tv)).setText(entity.getGoodsName());
		((TextView) findViewById(R.id.paid_opt_price_tv)).setText(String.format("￥%s", entity.getPrice()));
		((TextView) findViewById(R.id.paid_opt_info_tv)).setText(String.format("%s等%s人请求代付",
				entity.getLatestStaff(), entity.getTotalApply()));
		Button paidButton = (Button) findViewById(R.id.paid_opt_btn);
		// The constant is the receiver of equals, so a null status takes the else branch instead
		// of throwing.
		if (EmployeePaidItemEntity.STATUS_NOT_PAID.equals(entity.getStatus())) {
			paidButton.setText(R.string.employee_go_paid);
			paidButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					requestPaid();
				}
			});
		} else {
			paidButton.setEnabled(false);
			// Only the rejected status gets its own label; any other status that is not pending is
			// shown as already paid.
			paidButton.setText(EmployeePaidItemEntity.STATUS_REJECT_PAID.equals(entity.getStatus())
					? R.string.employee_reject_paid : R.string.employee_be_paided);
		}
	}

	private void requestPaid() {
		showLoadingDialog();
		// The loading dialog stays up until one of the two callbacks dismisses it.
		new PaidRequest(TAG, entity.getComment_type(), entity.getBuy_cid()).send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				dismissLoadingDialog();
				PaidEntity result = (PaidEntity) data;
				// Both the order number and the price must be present before Alipay is started;
				// otherwise an error toast is shown and nothing is paid.
				if (result.orderNo != null && result.orderPrice != null) {
					new AliPayHelper(EmployeePaidOptActivity.this).pay(result.orderNo, result.orderPrice,
							entity.getGoodsName());
				} else {
					showToast("订单信息错误", false);
				}
			}

			@Override
			public void onFailure(String errorMessage) {
				dismissLoadingDialog();
				showToast(errorMessage, false);
			}
		});
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}
}
