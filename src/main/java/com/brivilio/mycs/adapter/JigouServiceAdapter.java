/*
 * Lists an organisation's service subscriptions as collapsible cards. Each card's head shows the
 * grade, the price and the audit state, and its body shows either the subscription details or an
 * apply area, depending on the audit code. The list is held by reference and replaced through
 * setServices, which triggers a redraw. Expansion state lives on each entity, so it survives row
 * recycling. Three buttons open AddServicNoActivity with the row's entity and a type code of "1",
 * "2" or "3", one code per button.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.AddServicNoActivity;
import com.brivilio.mycs.entity.MemberInfoQiyeEntity;
import com.brivilio.mycs.helper.MemberHelper;

import java.util.List;

public class JigouServiceAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must be non-null, because getCount and getItem read it without a check.
	 */
	private List<MemberInfoQiyeEntity.ServiceEntity> services;

	public JigouServiceAdapter(Context context,
			List<MemberInfoQiyeEntity.ServiceEntity> services) {
		this.context = context;
		this.services = services;
	}

	/**
	 * Swaps in the new list reference and redraws every row.
	 */
	public void setServices(List<MemberInfoQiyeEntity.ServiceEntity> services) {
		this.services = services;

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return services.size();
	}

	@Override
	public Object getItem(int position) {
		return services.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id does not follow an entity when the list is replaced.
		return position;
	}

	private static class ViewHolder {
		TextView titleText, moneyText, auditText;
		View stateIcon;
		LinearLayout headBox;
		View detailBox;
		TextView detailText;
		View optBox;
		Button applyButton, addStudentButton, extendTimeButton;
		TextView studentsText, termText, moneyText2;
		View infoPassBox, infoApplyBox;

		public ViewHolder(View view) {
			titleText = (TextView) view.findViewById(R.id.titleLabel);
			moneyText = (TextView) view.findViewById(R.id.moneyLabel1);
			auditText = (TextView) view.findViewById(R.id.auditLabel);
			stateIcon = view.findViewById(R.id.state_icon);
			headBox = (LinearLayout) view.findViewById(R.id.headBox);
			detailBox = view.findViewById(R.id.detailBox);
			detailText = (TextView) view.findViewById(R.id.detailLabel);
			optBox = view.findViewById(R.id.optBox);
			applyButton = (Button) view.findViewById(R.id.applyBtn);
			addStudentButton = (Button) view.findViewById(R.id.addStudentBtn);
			extendTimeButton = (Button) view.findViewById(R.id.extendTimeBtn);
			studentsText = (TextView) view.findViewById(R.id.studentsLabel);
			termText = (TextView) view.findViewById(R.id.termLabel);
			moneyText2 = (TextView) view.findViewById(R.id.moneyLabel);
			infoPassBox = view.findViewById(R.id.infoPassBox);
			infoApplyBox = view.findViewById(R.id.infoApplyBox);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_member_service_info_jigou, null, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final MemberInfoQiyeEntity.ServiceEntity entity = (MemberInfoQiyeEntity.ServiceEntity) getItem(position);

		holder.titleText.setText(entity.gradeName);
		holder.moneyText.setText(entity.money);
		holder.auditText.setText(MemberHelper.getAuditStateText(entity.audit));
		holder.auditText
				.setTextColor(MemberHelper.getAuditStateColor(context,
						entity.audit));
		holder.stateIcon
				.setBackgroundResource(MemberHelper.getAuditStateIcon(entity.audit));

		// Visibility is restored from the entity's flag on every bind, because a recycled row may
		// still show another entity's expanded state.
		if (entity.isExpand) {
			holder.detailBox.setVisibility(View.VISIBLE);
		} else {
			holder.detailBox.setVisibility(View.GONE);
		}

		// A final copy lets the anonymous listener reach this row's holder. The listener is
		// replaced on each bind, so it always toggles the entity currently shown.
		final ViewHolder holderRef = holder;
		holder.headBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the flag stored on the entity and updates only this row's body, without
				// calling notifyDataSetChanged.
				entity.isExpand = !entity.isExpand;

				if (entity.isExpand) {
					holderRef.detailBox.setVisibility(View.VISIBLE);
				} else {
					holderRef.detailBox.setVisibility(View.GONE);
				}
			}
		});

		// audit must be non-null. "0" and "1" show the pass info, and the option buttons appear
		// only for "1". Any other code, including an empty one, shows the apply area instead.
		if (entity.audit.equals("0") || entity.audit.equals("1")) {
			holder.infoPassBox.setVisibility(View.VISIBLE);
			holder.infoApplyBox.setVisibility(View.GONE);

			if (entity.audit.equals("0")) {
				holder.optBox.setVisibility(View.GONE);
			} else {
				holder.optBox.setVisibility(View.VISIBLE);
			}
		} else {
			holder.infoPassBox.setVisibility(View.GONE);
			holder.infoApplyBox.setVisibility(View.VISIBLE);
		}

		// For money "300", staff "5" and year "1", this yields "300元/年/人" (yuan per year per
		// person), "5人" (people) and "1年(auditTime-expireTime)".
		holder.moneyText2.setText(entity.money + "元/年/人");
		holder.studentsText.setText(entity.staff + "人");
		holder.termText.setText(entity.year + "年(" + entity.auditTime + "-"
				+ entity.expireTime + ")");

		// Each of the three listeners captures this bind's entity. Passing it as an intent extra
		// requires the entity type to be Serializable or Parcelable.
		holder.addStudentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AddServicNoActivity.class);
				intent.putExtra("entity", entity);
				intent.putExtra("type", "1");

				context.startActivity(intent);
			}
		});

		holder.extendTimeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AddServicNoActivity.class);
				intent.putExtra("entity", entity);
				intent.putExtra("type", "2");

				context.startActivity(intent);
			}
		});

		holder.detailText.setText(entity.detail);
		holder.applyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AddServicNoActivity.class);
				intent.putExtra("entity", entity);
				intent.putExtra("type", "3");

				context.startActivity(intent);
			}
		});

		return convertView;
	}
}
