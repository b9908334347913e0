/*
 * Shows a bottom sheet of actions for a comment, with rows ll_jinyan, ll_del, ll_jiajing and
 * ll_jubao plus a cancel button, and reports the chosen action through OnSelectListener. Which
 * rows are visible depends on the AdminStatusResp role flags and on whether the comment is the
 * user's own. A row tap calls its listener method, if a listener is set, and then closes the
 * sheet; cancel only closes it. The host Activity is dimmed when the object is built and restored
 * on dismiss.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AdminStatusResp;

public class SelectCommentItemPopupWindow extends PopupWindow {
    Context context;
    View view_root;
    OnSelectListener onSelectListener;
    LinearLayout ll_jinyan, ll_del, ll_jiajing, ll_jubao;
    /**
     * Must not be null, because init reads its role flags while the constructor is still running.
     */
    AdminStatusResp adminStatusResp;

    /**
     * Only matters for a user who is neither author nor admin; it decides whether ll_del is shown.
     */
    boolean isSelfPublish;

    public SelectCommentItemPopupWindow(Context context, AdminStatusResp adminStatusResp, OnSelectListener onSelectListener, boolean isSelfPublish) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        this.adminStatusResp = adminStatusResp;
        this.isSelfPublish = isSelfPublish;
        init();
    }


    /**
     * The context must be an Activity for these casts. An alpha of 0.7 dims the whole window
     * behind the sheet and 1 restores it.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = (((Activity) context)).getWindow().getAttributes();
        lp.alpha = alpha;
        (((Activity) context)).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        (((Activity) context)).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Restores full opacity after any close that goes through this method, including the
        // cancel button and every action row.
        super.dismiss();
        //  关闭窗口时，背景亮度恢复原样
        darkenBackground(1f);
    }

    public void init() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_comment_items, null);
        ll_jinyan = view_root.findViewById(R.id.ll_jinyan);
        // Each action row calls back first and dismisses second, so the listener runs while the
        // sheet is still showing and the Activity is still dimmed.
        ll_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.jinyan();
                }
                dismiss();
            }
        });
        ll_del = view_root.findViewById(R.id.ll_del);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.del();
                }
                dismiss();
            }
        });
        ll_jiajing = view_root.findViewById(R.id.ll_jiajing);
        ll_jiajing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.jiajing();
                }
                dismiss();
            }
        });
        ll_jubao = view_root.findViewById(R.id.ll_jubao);
        ll_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.jubao();
                }
                dismiss();
            }
        });
        //如果是楼主
        if (adminStatusResp.isAuthor()) {
            // The author is checked before the admin, and either role shows all four rows.
            ll_jinyan.setVisibility(View.VISIBLE);
            ll_del.setVisibility(View.VISIBLE);
            ll_jiajing.setVisibility(View.VISIBLE);
            ll_jubao.setVisibility(View.VISIBLE);
        } else if (adminStatusResp.isAdmin()) {//如果是管理员
            ll_jinyan.setVisibility(View.VISIBLE);
            ll_del.setVisibility(View.VISIBLE);
            ll_jubao.setVisibility(View.VISIBLE);
            ll_jiajing.setVisibility(View.VISIBLE);
        } else {
            // For any other user, ll_jinyan and ll_jiajing are hidden, ll_del appears only on the
            // user's own comment, and ll_jubao is always shown. Example: with isSelfPublish false,
            // the sheet offers only ll_jubao and cancel.
            ll_jinyan.setVisibility(View.GONE);
            if (isSelfPublish) {
                ll_del.setVisibility(View.VISIBLE);
            } else {
                ll_del.setVisibility(View.GONE);
            }
            ll_jiajing.setVisibility(View.GONE);
            if (adminStatusResp.isDoula()) {
                ll_jubao.setVisibility(View.VISIBLE);
            } else {
                ll_jubao.setVisibility(View.VISIBLE);
            }
        }
        // Closes the sheet without calling the listener.
        view_root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view_root);
        setBackgroundDrawable(null);
        // Applied during construction, so the dim starts before show is called.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Gravity.BOTTOM with zero offsets places the full-width sheet on the bottom edge of the
     * window that holds the given view.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnSelectListener {
        void jinyan();

        void del();

        void jiajing();

        void jubao();
    }

}
