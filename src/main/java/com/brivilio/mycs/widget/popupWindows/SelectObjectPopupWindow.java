/*
 * Shows a drop-down, below the view passed to showPopup, that offers ways to choose a settings
 * target. The options shown depend on the current account, read from the App singleton when the
 * views are bound. Agency accounts see the service and member options; other accounts see the
 * department and person options. Each tap goes to the matching callback of the single
 * OnItemClickListener, and then the popup closes.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.popupWindows.base.BasePopup;

/**
 * 选择设置对象的POPUP
 * 
 */
public class SelectObjectPopupWindow extends BasePopup implements View.OnClickListener {

    private OnItemClickListener itemClickListener;

    /**
     * 构造器.
     * 
     * @param context 上下文
     */
    public SelectObjectPopupWindow(Context context) {
        super(context);

        setWidth(LayoutParams.FILL_PARENT);
        // The height is a fixed 121dp converted to pixels rather than wrapping the content.
        setHeight(UIUtils.dpToPx(context, 121));

        View rootView = LayoutInflater.from(context).inflate(R.layout.poppup_select_object, null);
        setContentView(rootView);

        bindViews(rootView);
    }

    private void bindViews(View contentView) {
        // Read once at construction, so a later change of account does not change which options
        // this instance shows.
        AccountEntity account = App.getInstance().getAccount();

        TextView selectByDepartmentTv = (TextView) contentView.findViewById(
                R.id.select_by_department_tv);
        TextView selectByPersonTv = (TextView) contentView.findViewById(
                R.id.select_by_person_tv);
        TextView selectByServiceTv = (TextView) contentView.findViewById(
                R.id.select_by_service_tv);
        TextView selectByMemberTv = (TextView) contentView.findViewById(
                R.id.select_by_member_tv);

        if (account.isAgency()) {
            // 机构，隐藏按部门和按个人选项
            selectByDepartmentTv.setVisibility(View.GONE);
            selectByPersonTv.setVisibility(View.GONE);
        } else {
            // 非机构，隐藏按服务和按会员选项
            selectByServiceTv.setVisibility(View.GONE);
            selectByMemberTv.setVisibility(View.GONE);
        }

        // All four options get the listener, but the two hidden with GONE cannot be tapped, so
        // only the visible pair reaches onClick.
        selectByMemberTv.setOnClickListener(this);
        selectByDepartmentTv.setOnClickListener(this);
        selectByPersonTv.setOnClickListener(this);
        selectByServiceTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case calls the listener directly, so setItemClickListener must run before any
        // option is tapped. Each case dismisses the popup after the callback returns, and other
        // ids leave it open.
        switch (view.getId()) {
            case R.id.select_by_department_tv: {
                itemClickListener.onDepartmentSelected(view);
                dismiss();
                break;
            }
            case R.id.select_by_person_tv: {
                itemClickListener.onPersonSelected(view);
                dismiss();
                break;
            }
            case R.id.select_by_member_tv: {
                itemClickListener.onMemberSelected(view);
                dismiss();
                break;

            }
            case R.id.select_by_service_tv: {
                itemClickListener.onServiceSelected(view);
                dismiss();
                break;
            }
        }

    }

    /**
     * POPUP单击选项监听器
     * 
     */
    public interface OnItemClickListener {

        /**
         * 按部门选项单击触发事件
         * 
         * @param v 视图
         */
        void onDepartmentSelected(View v);

        /**
         * 按个人选项单击触发事件
         * 
         * @param v 视图
         */
        void onPersonSelected(View v);

        /**
         * 按服务选项单击触发事件
         * 
         * @param v 视图
         */
        void onServiceSelected(View v);

        /**
         * 按会员选项单击触发事件
         * 
         * @param v 视图
         */
        void onMemberSelected(View v);

    }

    /**
     * 设置POPUP单击选项监听器
     * 
     * @param itemClickListener 单击选项监听器
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 显示POPUP. 显示在指定的视图底部
     * 
     * @param view 视图对象
     */
    public void showPopup(View view) {
        // Places the popup just below the given view with zero offsets, then passes 0.45 to
        // setBackgroundAlpha.
        showAsDropDown(view, 0, 0);
        setBackgroundAlpha(0.45f);
    }
}
