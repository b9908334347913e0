/*
 * Turns a task state code string into display text, a localized label or a color. The three
 * methods cover different sets of codes, so "3" has text and a color but no label.
 */
package com.brivilio.mycs.helper;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;

public class TaskHelper {

    public static String getTaskStateText(String state) {
        // Any code outside "0" to "3" yields an empty string; state must be non-null, because
        // state.equals is called on it.
        String text = "";
        if (state.equals("0")) {
            text = "等待发布";
        } else if (state.equals("1")) {
            text = "已发布";
        } else if (state.equals("2")) {
            text = "已过期";
        } else if (state.equals("3")) {
            text = "发布中";
        }
        return text;
    }

    public static String getTaskStateLabel(String state) {
        // Reads string resources through the App singleton rather than a passed Context; codes
        // other than "0" to "2", including null, give "".
        String label = "";
        if ("0".equals(state)) {
            label = App.getInstance().getString(R.string.task_state_wait_to_public);
        } else if ("1".equals(state)) {
            label = App.getInstance().getString(R.string.task_state_examining);
        } else if ("2".equals(state)) {
            label = App.getInstance().getString(R.string.task_state_out_of_date);
        }
        return label;
    }

    public static int getTaskStateColor(Context context, String state) {
        // Stays 0 for codes outside "0" to "3", so callers get color int 0 rather than a resource
        // color; state must be non-null.
        int color = 0;
        if (state.equals("0")) {
            color = context.getResources().getColor(R.color.main_color_orange);
        } else if (state.equals("1")) {
            color = context.getResources().getColor(R.color.main_color_green);
        } else if (state.equals("2")) {
            color = context.getResources().getColor(R.color.text_gray);
        } else if (state.equals("3")) {
            color = context.getResources().getColor(R.color.text_gray);
        }
        return color;
    }
}
