/*
 * Lists members by name next to a per-person total formatted with the person_unit string resource,
 * reusing each row's cached views through a ViewHolder tag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MemberAmountItemEntity;

public class MemberAmountAdapter extends ABaseAdapter<MemberAmountItemEntity>{

	public MemberAmountAdapter(Context c) {
		super(c);
	}

	@Override
	protected View getItemView(int position, MemberAmountItemEntity item, View convertView) {
		ViewHolder holder = null;
		// Inflate only when there is no recycled row. Otherwise reuse the holder tagged on it.
		if(convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_amount, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.nameText.setText(item.getReadName());
		// The total is passed as an argument with the person_unit resource id, so the unit wording
		// comes from resources rather than code.
		holder.amountText.setText(getString(R.string.person_unit, item.getPersonTotal()));
		
		return convertView;
	}
	
	private static class ViewHolder{
		TextView nameText, amountText;
		
		private ViewHolder(View view) {
			this.nameText = (TextView) view.findViewById(R.id.name_tv);
			this.amountText = (TextView) view.findViewById(R.id.amount_tv);
		}
	}

}
