/*
 * Renders a course's chapters as progress rows, each with a numbered chapter tag, the chapter
 * name, a pass-status label, an action label and an optional pass-rate percentage. Three display
 * states come from the entity's cando value and its pass status. A row with cando 0 is greyed in
 * the divider colour and reads "开始考核" (start assessment). Other rows read "开始考核" when the status
 * is "0" and "继续学习" (continue learning) when it is not. Each branch sets every colour and the rate
 * visibility, so a recycled row never keeps a previous chapter's styling.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.util.UIUtils;

public class LearnProgressAdapter extends ABaseAdapter<CourseChapterEntity>{

	/**
	 * Cached from the constructor's context for the colour lookups made on every bind.
	 */
	private Resources resources ;
	
	public LearnProgressAdapter(Context context) {
		super(context);
		resources = context.getResources();
	}

	@Override
	protected View getItemView(int position, CourseChapterEntity item, View convertView) {
		
		ViewHolder viewHolder = null;
		if(convertView == null){
			convertView = View.inflate(getContext(), R.layout.item_learn_progress, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.chapterNameText.setText(item.getName());
		// passStatus must not be null. Only "0" and "1" show a status text; any other status clears it.
		String passStatus = item.getPassStatus();
		if(passStatus.equals("0")){
			viewHolder.statusText.setText("未达标");
		}else if(passStatus.equals("1")){
			viewHolder.statusText.setText("已达标");
		}else{
			viewHolder.statusText.setText("");
		}
		// Must be non-null whenever cando is not 0. An empty or "0" rate hides the percentage,
		// while "85" shows "85%".
		String chapter_rate = item.getChapter_rate();
		if(item.getCando()!=0){
			// Status "0" (未达标, standard not met) selects the assessment prompt. "1", an empty
			// status or any other value selects the continue-learning prompt.
			if(!passStatus.equals("0")){
				viewHolder.notificationText.setText("继续学习");
				
				if(chapter_rate.equals("") || chapter_rate.equals("0")){
					UIUtils.hideView(viewHolder.passRateText);
				}else{
					UIUtils.showView(viewHolder.passRateText);
					viewHolder.passRateText.setText(chapter_rate+"%");
				}
				
				viewHolder.notificationText.setTextColor(resources.getColor(R.color.text_navigation_checked));
				viewHolder.statusText.setTextColor(resources.getColor(R.color.text_navigation_checked));
				viewHolder.chapterNameText.setTextColor(resources.getColor(R.color.text_color_black));
				viewHolder.tagText.setTextColor(resources.getColor(R.color.text_color_black));
				
			}else{
				viewHolder.notificationText.setText("开始考核");
				
				if(chapter_rate.equals("") || chapter_rate.equals("0")){
					UIUtils.hideView(viewHolder.passRateText);
				}else{
					UIUtils.showView(viewHolder.passRateText);
					viewHolder.passRateText.setText(chapter_rate+"%");
				}
				
				viewHolder.notificationText.setTextColor(resources.getColor(R.color.train_check_notify));
				viewHolder.statusText.setTextColor(resources.getColor(R.color.train_check_status));
				viewHolder.chapterNameText.setTextColor(resources.getColor(R.color.text_color_black));
				viewHolder.tagText.setTextColor(resources.getColor(R.color.text_color_black));
			}
		}else{
			// With cando 0 the rate is hidden whatever its value, and all four texts take the
			// divider colour.
			viewHolder.notificationText.setText("开始考核");
			
			UIUtils.hideView(viewHolder.passRateText);
			
			viewHolder.notificationText.setTextColor(resources.getColor(R.color.divider_line_bg));
			viewHolder.statusText.setTextColor(resources.getColor(R.color.divider_line_bg));
			viewHolder.chapterNameText.setTextColor(resources.getColor(R.color.divider_line_bg));
			viewHolder.tagText.setTextColor(resources.getColor(R.color.divider_line_bg));
			
		}
		
		// Numbered from the zero-based position plus one, so the first row formats "1" after the
		// "章节" (chapter) prefix.
		viewHolder.tagText.setText("章节"+UIUtils.formatNumber(String.valueOf(position+1)));
		return convertView;
	}
	
	class ViewHolder{
		TextView tagText ,chapterNameText,notificationText ,statusText ,passRateText;
		
		public ViewHolder(View parent){
			tagText = (TextView) parent.findViewById(R.id.tv_chapter_tag);
			chapterNameText = (TextView) parent.findViewById(R.id.tv_chapter_name);
			notificationText = (TextView) parent.findViewById(R.id.notification);
			statusText = (TextView) parent.findViewById(R.id.status);
			passRateText = (TextView) parent.findViewById(R.id.train_pass_rate);
		}
	}

}
