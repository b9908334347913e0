/*
 * Bottom popup with up to three option rows (mayor, zone, hos) whose visibility depends on the
 * orgType and orgLevel of the first staff entry; a tap highlights one row and sends its trimmed
 * text to OnSelectListener with no type code. Unselected rows go back to the text colours the
 * layout gave them, saved before any click. Construction dims the host Activity to 0.7 alpha and
 * dismiss restores 1.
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
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;

public class SelectPublishStylePopupWindow extends PopupWindow {

    View view_root;
    Context context;

    /**
     * These rows hold the only selection state; no field records which one was picked.
     */
    TextView tv_item_mayor;
    TextView tv_item_zone;
    TextView tv_item_hos;

    OnSelectListener onSelectListener;

    /**
     * When null, all three rows keep their layout visibility.
     */
    PersonalInfoData personalInfoData;


    public SelectPublishStylePopupWindow(PersonalInfoData personalInfoData, Context context, OnSelectListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        this.personalInfoData = personalInfoData;
        init();
    }

    /**
     * context must be an Activity; this cast is how the host window's alpha is reached.
     */
    private void darkenBackground(Float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Restores alpha 1 after closing, undoing the dim from init.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        darkenBackground(1f);
    }

    public void init() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_select_publish_style, null);
        tv_item_mayor = view_root.findViewById(R.id.tv_item_mayor);
        tv_item_zone = view_root.findViewById(R.id.tv_item_zone);
        tv_item_hos = view_root.findViewById(R.id.tv_item_hos);
        // Saved while the rows still hold their layout colours, so handlers can restore the full
        // ColorStateList, state colours included, rather than a single colour.
        final ColorStateList mayorTextColors = tv_item_mayor.getTextColors();
        final ColorStateList zoneTextColors = tv_item_zone.getTextColors();
        final ColorStateList hosTextColors = tv_item_hos.getTextColors();
        if (personalInfoData != null) {
            // Reads staff entry 0, not MineFragment.selectIndex, so the list must hold at least
            // one entry whenever personalInfoData is non-null.
            int orgType = personalInfoData.getUserStaffList().get(0).getOrgType();
            personalInfoData.getUserStaffList().get(0).getFaceFlag();
            int orgLevel = personalInfoData.getUserStaffList().get(0).getOrgLevel();
            // Mayor is visible in every branch. With orgType 1009, orgLevel 4, 1 or 2 shows all
            // three rows and 3 hides zone; any other orgType, or 1009 with another level, shows
            // mayor alone. For example orgType 1009 with orgLevel 3 gives mayor and hos.
            if (orgType == 1009 && (orgLevel == 4 || orgLevel == 1 || orgLevel == 2)) {
                tv_item_mayor.setVisibility(View.VISIBLE);
                tv_item_zone.setVisibility(View.VISIBLE);
                tv_item_hos.setVisibility(View.VISIBLE);
            } else if (orgType == 1009 && orgLevel==3) {
                tv_item_mayor.setVisibility(View.VISIBLE);
                tv_item_zone.setVisibility(View.GONE);
                tv_item_hos.setVisibility(View.VISIBLE);
            } else {
                tv_item_mayor.setVisibility(View.VISIBLE);
                tv_item_zone.setVisibility(View.GONE);
                tv_item_hos.setVisibility(View.GONE);
            }
        }

        // Clicking a row turns its background green and its text white, and sets the other
        // rows back to a white background and their layout text colour. The callback gets the
        // trimmed row text with no type code.
        tv_item_mayor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_mayor.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setTextColor(zoneTextColors);
                tv_item_hos.setTextColor(hosTextColors);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_mayor.getText().toString().trim());
                }
            }
        });
        tv_item_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_item_mayor.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_zone.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                tv_item_zone.setTextColor(context.getResources().getColor(R.color.white));
                tv_item_hos.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_item_mayor.setTextColor(mayorTextColors);
                tv_item_hos.setTextColor(hosTextColors);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(v, tv_item_zone.getText().toString().trim());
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
                    onSelectListener.onSelect(v, tv_item_hos.getText().toString().trim());
                }
            }
        });
        setContentView(view_root);
        setBackgroundDrawable(null);
        // The Activity dims here, at build time, before show is called.
        darkenBackground(0.7f);
        // Set before show, since PopupWindow applies these flags when the window is shown.
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    /**
     * Anchored at the bottom of the parent's window with zero offsets.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSelectListener {
        void onSelect(View view, String value);
    }

    /**
     * Handlers read the field when tapped, so a new listener takes effect on the next tap; null
     * stops callbacks.
     */
    public void setSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
