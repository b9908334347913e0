package com.brivilio.mycs.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

/**
 * The older version's Alipay payment of an order the server made: builds the order string from the
 * order number, price and goods name, hands it to Alipay's PayTask off the main thread and tells the
 * user the outcome ("9000" = paid).
 */
public class AliPayHelper {
	private final Activity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AliPayHelper(Activity activity) {
		this.activity = activity;
	}

	public void pay(String orderNo, String price, String subject) {
		final String orderInfo = "out_trade_no=\"" + orderNo + "\"&subject=\"" + subject
				+ "\"&body=\"" + subject + "\"&total_fee=\"" + price + "\"";
		new Thread(new Runnable() {
			@Override
			public void run() {
				final PayResult payResult = new PayResult(new PayTask(activity).pay(orderInfo, true));
				payResult.parseResult();
				handler.post(new Runnable() {
					@Override
					public void run() {
						boolean paid = TextUtils.equals(payResult.getResultStatus(), "9000");
						Toast.makeText(activity, paid ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
					}
				});
			}
		}).start();
	}
}
