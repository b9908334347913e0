/*
 * Bottom popup that lets the user pick one organisation tier from up to four text rows (province,
 * mayor, zone, hos) and reports the pick through OnSelectListener with a numeric type code. The
 * constructor stores the profile, context and listener, then init inflates item_select_layer, sets
 * row visibility from the orgLevel of the selected staff entry, wires one click handler per row
 * and dims the host Activity. The Activity stays dimmed from construction until dismiss restores
 * full opacity, so show only has to anchor the window. The selection lives only in the row
 * colours; no field records it.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.fragment.MineFragment;

public class SelectLayerTrainPlanPopupWindow extends PopupWindow {

    /**
     * Root of the inflated layout; built once in init and set as the popup's content.
     */
    View view_root;
    /**
     * Must be an Activity, because darkenBackground casts it to reach the window whose alpha it
     * changes.
     */
    Context context;

    TextView tv_item_province;
    TextView tv_item_mayor;
    TextView tv_item_zone;
    TextView tv_item_hos;

    View view_province;
    View view_mayor;
    View view_district;
    View view_hos;

    /**
     * Read when a row is tapped rather than captured, so a listener set later through
     * setSelectListener applies to later taps; when null, a tap only moves the highlight.
     */
    OnSelectListener onSelectListener;

    /**
     * Drives row visibility; when null, every row keeps the visibility given by the layout.
     */
    PersonalInfoData personalInfoData;


    public SelectLayerTrainPlanPopupWindow(PersonalInfoData personalInfoData, Context context, OnSelectListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        this.personalInfoData = personalInfoData;
        init();
    }

    /**
     * Changes the alpha of the whole host window, 0.7f while the popup is built and 1f on dismiss,
     * and adds FLAG_DIM_BEHIND; it edits the Activity's current attributes so its other window
     * settings are kept.
     */
    private void darkenBackground(Float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Restores the Activity to full opacity after closing, undoing the 0.7 dim applied in init.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        darkenBackground(1f);
    }

    /**
     * Runs once from the constructor, which must set context, personalInfoData and
     * onSelectListener first because the lookups and visibility rules read them.
     */
    public void init() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_select_layer, null);
        tv_item_province = view_root.findViewById(R.id.tv_item_province);
        view_province = view_root.findViewById(R.id.view_province);
        view_mayor = view_root.findViewById(R.id.view_mayor);
        view_district = view_root.findViewById(R.id.view_district);
        view_hos = view_root.findViewById(R.id.view_hos);
        tv_item_mayor = view_root.findViewById(R.id.tv_item_mayor);
        tv_item_zone = view_root.findViewById(R.id.tv_item_zone);
        tv_item_hos = view_root.findViewById(R.id.tv_item_hos);
        if (personalInfoData != null) {
            personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getFaceFlag();
            // The entry at MineFragment.selectIndex decides which rows appear, so that static
            // index must fall inside the staff list when this popup is built.
            int orgLevel = personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getOrgLevel();
            // 4 shows all four rows, 1 hides province, 2 hides province and mayor, and 3 leaves
            // only hos; any other value keeps the layout's own visibility, and each divider view
            // follows its text row.
            if (orgLevel == 4){
                view_province.setVisibility(View.VISIBLE);
                tv_item_province.setVisibility(View.VISIBLE);
                tv_item_mayor.setVisibility(View.VISIBLE);
                view_mayor.setVisibility(View.VISIBLE);
                tv_item_zone.setVisibility(View.VISIBLE);
                view_district.setVisibility(View.VISIBLE);
                tv_item_hos.setVisibility(View.VISIBLE);
                view_hos.setVisibility(View.VISIBLE);
            }else if (orgLevel == 1){
                view_province.setVisibility(View.GONE);
                tv_item_province.setVisibility(View.GONE);
                tv_item_mayor.setVisibility(View.VISIBLE);
                view_mayor.setVisibility(View.VISIBLE);
                tv_item_zone.setVisibility(View.VISIBLE);
                view_district.setVisibility(View.VISIBLE);
                tv_item_hos.setVisibility(View.VISIBLE);
                view_hos.setVisibility(View.VISIBLE);
            }else if (orgLevel == 2){
                view_province.setVisibility(View.GONE);
                tv_item_province.setVisibility(View.GONE);
                tv_item_mayor.setVisibility(View.GONE);
                view_mayor.setVisibility(View.GONE);
                tv_item_zone.setVisibility(View.VISIBLE);
                view_district.setVisibility(View.VISIBLE);
                tv_item_hos.setVisibility(View.VISIBLE);
                view_hos.setVisibility(View.VISIBLE);
            }else if (orgLevel == 3){
                view_province.setVisibility(View.GONE);
                tv_item_province.setVisibility(View.GONE);
                tv_item_mayor.setVisibility(View.GONE);
                view_mayor.setVisibility(View.GONE);
                tv_item_zone.setVisibility(View.GONE);
                view_district.setVisibility(View.GONE);
                tv_item_hos.setVisibility(View.VISIBLE);
                view_hos.setVisibility(View.VISIBLE);
            }
        }

        // Each handler paints its row green with white text and resets the other three to white
        // with black_cc text, so after a tap only that row looks selected; the callback gets the
        // trimmed row text and a fixed code: province 1, mayor 2, zone 3, hos 4.
        tv_item_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_province.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_province.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_mayor.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setTextColor(context.getResources().getColor(R.color.black_cc));
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_province.getText().toString().trim(), 1);
                }
            }
        });
        tv_item_mayor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_province.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_province.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_mayor.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setTextColor(context.getResources().getColor(R.color.black_cc));
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_mayor.getText().toString().trim(), 2);
                }
            }
        });
        tv_item_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_province.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_province.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_mayor.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_zone.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setTextColor(context.getResources().getColor(R.color.black_cc));
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_zone.getText().toString().trim(), 3);
                }
            }
        });
        tv_item_hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_province.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_province.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_mayor.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setTextColor(context.getResources().getColor(R.color.black_cc));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_hos.setTextColor(context.getResources().getColor(R.color.white));
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_hos.getText().toString().trim(), 4);
                }
            }
        });
        // With a null background drawable the inflated layout is the only visible surface.
        setContentView(view_root);
        setBackgroundDrawable(null);
        // The Activity dims here, when the popup is built, before show is called.
        darkenBackground(0.7f);
        // Set before show, since PopupWindow applies these flags when the window is shown.
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    /**
     * Anchors at the bottom of the parent's window with zero offsets; parent supplies the window,
     * so any view attached to that screen works.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSelectListener {
        void onSelect(View view, String value, int type);
    }

    /**
     * Replaces the constructor's listener; null turns callbacks off.
     */
    public void setSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
