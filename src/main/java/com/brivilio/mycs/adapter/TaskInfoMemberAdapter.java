/*
 * Plain BaseAdapter listing the members who joined a task, with name, rank and a coloured status
 * label. Members come from the two-argument constructor or setMembers. setMembers only swaps the
 * list reference and does not notify, so the list redraws only when the caller triggers a refresh.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.JoinMember;

import java.util.ArrayList;

public class TaskInfoMemberAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts empty so getCount returns 0 before any members are set; the constructor and
	 * setMembers replace it with the caller's list object itself.
	 */
	private ArrayList<JoinMember> members = new ArrayList<JoinMember>();

	public TaskInfoMemberAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public TaskInfoMemberAdapter(Context context, ArrayList<JoinMember> members) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.members = members;
	}

	public void setMembers(ArrayList<JoinMember> members) {
		this.members = members;
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Object getItem(int position) {
		return members.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_join_member, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		JoinMember item = members.get(position);
		
		holder.nameTv.setText(item.getRealname());
		
		// A rank of "暂无" is shown as "-"; rank must not be null because equals is called on it.
		String rank = item.getRank();
		if(rank.equals("暂无")){
			holder.rankTv.setText("-");
		}else {
			holder.rankTv.setText(rank);
		}
		
		
		// Status codes "0" to "3" map to a label and colour. Any other value leaves text and
		// colour untouched, so a recycled row keeps its earlier status; a null status throws.
		String status = item.getTaskStatus();
		if(status.equals("0")){
			//没通过
			holder.statusTv.setText("未通过");
			holder.statusTv.setTextColor(context.getResources().getColor(R.color.color_unpass));
		}else if(status.equals("1")){
			//通过
			holder.statusTv.setText("已通过");
			holder.statusTv.setTextColor(context.getResources().getColor(R.color.color_pass));
		}else if(status.equals("2")){
			//未参加
			holder.statusTv.setText("未参加");
			holder.statusTv.setTextColor(context.getResources().getColor(R.color.text_color_black));
		}else if(status.equals("3")){
			//参加中
			holder.statusTv.setText("参加中");
			holder.statusTv.setTextColor(context.getResources().getColor(R.color.color_pass));
		}
		return convertView;
	}

	/**
	 * Caches the three text views of one inflated row.
	 */
	class ViewHolder {
		TextView nameTv;
		TextView rankTv;
		TextView statusTv;
		
		public ViewHolder(View view){
			nameTv = (TextView) view.findViewById(R.id.tv_name);
			rankTv = (TextView) view.findViewById(R.id.tv_rank);
			statusTv = (TextView) view.findViewById(R.id.tv_status);
		}
	}

}
