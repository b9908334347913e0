/*
 * Static helpers that build and show one-off popups. One is a bottom sheet that bans or unbans a
 * chat user through a network request. The others are centred tips that close after 3 seconds, one
 * plain and one that renders a colon-separated countdown as styled HTML. All share the static
 * popupWindow, handler and request fields, so each show replaces the popup that dismiss() acts on,
 * and an older timer or callback closes whichever popup is current. dismiss() does nothing when no
 * popup is showing.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ChatEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.BannedUnWordsRequest;
import com.brivilio.mycs.http.request.BannedWordsRequest;

public class PopWindowsUtils {

	/**
	 * Holds only the most recently shown popup; opening another while one is showing leaves the
	 * first out of reach of dismiss().
	 */
	private static PopupWindow popupWindow = null;
	private static Handler handler = null;
	/**
	 * Replaced on each ban or unban click.
	 */
	private static BaseDataModel request;


	public static void showBannedWordsPopup(final Context context, final ChatEntity entity, View parent){
		LayoutInflater inflater = (LayoutInflater) (context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.popwindow_item_direct_banned_words, null);
		// Full width and wrap-content height; made focusable and outside-touchable below, so back
		// or a tap outside closes it.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		TextView bannedTv = (TextView) contentView.findViewById(R.id.tv_banned_words);
		TextView bannedCancelTv = (TextView) contentView.findViewById(R.id.tv_banned_cancel);
		TextView cancelTv = (TextView) contentView.findViewById(R.id.tv_cancel);


		bannedTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String uid = entity.getUid();

				// Bans the entity's uid with fixed string arguments; success and failure both
				// toast the user's name and close the sheet.
				request = new BannedWordsRequest("tag.banned.words", "z1.mycs.mycs_test1", uid);

				request.send(new BaseDataModel.RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						Toast.makeText(context,entity.getName()+"禁言成功!",Toast.LENGTH_LONG).show();
						dismiss();
					}

					@Override
					public void onFailure(String error) {
						Toast.makeText(context,entity.getName()+"禁言失败!",Toast.LENGTH_LONG).show();
						dismiss();
					}
				});

			}
		});

		bannedCancelTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final String uid = entity.getUid();

				// Same flow as the ban button, but with the unban request.
				request = new BannedUnWordsRequest("tag.unbanned.words", "z1.mycs.mycs_test1", uid);

				request.send(new BaseDataModel.RequestCallback() {

					@Override
					public void onSuccess(Object result) {
						Toast.makeText(context,entity.getName()+"解禁成功!",Toast.LENGTH_LONG).show();
						dismiss();

					}

					@Override
					public void onFailure(String error) {
						Toast.makeText(context,entity.getName()+"解禁失败!",Toast.LENGTH_LONG).show();
						dismiss();

					}
				});

			}
		});

		cancelTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		int[] location = new int[2];
		parent.getLocationOnScreen(location);

		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 提示框
	 */
	public static void showTips(Context context, String tips, View parent) {
		LayoutInflater inflater = (LayoutInflater) (context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.popwindows_direct_tipps, null);
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow.setAnimationStyle(R.style.PopupTitleBarAnim);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		// The background is decoded from a bitmap resource by loadDrawable.
		popupWindow.setBackgroundDrawable(loadDrawable(context, R.drawable.bg_popwindow));

		TextView tipTV = (TextView) contentView.findViewById(R.id.tv_tips);
		tipTV.setText(tips);
		// new Handler() binds to the calling thread's looper, so this must run on a looper thread
		// such as the main thread; after 3000 ms it dismisses whatever popup is current at that
		// point.
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismiss();
			}
		}, 3000);

		popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	/**
	 * 时间Tips框
	 */
	public static void showTimedTips(Context context, String time, View parent) {
        // 加载popupWindow的布局文件
        LayoutInflater inflater = (LayoutInflater) (context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popwindows_direct_tips, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		// 指定进入动画
		popupWindow.setAnimationStyle(R.style.PopupTitleBarAnim);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		// 设置popWindow背景
		popupWindow.setBackgroundDrawable(loadDrawable(context, R.drawable.bg_popwindow));

        TextView tipTV = (TextView) contentView.findViewById(R.id.tv_tips);
		// The time string is shown as styled HTML built by formatTimeHtml.
		tipTV.setText(formatTimeHtml(time));

		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismiss();
			}
		}, 3000);

        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	public static void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Decodes the resource into a bitmap and wraps it without a Resources argument, so no target
	 * density is taken from the context.
	 */
	private static Drawable loadDrawable(Context context, int id) {
		Drawable image;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        image = new BitmapDrawable(bitmap);
		return image;
	}

	/**
	 * Splits on ':' and wraps each part in bold red text, followed by a bold white unit label for
	 * days, hours, minutes and seconds in that order; parts after the fourth get no label.
	 * "2:05:30:10" yields 2 天 05 时 30 分 10 秒 with the numbers in red.
	 */
	private static Spanned formatTimeHtml(String time) {
		String[] times = time.split(":");
		String timeSpans = "";
		for (int i = 0; i < times.length; i++) {
			timeSpans += "<font color='#f66060'><b>" + times[i] + "</b></font>";
			if (i == 0) {
				timeSpans += "<font color='#ffffff'><b> 天 </b></font>";
			} else if (i == 1) {
				timeSpans += "<font color='#ffffff'><b> 时 </b></font>";
			} else if (i == 2) {
				timeSpans += "<font color='#ffffff'><b> 分 </b></font>";
			} else if (i == 3) {
				timeSpans += "<font color='#ffffff'><b> 秒 </b></font>";
			}
		}
		return Html.fromHtml(timeSpans);
	}
	
	private static SpannableStringBuilder formatTimeSpan(Context context, String[] times){
		String total = "";
		for(int i = 0; i < times.length; i++){
			total += times[i];
			if(i == 0){
				total += "天";
			}else if(i == 1){
				total += "时";
			}else if(i == 2){
				total += "分";
			}else if(i == 3){
				total += "秒";
			}
		}
		SpannableStringBuilder style = new SpannableStringBuilder(total);
		ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.train_check_status));
		ForegroundColorSpan whiteSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.white));
		style.setSpan(redSpan, 0, 1, 33);
		style.setSpan(redSpan, 1, 2, 33);
		style.setSpan(redSpan, 3, 4, 33);
		style.setSpan(redSpan, 4, 5, 33);
		style.setSpan(redSpan, 6, 7, 33);
		style.setSpan(redSpan, 7, 8, 33);
		return style;
	}
}
