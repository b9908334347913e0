/*
 * Menu for choosing how to pick message receivers; its entries depend on the enterprise flag given
 * at construction. Enterprise mode shows the department and person entries and hides the agency
 * layout, while otherwise the agency layout with its member and service entries is shown. A tap
 * dismisses the popup and calls the matching listener method. Its height is the screen height
 * minus the caller's menu height and the status bar, and both show methods reject a null view.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;

public class ReceiverPop extends PopupWindow
		implements View.OnClickListener {

	private OnReceiverSelected listener;
	private boolean enterprise = false;

	// 在调用的地方传递进去
	public ReceiverPop(Context context, int menuHeight, boolean isEnterprise) {
		super(context);
		MycsLog.info("isEnterprise = " + isEnterprise);
		// Must be assigned before initViews runs, since it decides which entries are visible and
		// wired.
		this.enterprise = isEnterprise;

		setFocusable(true); 					// 后退键关闭自身, 点击外部消失
		setTouchable(true);
		setOutsideTouchable(true);

		// Height example: a 1920 px screen, menuHeight 150 and a 72 px status bar give 1698 px,
		// filling the space under the menu.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);	// 与父布局对齐
		// 高度为屏幕高度减去菜单高度和状态栏高度
		setHeight(UIUtils.getScreenHeight(context) - menuHeight - UIUtils.getStatusBarHeight());

		ColorDrawable dw = new ColorDrawable(00000000);
		setBackgroundDrawable(dw);				// 透明背景

		View popwindow = View.inflate(context, R.layout.view_receiver_pop, null);
		initViews(popwindow);
		setContentView(popwindow);
	}

	private void initViews(View view) {
		// Department and person listeners are attached in both modes; when set to GONE those views
		// receive no clicks.
		view.findViewById(R.id.select_receive_department_tv).setOnClickListener(this);
		view.findViewById(R.id.select_receive_person_tv).setOnClickListener(this);

		if (enterprise) {
			view.findViewById(R.id.agency_layout).setVisibility(View.GONE);
			view.findViewById(R.id.select_receive_department_tv).setVisibility(View.VISIBLE);
			view.findViewById(R.id.select_receive_person_tv).setVisibility(View.VISIBLE);
		} else {
			// Member and service entries are wired only in non-enterprise mode.
			view.findViewById(R.id.select_receive_member_tv).setOnClickListener(this);
			view.findViewById(R.id.select_receiver_by_service_tv).setOnClickListener(this);

			view.findViewById(R.id.agency_layout).setVisibility(View.VISIBLE);
			view.findViewById(R.id.select_receive_department_tv).setVisibility(View.GONE);
			view.findViewById(R.id.select_receive_person_tv).setVisibility(View.GONE);
		}
	}

	@Override 
	public void onClick(View view) {
		// With no listener, taps do nothing and the popup stays open.
		if (listener != null) {
			dismiss();
			switch (view.getId()) {
				case R.id.select_receive_department_tv:
					listener.onDepartmentSelected();
					break;
				case R.id.select_receive_person_tv:
					listener.onPersonSelected();
					break;
				case R.id.select_receive_member_tv:
					listener.onMemberSelected();
					break;
				case R.id.select_receiver_by_service_tv:
					listener.onServiceSelected();
					break;
			}
		}
	} 

    public void showDropDown(View view) {
        if (view == null) {
            throw new IllegalArgumentException("view should not be null");
        }

        showAsDropDown(view);
    }

	public void showAtBottom(View view) {
		if (view == null) {
			throw new IllegalArgumentException("view should not be null");
		}

		showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	public void setOnReceiverSelectedListener(OnReceiverSelected listener) {
		this.listener = listener;
	}

	public interface OnReceiverSelected {
		void onServiceSelected();
		void onPersonSelected();
		void onMemberSelected();
		void onDepartmentSelected();
	}
}
