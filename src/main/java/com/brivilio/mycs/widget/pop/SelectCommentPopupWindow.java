/*
 * Builds a bottom-anchored popup of four tappable rows plus a cancel label, shows only the rows
 * allowed by the flags of an AdminStatusResp, and reports the chosen row through OnSelectListener.
 * The constructor stores its arguments and runs init. init wires every click handler, picks which
 * rows are visible and dims the host window to alpha 0.7. show anchors the popup to the bottom of
 * a parent view. Every way out, a row tap or cancel, goes through the overridden dismiss, which
 * restores the window alpha to 1.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AdminStatusResp;

public class SelectCommentPopupWindow extends PopupWindow {
    View view_root;
    OnSelectListener onSelectListener;
    Context context;
    LinearLayout ll_guanggao,ll_guanliyuan,ll_jinyan,ll_jubao;
    AdminStatusResp adminStatusResp;

   /**
    * context must be an Activity, since darkenBackground casts it, and adminStatusResp must be
    * non-null because init reads its flags at once.
    */
   public SelectCommentPopupWindow(Context context, AdminStatusResp adminStatusResp,OnSelectListener onSelectListener){
        this.context = context;
        this.onSelectListener = onSelectListener;
        this.adminStatusResp = adminStatusResp;
        init();
    }
    /**
     * Writes the given alpha into the host window's attributes with FLAG_DIM_BEHIND set; 0.7 dims
     * the window while the popup is up and 1 restores full opacity.
     */
    private void darkenBackground(Float bgColor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgColor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }
    @Override
    public void dismiss() {
        // Restoring alpha after super.dismiss means every close path, row tap or cancel, undoes
        // the dim applied in init.
        super.dismiss();
        darkenBackground(1f);
    }
    public void init() {
        setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        setHeight(RadioGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
        ll_guanggao = view_root.findViewById(R.id.ll_guanggao);
        ll_guanggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and the row still closes the popup either way.
                if (onSelectListener != null) {
                    onSelectListener.guanggao();
                }
                dismiss();
            }
        });
        ll_guanliyuan = view_root.findViewById(R.id.ll_guanliyuan);
        ll_guanliyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.guanliyuan();
                }
                dismiss();
            }
        });
        ll_jinyan = view_root.findViewById(R.id.ll_jinyan);
        ll_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.jinyan();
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
        // isAuthor is checked first, so an author who is also admin still gets the author set:
        // guanggao, guanliyuan and jinyan, without jubao. Otherwise isAdmin shows only jinyan, and
        // failing that isDoula shows only jubao. With all three flags false, every row is GONE and
        // only cancel remains.
        if(adminStatusResp.isAuthor()){
            ll_guanggao.setVisibility(View.VISIBLE);
            ll_guanliyuan.setVisibility(View.VISIBLE);
            ll_jinyan.setVisibility(View.VISIBLE);
            ll_jubao.setVisibility(View.GONE);

        }else{
            ll_guanggao.setVisibility(View.GONE);
            ll_guanliyuan.setVisibility(View.GONE);
            if(adminStatusResp.isAdmin()){
                ll_jinyan.setVisibility(View.VISIBLE);
                ll_jubao.setVisibility(View.GONE);
            }else{
                ll_jinyan.setVisibility(View.GONE);
                if(adminStatusResp.isDoula()){
                    ll_jubao.setVisibility(View.VISIBLE);
                }else{
                    ll_jubao.setVisibility(View.GONE);
                }
            }

        }
        TextView tv_cancel = view_root.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view_root);
        setBackgroundDrawable(null);
        // The dim is applied here at construction rather than in show, so the host window darkens
        // as soon as the object is built.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    public interface OnSelectListener{
        void guanggao();
        void guanliyuan();
        void jinyan();
        void jubao();
    }
}
