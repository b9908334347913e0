/*
 * Lists goods that employees have asked someone to pay for, each row showing a picture, a name, a
 * price, a requester summary and a pay button. The button is enabled only for items whose status
 * is "0". Tapping it sends a paid request and shows a progress dialog while waiting; on success it
 * starts an Alipay payment through the hosting activity. A failure or an incomplete order hides
 * the dialog and shows a toast. The progress dialog is created once and reused for later requests.
 */
package com.brivilio.mycs.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.EmployeePaidActivity;
import com.brivilio.mycs.alipay.AliPayHelper;
import com.brivilio.mycs.entity.EmployeePaidItemEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.PaidEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.PaidRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.widget.DialogFactory;

public class EmployeePaidAdapter extends
		ABaseAdapter<EmployeePaidItemEntity> {

	/**
	 * Each PaidRequest is tagged with the activity's simple class name.
	 */
	private static final String activityName = EmployeePaidActivity.class
			.getSimpleName();
	private ImageLoader imageLoader;
	private final RequestQueue requestQueue;

	public EmployeePaidAdapter(Context context) {
		super(context);
		requestQueue = Volley.newRequestQueue(context);
		requestQueue.stop();
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getView(int position, final EmployeePaidItemEntity btem,
			View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_employee_paid,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		imageLoader.displayImage(btem.getPicUrl(), holder.picView,
				ImageLoaderUtils.getDefaultOptions());
		holder.titleView.setText(btem.getGoodsName());
		// The price is shown after a yuan sign, so "12.5" becomes "￥12.5".
		holder.priceView.setText(String.format("￥%s", btem.getPrice()));
		// Fills the latest requester's name and the total requester count into one message.
		holder.infoView.setText(String.format("%s等%s人请求代付",
				btem.getLatestStaff(), btem.getTotalApply()));
		// Status "0" gives an enabled button with grey text that is bound to this row's entity.
		// Status "2" shows the reject label, and any other status shows the already-paid label;
		// both of these are disabled and use lighter grey.
		if (btem.getStatus().equals("0")) {
			holder.paidButton.setText(R.string.employee_go_paid);
			holder.paidButton.setTextColor(Color.parseColor("#666666"));
			holder.paidButton.setEnabled(true);
			// The click listener is replaced on each bind, so a recycled row pays for the entity
			// it currently shows.
			holder.paidButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					requestPaid(btem);
				}
			});
		} else {
			holder.paidButton.setTextColor(Color.parseColor("#aaaaaa"));
			if (btem.getStatus().equals("2")) {
				holder.paidButton.setText(R.string.employee_reject_paid);
			} else {
				holder.paidButton.setText(R.string.employee_be_paided);
			}
			holder.paidButton.setEnabled(false);
		}
		return convertView;
	}

	private void requestPaid(final EmployeePaidItemEntity entity) {
		// The request carries the entity's comment type and buy id.
		PaidRequest request = new PaidRequest(activityName,
				entity.getComment_type(), entity.getBuy_cid());

		showProgress();
		request.send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object object) {
				onPaidSuccess((PaidEntity) object);
			}

			public void onPaidSuccess(PaidEntity result) {
				hideProgress();
				// Payment starts only when both the order number and the order price are present.
				// The hosting context must be an EmployeePaidActivity, since the cast fails for
				// any other context.
				if (result.orderNo != null && result.orderPrice != null) {
					new AliPayHelper((EmployeePaidActivity) getContext()).pay(
							result.orderNo, result.orderPrice,
							entity.getGoodsName());
				} else {
					Toast.makeText(getContext(), "订单信息错误", Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onFailure(String error) {
				hideProgress();
				Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private ProgressDialog progressDialog;

	/**
	 * Creates the dialog on first use and shows it again on later calls, so repeated calls reuse
	 * one dialog.
	 */
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = createProgressDialog();
			progressDialog.show();
		} else if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	private ProgressDialog createProgressDialog() {
		ProgressDialog progressDialog = DialogFactory
				.createProgressDialog(getContext());
		progressDialog.setMessage(getContext().getString(R.string.loading));
		// Indeterminate mode shows ongoing activity without a progress value, since the request
		// reports none.
		progressDialog.setIndeterminate(true);
		return progressDialog;
	}

	/**
	 * Does nothing when no dialog has been created yet or the dialog is already hidden.
	 */
	protected void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	private static class ViewHolder {
		ImageView picView;
		TextView titleView, infoView, priceView;
		Button paidButton;

		public ViewHolder(View view) {
			picView = (ImageView) view.findViewById(R.id.pic);
			titleView = (TextView) view.findViewById(R.id.titleLabel);
			priceView = (TextView) view.findViewById(R.id.priceLabel);
			infoView = (TextView) view.findViewById(R.id.infoLabel);
			paidButton = (Button) view.findViewById(R.id.paidBtn);
		}
	}

}
