/*
 * Maps a member audit state code, a string from "0" to "3", to display text, a color and a
 * drawable for showing audit status. Each method tests the codes in the same order and falls back
 * to a default for any other code.
 */
package com.brivilio.mycs.helper;

import android.content.Context;

import com.brivilio.mycs.R;

public class MemberHelper {

    /**
     * 获取认证状态的信息
     *
     * @param state 状态代码 0:审核中，1:通过 2:被拒绝 3:已经过期
     */
    public static String getAuditStateText(String state) {
        // "未申请" is the default for any code outside "0" to "3", e.g. "5" or "". state must be
        // non-null, because state.equals is called on it.
        String auditStateText = "未申请";
        if (state.equals("0")) {
            auditStateText = "审核中";
        } else if (state.equals("1")) {
            auditStateText = "已通过";
        } else if (state.equals("2")) {
            auditStateText = "已拒绝";
        } else if (state.equals("3")) {
            auditStateText = "已过期";
        }
        return auditStateText;
    }

    /**
     * Only "0" (orange) and "1" (green) get their own colors; "2", "3" and every other code
     * resolve to text_gray. state must be non-null.
     */
    public static int getAuditStateColor(Context context, String state) {
        int color;
        if (state.equals("0")) {
            color = context.getResources().getColor(R.color.main_color_orange);
        } else if (state.equals("1")) {
            color = context.getResources().getColor(R.color.main_color_green);
        } else if (state.equals("2")) {
            color = context.getResources().getColor(R.color.text_gray);
        } else if (state.equals("3")) {
            color = context.getResources().getColor(R.color.text_gray);
        } else {
            color = context.getResources().getColor(R.color.text_gray);
        }
        return color;
    }

    public static int getAuditStateIcon(String state) {
        // Starting from icon_reject means an unknown code shows the rejected icon, and the
        // "0".equals(state) form lets a null state reach that default instead of throwing.
        int res = R.drawable.icon_reject;
        if ("0".equals(state)) {
            res = R.drawable.icon_auditing;
        } else if ("1".equals(state)) {
            res = R.drawable.icon_pass;
        } else if ("2".equals(state)) {
            res = R.drawable.icon_reject;
        } else if ("3".equals(state)) {
            res = R.drawable.icon_out_date;
        }
        return res;
    }
}
