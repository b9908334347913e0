/*
 * Builds a bottom-anchored popup listing up to three selectable text items, shown or hidden by the
 * orgLevel of the staff entry at MineFragment.selectIndex in the given PersonalInfoData. The
 * constructor stores its arguments and runs init, which inflates the layout, sets visibility,
 * wires click handlers and dims the host window to alpha 0.7. Tapping an item highlights it,
 * resets the other two and passes its trimmed text and a fixed code to OnSelectListener. The popup
 * stays open after a selection, and the overridden dismiss restores the window alpha to 1.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.fragment.MineFragment;

public class SelectLayerPopupWindow extends PopupWindow {
    View view_root;
    View view_mayor, view_district, view_hos;
    OnSelectListener onSelectListener;
    TextView tv_item_mayor, tv_item_zone, tv_item_hos;
    Context context;
    PersonalInfoData personalInfoData;

   /**
    * context must be an Activity because darkenBackground casts it; personalInfoData may be null,
    * which leaves the layout's own visibility in place.
    */
   public SelectLayerPopupWindow(PersonalInfoData personalInfoData,Context context, OnSelectListener onSelectListener){
        this.context = context;
        this.onSelectListener = onSelectListener;
        this.personalInfoData = personalInfoData;
        init();
    }
    /**
     * Writes alpha into the host window's attributes with FLAG_DIM_BEHIND set; init passes 0.7 and
     * dismiss passes 1.
     */
    private void darkenBackground(Float bgColor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgColor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }
    @Override
    public void dismiss() {
        super.dismiss();
        darkenBackground(1f);
    }
    public void init() {
        setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        setHeight(RadioGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_select_layer, null);
        tv_item_mayor = view_root.findViewById(R.id.tv_item_mayor);
        view_mayor = view_root.findViewById(R.id.view_mayor);
        tv_item_zone = view_root.findViewById(R.id.tv_item_zone);
        view_district = view_root.findViewById(R.id.view_district);
        tv_item_hos = view_root.findViewById(R.id.tv_item_hos);
        view_hos = view_root.findViewById(R.id.view_hos);
        // The layout's original text colours are captured before any click changes them, so a
        // handler can return an unselected item to its full ColorStateList rather than to one
        // fixed colour.
        final ColorStateList mayorTextColors = tv_item_mayor.getTextColors();
        final ColorStateList zoneTextColors = tv_item_zone.getTextColors();
        final ColorStateList hosTextColors = tv_item_hos.getTextColors();

        // When personalInfoData is non-null, its staff list must hold an entry at
        // MineFragment.selectIndex or get throws. An orgLevel other than 4, 1 or 2 matches no
        // branch and leaves every item as the layout declares it.
        if (personalInfoData != null) {

            personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getFaceFlag();
            int role=personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getOrgLevel();
            //根据角色分配可选的模块
            if (role == 4) {
                //市级
                tv_item_mayor.setVisibility(View.VISIBLE);
                view_mayor.setVisibility(View.VISIBLE);
                tv_item_zone.setVisibility(View.VISIBLE);
                view_district.setVisibility(View.VISIBLE);
                tv_item_hos.setVisibility(View.VISIBLE);
                view_hos.setVisibility(View.VISIBLE);
            } else if (role == 1) {
                //区级
                tv_item_mayor.setVisibility(View.GONE);
                view_mayor.setVisibility(View.GONE);
                tv_item_zone.setVisibility(View.VISIBLE);
                view_district.setVisibility(View.VISIBLE);
                tv_item_hos.setVisibility(View.VISIBLE);
                view_hos.setVisibility(View.VISIBLE);
            } else if (role == 2) {
                //机构用户
                tv_item_mayor.setVisibility(View.GONE);
                // For level 2 only tv_item_hos stays visible, and view_hos is hidden along with
                // the other two views.
                view_mayor.setVisibility(View.GONE);
                tv_item_zone.setVisibility(View.GONE);
                view_district.setVisibility(View.GONE);
                tv_item_hos.setVisibility(View.VISIBLE);
                view_hos.setVisibility(View.GONE);
            }
        }


        // Each click highlights the tapped item and resets the other two to a white background
        // and their layout text colour.
        tv_item_mayor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_mayor.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setTextColor(zoneTextColors);
                tv_item_hos.setTextColor(hosTextColors);
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (onSelectListener != null) {
                    // The codes passed on are fixed per item, 2 here, 3 for zone and 4 for hos,
                    // and are not the orgLevel read in init; for example, a level 1 user tapping
                    // the zone item reports 3.
                    onSelectListener.onSelect(v, tv_item_mayor.getText().toString().trim(), 2);
                }
            }
        });
        tv_item_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_zone.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_mayor.setTextColor(mayorTextColors);
                tv_item_hos.setTextColor(hosTextColors);
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_zone.getText().toString().trim(), 3);
                }
            }
        });
        tv_item_hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_hos.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_mayor.setTextColor(mayorTextColors);
                tv_item_zone.setTextColor(zoneTextColors);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_hos.getText().toString().trim(), 4);
                }
            }
        });
        // No click handler dismisses, so closing depends on a caller invoking dismiss, which also
        // undoes the 0.7 dim applied just below.
        setContentView(view_root);
        setBackgroundDrawable(null);
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Replaces the listener after construction; the handlers read the field at click time, so the
     * new listener receives the next selection.
     */
    public void setSelectListener(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }
    public interface OnSelectListener{
        void onSelect(View view,String s,int role);
    }
}
